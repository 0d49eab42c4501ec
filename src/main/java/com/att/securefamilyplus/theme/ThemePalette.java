/*
 * Resolves a fixed set of design-system colours from Android colour resources, once, at
 * construction. Each field is a Color2 built from the colour int that the Context returns for one
 * resource id. The values therefore reflect the Context's configuration at the moment the palette
 * is built, and they never change afterwards. Every colour goes through createColor. Three of the
 * results are held in locals and only assigned to fields at the end of the constructor.
 */
package com.att.securefamilyplus.theme;

import android.content.Context;

import com.att.securefamilyplus.ColorResources;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ThemePalette {
    public final Context context;
    /**
     * All fields are public and final. They hold resolved colour values, not resource ids, so they
     * can be read directly without a Context.
     */
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorError;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorOnSecondary;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorHint;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorInfo;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorSecondary;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorDisabled;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorSurface;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorText;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorBackground;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorTextSecondary;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorPrimary;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorDivider;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorSuccess;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorOnPrimary;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorWarning;
    // The design system's tertiary, brand, accent, highlight and neutral colours, which the
    // Application's colour scheme reads besides the ones above.
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorTertiary;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorBrand;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorAccent;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorHighlight;
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 colorNeutral;

    public ThemePalette(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
        // The results for ColorResources.A, B and L are kept in locals here and stored in
        // colorText, colorHint and colorTextSecondary at the end. Java only requires each final
        // field to be assigned exactly once before the constructor returns, so this ordering is
        // allowed.
        com.dallenia.safepath.family.designsystem.common.theme.Color2 createColor = createColor(ColorResources.A);
        com.dallenia.safepath.family.designsystem.common.theme.Color2 createColor2 = createColor(ColorResources.B);
        this.colorPrimary = createColor(ColorResources.C);
        this.colorSecondary = createColor(ColorResources.D);
        this.colorSurface = createColor(ColorResources.E);
        this.colorBackground = createColor(ColorResources.F);
        this.colorOnPrimary = createColor(ColorResources.G);
        this.colorOnSecondary = createColor(ColorResources.H);
        this.colorError = createColor(ColorResources.I);
        // Each call resolves its id immediately, so an id missing from the resources makes the
        // whole constructor throw and no palette is created.
        this.colorWarning = createColor(ColorResources.K);
        com.dallenia.safepath.family.designsystem.common.theme.Color2 createColor3 = createColor(ColorResources.L);
        this.colorSuccess = createColor(ColorResources.M);
        this.colorInfo = createColor(ColorResources.N);
        this.colorDisabled = createColor(ColorResources.O);
        this.colorDivider = createColor(ColorResources.P);
        // These five colours come straight from the app's own R.color entries rather than from the
        // ColorResources constants used above.
        this.colorTertiary = createColor(com.att.securefamilyplus.R.color.palette_tertiary);
        this.colorBrand = createColor(com.att.securefamilyplus.R.color.palette_brand);
        this.colorAccent = createColor(com.att.securefamilyplus.R.color.palette_accent);
        this.colorHighlight = createColor(com.att.securefamilyplus.R.color.palette_highlight);
        this.colorNeutral = createColor(com.att.securefamilyplus.R.color.palette_neutral);
        // The earlier locals are stored here: A goes to colorText, L to colorTextSecondary and B
        // to colorHint.
        this.colorText = createColor;
        this.colorTextSecondary = createColor3;
        this.colorHint = createColor2;
    }

    /**
     * Context.getColor resolves the id against the Context's current theme and configuration, and
     * throws Resources.NotFoundException for an unknown id. Each call wraps the resulting int in a
     * new Color2. The method is public, so other code can build further colours the same way.
     */
    public final com.dallenia.safepath.family.designsystem.common.theme.Color2 createColor(int i) {
        return new com.dallenia.safepath.family.designsystem.common.theme.Color2(this.context.getColor(i));
    }
}
