/*
 * Holds drawable and Style2 resource ids for the location banner, each exposed through a getter.
 * Several values are aliases. accentColor and highlightColor copy primaryColor, and the title and
 * body colour getters also return primaryColor. The two button style getters return the Button2
 * small stroke and solid values. Instances are stateless apart from these constant fields.
 */
package com.dallenia.safepath.family.core.util;

import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.Style2;

public class LocationPermissionTamperUtils {
    public final int shapeRoundTopSolid = DrawableIds.shape_round_top_solid_n;
    public final int primaryColor = ColorResourceIds.H;
    /**
     * Initialised from primaryColor, which is declared above it; Java field initialisers run in
     * textual order. highlightColor then copies this value, so all three hold ColorResourceIds.H.
     */
    public final int accentColor = primaryColor;
    public final int highlightColor = accentColor;
    public final int subcaptionColor = Style2.SafePath_Text_Subcaption_ColorH;
    public final int button2SmallSolidColor = Style2.SafePath_Button2_Small_Solid_ColorH;
    public final int button2SmallStrokeColor = Style2.SafePath_Button2_Small_Stroke_ColorH;
    /**
     * These two transitions run between the two round-top shapes in opposite directions. The "n"
     * shape is the same drawable as shapeRoundTopSolid.
     */
    public final int transitionRoundTopKToN = DrawableIds.transition_shape_round_top_solid_k_to_solid_n;
    public final int transitionRoundTopNToK = DrawableIds.transition_shape_round_top_solid_n_to_solid_k;
    public final int shapeRoundRectangleSolid = DrawableIds.shape_round_rectangle_solid_n;
    public final int alertNoLocationBanner = DrawableIds.ic_alert_no_location_banner;
    public final int captionColor = Style2.SafePath_Text_Caption_ColorH;
    public final int body2MenuColor = Style2.SafePath_Text_Body2_Menu_ColorH;

    public int getShapeRoundTopSolid() {
        return shapeRoundTopSolid;
    }

    public int getShapeRoundRectangleSolid() {
        return shapeRoundRectangleSolid;
    }

    public int getCaptionColor() {
        return captionColor;
    }

    public int getAlertNoLocationBanner() {
        return alertNoLocationBanner;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getSubcaptionColor() {
        return subcaptionColor;
    }

    public int getBody2MenuColor() {
        return body2MenuColor;
    }

    public int getButton2SmallSolidColor() {
        return button2SmallSolidColor;
    }

    public int getButton2SmallStrokeColor() {
        return button2SmallStrokeColor;
    }

    public int getTransitionRoundTopKToN() {
        return transitionRoundTopKToN;
    }

    public int getTransitionRoundTopNToK() {
        return transitionRoundTopNToK;
    }

    /** The location banner's title colour. */
    public int getTitleColor() {
        // Returns primaryColor, as getBodyColor does. Changing primaryColor changes the title,
        // body, accent and highlight values together.
        return primaryColor;
    }

    /** The location banner's text colour. */
    public int getBodyColor() {
        return primaryColor;
    }

    /** The location banner's first (maybe later, learn more) button. */
    public int getSecondaryButtonStyle() {
        // Returns the same id as getButton2SmallStrokeColor.
        return button2SmallStrokeColor;
    }

    /** The location banner's second (fix, dismiss) button. */
    public int getPrimaryButtonStyle() {
        // Returns the same id as getButton2SmallSolidColor.
        return button2SmallSolidColor;
    }
}
