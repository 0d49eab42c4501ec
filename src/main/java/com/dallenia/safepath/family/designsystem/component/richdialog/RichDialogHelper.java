/*
 * Shows a dialog window whose body is a rich surface with an optional image, title, text and up to
 * three text actions, using the Compose calling convention of a changed mask with 3-bit slots per
 * parameter and a defaults mask. The method builds a dirty mask and skips when every input reads
 * unchanged. Otherwise it turns omitted arguments into null or a no-op dismiss, wraps the surface
 * in a tracked composable lambda and hands it to the platform Dialog. A restart lambda lets the
 * runtime re-run it with the same arguments.
 */
package com.dallenia.safepath.family.designsystem.component.richdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.designsystem.common.utils.models.ImageSource;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;

public final class RichDialogHelper {

	public static final RichDialogHelper instance = new RichDialogHelper();

	/**
	 * Slots in changed: onDismissRequest 14, imageSource 112, title 896, textSource 7168,
	 * firstAction 57344, secondAction 458752, thirdAction 3670016; firstAction is the only
	 * argument checked for null, and its defaults bit (16) only marks its slot, with no value put
	 * in its place.
	 */
	public final void RichDialog(kotlin.jvm.functions.Function0 onDismissRequest, ImageSource imageSource, String title, TextSource textSource, TextAction firstAction, TextAction secondAction, TextAction thirdAction, Composer composer, int changed, int defaults) {
		NullChecks.checkNotNullParameter(firstAction, "firstAction");
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(1443687235);
		int dismissDefault = defaults & 1;
		int dirty;
		kotlin.jvm.functions.Function0 currentOnDismiss;
		if (dismissDefault != 0) {
			dirty = changed | 6;
			currentOnDismiss = onDismissRequest;
		} else if ((changed & 14) == 0) {
			currentOnDismiss = onDismissRequest;
			dirty = (composerImpl.changed(onDismissRequest) ? 4 : 2) | changed;
		} else {
			currentOnDismiss = onDismissRequest;
			dirty = changed;
		}
		// imageSource is never passed to changed, so only its omitted case writes its slot (16,
		// the same value); a supplied image always blocks the skip below.
		int imageDefault = defaults & 2;
		if (imageDefault != 0) {
			dirty |= 16;
		}
		int titleDefault = defaults & 4;
		String currentTitle;
		if (titleDefault != 0) {
			dirty |= 384;
			currentTitle = title;
		} else {
			currentTitle = title;
			if ((changed & 896) == 0) {
				dirty |= composerImpl.changed(currentTitle) ? 256 : 128;
			}
		}
		int textDefault = defaults & 8;
		TextSource currentText;
		if (textDefault != 0) {
			dirty |= 3072;
			currentText = textSource;
		} else {
			currentText = textSource;
			if ((changed & 7168) == 0) {
				dirty |= composerImpl.changed(currentText) ? 2048 : 1024;
			}
		}
		if ((defaults & 16) != 0) {
			dirty |= 24576;
		} else if ((57344 & changed) == 0) {
			dirty |= composerImpl.changed(firstAction) ? 16384 : 8192;
		}
		int secondActionDefault = defaults & 32;
		TextAction currentSecondAction;
		if (secondActionDefault != 0) {
			dirty |= 196608;
			currentSecondAction = secondAction;
		} else {
			currentSecondAction = secondAction;
			if ((458752 & changed) == 0) {
				dirty |= composerImpl.changed(secondAction) ? 131072 : 65536;
			}
		}
		int thirdActionDefault = defaults & 64;
		TextAction currentThirdAction;
		if (thirdActionDefault != 0) {
			dirty |= 1572864;
			currentThirdAction = thirdAction;
		} else {
			currentThirdAction = thirdAction;
			if ((changed & 3670016) == 0) {
				dirty |= composerImpl.changed(thirdAction) ? 1048576 : 524288;
			}
		}
		ImageSource currentImage;
		// Skip recomposition when no input changed and the composer allows it
		if (imageDefault == 2 && (2995931 & dirty) == 599186 && composerImpl.getSkipping()) {
			// 599186 is 2+16+128+1024+8192+65536+524288, the same value in each of the seven
			// slots; when skipping, the raw arguments are kept for the restart lambda.
			composerImpl.skipToGroupEnd();
			currentImage = imageSource;
		} else {
			// Omitted arguments become null, and an omitted dismiss becomes the shared no-op
			// action, so the Dialog still receives a callback.
			if (dismissDefault != 0) {
				currentOnDismiss = NoOpAction.INSTANCE;
			}
			currentImage = imageDefault != 0 ? null : imageSource;
			currentTitle = titleDefault != 0 ? null : currentTitle;
			currentText = textDefault != 0 ? null : currentText;
			currentSecondAction = secondActionDefault != 0 ? null : currentSecondAction;
			currentThirdAction = thirdActionDefault != 0 ? null : currentThirdAction;
			// The whole dirty mask is handed to the content object along with the resolved values,
			// for use when the lambda composes.
			RichDialogSurfaceContent content = new RichDialogSurfaceContent(currentImage, currentTitle, dirty, currentText, firstAction, currentSecondAction, currentThirdAction);
			// The dialog window gets only the dismiss slot plus fixed static flags for the
			// properties and content arguments; the dialog is not held to the platform's default
			// width.
			AndroidDialog_androidKt.Dialog(currentOnDismiss, new DialogProperties(true, true, false), (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composerImpl, 1222821132, true, content), composerImpl, (dirty & 14) | 432, 0);
		}
		// Re-invoke this composable when its scope recomposes
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		// On restart the resolved values, including the no-op dismiss and nulls, go back together
		// with the original changed and defaults masks.
		if (scope != null) {
			scope.updateScope(new RichDialogForwarder(this, currentOnDismiss, currentImage, currentTitle, currentText, firstAction, currentSecondAction, currentThirdAction, changed, defaults));
		}
	}
}
