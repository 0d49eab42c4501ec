/*
 * Holds one call's arguments to TooltipRenderer.render so the Compose runtime can call render
 * again when this scope is invalidated; each invoke replays exactly these captured values with
 * whatever composer it is handed.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip;

import androidx.compose.runtime.Composer;

import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TooltipRenderer.render (hidden path): re-runs it with the captured arguments,
 * bit 0 forced on the change flags and the default bits kept.
 */
final class TooltipRenderer$render$1 implements Function2<Composer, Integer, Unit> {
    /**
     * render is an instance method, so the replay needs the same renderer it was first called on.
     */
    private final TooltipRenderer receiver;
    private final TooltipState state;
    private final TooltipTone tone;
    private final String tooltipId;
    private final TextSource title;
    private final TextSource body;
    private final Integer icon;
    private final TextAction action;
    private final boolean showCloseButton;
    private final boolean dismissible;
    /**
     * Change flags of the first call; changed | 1 alters only the low bit before
     * updateChangedFlags sees it, leaving the per-parameter bits above it as they were.
     */
    private final int changed;
    /**
     * Which parameters took their defaults on the first call; passed through untouched so the
     * replay takes the same defaults.
     */
    private final int defaults;

    TooltipRenderer$render$1(TooltipRenderer receiver, TooltipState state, TooltipTone tone, String tooltipId,
            TextSource title, TextSource body, Integer icon, TextAction action, boolean showCloseButton,
            boolean dismissible, int changed, int defaults) {
        this.receiver = receiver;
        this.state = state;
        this.tone = tone;
        this.tooltipId = tooltipId;
        this.title = title;
        this.body = body;
        this.icon = icon;
        this.action = action;
        this.showCloseButton = showCloseButton;
        this.dismissible = dismissible;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The Integer argument is never read; the flags come only from the captured changed value.
        receiver.render(state, tone, tooltipId, title, body, icon, action, showCloseButton, dismissible, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // Function2 must return a value, so the Kotlin Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
