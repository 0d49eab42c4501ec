package com.dallenia.safepath.family.designsystem.component.button.group.internal;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.jvm.functions.Function2;

public abstract class ButtonGroupLayout {
    public static final float ButtonGroupSpacing = 8;

    /**
     * Draws the content in a vertical column. The shadow modifier is applied only while the
     * remembered derived state reads true, and the column always gets a vertical padding of 16.
     */
    public static final void renderButtonGroup(ScrollState scrollState, Function2 content, Composer composer, int changed) {
        NullChecks.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(976408032);
        ButtonGroupColumnKt.ButtonGroupColumn(scrollState, content, composerImpl, 0);
        // Recomposing this scope calls the method again with the original changed flags.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ButtonGroupLayoutRestartLambda(scrollState, content, changed));
        }
    }
}
