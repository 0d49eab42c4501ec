package com.dallenia.safepath.family.designsystem.component.button;

import androidx.compose.material3.e0;
import androidx.compose.material3.f0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.r;
import androidx.compose.ui.graphics.y;

import com.google.crypto.tink.internal.w;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.theme.DSColorScheme;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;

public final class ButtonComponent {
    public static final ButtonComponent instance = new ButtonComponent();

    /**
     * Draws a filled button in one of three styles; defaults bits mark parameters the caller left
     * out, and changed carries the caller's change flags.
     */
    public final void StyledButton(String text, ButtonStyle buttonStyle, boolean enabled, boolean loading, boolean showLoading, kotlin.jvm.functions.Function0 onClick, Composer mVar, int changed, int defaults) {
        NullChecks.checkNotNull(text, "text");
        NullChecks.checkNotNull(buttonStyle, "style");
        NullChecks.checkNotNull(onClick, "onClick");
        ComposerImpl w0Var = (ComposerImpl) mVar;
        w0Var.startRestartGroup(-1878709007);
        // Compose change flags, three bits per parameter
        int dirty;
        // Each parameter takes three bits of dirty, so text uses bits 0 to 2 and the next
        // parameter starts at bit 3, which is 8.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (w0Var.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= w0Var.changed(buttonStyle) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= w0Var.h(enabled) ? 256 : 128;
        }
        int loadingDefault = defaults & 8;
        if (loadingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= w0Var.h(loading) ? 2048 : 1024;
        }
        // showLoading has no static flag on its default path because its default is copied from
        // loading, so a defaulted value is always marked as changed.
        if ((57344 & changed) == 0) {
            dirty |= (defaults & 16) == 0 && w0Var.h(showLoading) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= w0Var.changed(onClick) ? 131072 : 65536;
        }
        // 374491 masks the low two bits of each of the six slots; 74898 means every slot reads
        // "unchanged", so the body is skipped only when nothing changed and the composer can skip.
        if ((374491 & dirty) == 74898 && w0Var.getSkipping()) {
            w0Var.skipToGroupEnd();
        } else {
            w0Var.Z();
            // When defaults were already applied in an earlier pass, showLoading's default is not
            // set again here and its flags are cleared.
            if ((changed & 1) != 0 && !w0Var.B()) {
                w0Var.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= ~57344;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                // showLoading must be defaulted after loading, because it takes loading's value
                // once that value has been resolved.
                if ((defaults & 16) != 0) {
                    dirty &= ~57344;
                    showLoading = loading;
                }
            }
            w0Var.v();
            // Shifting by 3 moves the style slot into bits 0 to 2, which is where toButtonColors
            // expects its own flags.
            int flagsBy3 = dirty >> 3;
            e0 buttonColors$component_button_release = buttonStyle.toButtonColors$component_button_release(w0Var, flagsBy3 & 14);
            androidx.compose.runtime.internal.e content = com.afollestad.materialdialogs.utils.a.z(w0Var, -1724198450, new ButtonLabelContent(text, dirty));
            int flagsBy9 = dirty >> 9;
            // The flags are moved into the callee's parameter order: enabled stays at bits 6 to 8,
            // loading shifts down 9 bits, showLoading shifts 9 bits into bits 3 to 5, and onClick
            // shifts 3 bits into bits 12 to 14.
            androidx.work.impl.model.f.a(loading, showLoading, enabled, buttonColors$component_button_release, onClick, content, w0Var, dirty & 896 | (flagsBy9 & 112 | (flagsBy9 & 14 | 196608)) | flagsBy3 & 57344);
        }
        ScopeUpdateScope scope = w0Var.endRestartGroup();
        if (scope != null) {
            // Stores a restart lambda so this call can run again with the same arguments when its
            // scope is invalidated.
            scope.updateScope(new StyledButtonRestart(this, text, buttonStyle, enabled, loading, showLoading, onClick, changed, defaults));
        }
    }

    /**
     * Draws a text only button whose content color is critical when destructive and accent high
     * contrast otherwise.
     */
    public final void TextButton(String text, boolean destructive, boolean enabled, ButtonTextSize textSize, kotlin.jvm.functions.Function0 onClick, Composer mVar, int changed, int defaults) {
        NullChecks.checkNotNull(text, "text");
        NullChecks.checkNotNull(onClick, "onClick");
        ComposerImpl w0Var = (ComposerImpl) mVar;
        w0Var.startRestartGroup(603363298);
        // Compose change flags, three bits per parameter
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (w0Var.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int destructiveDefault = defaults & 2;
        if (destructiveDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= w0Var.h(destructive) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= w0Var.h(enabled) ? 256 : 128;
        }
        int textSizeDefault = defaults & 8;
        ButtonTextSize size;
        if (textSizeDefault != 0) {
            dirty |= 3072;
            size = textSize;
        } else if ((changed & 7168) == 0) {
            size = textSize;
            dirty |= w0Var.changed(textSize) ? 2048 : 1024;
        } else {
            size = textSize;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= w0Var.changed(onClick) ? 16384 : 8192;
        }
        // With five slots the mask is 46811 and the "all unchanged" value is 9362.
        if ((46811 & dirty) == 9362 && w0Var.getSkipping()) {
            w0Var.skipToGroupEnd();
        } else {
            if (destructiveDefault != 0) {
                destructive = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (textSizeDefault != 0) {
                size = ButtonTextSize.BODY_1;
            }
            DSColorScheme colorScheme = DSThemes.getColorScheme(w0Var);
            // The disabled content color is the same color at half alpha.
            long c = y.c((destructive ? colorScheme.getCritical() : colorScheme.getAccentHighContrast()).value);
            // dirty >> 12 & 14 puts onClick in slot 0, enabled stays in slot 2, and the 805306368
            // bits mark the content lambda as static.
            w.d(onClick, null, enabled, null, f0.a(0L, c, 0L, r.b(c, 0.5F), w0Var, 5), null, null, null, null, com.afollestad.materialdialogs.utils.a.z(w0Var, -247412923, new TextButtonContent(size, dirty, text)), w0Var, dirty >> 12 & 14 | 805306368 | dirty & 896, 490);
        }
        ScopeUpdateScope scope = w0Var.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextButtonRestart(this, text, destructive, enabled, size, onClick, changed, defaults));
        }
    }

    /**
     * This is the same as StyledButton, but colors come from ButtonVariant and the label uses
     * ButtonTextContent.
     */
    public final void VariantButton(String text, ButtonVariant buttonStyle, boolean enabled, boolean loading, boolean showLoading, kotlin.jvm.functions.Function0 onClick, Composer mVar, int changed, int defaults) {
        NullChecks.checkNotNull(text, "text");
        NullChecks.checkNotNull(buttonStyle, "style");
        NullChecks.checkNotNull(onClick, "onClick");
        ComposerImpl w0Var = (ComposerImpl) mVar;
        w0Var.startRestartGroup(1020704987);
        // Compose change flags, three bits per parameter
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (w0Var.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= w0Var.changed(buttonStyle) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= w0Var.h(enabled) ? 256 : 128;
        }
        int loadingDefault = defaults & 8;
        if (loadingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= w0Var.h(loading) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= (defaults & 16) == 0 && w0Var.h(showLoading) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= w0Var.changed(onClick) ? 131072 : 65536;
        }
        if ((374491 & dirty) == 74898 && w0Var.getSkipping()) {
            w0Var.skipToGroupEnd();
        } else {
            w0Var.Z();
            if ((changed & 1) != 0 && !w0Var.B()) {
                w0Var.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= ~57344;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                // showLoading follows the resolved loading value, so this step must come after the
                // loading default.
                if ((defaults & 16) != 0) {
                    dirty &= ~57344;
                    showLoading = loading;
                }
            }
            w0Var.v();
            int flagsBy3 = dirty >> 3;
            e0 buttonColors$component_button_release = buttonStyle.toButtonColors$component_button_release(w0Var, flagsBy3 & 14);
            androidx.compose.runtime.internal.e content = com.afollestad.materialdialogs.utils.a.z(w0Var, 112415800, new ButtonTextContent(text, dirty));
            int flagsBy9 = dirty >> 9;
            androidx.work.impl.model.f.a(loading, showLoading, enabled, buttonColors$component_button_release, onClick, content, w0Var, dirty & 896 | (flagsBy9 & 112 | (flagsBy9 & 14 | 196608)) | flagsBy3 & 57344);
        }
        ScopeUpdateScope scope = w0Var.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VariantButtonRestart(this, text, buttonStyle, enabled, loading, showLoading, onClick, changed, defaults));
        }
    }
}
