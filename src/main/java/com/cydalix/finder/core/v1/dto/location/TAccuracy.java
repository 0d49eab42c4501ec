/*
 * Holds the error ellipse of a position fix: two integer radii, a confidence and an angle, set
 * only by the four-argument constructor and read through getters. Nothing here checks that
 * majorRadius is at least minorRadius or bounds the confidence or angle.
 */
package com.cydalix.finder.core.v1.dto.location;

import java.io.Serializable;

/**
 * The error ellipse of a located position: its two radii, the confidence and the angle.
 */
public class TAccuracy implements Serializable {
    private int majorRadius;
    private int minorRadius;
    private double confidence;
    private double angle;

    public TAccuracy() {
    }

    public TAccuracy(int majorRadius, int minorRadius, double confidence, double angle) {
        this.majorRadius = majorRadius;
        this.minorRadius = minorRadius;
        this.confidence = confidence;
        this.angle = angle;
    }

    public int getMajorRadius() {
        return majorRadius;
    }

    public int getMinorRadius() {
        return minorRadius;
    }

    public double getConfidence() {
        return confidence;
    }

    public double getAngle() {
        return angle;
    }
}
