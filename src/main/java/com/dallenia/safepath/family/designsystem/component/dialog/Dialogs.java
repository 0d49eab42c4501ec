/*
 * Three dialog composables run inside Compose restart groups. Each one works out which arguments
 * changed and skips its body when the change bits allow. Otherwise it fills in defaults, draws
 * through BillingDebugUtils, and registers a lambda carrying the same inputs for a restart.
 * AlertDialog goes to showAlertDialog. MessageDialog and LoadingDialog both go to
 * LoadingDialogContent; MessageDialog remembers its own holder and passes an empty success text
 * and EmptyLambda.EMPTY.
 */
package com.dallenia.safepath.family.designsystem.component.dialog;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.window.DialogProperties;

import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.utils.models.StringText;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;

public final class Dialogs {
    public static final Dialogs INSTANCE = new Dialogs();

    /**
     * changed holds one three-bit slot per parameter in declaration order, from title under mask
     * 14 to onDismissRequest under 1879048192. defaults has one bit per omitted parameter, from
     * bit 0 for title to bit 9 for onDismissRequest. Bit 0 of changed1 forces the body to run.
     */
    public final void AlertDialog(final String title, final TextSource description, final String positiveButtonText, boolean cancelable, final kotlin.jvm.functions.Function0 positiveOnClick, String negativeButtonText, boolean negativeCancelable, kotlin.jvm.functions.Function0 negativeOnClick, DialogProperties properties, kotlin.jvm.functions.Function0 onDismissRequest, Composer composer, final int changed, final int changed1, final int defaults) {
        NullChecks.checkNotNullParameter(title, "title");
        NullChecks.checkNotNullParameter(description, "description");
        NullChecks.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        NullChecks.checkNotNullParameter(positiveOnClick, "positiveOnClick");
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-2109875620);
        // Collect per-argument change bits for the restart group.
        int dirty;
        // An omitted argument fills its slot with 6. For a slot the caller left at zero, the
        // composer is asked: the slot gets 4 if the value changed and 2 if not. Each later block
        // repeats this three bits higher.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(description) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(positiveButtonText) ? 256 : 128;
        }
        // The default flags of the last six parameters are kept in locals because the body below
        // uses them to pick replacement values.
        int cancelableDefault = defaults & 8;
        if (cancelableDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(cancelable) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changed(positiveOnClick) ? 16384 : 8192;
        }
        int negativeTextDefault = defaults & 32;
        if (negativeTextDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= startRestartGroup.changed(negativeButtonText) ? 131072 : 65536;
        }
        int negativeCancelableDefault = defaults & 64;
        if (negativeCancelableDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= startRestartGroup.changed(negativeCancelable) ? 1048576 : 524288;
        }
        int negativeOnClickDefault = defaults & 128;
        if (negativeOnClickDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= startRestartGroup.changed(negativeOnClick) ? 8388608 : 4194304;
        }
        int propertiesDefault = defaults & 256;
        if (propertiesDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= startRestartGroup.changed(properties) ? 67108864 : 33554432;
        }
        int onDismissDefault = defaults & 512;
        if (onDismissDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= startRestartGroup.changed(onDismissRequest) ? 536870912 : 268435456;
        }
        // For every slot the mask keeps the lowest and highest bit, and the target wants only the
        // lowest, so 2 and 6 pass while 4 fails; bit 0 must also be clear. Example: a changed
        // positiveButtonText puts 256 in its slot and leaves bit 7 clear, so the test fails and
        // the dialog is drawn again.
        if ((1533916891 & dirty) == 306783378 && (changed1 & 1) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Omitted arguments become false for both cancel flags, null for the negative text,
            // the negative action and the dismiss action, and a DialogProperties built from
            // (false, false, true).
            boolean cancelable2 = cancelableDefault != 0 ? false : cancelable;
            String negativeText = negativeTextDefault != 0 ? null : negativeButtonText;
            boolean negativeCancelable2 = negativeCancelableDefault != 0 ? false : negativeCancelable;
            kotlin.jvm.functions.Function0 negativeAction = negativeOnClickDefault != 0 ? null : negativeOnClick;
            DialogProperties properties2 = propertiesDefault != 0 ? new DialogProperties(false, false, true) : properties;
            kotlin.jvm.functions.Function0 dismissAction = onDismissDefault != 0 ? null : onDismissRequest;
            // The callee swaps three adjacent pairs of parameters, so their slots move by three
            // bits. cancelable, negativeCancelable and properties move up one slot, and
            // positiveOnClick, negativeOnClick and onDismissRequest move down one. The other four
            // keep their slots.
            BillingDebugUtils.showAlertDialog(title, description, positiveButtonText, positiveOnClick, cancelable2, negativeText, negativeAction, negativeCancelable2, dismissAction, properties2, startRestartGroup, (dirty & 458752) | (dirty & 14) | (dirty & 112) | (dirty & 896) | ((dirty >> 3) & 7168) | ((dirty << 3) & 57344) | ((dirty >> 3) & 3670016) | ((dirty << 3) & 29360128) | ((dirty >> 3) & 234881024) | ((dirty << 3) & 1879048192), 0);
            // Storing the resolved values back means the restart lambda below captures what was
            // actually drawn.
            negativeOnClick = negativeAction;
            properties = properties2;
            cancelable = cancelable2;
            negativeButtonText = negativeText;
            negativeCancelable = negativeCancelable2;
            onDismissRequest = dismissAction;
        }
        // endRestartGroup gives null when there is no scope to restart; otherwise the lambda keeps
        // this instance, every argument and the original three masks.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogLambda(this, title, description, positiveButtonText, cancelable, positiveOnClick, negativeButtonText, negativeCancelable, negativeOnClick, properties, onDismissRequest, changed, changed1, defaults));
        }
    }

    /**
     * Only message takes part in skipping; the holder is remembered at this call site.
     */
    public final void MessageDialog(final TextSource message, Composer composer, final int changed) {
        int dirty;
        NullChecks.checkNotNullParameter(message, "message");
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-439258293);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 covers bit 0 plus the lowest and highest bit of message's slot, so the body is
        // skipped only when that slot reads 2 and nothing forces it.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // message moves from slot 0 to the callee's slot 1, and 3080 adds the fixed bits 8 and
            // 3072 to the holder slot and the close-request slot.
            BillingDebugUtils.LoadingDialogContent(DialogStateHolder.remember(startRestartGroup), message, new StringText(""), EmptyLambda.EMPTY, startRestartGroup, ((dirty << 3) & 112) | 3080);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogMessageContent(this, message, changed));
        }
    }

    /**
     * Bit 0 of defaults means no holder was passed; in that case one is remembered here.
     */
    public final void LoadingDialog(DialogStateHolder dialogStateHolder, final TextSource loadingMessage, final TextSource successMessage, final kotlin.jvm.functions.Function0 closeRequest, Composer composer, final int changed, final int defaults) {
        int dirty;
        NullChecks.checkNotNullParameter(loadingMessage, "loadingMessage");
        NullChecks.checkNotNullParameter(successMessage, "successMessage");
        NullChecks.checkNotNullParameter(closeRequest, "closeRequest");
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-899823556);
        int holderDefault = defaults & 1;
        if (holderDefault != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(loadingMessage) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(successMessage) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(closeRequest) ? 2048 : 1024;
        }
        // Skipping is possible only when the holder was omitted. 5851 and 1170 apply AlertDialog's
        // per-slot test to the four slots, so a caller-supplied holder always leads to a redraw.
        if (holderDefault == 1 && (dirty & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // Defaults are computed when bit 0 of changed is clear or the composer marks them
            // invalid; otherwise the defaults group is skipped. Either way, clearing mask 14 drops
            // the holder slot, so the callee gets a fixed 8 there.
            if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if (holderDefault != 0) {
                    dialogStateHolder = DialogStateHolder.remember(startRestartGroup);
                    dirty &= -15;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if (holderDefault != 0) {
                    dirty &= -15;
                }
            }
            startRestartGroup.endDefaults();
            BillingDebugUtils.LoadingDialogContent(dialogStateHolder, loadingMessage, successMessage, closeRequest, startRestartGroup, (dirty & 112) | 8 | (dirty & 896) | (dirty & 7168));
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda receives the holder actually used, so a restart passes that same instance
            // back.
            endRestartGroup.updateScope(new DialogStateLambda(this, dialogStateHolder, loadingMessage, successMessage, closeRequest, changed, defaults));
        }
    }
}
