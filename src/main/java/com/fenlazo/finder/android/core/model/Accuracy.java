package com.fenlazo.finder.android.core.model;

import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.util.java.Conf;

import java.io.Serializable;

/**
 * information about the uncertainty of a location-related measurement.
 */
public class Accuracy implements Serializable {
    /** The serial version UID. */
    protected  static final long serialVersionUID = -9038324363588441549L;

    /** The minor radius. */
    protected int minorRadius;

    /** The major radius. */
    protected int majorRadius;

    /** The confidence. */
    protected double confidence;

    /** The angle. */
    protected double angle;

    /**
     * Default constructor.
     */
    public Accuracy() {
        this(0, 0, 0.0, 0.0);
    }

    /**
     * Copy constructor.
     *
     * @param accuracy the accuracy to copy.
     */
    public Accuracy(final Accuracy accuracy) {
        // The major radius is passed twice, and the four-argument constructor ignores its minor
        // radius argument anyway, so the minor radius is copied afterwards.
        this(accuracy.getMajorRadius(), accuracy.getMajorRadius(), accuracy.getConfidence(), accuracy.getAngle());
        this.minorRadius = accuracy.getMinorRadius();
    }

    /**
     * Constructor.
     *
     * @param majorRadius the major radius, also used as the minor radius.
     * @param minorRadius unused.
     * @param confidence the confidence.
     * @param angle the angle.
     */
    public Accuracy(final int majorRadius, final int minorRadius, final double confidence, final double angle) {
        // minorRadius is always set to majorRadius here; setMinorRadius is the only way to make
        // the two differ.
        this.majorRadius = majorRadius;
        this.minorRadius = majorRadius;
        this.confidence = confidence;
        this.angle = angle;
    }

    /**
     * Get the major radius.
     *
     * @return the the major radius.
     */
    public final int getMajorRadius() {
        return majorRadius;
    }

    /**
     * Sets the major radius.
     *
     * @param majorRadius the major radius to set.
     */
    public final void setMajorRadius(final int majorRadius) {
        this.majorRadius = majorRadius;
    }

    /**
     * Get the minor radius.
     *
     * @return the minor radius.
     */
    public final int getMinorRadius() {
        return minorRadius;
    }

    /**
     * Sets the minor radius.
     *
     * @param minorRadius the minor radius to set.
     */
    public final void setMinorRadius(final int minorRadius) {
        this.minorRadius = minorRadius;
    }

    /**
     * Get the confidence.
     *
     * @return the confidence.
     */
    public final double getConfidence() {
        return confidence;
    }

    /**
     * Sets the confidence.
     *
     * @param confidence the confidence to set.
     */
    public final void setConfidence(final double confidence) {
        this.confidence = confidence;
    }

    /**
     * Get the angle.
     *
     * @return the angle.
     */
    public final double getAngle() {
        return angle;
    }

    /**
     * Sets the angle.
     *
     * @param angle the angle to set.
     */
    public final void setAngle(final double angle) {
        this.angle = angle;
    }

    /**
     * Gets the estimated accuracy radius of the location in meters
     *
     * @return The estimated accuracy radius
     */
    public double getAccuracyRadiusInMeters() {
        return Utils.convertConfidence(this);
    }

    /**
     * Gets the estimated accuracy radius of the location in yards
     *
     * @return The estimated accuracy radius
     */
    public double getAccuracyRadiusInYards() {
        // Multiplies the meter radius by the configured METER_TO_YARD factor; if that factor were
        // 1.0936, 10 m would give 10.936 yd.
        return Conf.getDouble("METER_TO_YARD") * getAccuracyRadiusInMeters();
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 does not equal -0.0,
     * which keeps this consistent with hashCode.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof Accuracy) {
            final Accuracy other = (Accuracy) obj;
            return getMajorRadius() == other.getMajorRadius() && getMinorRadius() == other.getMinorRadius() &&
                    Double.compare(other.getConfidence(), getConfidence()) == 0 &&
                    Double.compare(other.getAngle(), getAngle()) == 0;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = getMajorRadius();
        result = 31 * result + getMinorRadius();

        // The usual double hash: the high and low 32 bits of the long bit pattern are folded
        // together with XOR.
        long temp = Double.doubleToLongBits(getConfidence());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getAngle());
        result = 31 * result + (int) (temp ^ (temp >>> 32));

        return result;
    }

    @Override
    public String toString() {
        return "[Accuracy=minorRadius: " + minorRadius + ", majorRadius: " + majorRadius +
                ", confidence: " + confidence + ", angle: " + angle + "]";
    }
}
