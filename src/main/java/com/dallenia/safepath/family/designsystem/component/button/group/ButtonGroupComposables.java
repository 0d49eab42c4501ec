package com.dallenia.safepath.family.designsystem.component.button.group;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle;
import com.dallenia.safepath.family.designsystem.component.button.group.internal.ButtonGroupLayout;

import kotlin.jvm.functions.Function3;

/**
 * Stateless holder for button-group composables. Every method shares one calling rule: `changed`
 * carries 3 bits of stability state per parameter, in declaration order, and bit i of `defaults`
 * means parameter i was omitted and takes its default.
 */
public final class ButtonGroupComposables {
    public static final ButtonGroupComposables INSTANCE = new ButtonGroupComposables();

    /**
     * Two stacked buttons inside the shared group layout. `topText`, `bottomText` and both click
     * handlers must be non-null. `scrollState` may be null and is null when omitted.
     */
    public final void DualButtons(ScrollState scrollState, String topText, boolean topAlternate, boolean topEnabled, kotlin.jvm.functions.Function0 topOnClick, String bottomText, boolean bottomAlternate, boolean bottomEnabled, kotlin.jvm.functions.Function0 bottomOnClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty;
        NullChecks.checkNotNullParameter(topText, "topText");
        NullChecks.checkNotNullParameter(topOnClick, "topOnClick");
        NullChecks.checkNotNullParameter(bottomText, "bottomText");
        NullChecks.checkNotNullParameter(bottomOnClick, "bottomOnClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1450568309);
        // A defaulted parameter is marked 6 in its slot, so it never forces recomposition.
        // Otherwise the composer is asked whether the value differs from the last call, giving 4
        // for changed and 2 for unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(scrollState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(topText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(topAlternate) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(topEnabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(topOnClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(bottomText) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.changed(bottomAlternate) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.changed(bottomEnabled) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composerImpl.changed(bottomOnClick) ? 67108864 : 33554432;
        }
        // The mask keeps the low two bits of each of the nine 3-bit slots. 38347922 is the value 2
        // repeated in all nine slots, so the body is skipped only when every argument is unchanged
        // and the composer allows skipping.
        if ((dirty & 0xb6db6db) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are applied only after dirty is computed, so an omitted argument is still
            // tracked by its default marker and not by its value.
            if ((defaults & 1) != 0) {
                scrollState = null;
            }
            if ((defaults & 4) != 0) {
                topAlternate = false;
            }
            if ((defaults & 8) != 0) {
                topEnabled = true;
            }
            if ((defaults & 64) != 0) {
                bottomAlternate = false;
            }
            if ((defaults & 128) != 0) {
                bottomEnabled = true;
            }
            // The content lambda gets `dirty` so the inner buttons can skip on their own. The
            // layout receives only the scrollState slot plus the fixed flag 48 for the lambda.
            ButtonGroupLayout.renderButtonGroup(scrollState, ComposableLambdaKt.composableLambda(composerImpl, -1589214452, true, new TwoButtonGroupLambda(topText, topAlternate, topEnabled, topOnClick, bottomText, bottomAlternate, bottomEnabled, bottomOnClick, dirty)), composerImpl, (dirty & 14) | 48);
        }
        // The restart callback is registered on both paths with the original `changed` and
        // `defaults`, not the resolved values. A later recomposition then recomputes the defaults
        // the same way.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrollableTwoButtonGroupUpdate(this, scrollState, topText, topAlternate, topEnabled, topOnClick, bottomText, bottomAlternate, bottomEnabled, bottomOnClick, changed, defaults));
        }
    }

    /**
     * One button plus caller-supplied `content` in the group layout. This uses six slots, so the
     * skip test below compares against 74898, which is the value 2 in six slots.
     */
    public final void ContentButton(ScrollState scrollState, String text, boolean alternate, boolean enabled, kotlin.jvm.functions.Function0 onClick, Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty;
        NullChecks.checkNotNullParameter(text, "text");
        NullChecks.checkNotNullParameter(onClick, "onClick");
        NullChecks.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-688253316);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(scrollState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(alternate) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(onClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(content) ? 131072 : 65536;
        }
        if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                scrollState = null;
            }
            if ((defaults & 4) != 0) {
                alternate = false;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            ButtonGroupLayout.renderButtonGroup(scrollState, ComposableLambdaKt.composableLambda(composerImpl, -373013485, true, new ContentTextButtonLambda(content, dirty, text, alternate, enabled, onClick)), composerImpl, (dirty & 14) | 48);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrollableButtonGroupUpdate(this, scrollState, text, alternate, enabled, onClick, content, changed, defaults));
        }
    }

    /**
     * One button with a chosen style. An omitted style becomes ACCENT and an omitted `enabled`
     * becomes true. This uses five slots, and 9362 in the skip test is the value 2 in five slots.
     */
    public final void StyledButton(ScrollState scrollState, String text, ButtonStyle buttonStyle, boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty;
        NullChecks.checkNotNullParameter(text, "text");
        NullChecks.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(34249450);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(scrollState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(buttonStyle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(onClick) ? 16384 : 8192;
        }
        if ((46811 & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                scrollState = null;
            }
            if ((defaults & 4) != 0) {
                buttonStyle = ButtonStyle.ACCENT;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            ButtonGroupLayout.renderButtonGroup(scrollState, ComposableLambdaKt.composableLambda(composerImpl, 1216749619, true, new TextButtonStyleLambda(text, buttonStyle, enabled, onClick, dirty)), composerImpl, (dirty & 14) | 48);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrollableStyledButtonUpdate(this, scrollState, text, buttonStyle, enabled, onClick, changed, defaults));
        }
    }
}
