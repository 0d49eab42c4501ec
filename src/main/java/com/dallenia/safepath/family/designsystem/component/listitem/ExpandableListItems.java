/*
 * Three composable entry points draw an expandable list item by resolving their optional arguments
 * and forwarding everything to ExpandableLayouts.ExpandableListItemLayout. Each one opens a
 * restart group and builds dirty and dirty1 masks from the caller's changed masks, the defaults
 * bitmask and composer.changed comparisons. It then either skips, or resolves defaults and calls
 * the layout. ExpandableListItem and ExpandableListItemInline keep the open flag in a MutableState
 * remembered here and seeded from initiallyExpanded. ExpandableListItemWithState takes that state
 * from the caller and remembers a false one only when none is given. Each method then closes its
 * group and, when the composer returns a scope, registers a restart object holding the resolved
 * values.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;

/**
 * Stateless holder whose only field is the shared INSTANCE; its methods are called on that
 * instance and pass it to their restart objects as this.
 */
public final class ExpandableListItems {
    public static final ExpandableListItems INSTANCE = new ExpandableListItems();

    /**
     * The open/closed flag lives in state remembered below, so initiallyExpanded only seeds it.
     * Bit n of defaults marks the n-th slot as omitted: title 1, style 2, textSource 4, swipeSide
     * 8, initiallyExpanded 0x10, the null slot 0x20, headerContent 0x40, color 0x80, extraContent
     * 0x100, hasDivider 0x200, onClick 0x400, expandableContent 0x800.
     */
    public final void ExpandableListItem(TextSource title, ListItemStyle listItemStyle, TextSource textSource,
            SwipeSide swipeSide, boolean initiallyExpanded, kotlin.jvm.functions.Function2 headerContent, Color2 color,
            kotlin.jvm.functions.Function4 extraContent, boolean hasDivider, kotlin.jvm.functions.Function1 onClick,
            kotlin.jvm.functions.Function2 expandableContent, androidx.compose.runtime.Composer composer, int changed, int changed1,
            int defaults) {
        NullChecks.checkNotNullParameter(expandableContent, "expandableContent");
        // The cast ties this method to the runtime's ComposerImpl; any other Composer
        // implementation would fail here with ClassCastException before any group is opened.
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The group opened with this fixed key must be closed by endRestartGroup at the bottom on
        // every path, the skip path included, or the composer's group nesting breaks.
        composerImpl.startRestartGroup(1585359001);
        // Changed/default bitmasks of the parameters
        int defaultTitle = defaults & 1;
        // dirty gathers three bits per slot starting at bit 1, keeping bit 0 from changed: 6 for
        // an omitted argument, 4 when composer.changed reports a new value, 2 when it reports the
        // same one, and the caller's own bits when that slot of changed is already non-zero.
        int dirty;
        if (defaultTitle != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later slot sits three bits higher, so the first slot's 2, 4 and 6 are shifted left
        // by 3 per position; for example a changed style gives 4 << 3 = 32 inside 0x70, and an
        // omitted one gives 6 << 3 = 0x30.
        int defaultStyle = defaults & 2;
        if (defaultStyle != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(listItemStyle) ? 32 : 16;
        }
        int defaultTextSource = defaults & 4;
        // Starts as the argument and is overwritten only when textSource is omitted and defaults
        // are resolved, so the layout call and the restart object always see an assigned value.
        TextSource currentTextSource = textSource;
        if (defaultTextSource != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(textSource) ? 256 : 128;
        }
        int defaultSwipeSide = defaults & 8;
        if (defaultSwipeSide != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(swipeSide) ? 2048 : 1024;
        }
        int defaultExpanded = defaults & 0x10;
        if (defaultExpanded != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changed(initiallyExpanded) ? 16384 : 8192;
        }
        // Slot of a parameter that is always null
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.changed(null) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            // headerContent and color have no separate omitted branch: an omitted one is counted
            // as unchanged here (2 << 18 = 524288), and its slot is cleared later once the default
            // value has been chosen.
            dirty |= (defaults & 0x40) == 0 && composerImpl.changed(headerContent) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composerImpl.changed(color) ? 8388608 : 4194304;
        }
        int defaultExtraContent = defaults & 0x100;
        if (defaultExtraContent != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.changed(extraContent) ? 67108864 : 33554432;
        }
        int defaultHasDivider = defaults & 0x200;
        if (defaultHasDivider != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.changed(hasDivider) ? 536870912 : 268435456;
        }
        int defaultOnClick = defaults & 0x400;
        // Ten three-bit slots after bit 0 fill 31 bits of dirty, so onClick and expandableContent
        // take the first two slots of a second mask, dirty1, filled from changed1 with the same 2,
        // 4 and 6 pattern.
        int dirty1;
        if (defaultOnClick != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImpl.changed(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composerImpl.changed(expandableContent) ? 32 : 16;
        }
        TextSource currentTitle;
        ListItemStyle currentStyle;
        SwipeSide currentSwipeSide;
        kotlin.jvm.functions.Function2 currentHeaderContent;
        Color2 currentColor;
        kotlin.jvm.functions.Function4 currentExtraContent;
        kotlin.jvm.functions.Function1 currentOnClick;
        // Skips when nothing changed
        if ((0x5b6db6db & dirty) == 306783378 && (dirty1 & 0x5b) == 18 && composerImpl.getSkipping()) {
            // On a skip, the content emitted last time stays in place and no defaults are
            // resolved; the arguments are carried as passed into the restart object at the end.
            composerImpl.skipToGroupEnd();
            currentTitle = title;
            currentStyle = listItemStyle;
            currentSwipeSide = swipeSide;
            currentHeaderContent = headerContent;
            currentColor = color;
            currentExtraContent = extraContent;
            currentOnClick = onClick;
        } else {
            // Default expressions run inside a defaults group that the composer can skip as a
            // unit, which the branch below relies on.
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the composer reports its defaults as still valid,
            // the group is skipped and the arguments are used as passed. The restart object below
            // is built from already-resolved values, so this keeps the defaults chosen earlier,
            // such as the theme color.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Slots whose defaults are computed by this method are cleared, so the layout call
                // gets no same-or-changed claim for a value the caller never supplied.
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff equals ~0x1c00000, so this clears the color slot the same way
                    // ~0x380000 clears the header slot above.
                    dirty &= 0xfe3fffff;
                }
                currentTitle = title;
                currentStyle = listItemStyle;
                currentSwipeSide = swipeSide;
                currentHeaderContent = headerContent;
                currentColor = color;
                currentExtraContent = extraContent;
                currentOnClick = onClick;
            } else {
                // Omitted arguments get these defaults: null title, text, extra content and click
                // handler, Thin style, Leading swipe side, collapsed, no divider, the
                // ListItemSeparatorDefaultLambda header, and the theme's secondary on-background
                // color.
                if (defaultTitle != 0) {
                    currentTitle = null;
                } else {
                    currentTitle = title;
                }
                if (defaultStyle != 0) {
                    currentStyle = ListItemStyle.Thin;
                } else {
                    currentStyle = listItemStyle;
                }
                if (defaultTextSource != 0) {
                    currentTextSource = null;
                }
                if (defaultSwipeSide != 0) {
                    currentSwipeSide = SwipeSideOption.Leading;
                } else {
                    currentSwipeSide = swipeSide;
                }
                if (defaultExpanded != 0) {
                    initiallyExpanded = false;
                }
                if ((defaults & 0x40) != 0) {
                    currentHeaderContent = com.dallenia.safepath.family.designsystem.component.listitem.internal.ListItemSeparatorDefaultLambda.INSTANCE;
                    dirty &= ~0x380000;
                } else {
                    currentHeaderContent = headerContent;
                }
                if ((defaults & 0x80) != 0) {
                    // The default color is read through composerImpl from the current theme's
                    // color scheme, so it follows whatever theme is in effect where the item is
                    // composed.
                    currentColor = DSThemes.getColorScheme(composerImpl).getOnBackgroundSecondary();
                    dirty &= 0xfe3fffff;
                } else {
                    currentColor = color;
                }
                if (defaultExtraContent != 0) {
                    currentExtraContent = null;
                } else {
                    currentExtraContent = extraContent;
                }
                if (defaultHasDivider != 0) {
                    hasDivider = false;
                }
                if (defaultOnClick != 0) {
                    currentOnClick = null;
                } else {
                    currentOnClick = onClick;
                }
            }
            composerImpl.endDefaults();
            // Remembers the expanded state across recompositions
            composerImpl.startReplaceableGroup(-492369756);
            // rememberedValue returns Composer.Companion.getEmpty() only while this slot has not
            // been filled, so mutableStateOf runs once. For example, composing first with true and
            // later with false leaves the item expanded until the state itself is written.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // structuralEqualityPolicy makes a write of an equal Boolean count as no change,
                // so setting the state to its current value triggers no recomposition.
                remembered = SnapshotStateKt.mutableStateOf(initiallyExpanded, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            MutableState expandedState = (MutableState) remembered;
            // The 18-bit shift brings the color slot (0x1c00000) and the extraContent slot
            // (0xe000000) down to 0x70 and 0x380 for the second mask; a color slot of 0x800000
            // becomes 0x20.
            int shifted = dirty >> 18;
            // The layout gets the remembered MutableState, not the Boolean, and the masks are
            // repacked by shifting slots. dirty << 3 & 0x1c00000 lifts the header slot one
            // position, so 0x100000 becomes 0x800000. dirty1 << 24 & 0x70000000 moves the
            // expandableContent slot into the top slot of the first mask.
            com.dallenia.safepath.family.designsystem.component.listitem.internal.ExpandableLayouts.ExpandableListItemLayout(currentTitle, currentStyle, currentTextSource, currentSwipeSide, expandedState,
                    true, currentHeaderContent, hasDivider, expandableContent, currentOnClick, currentColor,
                    currentExtraContent, composerImpl,
                    dirty & 0xe | 0x186000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0x70000
                    | dirty << 3 & 0x1c00000 | dirty >> 3 & 0xe000000 | dirty1 << 24 & 0x70000000,
                    dirty1 & 0xe | shifted & 0x70 | shifted & 0x380);
        }
        // Closes the group opened at the top on both the skip and compose paths; a non-null scope
        // means the composer may later re-run this item on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object holds the resolved values together with the caller's original
            // changed, changed1 and defaults masks.
            scope.updateScope(new ExpandableListItemComposable(this, currentTitle, currentStyle, currentTextSource,
                    currentSwipeSide, initiallyExpanded, currentHeaderContent, currentColor, currentExtraContent,
                    hasDivider, currentOnClick, expandableContent, changed, changed1, defaults));
        }
    }

    /**
     * Follows the same flow as ExpandableListItem, but the open flag comes from the caller as a
     * MutableState, so the caller can read or set it; bit 0x10 of defaults now marks that state
     * argument. Only when it is omitted does this method remember a state of its own, starting at
     * false.
     */
    public final void ExpandableListItemWithState(TextSource title, ListItemStyle listItemStyle,
            TextSource textSource, SwipeSide swipeSide, MutableState expanded, kotlin.jvm.functions.Function2 headerContent,
            Color2 color, kotlin.jvm.functions.Function4 extraContent, boolean hasDivider, kotlin.jvm.functions.Function1 onClick,
            kotlin.jvm.functions.Function2 expandableContent, androidx.compose.runtime.Composer composer, int changed, int changed1,
            int defaults) {
        NullChecks.checkNotNullParameter(expandableContent, "expandableContent");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-2068917964);
        // Changed/default bitmasks of the parameters
        int defaultTitle = defaults & 1;
        int dirty;
        if (defaultTitle != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultStyle = defaults & 2;
        if (defaultStyle != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(listItemStyle) ? 32 : 16;
        }
        int defaultTextSource = defaults & 4;
        TextSource currentTextSource = textSource;
        if (defaultTextSource != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(textSource) ? 256 : 128;
        }
        int defaultSwipeSide = defaults & 8;
        if (defaultSwipeSide != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(swipeSide) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            // Like headerContent and color, an omitted state is counted as unchanged here, and its
            // slot is cleared after the fallback state has been chosen.
            dirty |= (defaults & 0x10) == 0 && composerImpl.changed(expanded) ? 16384 : 8192;
        }
        // Slot of a parameter that is always null
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.changed(null) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composerImpl.changed(headerContent) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composerImpl.changed(color) ? 8388608 : 4194304;
        }
        int defaultExtraContent = defaults & 0x100;
        if (defaultExtraContent != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.changed(extraContent) ? 67108864 : 33554432;
        }
        int defaultHasDivider = defaults & 0x200;
        if (defaultHasDivider != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.changed(hasDivider) ? 536870912 : 268435456;
        }
        int defaultOnClick = defaults & 0x400;
        int dirty1;
        if (defaultOnClick != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImpl.changed(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composerImpl.changed(expandableContent) ? 32 : 16;
        }
        TextSource currentTitle;
        ListItemStyle currentStyle;
        SwipeSide currentSwipeSide;
        MutableState currentExpanded;
        kotlin.jvm.functions.Function2 currentHeaderContent;
        Color2 currentColor;
        kotlin.jvm.functions.Function4 currentExtraContent;
        kotlin.jvm.functions.Function1 currentOnClick;
        // Skips when nothing changed
        if ((0x5b6db6db & dirty) == 306783378 && (dirty1 & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentTitle = title;
            currentStyle = listItemStyle;
            currentSwipeSide = swipeSide;
            currentExpanded = expanded;
            currentHeaderContent = headerContent;
            currentColor = color;
            currentExtraContent = extraContent;
            currentOnClick = onClick;
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // The state slot joins the header and color slots among the cleared ones, because
                // an omitted state is produced by this method rather than supplied.
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                currentTitle = title;
                currentStyle = listItemStyle;
                currentSwipeSide = swipeSide;
                currentExpanded = expanded;
                currentHeaderContent = headerContent;
                currentColor = color;
                currentExtraContent = extraContent;
                currentOnClick = onClick;
            } else {
                if (defaultTitle != 0) {
                    currentTitle = null;
                } else {
                    currentTitle = title;
                }
                if (defaultStyle != 0) {
                    currentStyle = ListItemStyle.Thin;
                } else {
                    currentStyle = listItemStyle;
                }
                if (defaultTextSource != 0) {
                    currentTextSource = null;
                }
                if (defaultSwipeSide != 0) {
                    currentSwipeSide = SwipeSideOption.Leading;
                } else {
                    currentSwipeSide = swipeSide;
                }
                if ((defaults & 0x10) != 0) {
                    // The fallback state is remembered, so an item with no state passed in keeps
                    // its toggle across recompositions.
                    composerImpl.startReplaceableGroup(-492369756);
                    // Because this remember sits inside the omitted branch, its replaceable group
                    // lets the slot appear or vanish when a call site switches between passing a
                    // state and leaving it out.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceableGroup();
                    currentExpanded = (MutableState) remembered;
                    dirty &= ~0xe000;
                } else {
                    currentExpanded = expanded;
                }
                if ((defaults & 0x40) != 0) {
                    currentHeaderContent = com.dallenia.safepath.family.designsystem.component.listitem.internal.ListItemSeparatorDefaultLambda.INSTANCE;
                    dirty &= ~0x380000;
                } else {
                    currentHeaderContent = headerContent;
                }
                if ((defaults & 0x80) != 0) {
                    currentColor = DSThemes.getColorScheme(composerImpl).getOnBackgroundSecondary();
                    dirty &= 0xfe3fffff;
                } else {
                    currentColor = color;
                }
                if (defaultExtraContent != 0) {
                    currentExtraContent = null;
                } else {
                    currentExtraContent = extraContent;
                }
                if (defaultHasDivider != 0) {
                    hasDivider = false;
                }
                if (defaultOnClick != 0) {
                    currentOnClick = null;
                } else {
                    currentOnClick = onClick;
                }
            }
            composerImpl.endDefaults();
            // Uses the same 18-bit shift as ExpandableListItem, moving the color and extraContent
            // slots into the low slots of the callee's second mask.
            int shifted = dirty >> 18;
            // Unlike ExpandableListItem, the state slot dirty & 0xe000 is forwarded from this
            // method's bits rather than set to fixed bits, and the constant part drops from
            // 0x186000 to 0x180000.
            com.dallenia.safepath.family.designsystem.component.listitem.internal.ExpandableLayouts.ExpandableListItemLayout(currentTitle, currentStyle, currentTextSource, currentSwipeSide,
                    currentExpanded, true, currentHeaderContent, hasDivider, expandableContent, currentOnClick,
                    currentColor, currentExtraContent, composerImpl,
                    dirty & 0xe | 0x180000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000
                    | dirty & 0x70000 | dirty << 3 & 0x1c00000 | dirty >> 3 & 0xe000000 | dirty1 << 24 & 0x70000000,
                    dirty1 & 0xe | shifted & 0x70 | shifted & 0x380);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // currentExpanded is the caller's state or the one remembered here, so a re-run passes
            // the same MutableState instance back in.
            scope.updateScope(new ExpandableListItemStateComposable(this, currentTitle, currentStyle, currentTextSource,
                    currentSwipeSide, currentExpanded, currentHeaderContent, currentColor, currentExtraContent,
                    hasDivider, currentOnClick, expandableContent, changed, changed1, defaults));
        }
    }

    /**
     * This variant of ExpandableListItem has no null slot, so from headerContent on its slots sit
     * one position lower. headerContent uses defaults bit 0x20 and slot 0x70000, color 0x40 and
     * 0x380000, extraContent 0x80, hasDivider 0x100 and onClick 0x200, all inside dirty.
     * expandableContent sits alone in dirty1. It passes false where the other two methods pass
     * true, and it defaults hasDivider to true.
     */
    public final void ExpandableListItemInline(TextSource title, ListItemStyle listItemStyle, TextSource textSource,
            SwipeSide swipeSide, boolean initiallyExpanded, kotlin.jvm.functions.Function2 headerContent, Color2 color,
            kotlin.jvm.functions.Function4 extraContent, boolean hasDivider, kotlin.jvm.functions.Function1 onClick,
            kotlin.jvm.functions.Function2 expandableContent, androidx.compose.runtime.Composer composer, int changed, int changed1,
            int defaults) {
        NullChecks.checkNotNullParameter(expandableContent, "expandableContent");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1595650716);
        // Changed/default bitmasks of the parameters
        int defaultTitle = defaults & 1;
        int dirty;
        if (defaultTitle != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultStyle = defaults & 2;
        if (defaultStyle != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(listItemStyle) ? 32 : 16;
        }
        int defaultTextSource = defaults & 4;
        if (defaultTextSource != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(textSource) ? 256 : 128;
        }
        int defaultSwipeSide = defaults & 8;
        if (defaultSwipeSide != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(swipeSide) ? 2048 : 1024;
        }
        int defaultExpanded = defaults & 0x10;
        if (defaultExpanded != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changed(initiallyExpanded) ? 16384 : 8192;
        }
        // headerContent and color follow the same pattern of counting an omitted value as
        // unchanged and clearing its slot later, here at 0x70000 and 0x380000.
        if ((changed & 0x70000) == 0) {
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(headerContent) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composerImpl.changed(color) ? 1048576 : 524288;
        }
        int defaultExtraContent = defaults & 0x80;
        if (defaultExtraContent != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.changed(extraContent) ? 8388608 : 4194304;
        }
        int defaultHasDivider = defaults & 0x100;
        if (defaultHasDivider != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.changed(hasDivider) ? 67108864 : 33554432;
        }
        // onClick takes the last slot of dirty (0x70000000) because there is no null slot, leaving
        // dirty1 with expandableContent only.
        int defaultOnClick = defaults & 0x200;
        if (defaultOnClick != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.changed(onClick) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImpl.changed(expandableContent) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        TextSource currentTitle;
        ListItemStyle currentStyle;
        TextSource currentTextSource;
        SwipeSide currentSwipeSide;
        kotlin.jvm.functions.Function2 currentHeaderContent;
        Color2 currentColor;
        kotlin.jvm.functions.Function4 currentExtraContent;
        kotlin.jvm.functions.Function1 currentOnClick;
        // Skips when nothing changed
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentTitle = title;
            currentStyle = listItemStyle;
            currentTextSource = textSource;
            currentSwipeSide = swipeSide;
            currentHeaderContent = headerContent;
            currentColor = color;
            currentExtraContent = extraContent;
            currentOnClick = onClick;
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                currentTitle = title;
                currentStyle = listItemStyle;
                currentTextSource = textSource;
                currentSwipeSide = swipeSide;
                currentHeaderContent = headerContent;
                currentColor = color;
                currentExtraContent = extraContent;
                currentOnClick = onClick;
            } else {
                // The defaults match ExpandableListItem except for hasDivider, which becomes true
                // below.
                currentTitle = defaultTitle != 0 ? null : title;
                currentStyle = defaultStyle != 0 ? ListItemStyle.Thin : listItemStyle;
                if (defaultTextSource != 0) {
                    currentTextSource = null;
                } else {
                    currentTextSource = textSource;
                }
                currentSwipeSide = defaultSwipeSide != 0 ? SwipeSideOption.Leading : swipeSide;
                initiallyExpanded = defaultExpanded != 0 ? false : initiallyExpanded;
                if ((defaults & 0x20) != 0) {
                    currentHeaderContent = com.dallenia.safepath.family.designsystem.component.listitem.internal.ListItemSeparatorDefaultLambda.INSTANCE;
                    dirty &= ~0x70000;
                } else {
                    currentHeaderContent = headerContent;
                }
                if ((defaults & 0x40) != 0) {
                    currentColor = DSThemes.getColorScheme(composerImpl).getOnBackgroundSecondary();
                    dirty &= ~0x380000;
                } else {
                    currentColor = color;
                }
                if (defaultExtraContent != 0) {
                    currentExtraContent = null;
                } else {
                    currentExtraContent = extraContent;
                }
                if (defaultHasDivider != 0) {
                    // Omitting hasDivider here yields true, the reverse of the other two methods,
                    // so code moving between them must pass it explicitly to keep the same value.
                    hasDivider = true;
                }
                if (defaultOnClick != 0) {
                    currentOnClick = null;
                } else {
                    currentOnClick = onClick;
                }
            }
            composerImpl.endDefaults();
            // Remembers the expanded state across recompositions
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // As in ExpandableListItem, initiallyExpanded seeds this state once and is ignored
                // on later passes.
                remembered = SnapshotStateKt.mutableStateOf(initiallyExpanded, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            MutableState expandedState = (MutableState) remembered;
            // A 15-bit shift (18 above) brings color (0x380000) and extraContent (0x1c00000) down
            // to 0x70 and 0x380; a color slot of 0x100000 becomes 0x20.
            int shifted = dirty >> 15;
            // Besides passing false, the masks move onClick from the top of dirty into the second
            // mask with dirty >> 27 & 0xe, so 0x40000000 becomes 0x8. dirty1 << 27 & 0x70000000
            // moves expandableContent into the top slot, and dirty << 6 & 0x1c00000 lifts the
            // header slot two positions.
            com.dallenia.safepath.family.designsystem.component.listitem.internal.ExpandableLayouts.ExpandableListItemLayout(currentTitle, currentStyle, currentTextSource, currentSwipeSide, expandedState,
                    false, currentHeaderContent, hasDivider, expandableContent, currentOnClick, currentColor,
                    currentExtraContent, composerImpl,
                    dirty & 0xe | 0x1b6000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty << 6 & 0x1c00000
                    | dirty & 0xe000000 | dirty1 << 27 & 0x70000000,
                    dirty >> 27 & 0xe | shifted & 0x70 | shifted & 0x380);
        }
        // Closed on both paths, matching the startRestartGroup at the top of this method.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object receives initiallyExpanded after defaulting, so a re-run starts
            // from the resolved value, while the remembered state keeps its current value.
            scope.updateScope(new ListItemExpandableContentComposable(this, currentTitle, currentStyle, currentTextSource,
                    currentSwipeSide, initiallyExpanded, currentHeaderContent, currentColor, currentExtraContent,
                    hasDivider, currentOnClick, expandableContent, changed, changed1, defaults));
        }
    }
}
