/*
 * Lays out a content block of optional icon, title, subtitle, body, header and footer through
 * DisplayHelpers.contentSection as Compose composables. Each method builds a dirty word of
 * per-argument change flags and skips its body when every flag reads unchanged and the composer
 * allows skipping. Otherwise it resolves omitted arguments between startDefaults and endDefaults
 * and forwards the flags, repacked to contentSection's parameter positions. renderContentBody is a
 * reduced form that passes null icon, title and subtitle with a SMALL title size. After the
 * restart group ends, each method registers a lambda holding its resolved arguments so the call
 * can be rerun on recomposition.
 */
package com.dallenia.safepath.family.designsystem.component.content;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;

import kotlin.jvm.functions.Function2;

public final class ContentLayout {

    public static final ContentLayout INSTANCE = new ContentLayout();

    /**
     * Bit i of defaults marks argument i as omitted (alignment, body, bodySize, bodyColor, header,
     * footer). Each argument also owns a three-bit slot in changed and dirty, starting at 0xe for
     * alignment and moving three bits higher for each next argument.
     */
    public final void renderContentBody(androidx.compose.ui.Alignment alignment, TextSource body, ContentSize bodySize,
            Color2 bodyColor, Function2 header, Function2 footer, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2012242046);
        int alignmentDefault = defaults & 1;
        androidx.compose.ui.Alignment currentAlignment;
        int dirty;
        // An omitted argument gets slot value 6 without asking the composer. Otherwise
        // changed(...) is called only when the caller left the slot at 0, giving 4 for a new value
        // and 2 for the same one, and a slot the caller already filled is kept as is.
        if (alignmentDefault != 0) {
            dirty = changed | 6;
            currentAlignment = alignment;
        } else if ((changed & 0xe) == 0) {
            currentAlignment = alignment;
            dirty = (composerImpl.changed(alignment) ? 4 : 2) | changed;
        } else {
            currentAlignment = alignment;
            dirty = changed;
        }
        int bodyDefault = defaults & 2;
        TextSource currentBody;
        if (bodyDefault != 0) {
            dirty |= 0x30;
            currentBody = body;
        } else if ((changed & 0x70) == 0) {
            currentBody = body;
            dirty |= composerImpl.changed(body) ? 32 : 16;
        } else {
            currentBody = body;
        }
        int bodySizeDefault = defaults & 4;
        ContentSize currentBodySize;
        if (bodySizeDefault != 0) {
            dirty |= 0x180;
            currentBodySize = bodySize;
        } else if ((changed & 0x380) == 0) {
            currentBodySize = bodySize;
            dirty |= composerImpl.changed(bodySize) ? 256 : 128;
        } else {
            currentBodySize = bodySize;
        }
        Color2 currentBodyColor;
        // The colour's default needs the theme, so there is no defaults-first branch: an omitted
        // colour is recorded as unchanged (1024 is 2 in its slot), and a supplied one is compared.
        if ((changed & 0x1c00) == 0) {
            int colorChanged;
            if ((defaults & 8) == 0) {
                currentBodyColor = bodyColor;
                if (composerImpl.changed(bodyColor)) {
                    colorChanged = 2048;
                } else {
                    colorChanged = 1024;
                }
            } else {
                currentBodyColor = bodyColor;
                colorChanged = 1024;
            }
            dirty |= colorChanged;
        } else {
            currentBodyColor = bodyColor;
        }
        int headerDefault = defaults & 0x10;
        Function2 currentHeader;
        if (headerDefault != 0) {
            dirty |= 0x6000;
            currentHeader = header;
        } else if ((0xe000 & changed) == 0) {
            currentHeader = header;
            dirty |= composerImpl.changed(header) ? 16384 : 8192;
        } else {
            currentHeader = header;
        }
        int footerDefault = defaults & 0x20;
        Function2 currentFooter;
        if (footerDefault != 0) {
            dirty |= 0x30000;
            currentFooter = footer;
        } else if ((0x70000 & changed) == 0) {
            currentFooter = footer;
            dirty |= composerImpl.changed(footer) ? 131072 : 65536;
        } else {
            currentFooter = footer;
        }
        // Skips only when each of the six slots reads 2 or 6 and the force bit 0 is clear. With
        // every slot at 2 the dirty word is 2+16+128+1024+8192+65536 = 74898; a 4 in any slot
        // fails the test.
        if ((0x5b6db & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // Bit 0 of changed together with getDefaultsInvalid() false means the defaults were already resolved
            // earlier, so they are kept as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // Defaults are kept as resolved earlier, so the colour slot is cleared and
                    // contentSection gets no change information for a theme colour that was not
                    // read again here.
                    dirty &= ~0x1c00;
                }
            } else {
                // Fresh defaults: alignment TopCenter, no body, MEDIUM body size, the theme's
                // onBackground colour, and no header or footer.
                if (alignmentDefault != 0) {
                    currentAlignment = androidx.compose.ui.Alignment.Companion.getTopCenter();
                }
                if (bodyDefault != 0) {
                    currentBody = null;
                }
                if (bodySizeDefault != 0) {
                    currentBodySize = ContentSize.MEDIUM;
                }
                if ((defaults & 8) != 0) {
                    currentBodyColor = DSThemes.getColorScheme(composerImpl).getOnBackground();
                    // The colour slot is cleared because the value now comes from the theme and
                    // its change state is not tracked.
                    dirty &= ~0x1c00;
                }
                if (headerDefault != 0) {
                    currentHeader = null;
                }
                if (footerDefault != 0) {
                    currentFooter = null;
                }
            }
            composerImpl.endDefaults();
            // This method takes no title size, so a fixed SMALL fills that parameter.
            ContentSize titleSize = ContentSize.SMALL;
            int shifted = dirty << 15;
            // Each slot is shifted to the position of the matching contentSection parameter.
            // Body's 0x70 moves 15 bits to 0x380000, and footer's 0x70000 moves down to the second
            // word's low slot. 0x6db0 is 0x30|0x180|0xc00|0x6000, the flag this code sets for an
            // omitted argument, applied to the constant icon, title, titleSize and subtitle. The
            // trailing 32 sets bit 5, the position of the null subtitle colour under the same
            // one-bit-per-argument scheme.
            com.bumptech.glide.DisplayHelpers.contentSection(currentAlignment, null, null, titleSize, null, null, currentBody, currentBodyColor, currentBodySize, currentHeader, currentFooter, composerImpl,
                    dirty & 0xe | 0x6db0 | shifted & 0x380000 | dirty << 12 & 0x1c00000 | dirty << 18 & 0xe000000 | shifted & 0x70000000,
                    dirty >> 15 & 0xe, 32);
        }
        // Registers the restart lambda so the composable can be recomposed with the same arguments
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the resolved arguments together with the caller's original changed
            // and defaults, not dirty, so a rerun goes through the same flag checks again.
            scope.updateScope(new ContentBodyLambda(this, currentAlignment, currentBody, currentBodySize, currentBodyColor, currentHeader, currentFooter, changed, defaults));
        }
    }

    /**
     * Full form with eleven arguments, whose defaults bits 0 to 10 run from alignment to footer.
     * Ten three-bit slots fill changed, so the footer's slot lives in the low bits of changed1 and
     * dirty1.
     */
    public final void renderContentWithHeader(androidx.compose.ui.Alignment alignment, Function2 icon, TextSource title, ContentSize titleSize,
            TextSource subtitle, Color2 subtitleColor, TextSource body, Color2 bodyColor, ContentSize bodySize,
            Function2 header, Function2 footer, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1781281697);
        int alignmentDefault = defaults & 1;
        int dirty;
        if (alignmentDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(alignment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int iconDefault = defaults & 2;
        if (iconDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(icon) ? 32 : 16;
        }
        int titleDefault = defaults & 4;
        if (titleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(title) ? 256 : 128;
        }
        int titleSizeDefault = defaults & 8;
        ContentSize currentTitleSize;
        if (titleSizeDefault != 0) {
            dirty |= 0xc00;
            currentTitleSize = titleSize;
        } else if ((changed & 0x1c00) == 0) {
            currentTitleSize = titleSize;
            dirty |= composerImpl.changed(titleSize) ? 2048 : 1024;
        } else {
            currentTitleSize = titleSize;
        }
        int subtitleDefault = defaults & 0x10;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 16384 : 8192;
        }
        Color2 currentSubtitleColor;
        // As for the body colour in renderContentBody, an omitted subtitle colour is recorded as
        // unchanged (65536) and changed(...) is never called for it; the body colour below follows
        // the same rule.
        if ((changed & 0x70000) == 0) {
            currentSubtitleColor = subtitleColor;
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(subtitleColor) ? 131072 : 65536;
        } else {
            currentSubtitleColor = subtitleColor;
        }
        int bodyDefault = defaults & 0x40;
        if (bodyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.changed(body) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composerImpl.changed(bodyColor) ? 8388608 : 4194304;
        }
        int bodySizeDefault = defaults & 0x100;
        if (bodySizeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.changed(bodySize) ? 67108864 : 33554432;
        }
        int headerDefault = defaults & 0x200;
        if (headerDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.changed(header) ? 536870912 : 268435456;
        }
        int footerDefault = defaults & 0x400;
        int dirty1;
        if (footerDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImpl.changed(footer) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        androidx.compose.ui.Alignment currentAlignment;
        Function2 currentIcon;
        TextSource currentTitle;
        TextSource currentSubtitle;
        TextSource currentBody;
        Color2 currentBodyColor;
        ContentSize currentBodySize;
        Function2 currentFooter;
        Function2 currentHeader;
        // Skips only when all ten slots in dirty read 2 or 6 with bit 0 clear, and the footer slot
        // in dirty1 agrees. Every slot at 2 gives 2·(1+8+…+8^9) = 306783378. The current values
        // then simply keep the arguments as passed.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentAlignment = alignment;
            currentIcon = icon;
            currentTitle = title;
            currentSubtitle = subtitle;
            currentBody = body;
            currentBodyColor = bodyColor;
            currentBodySize = bodySize;
            currentFooter = footer;
            currentHeader = header;
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                // Defaults were resolved on an earlier pass, so every argument is kept as given.
                // The slots of the two theme colours are cleared; 0xfe3fffff is ~0x1c00000, the
                // body colour slot.
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                currentAlignment = alignment;
                currentIcon = icon;
                currentTitle = title;
                currentBodyColor = bodyColor;
                currentBodySize = bodySize;
                currentHeader = header;
                currentFooter = footer;
                currentSubtitle = subtitle;
                currentBody = body;
            } else {
                if (alignmentDefault != 0) {
                    // Unlike renderContentBody, which centres its content by default, this method
                    // defaults to the start.
                    currentAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
                } else {
                    currentAlignment = alignment;
                }
                if (iconDefault != 0) {
                    currentIcon = null;
                } else {
                    currentIcon = icon;
                }
                if (titleDefault != 0) {
                    currentTitle = null;
                } else {
                    currentTitle = title;
                }
                // An omitted title size becomes LARGE, unlike the SMALL that renderContentBody
                // passes.
                if (titleSizeDefault != 0) {
                    currentTitleSize = ContentSize.LARGE;
                }
                if (subtitleDefault != 0) {
                    currentSubtitle = null;
                } else {
                    currentSubtitle = subtitle;
                }
                if ((defaults & 0x20) != 0) {
                    // An omitted subtitle colour and an omitted body colour both come from the
                    // theme's onBackground, and each one's slot is cleared because that value's
                    // change state is not tracked.
                    currentSubtitleColor = DSThemes.getColorScheme(composerImpl).getOnBackground();
                    dirty &= ~0x70000;
                }
                if (bodyDefault != 0) {
                    currentBody = null;
                } else {
                    currentBody = body;
                }
                if ((defaults & 0x80) != 0) {
                    currentBodyColor = DSThemes.getColorScheme(composerImpl).getOnBackground();
                    dirty &= 0xfe3fffff;
                } else {
                    currentBodyColor = bodyColor;
                }
                if (bodySizeDefault != 0) {
                    currentBodySize = ContentSize.MEDIUM;
                } else {
                    currentBodySize = bodySize;
                }
                if (headerDefault != 0) {
                    currentHeader = null;
                } else {
                    currentHeader = header;
                }
                if (footerDefault != 0) {
                    currentFooter = null;
                } else {
                    currentFooter = footer;
                }
            }
            composerImpl.endDefaults();
            // The arguments already match contentSection's order, so every slot in dirty passes
            // through in place and the footer's slot goes in the second word. The defaults word is
            // 0 because every omitted argument has been replaced.
            com.bumptech.glide.DisplayHelpers.contentSection(currentAlignment, currentIcon, currentTitle, currentTitleSize, currentSubtitle, currentSubtitleColor, currentBody, currentBodyColor, currentBodySize, currentHeader, currentFooter, composerImpl,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | dirty & 0x70000 | dirty & 0x380000
                    | dirty & 0x1c00000 | dirty & 0xe000000 | dirty & 0x70000000, dirty1 & 0xe, 0);
        }
        // Registers the restart lambda so the composable can be recomposed with the same arguments
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // changed1 is captured as well, so the footer's flags survive a rerun.
            scope.updateScope(new ContentWithHeaderLambda(this, currentAlignment, currentIcon, currentTitle, currentTitleSize, currentSubtitle, currentSubtitleColor, currentBody, currentBodyColor, currentBodySize, currentHeader, currentFooter, changed, changed1, defaults));
        }
    }
}
