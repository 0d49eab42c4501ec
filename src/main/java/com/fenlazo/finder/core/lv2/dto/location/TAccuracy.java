/*
 * A plain bean for one fix's accuracy: four boxed fields, each with a getter and setter, nothing
 * checked or derived. Every field stays null until set, so unboxing an unset value throws
 * NullPointerException.
 */
package com.fenlazo.finder.core.lv2.dto.location;

/**
 * The error ellipse of a location fix: its two radii, the confidence and the angle.
 */
public class TAccuracy {

    private Double angle;
    private Double confidence;
    /**
     * The two radii are whole numbers (Integer), while angle and confidence are Double.
     */
    private Integer majorRadius;
    private Integer minorRadius;

    public Double getAngle() {
        return angle;
    }

    public void setAngle(Double angle) {
        this.angle = angle;
    }

    public Double getConfidence() {
        return confidence;
    }

    public void setConfidence(Double confidence) {
        this.confidence = confidence;
    }

    public Integer getMajorRadius() {
        return majorRadius;
    }

    public void setMajorRadius(Integer majorRadius) {
        this.majorRadius = majorRadius;
    }

    public Integer getMinorRadius() {
        return minorRadius;
    }

    public void setMinorRadius(Integer minorRadius) {
        this.minorRadius = minorRadius;
    }
}
