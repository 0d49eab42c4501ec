package com.fenlazo.ring.commons.ui.cni;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * A animation that rotates the view on the y axis between two specified angles.
 */
public class Rotate3DAnimation extends Animation {
    public final float fromDegrees;
    public final float toDegrees;
    public final float pivotX;
    public final float pivotY;
    public final boolean reverse;
    public Camera camera;

    /**
     * Creates a new 3D rotation on the Y axis. The rotation is defined by its
     * start angle and its end angle. Both angles are in degrees. The rotation
     * is performed around a center point on the 2D space, defined by a pair of
     * X and Y coordinates, called pivotX and pivotY.
     *
     * @param fromDegrees the start angle of the 3D rotation
     * @param toDegrees the end angle of the 3D rotation
     * @param pivotX the X center of the 3D rotation
     * @param pivotY the Y center of the 3D rotation
     * @param depthZ not used
     * @param reverse true to rotate from the start angle towards the end angle,
     *                false to rotate by the same amount in the opposite direction
     */
    public Rotate3DAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY, float depthZ, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera is created here, so applyTransformation depends on initialize having run
        // first.
        camera = new Camera();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        final float fromDegrees = this.fromDegrees;
        float degrees;
        // With from 0 and to 90 at half time, reverse gives 45 degrees and non-reverse gives -45:
        // the same distance in the opposite direction.
        if (reverse) {
            degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
        } else {
            degrees = fromDegrees - ((toDegrees - fromDegrees) * interpolatedTime);
        }

        final float pivotX = this.pivotX;
        final float pivotY = this.pivotY;
        final Camera camera = this.camera;

        final Matrix matrix = transformation.getMatrix();

        // save/restore keeps each frame's rotation from piling up on the shared camera.
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // Moving the pivot to the origin before rotating and back afterwards makes the turn happen
        // about (pivotX, pivotY), not the view's top-left corner.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }
}
