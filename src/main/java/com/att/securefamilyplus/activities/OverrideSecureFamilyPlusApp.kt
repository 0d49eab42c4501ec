/*
 * Application class that, in onCreate, registers six navigation filters, initializes `apiGuard`
 * from a raw config resource, then builds the design-system theme and stores it in the global
 * DSTheme fields. Scheme colours come from a ThemePalette created with this context, plus fixed
 * translucent Color2 values that are shared across many slots. Nothing in the theme is built until
 * the filters and `apiGuard` setup have run, and the DSTheme fields are written last, after every
 * object they hold exists.
 */
package com.att.securefamilyplus.activities

import com.talradex.APIGuard
import com.att.securefamilyplus.R
import com.att.securefamilyplus.helpers.ApiGuardLogCallback
import com.att.securefamilyplus.navigation.BedTimeNavigationFilter
import com.att.securefamilyplus.navigation.LocationAlertsNavigationFilter
import com.att.securefamilyplus.navigation.OffTimeNavigationFilter
import com.att.securefamilyplus.navigation.PrivacySettingsNavigationFilter
import com.att.securefamilyplus.navigation.SettingsNavigationFilter
import com.att.securefamilyplus.navigation.TimeLimitsNavigationFilter
import com.att.securefamilyplus.theme.ThemePalette
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.theme.DSColorScheme
import com.dallenia.safepath.family.designsystem.common.theme.DSTheme
import com.dallenia.safepath.family.designsystem.common.theme.DSTypography
import com.dallenia.safepath.family.designsystem.common.theme.components.ActionColors
import com.dallenia.safepath.family.designsystem.common.theme.components.IndicatorColors
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates the Hilt_OverrideSecureFamilyPlusApp base that sets up the application-level
 * component, so this class must extend it.
 */
@HiltAndroidApp
class OverrideSecureFamilyPlusApp : Hilt_OverrideSecureFamilyPlusApp() {

    /**
     * Obtained from getSharedInstance when the application object is constructed, which is before
     * onCreate; initialize is called on it later, in onCreate.
     */
    val apiGuard: APIGuard = APIGuard.getSharedInstance()

    override fun onCreate() {
        // Hilt's generated base performs injection inside super.onCreate, so this call must come
        // before anything else in the method.
        super.onCreate()
        // Application.onCreate runs before any activity is created, so the filters are registered
        // before any screen can navigate; the list keeps the order written here.
        kotlin.reflect.f0.registerNavigationFilters(
            listOf(
                BedTimeNavigationFilter(),
                PrivacySettingsNavigationFilter(),
                TimeLimitsNavigationFilter(),
                LocationAlertsNavigationFilter(),
                OffTimeNavigationFilter(),
                SettingsNavigationFilter()
            )
        )
        // Passes this application as context, a new log callback, the raw resource id of the
        // config file and the string "CT"; being in onCreate, it runs once per process start.
        apiGuard.initialize(this, ApiGuardLogCallback(), R.raw.shape_config, "CT")
        // The palette's colour properties fill most scheme slots below, and its createColor
        // resolves the brandLighter resource id.
        val palette = ThemePalette(this)

        // Color2 values are ARGB (alpha in the top byte): white and black with reduced alpha
        val white75 = Color2(0xBFFFFFFFL)
        // Each named value is reused by several slots: white50, for example, fills inverse50,
        // onHighlight50, onInfo50, onWarning50 and onError50, so editing one value here changes
        // all of them.
        val white50 = Color2(0x80FFFFFFL)
        val white85 = Color2(0xD9FFFFFFL)
        val white65 = Color2(0xA6FFFFFFL)
        val white12 = Color2(0x1FFFFFFFL)
        val white20 = Color2(0x33FFFFFFL)
        val white10 = Color2(0x1AFFFFFFL)
        // Black at alpha 0xBF; the black values below differ only in their alpha.
        val black75 = Color2(0xBF000000L)
        // The black values are used only by the eight onNeutral and onDisabled sub-slots.
        val black50 = Color2(0x80000000L)
        val black20 = Color2(0x33000000L)
        val black10 = Color2(0x1A000000L)

        // Many slots share one palette colour: colorSurface fills background, surface, inverse and
        // every main on-colour from onBrand to onError, while onSuccess, onNeutral and onDisabled
        // use colorText. Values used by only one slot, such as inverse15, onBrand24 and the four
        // onSuccess sub-slots, are written inline.
        val colorScheme = DSColorScheme(
            background = palette.colorSurface,
            textPrimary = palette.colorText,
            textSecondary = palette.colorTextSecondary,
            primary = palette.colorPrimary,
            secondary = palette.colorSecondary,
            tertiary = palette.colorTertiary,
            surface = palette.colorSurface,
            onSurface = palette.colorText,
            onSurfaceVariant = palette.colorTextSecondary,
            surfacePrimary = palette.colorPrimary,
            surfaceSecondary = palette.colorSecondary,
            surfaceTertiary = palette.colorTertiary,
            outline = palette.colorTextSecondary,
            inverse = palette.colorSurface,
            inverse75 = white75,
            inverse50 = white50,
            inverse15 = Color2(0x26FFFFFFL),
            inverse8 = Color2(0x14FFFFFFL),
            brand = palette.colorBrand,
            brandLighter = palette.createColor(com.dallenia.safepath.family.core.R.color.primaryLighter),
            onBrand = palette.colorSurface,
            onBrand85 = white85,
            onBrand65 = white65,
            onBrand24 = Color2(0x3DFFFFFFL),
            onBrand12 = white12,
            accent = palette.colorAccent,
            onAccent = palette.colorSurface,
            onAccent85 = white85,
            onAccent65 = white65,
            onAccent14 = Color2(0x24FFFFFFL),
            onAccent12 = white12,
            highlight = palette.colorHighlight,
            onHighlight = palette.colorSurface,
            onHighlight75 = white75,
            onHighlight50 = white50,
            onHighlight20 = white20,
            onHighlight10 = white10,
            highlightSelected = palette.colorHighlight,
            onHighlightSelected = palette.colorSurface,
            info = palette.colorInfo,
            onInfo = palette.colorSurface,
            onInfo75 = white75,
            onInfo50 = white50,
            onInfo20 = white20,
            onInfo10 = white10,
            success = palette.colorSuccess,
            onSuccess = palette.colorText,
            onSuccess75 = Color2(0xBF04121AL),
            onSuccess50 = Color2(0x8004121AL),
            onSuccess20 = Color2(0x3304121AL),
            onSuccess10 = Color2(0x1A04121AL),
            warning = palette.colorWarning,
            onWarning = palette.colorSurface,
            onWarning75 = white75,
            onWarning50 = white50,
            onWarning20 = white20,
            onWarning10 = white10,
            error = palette.colorError,
            onError = palette.colorSurface,
            onError75 = white75,
            onError50 = white50,
            onError20 = white20,
            onError10 = white10,
            neutral = palette.colorNeutral,
            onNeutral = palette.colorText,
            onNeutral75 = black75,
            onNeutral50 = black50,
            onNeutral20 = black20,
            onNeutral10 = black10,
            disabled = palette.colorDisabled,
            onDisabled = palette.colorText,
            onDisabled75 = black75,
            onDisabled50 = black50,
            onDisabled20 = black20,
            onDisabled10 = black10
        )

        // Arguments are positional: accent first, then info.
        val indicatorColors = IndicatorColors(palette.colorAccent, palette.colorInfo)
        // Both action colours are fixed literals rather than palette values, so they do not follow
        // palette changes.
        val actionColors = ActionColors(Color2(0xFF009FDBL), Color2(0xFFFFFFFFL))
        val typography = DSTypography()

        // These are global fields shared by any code that reads DSTheme; each assigned object is
        // fully built before it is stored.
        DSTheme.colorScheme = colorScheme
        DSTheme.typography = typography
        DSTheme.actionColors = actionColors
        DSTheme.indicatorColors = indicatorColors
    }
}
