/*
 * Maps the shared LocationPermissionTamperUtils contract onto this app's style, colour and
 * drawable resource ids. Every getter returns a final field that is set once in the constructor,
 * and several fields are aliases of others. getPrimaryColor and getAccentColor return the same
 * colour id. The round-rectangle shape, the round-top shape and both round-top transitions all
 * resolve to a single drawable.
 */
package com.att.securefamilyplus.util;

import com.att.securefamilyplus.ColorResources;
import com.att.securefamilyplus.DrawableResources;
import com.att.securefamilyplus.StyleResourceIds;
import com.dallenia.safepath.family.core.util.LocationPermissionTamperUtils;

public final class FamilyResourceIds extends LocationPermissionTamperUtils {
    @Override
    public final int getShapeRoundRectangleSolid() {
        return this.roundRectangleShape;
    }

    @Override
    public final int getShapeRoundTopSolid() {
        // Returns the same drawable as getShapeRoundRectangleSolid, reached through the chain of
        // aliases assigned in the constructor.
        return this.defaultShape;
    }

    @Override
    public final int getCaptionColor() {
        return this.captionTextColor;
    }

    @Override
    public final int getAlertNoLocationBanner() {
        return this.alertBannerIcon;
    }

    @Override
    public final int getPrimaryColor() {
        return this.fallbackColor;
    }

    @Override
    public final int getButton2SmallSolidColor() {
        return this.solidButtonColor;
    }

    @Override
    public final int getSubcaptionColor() {
        return this.subcaptionTextColor;
    }

    @Override
    public final int getButton2SmallStrokeColor() {
        return this.strokeButtonColor;
    }

    @Override
    public final int getBody2MenuColor() {
        return this.menuTextColor;
    }

    @Override
    public final int getAccentColor() {
        return this.accentColor;
    }

    @Override
    public final int getTransitionRoundTopKToN() {
        // Both transition getters return the same id, so the two directions resolve to a single
        // drawable.
        return this.roundRectangleShapeAlt;
    }

    @Override
    public final int getTransitionRoundTopNToK() {
        return this.roundRectangleShapeDefault;
    }

    public final int accentColor;
    public final int alertBannerIcon;
    public final int captionTextColor;
    public final int defaultShape;
    public final int fallbackColor;
    public final int menuTextColor;
    public final int roundRectangleShape;
    public final int roundRectangleShapeAlt;
    public final int roundRectangleShapeDefault;
    public final int solidButtonColor;
    public final int strokeButtonColor;
    public final int subcaptionTextColor;

    public FamilyResourceIds() {
        // The text and button values here are style resource ids from StyleResourceIds, not colour
        // ints, even though several getters carry colour names.
        this.subcaptionTextColor = StyleResourceIds.SafePath_Text_Subcaption_ColorC;
        this.accentColor = ColorResources.C;
        // This line must come after accentColor is set. A blank final field read as this.field
        // before its assignment is a compile error.
        this.fallbackColor = this.accentColor;
        this.solidButtonColor = StyleResourceIds.SafePath_Button2_Small_Solid_ColorH;
        this.strokeButtonColor = StyleResourceIds.SafePath_Button2_Small_Stroke_ColorC;
        // The shape is set first and then copied down the chain roundRectangleShapeAlt,
        // roundRectangleShapeDefault and defaultShape. Each alias reads a field set on an earlier
        // line, so reordering these lines stops the class from compiling.
        this.roundRectangleShape = DrawableResources.shape_round_rectangle_solid_k;
        this.roundRectangleShapeAlt = this.roundRectangleShape;
        this.roundRectangleShapeDefault = this.roundRectangleShapeAlt;
        this.alertBannerIcon = DrawableResources.ic_alert_needs_action_banner;
        this.defaultShape = this.roundRectangleShapeDefault;
        this.captionTextColor = StyleResourceIds.SafePath_Text_Caption_ColorC;
        this.menuTextColor = StyleResourceIds.SafePath_Text_Body2_Menu_ColorC;
    }
}
