package com.dallenia.safepath.family.designsystem.component.tooltip;

import androidx.compose.runtime.Composer;

import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;
import com.dallenia.safepath.family.designsystem.component.tooltip.internal.TooltipPopupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The visible tooltip's content inside the host: the bubble with the captured texts, icon, action
 * and close button in the tone's colours.
 */
final class TooltipRenderer$render$content$1 implements Function2<Composer, Integer, Unit> {
    private final TooltipState state;
    private final TooltipTone tone;
    private final TextSource title;
    private final TextSource body;
    private final Integer icon;
    private final TextAction action;
    private final boolean showCloseButton;
    private final int changed;

    TooltipRenderer$render$content$1(TooltipState state, TooltipTone tone, TextSource title, TextSource body,
            Integer icon, TextAction action, boolean showCloseButton, int changed) {
        this.state = state;
        this.tone = tone;
        this.title = title;
        this.body = body;
        this.icon = icon;
        this.action = action;
        this.showCloseButton = showCloseButton;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TooltipPopupKt.TooltipBubble(state, tone, title, body, icon, action, showCloseButton, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
