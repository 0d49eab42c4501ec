/*
 * Fixed set of resource ids for drawing trip event markers, all assigned in the no-argument
 * constructor. It holds three text styles, several single ids from ColorResourceIds and Style2,
 * and one two-entry drawable list per event type: acceleration, braking, cornering, phone usage,
 * speeding and collision.
 */
package com.dallenia.safepath.family.core.util;

import java.util.List;

import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.Style2;

public final class TripEventMarkerIcons {
    public final List collisionShapes;
    public final List harshAccelerationShapes;
    public final List harshBrakingShapes;
    public final List harshCornershapes;
    /**
     * These int fields are resource ids copied at construction; nothing in the class changes them
     * afterwards.
     */
    public final int iconSize;
    public final int lineHeight;
    public final int lineHeightLarge;
    public final int lineHeightSmall;
    public final int lineSpacing;
    public final List phoneUsageShapes;
    public final int spacingLarge;
    public final int spacingMedium;
    public final int spacingSmall;
    public final List speedingShapes;
    public final int textSize;
    public final int textSizeLarge;
    public final int tint;
    public final int primaryColor;
    public final int cornerRadius;
    public final DriveEventButtonSettings primaryTextStyle;
    public final DriveEventButtonSettings secondaryTextStyle;
    public final DriveEventButtonSettings tertiaryTextStyle;

    public TripEventMarkerIcons() {
        // The three styles are built from identical arguments, so they are equal under
        // DriveEventButtonSettings.equals and share a hash code.
        this.primaryTextStyle = new DriveEventButtonSettings(
                Style2.SafePath_Text_Body2_Menu,
                ColorResourceIds.C
        );
        this.secondaryTextStyle = new DriveEventButtonSettings(
                Style2.SafePath_Text_Body2_Menu,
                ColorResourceIds.C
        );
        this.tertiaryTextStyle = new DriveEventButtonSettings(
                Style2.SafePath_Text_Body2_Menu,
                ColorResourceIds.C
        );

        // primaryColor comes from Style2, unlike the other single ids, which come from
        // ColorResourceIds.
        this.primaryColor = Style2.SafePath_Text_Body2_Menu_ColorC;
        this.spacingSmall = ColorResourceIds.R;
        this.spacingMedium = ColorResourceIds.S;
        this.spacingLarge = ColorResourceIds.T;
        this.iconSize = ColorResourceIds.P;
        this.cornerRadius = ColorResourceIds.D;
        this.tint = ColorResourceIds.C;
        this.textSizeLarge = ColorResourceIds.O_10;
        this.textSize = ColorResourceIds.O;
        this.lineHeightLarge = ColorResourceIds.L_10;
        this.lineHeight = ColorResourceIds.L;
        this.lineSpacing = ColorResourceIds.M;
        this.lineHeightSmall = ColorResourceIds.M_10;

        // Each list holds the same drawable twice, so index 0 and index 1 yield the same shape.
        // Kotlin listOf on an array gives a fixed-size list.
        this.harshAccelerationShapes = kotlin.collections.CollectionsKt.listOf(new Integer[]{
                DrawableIds.shape_circle_event_rapid_accel,
                DrawableIds.shape_circle_event_rapid_accel
        });
        this.harshBrakingShapes = kotlin.collections.CollectionsKt.listOf(new Integer[]{
                DrawableIds.shape_circle_event_hard_brakes,
                DrawableIds.shape_circle_event_hard_brakes
        });
        this.harshCornershapes = kotlin.collections.CollectionsKt.listOf(new Integer[]{
                DrawableIds.shape_circle_event_hard_turns,
                DrawableIds.shape_circle_event_hard_turns
        });
        this.phoneUsageShapes = kotlin.collections.CollectionsKt.listOf(new Integer[]{
                DrawableIds.shape_circle_event_phone_usage,
                DrawableIds.shape_circle_event_phone_usage
        });
        this.speedingShapes = kotlin.collections.CollectionsKt.listOf(new Integer[]{
                DrawableIds.shape_circle_event_over_speed,
                DrawableIds.shape_circle_event_over_speed
        });
        // Collision markers use the collision drawable in both entries, like the other event
        // lists.
        this.collisionShapes = kotlin.collections.CollectionsKt.listOf(new Integer[]{
                DrawableIds.shape_circle_event_collision,
                DrawableIds.shape_circle_event_collision
        });
    }
}
