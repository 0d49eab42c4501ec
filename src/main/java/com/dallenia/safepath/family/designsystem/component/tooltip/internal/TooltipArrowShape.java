/*
 * Builds a tooltip outline from a rounded body plus an arrow. The constructor fixes the arrow and
 * corner dimensions. o shrinks the body on the side given by placement and places the arrow along
 * that side, pinning it near the body's ends when isBeforeAnchor or overlapsAnchor says so. It
 * then picks the matching ArrowShape, scales its path and adds it to the outline. Case numbers in
 * every switch come from TooltipPlacementSwitchMap.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.d0;
import androidx.compose.ui.graphics.n0;
import androidx.compose.ui.graphics.y;
import androidx.work.impl.j0;

import com.google.crypto.tink.internal.w;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipOrientation;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TooltipArrowShape implements n0 {
    public final float arrowHeight;
    public final long anchorBounds;
    public final float cornerGap;
    public final float cornerRadius;
    public final float halfCornerGap;
    public final TooltipOrientation placement;
    public final long tooltipBounds;

    /**
     * The dimensions do not depend on the arguments: arrowHeight 13, cornerGap 8, cornerRadius 10
     * and halfCornerGap 4. arrowHeight, cornerGap and cornerRadius go through density.a0 in o
     * before use.
     */
    public TooltipArrowShape(TooltipOrientation placement, long anchorBounds, long tooltipBounds) {
        this.placement = placement;
        this.anchorBounds = anchorBounds;
        this.tooltipBounds = tooltipBounds;
        float width = (float) 8;
        float height = (float) 13;
        this.arrowHeight = height;
        float gap = width;
        this.cornerGap = width;
        this.cornerRadius = (float) 10;
        this.halfCornerGap = gap / ((float) 2);
    }

    /**
     * True when the tooltip's c.c plus arrowSize passes the anchor's c.c plus rect.c_2 minus
     * margin, e.g. 100 + 26 > 0 + 120 - 20. When isBeforeAnchor is false, this pins the arrow at
     * rectRight - arrowSizeX - margin with a right diagonal shape.
     */
    public final boolean overlapsAnchor(float arrowSize, float margin, androidx.compose.ui.geometry.d rect) {
        return androidx.compose.ui.geometry.c.c(this.tooltipBounds) + arrowSize
                > androidx.compose.ui.geometry.c.c(this.anchorBounds) + rect.c_2 - margin;
    }

    /**
     * True when the tooltip's c.c is below the anchor's c.c plus margin, e.g. 5 < 0 + 20. o checks
     * this first and pins the arrow at rectLeft + margin with a left diagonal shape.
     */
    public final boolean isBeforeAnchor(float margin) {
        return androidx.compose.ui.geometry.c.c(this.tooltipBounds) < androidx.compose.ui.geometry.c.c(this.anchorBounds) + margin;
    }

    @Override
    public final y o(long size, androidx.compose.ui.unit.j layoutDirection, androidx.compose.ui.unit.b density) {
        NullChecks.checkNotNullParameter(layoutDirection, "layoutDirection");
        NullChecks.checkNotNullParameter(density, "density");
        float radius = density.a0(cornerRadius);
        TooltipOrientation placement = this.placement;
        NullChecks.checkNotNullParameter(placement, "<this>");
        TooltipOrientation leftPlacement = TooltipOrientation.LEFT;
        // LEFT and RIGHT swap the stored dimensions: x takes cornerGap 8 and y takes arrowHeight
        // 13, while TOP and BOTTOM give x 13 and y 8.
        boolean horizontal = placement == leftPlacement || placement == TooltipOrientation.RIGHT;
        float arrowHeight = this.arrowHeight;
        float cornerGap = this.cornerGap;
        float arrowSizeX = density.a0(horizontal ? cornerGap : arrowHeight);
        float arrowSizeY = density.a0(placement != leftPlacement && placement != TooltipOrientation.RIGHT
                ? cornerGap : arrowHeight);
        // The margin equals the scaled corner radius, so a pinned arrow starts past the body's
        // rounded corner.
        float margin = radius;
        float rectRight = androidx.compose.ui.geometry.f.d(size);
        float rectBottom = androidx.compose.ui.geometry.f.b(size);
        int[] switchMap = TooltipPlacementSwitchMap.$SwitchMap$com$dallenia$safepath$family$designsystem$component$tooltip$TooltipOrientation;
        // With map cases 1 RIGHT, 2 BOTTOM, 3 LEFT and 4 TOP, the switches below each move one
        // edge. RIGHT sets rectLeft to arrowSizeX, BOTTOM sets rectTop to arrowSizeY, LEFT pulls
        // rectRight in by arrowSizeX and TOP pulls rectBottom up by arrowSizeY. For example, RIGHT
        // with arrowSizeX 16 and rectRight 200 spans 16 to 200.
        int placementCase = switchMap[placement.ordinal()];
        // Leave room for the arrow on the side it points to
        float rectTop = 0.0F;
        float rectLeft;
        switch (placementCase) {
            case 1:
                rectLeft = arrowSizeX;
                break;
            default:
                rectLeft = 0.0F;
                break;
        }
        switch (switchMap[placement.ordinal()]) {
            case 2:
                rectTop = arrowSizeY;
                break;
            default:
                break;
        }
        switch (switchMap[placement.ordinal()]) {
            case 3:
                rectRight -= arrowSizeX;
                break;
            default:
                break;
        }
        // Unlike the three switches above, this one throws NoWhenBranchMatchedException for a map
        // slot of 0.
        switch (switchMap[placement.ordinal()]) {
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                rectBottom -= arrowSizeY;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        androidx.compose.ui.geometry.d bodyRect = new androidx.compose.ui.geometry.d(rectLeft, rectTop, rectRight, rectBottom);
        TooltipOrientation topPlacement = TooltipOrientation.TOP;
        long anchorBounds = this.anchorBounds;
        long tooltipBounds = this.tooltipBounds;
        float arrowY = 0.5F;
        float arrowX;
        // For LEFT the arrow's x is rectRight, just past the shrunk body, and for RIGHT it is 0.5.
        // TOP and BOTTOM choose among the three pinned or free positions.
        if (placement != topPlacement && placement != TooltipOrientation.BOTTOM) {
            arrowX = placement == leftPlacement ? rectRight : 0.5F;
        } else if (isBeforeAnchor(margin)) {
            arrowX = rectLeft + margin;
        } else {
            arrowX = overlapsAnchor(arrowSizeX, margin, bodyRect) ? rectRight - arrowSizeX - margin
                    : androidx.compose.ui.geometry.c.c(tooltipBounds) - androidx.compose.ui.geometry.c.c(anchorBounds);
        }
        // arrowY mirrors arrowX: TOP puts it at rectBottom and BOTTOM keeps 0.5. LEFT and RIGHT
        // apply the same three-way test on c.d, using rectTop, rectBottom and arrowSizeY.
        if (placement != leftPlacement && placement != TooltipOrientation.RIGHT) {
            if (placement == topPlacement) {
                arrowY = rectBottom;
            }
        } else {
            arrowY = androidx.compose.ui.geometry.c.d(tooltipBounds) < androidx.compose.ui.geometry.c.d(anchorBounds) + margin
                    ? rectTop + margin
                    : androidx.compose.ui.geometry.c.d(tooltipBounds) + arrowSizeY
                    > androidx.compose.ui.geometry.c.d(anchorBounds) + rectBottom - margin
                    ? rectBottom - arrowSizeY - margin
                    : androidx.compose.ui.geometry.c.d(tooltipBounds) - androidx.compose.ui.geometry.c.d(anchorBounds);
        }
        // The body spans rectLeft to rectBottom, with the same corner value, built from radius
        // twice, at all four corners. Its contour is closed before the arrow joins it.
        androidx.compose.ui.graphics.g outline = y.g();
        long corner = j0.i(radius, radius);
        outline.c(new androidx.compose.ui.geometry.e(rectLeft, rectTop, rectRight, rectBottom, corner, corner, corner, corner));
        outline.a_3.close();
        long arrowSize = w.c(arrowSizeX, arrowSizeY);
        ArrowShape arrowShape;
        // The shape tests repeat the arrowX tests in the same order, so the chosen shape always
        // matches the arrow's position. A left-pinned arrow gets a left diagonal, a right-pinned
        // one a right diagonal, and a free one UP or DOWN.
        switch (switchMap[placement.ordinal()]) {
            case 1:
                arrowShape = ArrowShape.LEFT;
                break;
            case 2:
                arrowShape = isBeforeAnchor(margin) ? ArrowShape.DIAGONAL_UP_LEFT
                        : overlapsAnchor(arrowSizeX, margin, bodyRect) ? ArrowShape.DIAGONAL_UP_RIGHT : ArrowShape.UP;
                break;
            case 3:
                arrowShape = ArrowShape.RIGHT;
                break;
            case 4:
                arrowShape = isBeforeAnchor(margin) ? ArrowShape.DIAGONAL_DOWN_LEFT
                        : overlapsAnchor(arrowSizeX, margin, bodyRect) ? ArrowShape.DIAGONAL_DOWN_RIGHT : ArrowShape.DOWN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String rawPath = arrowShape.getRawPath();
        androidx.compose.ui.graphics.g arrowPath;
        if (rawPath.length() == 0) {
            arrowPath = null;
        } else {
            // Parse the SVG path and scale it to the arrow size
            androidx.compose.ui.graphics.g parsed = y.g();
            Matrix matrix = new Matrix();
            RectF targetBounds = new RectF();
            com.google.android.gms.gcm.e parser = new com.google.android.gms.gcm.e(6);
            parser.L(rawPath);
            androidx.compose.ui.graphics.vector.b.b((List) parser.b_2, parsed);
            RectF bounds = parsed.b;
            Path path = parsed.a_3;
            path.computeBounds(bounds, true);
            float boundsLeft = bounds.left;
            float boundsTop = bounds.top;
            float boundsRight = bounds.right;
            float boundsBottom = bounds.bottom;
            RectF pathBounds = new RectF(boundsLeft, boundsTop, boundsRight, boundsBottom);
            // The pivot is (0, 0) because targetBounds is still an empty RectF here. Each factor
            // divides a component of arrowSize by the path's width or height, e.g. 26 over a path
            // 13 wide gives 2.
            matrix.setScale(androidx.compose.ui.geometry.f.d(arrowSize) / pathBounds.width(),
                    androidx.compose.ui.geometry.f.b(arrowSize) / pathBounds.height(), targetBounds.centerX(),
                    targetBounds.centerY());
            path.computeBounds(targetBounds, true);
            path.transform(matrix);
            arrowPath = new androidx.compose.ui.graphics.g(path);
        }
        NullChecks.checkNotNull(arrowPath);
        // The scaled arrow joins the outline at the position that c.p builds from arrowX and
        // arrowY.
        outline.a(arrowPath, com.bumptech.glide.c.p(arrowX, arrowY));
        return new d0(outline);
    }
}
