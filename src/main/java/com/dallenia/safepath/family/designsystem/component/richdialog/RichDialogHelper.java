package com.dallenia.safepath.family.designsystem.component.richdialog;

import androidx.compose.runtime.i3;
import androidx.compose.runtime.m;
import androidx.compose.runtime.w0;
import androidx.compose.ui.window.c0;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.designsystem.common.utils.models.ImageSource;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction;
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource;

public final class RichDialogHelper {

	public static final RichDialogHelper instance = new RichDialogHelper();

	/**
	 * Only firstAction is required; every other part falls back to null or a no-op dismiss when
	 * omitted.
	 */
	public final void RichDialog(kotlin.jvm.functions.Function0 onDismissRequest, ImageSource imageSource, String title, TextSource textSource, TextAction firstAction, TextAction secondAction, TextAction thirdAction, m composer, int changed, int defaults) {
		NullChecks.checkNotNullParameter(firstAction, "firstAction");
		w0 composerImpl = (w0) composer;
		composerImpl.e0(1443687235);
		int dismissDefault = defaults & 1;
		int dirty;
		kotlin.jvm.functions.Function0 currentOnDismiss;
		if (dismissDefault != 0) {
			dirty = changed | 6;
			currentOnDismiss = onDismissRequest;
		} else if ((changed & 14) == 0) {
			currentOnDismiss = onDismissRequest;
			dirty = (composerImpl.i(onDismissRequest) ? 4 : 2) | changed;
		} else {
			currentOnDismiss = onDismissRequest;
			dirty = changed;
		}
		int imageDefault = defaults & 2;
		if (imageDefault != 0) {
			// 16 marks the image as uncertain, so a supplied image always prevents skipping.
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
				dirty |= composerImpl.g(currentTitle) ? 256 : 128;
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
				dirty |= composerImpl.g(currentText) ? 2048 : 1024;
			}
		}
		if ((defaults & 16) != 0) {
			dirty |= 24576;
		} else if ((57344 & changed) == 0) {
			dirty |= composerImpl.g(firstAction) ? 16384 : 8192;
		}
		int secondActionDefault = defaults & 32;
		TextAction currentSecondAction;
		if (secondActionDefault != 0) {
			dirty |= 196608;
			currentSecondAction = secondAction;
		} else {
			currentSecondAction = secondAction;
			if ((458752 & changed) == 0) {
				dirty |= composerImpl.g(secondAction) ? 131072 : 65536;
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
				dirty |= composerImpl.g(thirdAction) ? 1048576 : 524288;
			}
		}
		ImageSource currentImage;
		// Skip recomposition when no input changed and the composer allows it
		if (imageDefault == 2 && (2995931 & dirty) == 599186 && composerImpl.C()) {
			composerImpl.X();
			currentImage = imageSource;
		} else {
			if (dismissDefault != 0) {
				// An omitted dismiss callback becomes a no-op rather than null.
				currentOnDismiss = NoOpAction.INSTANCE;
			}
			currentImage = imageDefault != 0 ? null : imageSource;
			currentTitle = titleDefault != 0 ? null : currentTitle;
			currentText = textDefault != 0 ? null : currentText;
			currentSecondAction = secondActionDefault != 0 ? null : currentSecondAction;
			currentThirdAction = thirdActionDefault != 0 ? null : currentThirdAction;
			// The dirty bits are passed on so the content can reuse the change flags of these
			// parameters.
			RichDialogSurfaceContent content = new RichDialogSurfaceContent(currentImage, currentTitle, dirty, currentText, firstAction, currentSecondAction, currentThirdAction);
			// The dialog window gets only the dismiss slot plus fixed static flags for the
			// properties and content arguments.
			RxSchedulers.showDialog(currentOnDismiss, new c0(false, 4), com.afollestad.materialdialogs.utils.a.z(composerImpl, 1222821132, content), composerImpl, (dirty & 14) | 432, 0);
		}
		// Re-invoke this composable when its scope recomposes
		i3 scope = composerImpl.w();
		if (scope != null) {
			scope.d = new RichDialogForwarder(this, currentOnDismiss, currentImage, currentTitle, currentText, firstAction, currentSecondAction, currentThirdAction, changed, defaults);
		}
	}
}
