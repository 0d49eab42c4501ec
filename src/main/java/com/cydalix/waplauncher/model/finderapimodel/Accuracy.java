package com.cydalix.waplauncher.model.finderapimodel;

import com.cydalix.finder.core.v1.dto.location.TAccuracy;

public class Accuracy extends TAccuracy {

    private static final long serialVersionUID = -9038324363588441549L;

    public Accuracy() {
        super();
    }

    public Accuracy(int majorRadius, int minorRadius, double confidence, double angle) {
        super(majorRadius, minorRadius, confidence, angle);
    }

    public Accuracy(TAccuracy taccuracy) {
        super(
            taccuracy.getMajorRadius(), taccuracy.getMinorRadius(), taccuracy.getConfidence(),
            taccuracy.getAngle());
    }

    /**
     * The probability that we are within a circle with the returned radius to the target location
     * is 90%.
     *
     * @return accuracy radius in meters
     */
    public double getAccuracyRadiusInMeters() {
        // A way to derive the acuracy radius
        double largestSemiAxis = Math.max(getMajorRadius(), getMinorRadius());
        // Scales the larger semi-axis to a 90% circle. At 68% confidence the factor is sqrt(ln 0.1
        // / ln 0.32), about 1.42. Confidence 0 or 0.90 gives factor 1 for 0.90, infinity for 0.
        double accuracyRadiusMeters = largestSemiAxis
            * Math.sqrt(Math.log(1 - .90d) / Math.log(1 - getConfidence()));
        return accuracyRadiusMeters;
    }

    /**
     * @return accuracy radius in yards
     */
    public double getAccuracyRadiusInYards() {
        // Metres to yards factor.
        return getAccuracyRadiusInMeters() * 1.0936133d;
    }
}
