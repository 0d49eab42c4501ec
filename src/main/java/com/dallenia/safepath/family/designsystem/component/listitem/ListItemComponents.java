package com.dallenia.safepath.family.designsystem.component.listitem;

import androidx.compose.foundation.gestures.g1;
import androidx.compose.foundation.gestures.o1;
import androidx.compose.foundation.j3;
import androidx.compose.foundation.layout.c2;
import androidx.compose.foundation.layout.f2;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.i1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.l4;
import androidx.compose.runtime.m2;
import androidx.compose.runtime.MutableState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;

public final class ListItemComponents {
    public static final ListItemComponents INSTANCE = new ListItemComponents();

    /**
     * Draws one list item. The argument changes are packed 3 bits per parameter in changed and
     * changed2, and defaults holds one bit per parameter whose default applies. The two words
     * together must cover all 15 parameters in order.
     */
    public final void ListItem(kotlin.jvm.functions.o icon, TextSource title, ListItemStyle style, TextSource subtitle,
            SwipeSide swipeSide, TextSource badge, ItemSize size, kotlin.jvm.functions.n separator,
            kotlin.jvm.functions.Function0 onClick, boolean isSelected, boolean isEnabled, kotlin.jvm.functions.k onSwipe,
            boolean isDraggable, Color2 color, kotlin.jvm.functions.o baseColor,
            androidx.compose.runtime.Composer composer, int changed, int changed2, int defaults) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1236675320);
        // A defaulted parameter is marked 6 in its group, meaning it is not compared. Otherwise
        // the group gets 4 when the composer reports the value changed, and 2 when it did not.
        int iconDefault = defaults & 1;
        int dirty;
        if (iconDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        int styleDefault = defaults & 4;
        if (styleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(style) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        int colorChangedBit = 2048;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 2048 : 1024;
        }
        int swipeSideDefault = defaults & 0x10;
        int baseColorChangedBit = 16384;
        if (swipeSideDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changed(swipeSide) ? 16384 : 8192;
        }
        int badgeDefault = defaults & 0x20;
        if (badgeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.changed(badge) ? 131072 : 65536;
        }
        int sizeDefault = defaults & 0x40;
        if (sizeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.changed(size) ? 1048576 : 524288;
        }
        // The separator group is always compared unless it is defaulted. The default lambda's
        // group is cleared further down.
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composerImpl.changed(separator) ? 8388608 : 4194304;
        }
        int onClickDefault = defaults & 0x100;
        if (onClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.changed(onClick) ? 67108864 : 33554432;
        }
        int isSelectedDefault = defaults & 0x200;
        if (isSelectedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.h(isSelected) ? 536870912 : 268435456;
        }
        int isEnabledDefault = defaults & 0x400;
        // dirty1 holds isEnabled, onSwipe, isDraggable, color and baseColor, in that order, 3 bits
        // each from bit 0.
        int dirty1;
        if (isEnabledDefault != 0) {
            dirty1 = changed2 | 6;
        } else if ((changed2 & 0xe) == 0) {
            dirty1 = changed2 | (composerImpl.h(isEnabled) ? 4 : 2);
        } else {
            dirty1 = changed2;
        }
        int onSwipeDefault = defaults & 0x800;
        if (onSwipeDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed2 & 0x70) == 0) {
            dirty1 |= composerImpl.changed(onSwipe) ? 32 : 16;
        }
        int isDraggableDefault = defaults & 0x1000;
        if (isDraggableDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed2 & 0x380) == 0) {
            dirty1 |= composerImpl.h(isDraggable) ? 256 : 128;
        }
        // The color group is marked unchanged (1024) when color is defaulted, because the theme
        // value is resolved later inside this call.
        if ((changed2 & 0x1c00) == 0) {
            dirty1 |= (defaults & 0x2000) != 0 || !composerImpl.changed(color) ? 1024 : colorChangedBit;
        }
        int baseColorDefault = defaults & 0x4000;
        if (baseColorDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed2 & 0xe000) == 0) {
            dirty1 |= !composerImpl.changed(baseColor) ? 8192 : baseColorChangedBit;
        }
        kotlin.jvm.functions.o actualIcon;
        TextSource actualTitle;
        ListItemStyle actualStyle;
        TextSource actualSubtitle;
        SwipeSide actualSwipeSide;
        TextSource actualBadge;
        ItemSize actualSize;
        kotlin.jvm.functions.n actualSeparator;
        kotlin.jvm.functions.Function0 actualOnClick;
        kotlin.jvm.functions.k actualOnSwipe;
        Color2 actualColor;
        kotlin.jvm.functions.o actualBaseColor;
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 0x5b6db6db) == 306783378 && (0xb6db & dirty1) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            actualIcon = icon;
            actualTitle = title;
            actualStyle = style;
            actualSubtitle = subtitle;
            actualSwipeSide = swipeSide;
            actualBadge = badge;
            actualSize = size;
            actualSeparator = separator;
            actualOnClick = onClick;
            actualOnSwipe = onSwipe;
            actualColor = color;
            actualBaseColor = baseColor;
        } else {
            composerImpl.startDefaults();
            // This branch covers a restart where defaults were already resolved. It reuses the
            // passed values, and only drops the groups for separator and color that come from
            // defaults.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears bits 22-24, the separator group, because the default separator is not
                // compared against the caller's value.
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                dirty1 = (defaults & 0x2000) != 0 ? dirty1 & ~0x1c00 : dirty1;
                actualIcon = icon;
                actualTitle = title;
                actualStyle = style;
                actualSubtitle = subtitle;
                actualSwipeSide = swipeSide;
                actualBadge = badge;
                actualSize = size;
                actualSeparator = separator;
                actualOnSwipe = onSwipe;
                actualColor = color;
                actualBaseColor = baseColor;
                actualOnClick = onClick;
            } else {
                // Apply default argument values.
                actualIcon = iconDefault != 0 ? null : icon;
                if (titleDefault != 0) {
                    actualTitle = null;
                } else {
                    actualTitle = title;
                }
                if (styleDefault != 0) {
                    actualStyle = ListItemStyle.Default;
                } else {
                    actualStyle = style;
                }
                if (subtitleDefault != 0) {
                    actualSubtitle = null;
                } else {
                    actualSubtitle = subtitle;
                }
                actualSwipeSide = swipeSideDefault != 0 ? SwipeSideOption.Leading : swipeSide;
                actualBadge = badgeDefault != 0 ? null : badge;
                actualSize = sizeDefault != 0 ? ItemSize.Normal : size;
                if ((defaults & 0x80) != 0) {
                    actualSeparator = ListItemSeparatorLambda.INSTANCE;
                    dirty &= 0xfe3fffff;
                } else {
                    actualSeparator = separator;
                }
                actualOnClick = onClickDefault != 0 ? null : onClick;
                isSelected = isSelectedDefault != 0 ? false : isSelected;
                // A list item here is disabled unless the caller passes isEnabled;
                // DraggableListItem defaults to enabled instead.
                isEnabled = isEnabledDefault != 0 ? false : isEnabled;
                actualOnSwipe = onSwipeDefault != 0 ? null : onSwipe;
                if (isDraggableDefault != 0) {
                    isDraggable = true;
                }
                if ((defaults & 0x2000) != 0) {
                    // The color comes from the current theme, so its group is cleared. The value
                    // can change with the theme even when the arguments did not.
                    actualColor = DSThemes.getColorScheme(composerImpl).getOnBackgroundSecondary();
                    dirty1 &= ~0x1c00;
                } else {
                    actualColor = color;
                }
                if (baseColorDefault != 0) {
                    actualBaseColor = null;
                } else {
                    actualBaseColor = baseColor;
                }
            }
            composerImpl.endDefaults();
            // The title is resolved to a String inside its own group. A null title gives a null
            // text rather than an empty one.
            composerImpl.startReplaceableGroup(1372362311);
            String titleText;
            if (actualTitle == null) {
                titleText = null;
            } else {
                titleText = actualTitle.resolve(composerImpl);
            }
            // This closes the group opened just above. Every d0 needs a matching u(false), or the
            // slot table gets out of step.
            composerImpl.endReplaceableGroup();
            androidx.compose.runtime.internal.e subtitleContent;
            // Subtitle and badge become composable content only when present. null means the slot
            // is left out, not drawn empty.
            if (actualSubtitle != null) {
                subtitleContent = com.afollestad.materialdialogs.utils.a.z(composerImpl, 547371823,
                        new SubtitleContentLambda(actualSubtitle, actualSwipeSide, dirty));
            } else {
                subtitleContent = null;
            }
            androidx.compose.runtime.internal.e badgeContent = actualBadge != null
                    ? com.afollestad.materialdialogs.utils.a.z(composerImpl, 1328073816,
                            new ListItemBodyLambda(actualBadge, actualSize))
                    : null;
            // These remap the argument bits to the positions the callee expects. For example,
            // dirty1 << 24 moves isEnabled (bits 0-2) to bits 24-26. dirty1 >> 6 moves isDraggable
            // (bits 6-8) to 0-2, color (9-11) to 3-5 and baseColor (12-14) to 6-8.
            int dirtyShifted = dirty >> 6;
            int dirty1High = dirty1 << 24;
            int dirty1Low = dirty1 >> 6;
            com.bumptech.glide.c.d(actualIcon, titleText, actualStyle, subtitleContent, badgeContent, actualSeparator,
                    actualOnClick, isSelected, isEnabled, actualOnSwipe, isDraggable, actualColor, actualBaseColor,
                    composerImpl,
                    dirty & 0xe | dirty & 0x380 | dirtyShifted & 0x70000 | dirtyShifted & 0x380000
                    | dirtyShifted & 0x1c00000 | 0xe000000 & dirty1High | dirty1High & 0x70000000,
                    dirty1Low & 0xe | dirty1Low & 0x70 | dirty1Low & 0x380, 0);
        }
        // Registers a restart lambda that recomposes this item with the resolved values and the
        // original changed/defaults words. Defaults are then applied again in the same way.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListItemContentLambda(this, actualIcon, actualTitle, actualStyle, actualSubtitle,
                    actualSwipeSide, actualBadge, actualSize, actualSeparator, actualOnClick, isSelected, isEnabled,
                    actualOnSwipe, isDraggable, actualColor, actualBaseColor, changed, changed2, defaults));
        }
    }

    /**
     * Draws a row that can be dragged horizontally to reveal one or two swipe icons behind
     * listItem. firstIcon and listItem must be non-null.
     */
    public final void DraggableListItem(SwipeIconData firstIcon, SwipeIconData secondIcon, boolean isDismissed,
            kotlin.jvm.functions.k onSwipe, boolean isEnabled, kotlin.jvm.functions.n listItem,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        NullChecks.checkParameterNotNull(firstIcon, "firstIcon");
        NullChecks.checkParameterNotNull(listItem, "listItem");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1716692604);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(firstIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int secondIconDefault = defaults & 2;
        // secondIcon is never compared. Its group is fixed at 1 when defaulted, so skipping is
        // only possible when the caller left secondIcon out.
        if (secondIconDefault != 0) {
            dirty |= 0x10;
        }
        int isDismissedDefault = defaults & 4;
        if (isDismissedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(isDismissed) ? 256 : 128;
        }
        int onSwipeDefault = defaults & 8;
        kotlin.jvm.functions.k actualOnSwipe;
        if (onSwipeDefault != 0) {
            dirty |= 0xc00;
            actualOnSwipe = onSwipe;
        } else if ((changed & 0x1c00) == 0) {
            actualOnSwipe = onSwipe;
            dirty |= composerImpl.changed(onSwipe) ? 2048 : 1024;
        } else {
            actualOnSwipe = onSwipe;
        }
        int isEnabledDefault = defaults & 0x10;
        if (isEnabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.h(isEnabled) ? 16384 : 8192;
        }
        int listItemChangedBits;
        if ((defaults & 0x20) != 0) {
            listItemChangedBits = 196608;
            dirty |= listItemChangedBits;
        } else if ((0x70000 & changed) == 0) {
            listItemChangedBits = composerImpl.changed(listItem) ? 131072 : 65536;
            dirty |= listItemChangedBits;
        }
        SwipeIconData actualSecondIcon;
        // Skips only when secondIcon is defaulted and every other group reads unchanged. A passed
        // secondIcon always re-runs the body.
        if (secondIconDefault == 2 && (0x5b6db & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            actualSecondIcon = secondIcon;
        } else {
            if (secondIconDefault != 0) {
                actualSecondIcon = null;
            } else {
                actualSecondIcon = secondIcon;
            }
            // Defaults: no second icon, not dismissed, no onSwipe callback, and enabled.
            if (isDismissedDefault != 0) {
                isDismissed = false;
            }
            if (onSwipeDefault != 0) {
                actualOnSwipe = null;
            }
            if (isEnabledDefault != 0) {
                isEnabled = true;
            }
            // The drag offset is remembered across recompositions and starts at 0. The empty
            // sentinel marks a slot that has never been written.
            composerImpl.startReplaceableGroup(-492369756);
            Object cachedOffset = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (cachedOffset == emptyValue) {
                cachedOffset = androidx.compose.animation.core.x.a(0.0F);
                composerImpl.updateRememberedValue(cachedOffset);
            }
            composerImpl.endReplaceableGroup();
            androidx.compose.animation.core.d offset = (androidx.compose.animation.core.d) cachedOffset;
            composerImpl.startReplaceableGroup(-492369756);
            // The measured height is remembered with a starting value of 0. It is updated from the
            // size callback below.
            Object cachedHeight = composerImpl.rememberedValue();
            if (cachedHeight == emptyValue) {
                cachedHeight = androidx.work.impl.j0.n0(0);
                composerImpl.updateRememberedValue(cachedHeight);
            }
            composerImpl.endReplaceableGroup();
            m2 itemHeight = (m2) cachedHeight;
            // The coroutine scope is remembered inside a holder, so animation launches share one
            // scope for the life of this item.
            Object cachedScope = j3.h(composerImpl, 773894976, -492369756);
            if (cachedScope == emptyValue) {
                kotlinx.coroutines.internal.f coroutineScope = androidx.compose.runtime.x0.i(composerImpl);
                i1 scopeHolder = new i1(coroutineScope);
                composerImpl.updateRememberedValue(scopeHolder);
                cachedScope = scopeHolder;
            }
            composerImpl.endReplaceableGroup();
            kotlinx.coroutines.b0 scope = ((i1) cachedScope).a;
            composerImpl.endReplaceableGroup();
            // Reacts to changes of isDismissed, passing the offset and scope to
            // DismissCheckSuspend. Re-running with the same value does not restart it.
            androidx.compose.runtime.x0.d(isDismissed, new DismissCheckSuspend(isDismissed, offset, scope, null),
                    composerImpl);
            androidx.compose.ui.m modifier = androidx.compose.ui.m.c;
            androidx.compose.ui.p fullWidthModifier = f2.e(modifier, 1.0F);
            androidx.compose.ui.g boxAlignment = androidx.compose.ui.a.e;
            composerImpl.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.l0 boxPolicy = androidx.compose.foundation.layout.v.c(boxAlignment, false,
                    composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            a3 boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.o.G.getClass();
            androidx.compose.ui.node.m nodeFactory = androidx.compose.ui.node.n.b;
            androidx.compose.runtime.internal.e boxContent = androidx.compose.ui.layout.v.m(fullWidthModifier);
            // Building layout nodes needs the expected applier. Without it, this fails before any
            // node is emitted.
            boolean hasApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // When inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.ui.node.l setMeasurePolicy = androidx.compose.ui.node.n.e;
            ComposeUpdater.update(composerImpl, boxPolicy, setMeasurePolicy);
            androidx.compose.ui.node.l setLocals = androidx.compose.ui.node.n.d;
            android.support.v4.media.c.z(0, boxContent, j3.g(composerImpl, boxLocals, setLocals, composerImpl),
                    composerImpl, 2058660585);
            // Each revealed icon slot is at least 12 wide; two slots when a second icon is present.
            float iconSlotWidth = Math.max(((l4) itemHeight).c(), 12);
            Float minBound = 0.0F;
            // The drag range is 0 to one slot, or 0 to two slots with a second icon. For example,
            // height 56 with two icons lets the row move up to 112.
            Float maxBound = (actualSecondIcon != null ? 2 : 1) * iconSlotWidth;
            kotlin.h bounds = new kotlin.h(minBound, maxBound);
            float minOffset = ((Number) bounds.a()).floatValue();
            float maxOffset = ((Number) bounds.b()).floatValue();
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.l0 rowPolicy = c2.a(androidx.compose.foundation.layout.l.a,
                    androidx.compose.ui.a.h, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            a3 rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.runtime.internal.e rowContent = androidx.compose.ui.layout.v.m(modifier);
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.update(composerImpl, rowPolicy, setMeasurePolicy);
            android.support.v4.media.c.z(0, rowContent, j3.g(composerImpl, rowLocals, setLocals, composerImpl),
                    composerImpl, 2058660585);
            composerImpl.startReplaceableGroup(-1197684031);
            // The second icon is drawn first, so it sits before the first icon in the row. It is
            // only drawn when present.
            if (actualSecondIcon != null) {
                com.bumptech.glide.d.d(iconSlotWidth, ((Number) offset.c()).floatValue(), actualSecondIcon, true,
                        composerImpl, 3584, 0);
            }
            composerImpl.endReplaceableGroup();
            // Moves the firstIcon change bits (bits 1-3) to bits 7-9, the position of the icon
            // parameter in the callee.
            com.bumptech.glide.d.d(iconSlotWidth, ((Number) offset.c()).floatValue(), firstIcon, false, composerImpl,
                    dirty << 6 & 0x380, 8);
            // These closing calls balance the Row and Box groups opened above. Their number and
            // order must match the openings.
            composerImpl.endReplaceableGroup();
            composerImpl.u(true);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            androidx.compose.animation.core.d offsetAnimatable;
            androidx.compose.ui.p offsetModifier = androidx.compose.foundation.layout.b.m(modifier,
                    new OffsetIntLambda(offsetAnimatable = offset));
            // The height callback is rebuilt only when the height state object changes, so the
            // measured modifier keeps a stable lambda otherwise.
            composerImpl.startReplaceableGroup(1157296644);
            boolean heightChanged = composerImpl.changed(itemHeight);
            Object heightCallback = composerImpl.rememberedValue();
            if (heightChanged || heightCallback == emptyValue) {
                heightCallback = new HeightUpdateLambda(itemHeight);
                composerImpl.updateRememberedValue(heightCallback);
            }
            composerImpl.endReplaceableGroup();
            androidx.compose.ui.p measuredModifier = androidx.compose.ui.layout.v.o(offsetModifier,
                    (kotlin.jvm.functions.k) heightCallback);
            o1 orientation = o1.Horizontal;
            float dragMin;
            kotlinx.coroutines.b0 dragScope;
            // Drag deltas move the offset inside the range minOffset to maxOffset, using the
            // remembered scope.
            DragDeltaLambda onDrag = new DragDeltaLambda(offsetAnimatable, dragScope = scope, dragMin = minOffset,
                    maxOffset);
            composerImpl.startReplaceableGroup(-183245213);
            // Wrapping onDrag in state lets the cached draggable state always call the latest
            // lambda. This matters because the draggable is only created once.
            MutableState onDragState = com.bumptech.glide.d.D0(onDrag, composerImpl);
            composerImpl.startReplaceableGroup(-492369756);
            Object cachedDraggable = composerImpl.rememberedValue();
            if (cachedDraggable == emptyValue) {
                androidx.compose.foundation.gestures.t0 dragHandler = new androidx.compose.foundation.gestures.t0(
                        onDragState);
                cachedDraggable = new androidx.compose.foundation.gestures.n(dragHandler);
                composerImpl.updateRememberedValue(cachedDraggable);
            }
            composerImpl.endReplaceableGroup();
            g1 draggableState = (g1) cachedDraggable;
            composerImpl.endReplaceableGroup();
            // Drag-end hands the offset, bounds, scope, onSwipe and secondIcon to DragEndSuspend.
            // The gesture is only active when isEnabled is true.
            androidx.compose.ui.p draggableModifier = androidx.compose.foundation.gestures.u0.g(measuredModifier,
                    draggableState, orientation, isEnabled, null, false,
                    new DragEndSuspend(offsetAnimatable, dragMin, maxOffset, dragScope, actualOnSwipe,
                            actualSecondIcon, null),
                    true, 56);
            composerImpl.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.l0 contentPolicy = androidx.compose.foundation.layout.v.c(
                    androidx.compose.ui.a.a, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            a3 contentLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.runtime.internal.e content = androidx.compose.ui.layout.v.m(draggableModifier);
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.update(composerImpl, contentPolicy, setMeasurePolicy);
            android.support.v4.media.c.z(0, content, j3.g(composerImpl, contentLocals, setLocals, composerImpl),
                    composerImpl, 2058660585);
            // Moves the listItem change bits (16-18) down to bits 1-3 for the content call.
            j3.A(dirty >> 15 & 0xe, listItem, composerImpl, false, true);
            j3.D(composerImpl, false, false, false, true);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        // Restarts with the resolved second icon, flags and callback, plus the original changed
        // and defaults words.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SwipeableItemLambda(this, firstIcon, actualSecondIcon, isDismissed, actualOnSwipe,
                    isEnabled, listItem, changed, defaults));
        }
    }
}
