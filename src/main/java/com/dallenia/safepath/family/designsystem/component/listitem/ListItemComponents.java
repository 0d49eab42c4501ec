/*
 * Fills in each list-item call's omitted arguments from a bit mask of defaults, then hands the
 * concrete values to the row and draggable layouts in ListItemLayoutKt. Each entry point opens a
 * restart group, settles defaults, delegates, and closes the group. When the runtime returns a
 * restart scope, it stores a lambda that repeats the call with the resolved arguments and the
 * original changed and defaults masks, so a recomposition applies the same defaults again.
 * ListItem also turns the title into a string and wraps subtitle and badge in composable lambdas
 * before calling ListItemRow.
 */
package com.dallenia.safepath.family.designsystem.component.listitem;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;
import com.dallenia.safepath.family.designsystem.component.listitem.internal.ListItemLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListItemComponents {
    /**
     * Shared instance; the restart lambdas capture it as the receiver of the repeated call.
     */
    public static final ListItemComponents INSTANCE = new ListItemComponents();

    /**
     * Draws one list item. defaults holds one bit per parameter whose default applies; changed and
     * changed2 are handed back to the restart as they came.
     */
    public final void ListItem(Function3 icon, TextSource title, ListItemStyle style, TextSource subtitle,
            SwipeSide swipeSide, TextSource badge, ItemSize size, Function2 separator,
            Function0 onClick, boolean isSelected, boolean isEnabled, Function1 onSwipe,
            boolean isDraggable, Color2 color, Function3 baseColor,
            androidx.compose.runtime.Composer composer, int changed, int changed2, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1236675320);
        // Apply default argument values.
        Function3 actualIcon = (defaults & 1) != 0 ? null : icon;
        TextSource actualTitle = (defaults & 2) != 0 ? null : title;
        ListItemStyle actualStyle = (defaults & 4) != 0 ? ListItemStyle.Default : style;
        TextSource actualSubtitle = (defaults & 8) != 0 ? null : subtitle;
        SwipeSide actualSwipeSide = (defaults & 0x10) != 0 ? SwipeSideOption.Leading : swipeSide;
        TextSource actualBadge = (defaults & 0x20) != 0 ? null : badge;
        ItemSize actualSize = (defaults & 0x40) != 0 ? ItemSize.Normal : size;
        Function2 actualSeparator = (defaults & 0x80) != 0 ? ListItemSeparatorLambda.INSTANCE : separator;
        Function0 actualOnClick = (defaults & 0x100) != 0 ? null : onClick;
        if ((defaults & 0x200) != 0) {
            isSelected = false;
        }
        // isEnabled reaches ListItemRow as its selected background, off by default; the row's
        // enabled state is isDraggable, on by default as in DraggableListItem.
        if ((defaults & 0x400) != 0) {
            isEnabled = false;
        }
        Function1 actualOnSwipe = (defaults & 0x800) != 0 ? null : onSwipe;
        if ((defaults & 0x1000) != 0) {
            isDraggable = true;
        }
        // The default color comes from the current theme.
        Color2 actualColor = (defaults & 0x2000) != 0
                ? DSThemes.getColorScheme(composerImpl).getOnBackgroundSecondary() : color;
        Function3 actualBaseColor = (defaults & 0x4000) != 0 ? null : baseColor;
        // resolve is a composable call made only for a non-null title, so it sits in its own
        // replaceable group; a null title yields a null string.
        composerImpl.startReplaceableGroup(1372362311);
        String titleText = actualTitle == null ? null : actualTitle.resolve(composerImpl);
        composerImpl.endReplaceableGroup();
        // Subtitle and badge become content lambdas only when supplied, otherwise ListItemRow gets
        // null. The subtitle lambda also captures the swipe side, and the badge lambda captures
        // the item size.
        ComposableLambda subtitleContent = actualSubtitle != null
                ? ComposableLambdaKt.composableLambda(composerImpl, 547371823, true,
                        new SubtitleContentLambda(actualSubtitle, actualSwipeSide, 0))
                : null;
        ComposableLambda badgeContent = actualBadge != null
                ? ComposableLambdaKt.composableLambda(composerImpl, 1328073816, true,
                        new ListItemBodyLambda(actualBadge, actualSize))
                : null;
        // ListItemRow receives zero change masks, so it cannot rely on caller state and compares
        // its arguments itself.
        ListItemLayoutKt.ListItemRow(actualIcon, titleText, actualStyle, (kotlin.jvm.functions.Function2) subtitleContent, (kotlin.jvm.functions.Function2) badgeContent, actualSeparator,
                actualOnClick, isSelected, isEnabled, actualOnSwipe, isDraggable, actualColor, actualBaseColor,
                composerImpl, 0, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved values but the unchanged defaults mask, so
            // defaulted slots are filled again on restart; the theme color, for one, is read anew.
            scope.updateScope(new ListItemContentLambda(this, actualIcon, actualTitle, actualStyle, actualSubtitle,
                    actualSwipeSide, actualBadge, actualSize, actualSeparator, actualOnClick, isSelected, isEnabled,
                    actualOnSwipe, isDraggable, actualColor, actualBaseColor, changed, changed2, defaults));
        }
    }

    public final void DraggableListItem(SwipeIconData firstIcon, SwipeIconData secondIcon, boolean isDismissed,
            Function1 onSwipe, boolean isEnabled, Function2 listItem,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // firstIcon and listItem have no defaults and are the only parameters null-checked;
        // defaults bit 1, firstIcon's slot, is never read.
        NullChecks.checkParameterNotNull(firstIcon, "firstIcon");
        NullChecks.checkParameterNotNull(listItem, "listItem");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1716692604);
        SwipeIconData actualSecondIcon = (defaults & 2) != 0 ? null : secondIcon;
        if ((defaults & 4) != 0) {
            isDismissed = false;
        }
        Function1 actualOnSwipe = (defaults & 8) != 0 ? null : onSwipe;
        // With no arguments beyond the required ones, the item is enabled and not dismissed.
        if ((defaults & 0x10) != 0) {
            isEnabled = true;
        }
        // Passes a zero change mask, so DraggableListItemLayout compares its arguments itself.
        ListItemLayoutKt.DraggableListItemLayout(firstIcon, actualSecondIcon, isDismissed, actualOnSwipe, isEnabled,
                listItem, composerImpl, 0);
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // As in ListItem, the repeated call keeps the caller's changed and defaults masks.
            restartScope.updateScope(new SwipeableItemLambda(this, firstIcon, actualSecondIcon, isDismissed, actualOnSwipe,
                    isEnabled, listItem, changed, defaults));
        }
    }
}
