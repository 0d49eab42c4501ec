/*
 * Renders two card layouts with the Compose runtime. Each method records, for every parameter,
 * whether its value changed, resolves default arguments and then draws a card through
 * CardLayouts.Card with a composable lambda that holds the resolved values. Both follow the same
 * order of calls: open a restart group, build a dirty mask from the caller's changed bits and the
 * defaults mask, then either skip the body or resolve defaults between startDefaults and
 * endDefaults and draw, and finally close the group. When the composer hands back a restart scope,
 * a lambda that captures the resolved arguments and the original masks is registered so the call
 * can be rerun. Color defaults are read from the current theme's color scheme, so they can only be
 * resolved with the composer at hand.
 */
package com.dallenia.safepath.family.designsystem.component.card;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;
import com.dallenia.safepath.family.designsystem.component.content.ContentSize;
import com.dallenia.safepath.family.designsystem.component.card.internal.CardLayouts;
import com.dallenia.safepath.family.designsystem.component.listitem.SwipeSide;
import com.dallenia.safepath.family.designsystem.component.listitem.SwipeSideOption;
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds no state of its own; callers reach both renderers through the shared INSTANCE.
 */
public final class CardComponent {
    public static final CardComponent INSTANCE = new CardComponent();

    /**
     * Renders a list-item style card. Defaults bits 1, 2, 4 up to 256 pick the default for each
     * parameter in declared order, from topSlot to onClick. The click handler is not given to the
     * card itself but travels inside the inner lambda with the other resolved values.
     */
    public final void renderCard(Function3 topSlot, TextSource text, ListItemStyle style, TextSource secondaryText,
            SwipeSide leading, boolean enabled, Color2 color, Function3 trailingSlot,
            kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(309792901);
        // Each parameter owns a three-bit slot in the dirty mask above bit 0, and 14 is the first
        // slot. A defaulted parameter gets pattern 6 in its slot. Otherwise, if the caller left
        // the slot at zero, composer.changed decides between 4 (changed) and 2 (unchanged). If the
        // caller already filled the slot, the caller's bits stand.
        int topSlotDefault = defaults & 1;
        int dirty;
        if (topSlotDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(topSlot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int textDefault = defaults & 2;
        if (textDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        int styleDefault = defaults & 4;
        if (styleDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(style) ? 256 : 128;
        }
        int secondaryTextDefault = defaults & 8;
        TextSource secondaryTextValue;
        if (secondaryTextDefault != 0) {
            dirty |= 3072;
            // secondaryText is copied on every path because the defaults branch may later
            // overwrite it with null, while the skip path keeps the argument as given.
            secondaryTextValue = secondaryText;
        } else if ((changed & 7168) == 0) {
            secondaryTextValue = secondaryText;
            dirty |= composerImpl.changed(secondaryText) ? 2048 : 1024;
        } else {
            secondaryTextValue = secondaryText;
        }
        int leadingDefault = defaults & 16;
        // leading is never compared through composer.changed. Its slot only receives 8192, and
        // only when defaults bit 16 is set.
        if (leadingDefault != 0) {
            dirty |= 8192;
        }
        int enabledDefault = defaults & 32;
        if (enabledDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 131072 : 65536;
        }
        // color has no separate default pattern. If defaults bit 64 is set, or the value compares
        // unchanged, its slot reads 524288. Only a non-default color that changed gives 1048576.
        if ((changed & 3670016) == 0) {
            dirty |= (defaults & 64) == 0 && composerImpl.changed(color) ? 1048576 : 524288;
        }
        int trailingSlotDefault = defaults & 128;
        if (trailingSlotDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.changed(trailingSlot) ? 8388608 : 4194304;
        }
        int onClickDefault = defaults & 256;
        int onClickBits;
        if (onClickDefault != 0) {
            onClickBits = 100663296;
            dirty |= onClickBits;
        } else if ((changed & 234881024) == 0) {
            onClickBits = composerImpl.changed(onClick) ? 67108864 : 33554432;
            dirty |= onClickBits;
        }
        Function3 topSlotValue;
        TextSource textValue;
        ListItemStyle styleValue;
        SwipeSide leadingValue;
        Color2 colorValue;
        Function3 trailingSlotValue;
        kotlin.jvm.functions.Function0 onClickValue;
        // The body is skipped only when leading was defaulted, the masked dirty bits equal the
        // fixed pattern and the composer reports it may skip. The raw arguments then pass straight
        // to the restart lambda.
        if (leadingDefault == 16 && (191739611 & dirty) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            topSlotValue = topSlot;
            textValue = text;
            styleValue = style;
            leadingValue = leading;
            colorValue = color;
            trailingSlotValue = trailingSlot;
            onClickValue = onClick;
        } else {
            composerImpl.startDefaults();
            // The first bit of changed together with valid defaults means defaults were
            // already resolved in an earlier pass. The arguments are then used exactly as given,
            // and only the uncertain bits of the theme-derived parameters are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (leadingDefault != 0) {
                    // -57345 is the complement of 57344, so this clears leading's slot (bits 13 to
                    // 15) and leaves every other slot intact.
                    dirty &= -57345;
                }
                topSlotValue = topSlot;
                textValue = text;
                styleValue = style;
                leadingValue = leading;
                colorValue = color;
                trailingSlotValue = trailingSlot;
                // -3670017 is the complement of 3670016, so a theme-derived color loses its slot
                // bits here, just as it does in the fresh-defaults branch.
                dirty = (defaults & 64) != 0 ? dirty & -3670017 : dirty;
                onClickValue = onClick;
            } else {
                // Fresh defaults: a defaulted parameter falls back to null, ListItemStyle.Default,
                // SwipeSideOption.Leading, true or the theme color, depending on the parameter.
                if (topSlotDefault != 0) {
                    topSlotValue = null;
                } else {
                    topSlotValue = topSlot;
                }
                if (textDefault != 0) {
                    textValue = null;
                } else {
                    textValue = text;
                }
                if (styleDefault != 0) {
                    styleValue = ListItemStyle.Default;
                } else {
                    styleValue = style;
                }
                if (secondaryTextDefault != 0) {
                    secondaryTextValue = null;
                }
                if (leadingDefault != 0) {
                    leadingValue = SwipeSideOption.Leading;
                    dirty &= -57345;
                } else {
                    leadingValue = leading;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 64) != 0) {
                    // Read from the theme during composition, so the default follows the active
                    // color scheme. The slot is then cleared because its change state did not come
                    // from the caller.
                    colorValue = DSThemes.getColorScheme(composerImpl).getOnBackgroundSecondary();
                    dirty &= -3670017;
                } else {
                    colorValue = color;
                }
                if (trailingSlotDefault != 0) {
                    trailingSlotValue = null;
                } else {
                    trailingSlotValue = trailingSlot;
                }
                if (onClickDefault != 0) {
                    onClickValue = null;
                } else {
                    onClickValue = onClick;
                }
            }
            composerImpl.endDefaults();
            // The card receives null as its first argument and flags 48. Everything else,
            // including onClick and enabled, goes into the composable lambda together with the
            // final dirty mask.
            CardLayouts.Card(null,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1217771690,
                    true, new ListItemCardLambda(topSlotValue, textValue, styleValue, secondaryTextValue, leadingValue,
                            onClickValue, enabled, colorValue, trailingSlotValue, dirty)), composerImpl, 48);
        }
        // When a scope is returned, the lambda captures the resolved values plus the caller's
        // original changed and defaults masks, so a later recomposition can run this call again.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CardWrapperLambda(this, topSlotValue, textValue, styleValue, secondaryTextValue,
                    leadingValue, enabled, colorValue, trailingSlotValue, onClickValue, changed, defaults));
        }
    }

    /**
     * Renders a card with a header, three text lines and a footer. Defaults bits 1 up to 512 map
     * in order from header to onClick. changed1 matters only through its lowest bit, which must be
     * clear for the body to be skipped.
     */
    public final void renderCardVariant(Function2 header, TextSource firstText, ContentSize firstTextSize,
            TextSource secondText, Color2 secondTextColor, TextSource thirdText, Color2 thirdTextColor,
            ContentSize thirdTextSize, Function2 footer, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed,
            int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-138666957);
        int headerDefault = defaults & 1;
        int dirty;
        if (headerDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(header) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int firstTextDefault = defaults & 2;
        if (firstTextDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(firstText) ? 32 : 16;
        }
        int firstTextSizeDefault = defaults & 4;
        if (firstTextSizeDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(firstTextSize) ? 256 : 128;
        }
        int secondTextDefault = defaults & 8;
        if (secondTextDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(secondText) ? 2048 : 1024;
        }
        // As with color in renderCard, setting defaults bit 16 forces the unchanged pattern 8192
        // for secondTextColor without asking the composer.
        if ((57344 & changed) == 0) {
            dirty |= (defaults & 16) == 0 && composerImpl.changed(secondTextColor) ? 16384 : 8192;
        }
        int thirdTextDefault = defaults & 32;
        TextSource thirdTextValue;
        if (thirdTextDefault != 0) {
            dirty |= 196608;
            thirdTextValue = thirdText;
        } else if ((458752 & changed) == 0) {
            thirdTextValue = thirdText;
            dirty |= composerImpl.changed(thirdText) ? 131072 : 65536;
        } else {
            thirdTextValue = thirdText;
        }
        Color2 thirdTextColorValue;
        // thirdTextColor follows the same rule with defaults bit 64: a defaulted color always
        // reads 524288, and only a given color is compared.
        if ((3670016 & changed) == 0) {
            int thirdTextColorBits;
            if ((defaults & 64) == 0) {
                thirdTextColorValue = thirdTextColor;
                if (composerImpl.changed(thirdTextColor)) {
                    thirdTextColorBits = 1048576;
                } else {
                    thirdTextColorBits = 524288;
                }
            } else {
                thirdTextColorValue = thirdTextColor;
                thirdTextColorBits = 524288;
            }
            dirty |= thirdTextColorBits;
        } else {
            thirdTextColorValue = thirdTextColor;
        }
        int thirdTextSizeDefault = defaults & 128;
        if (thirdTextSizeDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.changed(thirdTextSize) ? 8388608 : 4194304;
        }
        int footerDefault = defaults & 256;
        if (footerDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerImpl.changed(footer) ? 67108864 : 33554432;
        }
        int onClickDefault = defaults & 512;
        if (onClickDefault != 0) {
            // onClick takes the highest slot, bits 28 to 30 under mask 1879048192, and 805306368
            // is its defaulted pattern.
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composerImpl.changed(onClick) ? 536870912 : 268435456;
        }
        Function2 headerValue;
        TextSource firstTextValue;
        ContentSize firstTextSizeValue;
        TextSource secondTextValue;
        Color2 secondTextColorValue;
        ContentSize thirdTextSizeValue;
        Function2 footerValue;
        kotlin.jvm.functions.Function0 onClickValue;
        // Skipping needs three things: the masked dirty bits must match the fixed pattern, the
        // lowest bit of changed1 must be clear, and the composer must allow it.
        if ((dirty & 1533916891) == 306783378 && (changed1 & 1) == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            headerValue = header;
            firstTextValue = firstText;
            firstTextSizeValue = firstTextSize;
            secondTextValue = secondText;
            secondTextColorValue = secondTextColor;
            thirdTextSizeValue = thirdTextSize;
            footerValue = footer;
            onClickValue = onClick;
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                headerValue = header;
                firstTextValue = firstText;
                firstTextSizeValue = firstTextSize;
                secondTextValue = secondText;
                secondTextColorValue = secondTextColor;
                thirdTextSizeValue = thirdTextSize;
                footerValue = footer;
                onClickValue = onClick;
            } else {
                // onClickValue starts as null and is replaced only when defaults bit 512 is clear.
                // The result is the same as the explicit two-way branches used for the other
                // parameters.
                onClickValue = null;
                if (headerDefault != 0) {
                    headerValue = null;
                } else {
                    headerValue = header;
                }
                if (firstTextDefault != 0) {
                    firstTextValue = null;
                } else {
                    firstTextValue = firstText;
                }
                if (firstTextSizeDefault != 0) {
                    // The default sizes differ by line: the first text defaults to
                    // ContentSize.LARGE and the third to ContentSize.MEDIUM.
                    firstTextSizeValue = ContentSize.LARGE;
                } else {
                    firstTextSizeValue = firstTextSize;
                }
                if (secondTextDefault != 0) {
                    secondTextValue = null;
                } else {
                    secondTextValue = secondText;
                }
                if ((defaults & 16) != 0) {
                    // Both default text colors use the theme's onBackground color, and each then
                    // clears its own slot (57344 or 3670016).
                    secondTextColorValue = DSThemes.getColorScheme(composerImpl).getOnBackground();
                    dirty &= -57345;
                } else {
                    secondTextColorValue = secondTextColor;
                }
                if (thirdTextDefault != 0) {
                    thirdTextValue = null;
                }
                if ((defaults & 64) != 0) {
                    thirdTextColorValue = DSThemes.getColorScheme(composerImpl).getOnBackground();
                    dirty &= -3670017;
                }
                if (thirdTextSizeDefault != 0) {
                    thirdTextSizeValue = ContentSize.MEDIUM;
                } else {
                    thirdTextSizeValue = thirdTextSize;
                }
                if (footerDefault != 0) {
                    footerValue = null;
                } else {
                    footerValue = footer;
                }
                if (onClickDefault == 0) {
                    onClickValue = onClick;
                }
            }
            composerImpl.endDefaults();
            // Unlike renderCard, the handler goes to the card itself. (dirty >> 27) & 14 moves
            // onClick's slot from bits 28 to 30 down to bits 1 to 3, the first slot of Card's own
            // flags. For a changed handler, 536870912 >> 27 is 4, so the flags become 4 | 48 = 52.
            CardLayouts.Card(onClickValue,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -49395902,
                    true, new CardContentLambda(headerValue, firstTextValue, firstTextSizeValue, secondTextValue,
                            secondTextColorValue, thirdTextValue, thirdTextColorValue, thirdTextSizeValue,
                            footerValue, dirty)), composerImpl, ((dirty >> 27) & 14) | 48);
        }
        // The rerun lambda keeps all three of the caller's masks, changed, changed1 and defaults,
        // alongside the resolved values.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CardWithButtonLambda(this, headerValue, firstTextValue, firstTextSizeValue,
                    secondTextValue, secondTextColorValue, thirdTextValue, thirdTextColorValue, thirdTextSizeValue,
                    footerValue, onClickValue, changed, changed1, defaults));
        }
    }
}
