/*
 * Extends the recorded drive summary with the servers' scoring. It holds an overall star rating
 * and one per area of driving, scores for driver and passenger, the transport mode label, why the
 * drive stopped and the vehicle. The full constructor hands the shared fields to TripSummary and
 * sets the rest itself.
 */
package com.talvario.sdk.types;

import java.util.TimeZone;

/**
 * A drive that the servers have scored: the summary with its star ratings, scores and labels.
 */
public class ProcessedTripSummary extends TripSummary {
    public float starRating;
    public float starRatingAccel;
    public float starRatingBrake;
    public float starRatingTurn;
    public float starRatingSpeeding;
    public float starRatingPhoneMotion;
    public float starRatingNight;
    public float starRatingSmoothness;
    public float starRatingAwareness;
    public float starRatingRoads;
    public boolean night;
    public boolean primaryDriver;
    public float passengerStarRating;
    public boolean tagOnly;
    public UserTransportationMode classificationLabel;
    public float score;
    public float passengerScore;
    /**
     * Held as the enum here. Where it is stored as a code, getDriveStartStopMethodCode maps null
     * to AUTOMATIC, and an unknown code reads back as AUTOMATIC.
     */
    public DriveStartStopMethod stopReason;
    public Vehicle vehicle;

    /**
     * Leaves every field at its Java default (0, false or null), to be filled in field by field.
     */
    public ProcessedTripSummary() {
    }

    /**
     * Many float parameters sit side by side, and tagMacAddress falls between night and
     * primaryDriver. The compiler won't catch two swapped ratings, so check each position against
     * the field it sets.
     */
    public ProcessedTripSummary(String driveId, long processingSequence, boolean hide, TimeZone tz,
                                DateTimePosition start, DateTimePosition end, float distanceMapmatchedKm,
                                TripState tripState, float starRating, float starRatingAccel, float starRatingBrake,
                                float starRatingTurn, float starRatingSpeeding, float starRatingPhoneMotion,
                                float starRatingNight, float starRatingSmoothness, float starRatingAwareness,
                                float starRatingRoads, boolean night, String tagMacAddress, boolean primaryDriver,
                                float passengerStarRating, boolean tagOnly, UserTransportationMode classificationLabel,
                                float score, float passengerScore, DriveStartStopMethod stopReason, Vehicle vehicle) {
        // tagMacAddress moves to the end for TripSummary, after tripState.
        super(driveId, processingSequence, hide, tz, start, end, distanceMapmatchedKm, tripState, tagMacAddress);
        this.starRating = starRating;
        this.starRatingAccel = starRatingAccel;
        this.starRatingBrake = starRatingBrake;
        this.starRatingTurn = starRatingTurn;
        this.starRatingSpeeding = starRatingSpeeding;
        this.starRatingPhoneMotion = starRatingPhoneMotion;
        this.starRatingNight = starRatingNight;
        this.starRatingSmoothness = starRatingSmoothness;
        this.starRatingAwareness = starRatingAwareness;
        this.starRatingRoads = starRatingRoads;
        this.night = night;
        this.primaryDriver = primaryDriver;
        this.passengerStarRating = passengerStarRating;
        this.tagOnly = tagOnly;
        this.classificationLabel = classificationLabel;
        this.score = score;
        this.passengerScore = passengerScore;
        this.stopReason = stopReason;
        this.vehicle = vehicle;
    }
}
