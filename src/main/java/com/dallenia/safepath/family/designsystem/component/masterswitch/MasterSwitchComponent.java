/*
 * Composable entry points for a master switch row, written in the Compose calling convention: each
 * call takes a Composer, a changed mask with one 3-bit slot per parameter, and a defaults mask
 * with one bit per omitted parameter. MasterSwitch builds a dirty mask, skips when nothing
 * changed, and otherwise fills defaults and draws MasterSwitchRow. MasterSwitchWithState reads the
 * checked value from a MutableState and sends changes back through a remembered callback into
 * MasterSwitch. Both register a restart lambda so the runtime can re-run them with the same
 * arguments.
 */
package com.dallenia.safepath.family.designsystem.component.masterswitch;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;

import com.dallenia.safepath.family.designsystem.component.masterswitch.internal.MasterSwitchLayouts;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MasterSwitchComponent {

	/**
	 * Single shared instance; the class has no instance fields, so all per-call state lives in the
	 * Composer.
	 */
	public static final MasterSwitchComponent instance = new MasterSwitchComponent();

	/**
	 * Slots in changed follow this order: checked 14, enabled 112, title 896, labelPosition 7168,
	 * subtitle 57344, items 458752, onCheckChange 3670016; defaults bits 1, 2, 4 up to 64 mark the
	 * same parameters as omitted.
	 */
	public final void MasterSwitch(boolean checked, boolean enabled, String title, LabelPosition labelPosition, String subtitle, List items, Function1 onCheckChange, Composer composer, int changed, int defaults) {
		NullChecks.checkNotNullParameter(onCheckChange, "onCheckChange");
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-1571469742);
		int checkedDefault = defaults & 1;
		int dirty;
		// An omitted parameter fills its slot with the static value (6 here); otherwise, when the
		// caller left the slot empty, composerImpl.changed chooses 4 (changed) or 2 (same), and a
		// slot the caller filled is kept.
		if (checkedDefault != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = (composerImpl.changed(checked) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		int enabledDefault = defaults & 2;
		if (enabledDefault != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= composerImpl.changed(enabled) ? 32 : 16;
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
		int labelPositionDefault = defaults & 8;
		LabelPosition currentLabelPosition;
		if (labelPositionDefault != 0) {
			dirty |= 3072;
			currentLabelPosition = labelPosition;
		} else {
			currentLabelPosition = labelPosition;
			if ((changed & 7168) == 0) {
				dirty |= composerImpl.changed(currentLabelPosition) ? 2048 : 1024;
			}
		}
		int subtitleDefault = defaults & 16;
		String currentSubtitle;
		if (subtitleDefault != 0) {
			dirty |= 24576;
			currentSubtitle = subtitle;
		} else {
			currentSubtitle = subtitle;
			if ((57344 & changed) == 0) {
				dirty |= composerImpl.changed(currentSubtitle) ? 16384 : 8192;
			}
		}
		// items is never passed to changed, so only its omitted case writes its slot (65536, the
		// same value in slot 5); a supplied list always blocks the skip below.
		int itemsDefault = defaults & 32;
		if (itemsDefault != 0) {
			dirty |= 65536;
		}
		int onCheckChangeDefault = defaults & 64;
		if (onCheckChangeDefault != 0) {
			dirty |= 1572864;
		} else if ((changed & 3670016) == 0) {
			dirty |= composerImpl.changed(onCheckChange) ? 1048576 : 524288;
		}
		List currentItems;
		// Skip recomposition when no input changed and the composer allows it
		if (itemsDefault == 32 && (2995931 & dirty) == 599186 && composerImpl.getSkipping()) {
			// 599186 is 2+16+128+1024+8192+65536+524288, the same value in each of the seven
			// slots, so one changed or uncertain parameter forces a full run; when skipping, the
			// caller's raw arguments are kept for the restart lambda.
			composerImpl.skipToGroupEnd();
			currentItems = items;
		} else {
			// Defaults are substituted only after the skip test, and the row call below reorders
			// slots, e.g. enabled moves from 112 to 896 and labelPosition from 7168 to 458752.
			if (checkedDefault != 0) {
				checked = false;
			}
			if (enabledDefault != 0) {
				enabled = true;
			}
			currentTitle = titleDefault != 0 ? "" : currentTitle;
			currentLabelPosition = labelPositionDefault != 0 ? LabelPosition.Start : currentLabelPosition;
			currentSubtitle = subtitleDefault != 0 ? "" : currentSubtitle;
			if (itemsDefault != 0) {
				currentItems = kotlin.collections.CollectionsKt.emptyList();
			} else {
				currentItems = items;
			}
			// Bits are shifted to match the parameter order of MasterSwitchRow, which differs
			// from this method's order; e.g. the title slot 384 shifted left 3 lands in 896 at
			// position 2. 32768 marks items as static there.
			MasterSwitchLayouts.MasterSwitchRow(checked, currentTitle, enabled, currentSubtitle, currentItems, currentLabelPosition, onCheckChange, composerImpl, (dirty & 14) | 32768 | ((dirty >> 3) & 112) | ((dirty << 3) & 896) | ((dirty >> 3) & 7168) | ((dirty << 6) & 458752) | (dirty & 3670016));
		}
		// Re-invoke this composable when its scope recomposes
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		// A null scope means the runtime has no need to re-run this group; the lambda gets the
		// original changed and defaults so a restart rebuilds the same masks.
		if (scope != null) {
			scope.updateScope(new MasterSwitchContentLambda(this, checked, enabled, currentTitle, currentLabelPosition, currentSubtitle, currentItems, onCheckChange, changed, defaults));
		}
	}

	/**
	 * Same slot layout as MasterSwitch, with state in slot 0 in place of checked, plus slot 7
	 * (29360128) for the receiver itself, which defaults bit 128 covers.
	 */
	public final void MasterSwitchWithState(MutableState state, boolean enabled, String title, LabelPosition labelPosition, String subtitle, List items, Function1 onCheckChange, Composer composer, int changed, int defaults) {
		NullChecks.checkNotNullParameter(state, "state");
		NullChecks.checkNotNullParameter(onCheckChange, "onCheckChange");
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(1921256315);
		int dirty;
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		int enabledDefault = defaults & 2;
		if (enabledDefault != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= composerImpl.changed(enabled) ? 32 : 16;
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
		int labelPositionDefault = defaults & 8;
		LabelPosition currentLabelPosition;
		if (labelPositionDefault != 0) {
			dirty |= 3072;
			currentLabelPosition = labelPosition;
		} else {
			currentLabelPosition = labelPosition;
			if ((changed & 7168) == 0) {
				dirty |= composerImpl.changed(currentLabelPosition) ? 2048 : 1024;
			}
		}
		int subtitleDefault = defaults & 16;
		String currentSubtitle;
		if (subtitleDefault != 0) {
			dirty |= 24576;
			currentSubtitle = subtitle;
		} else {
			currentSubtitle = subtitle;
			if ((changed & 57344) == 0) {
				dirty |= composerImpl.changed(currentSubtitle) ? 16384 : 8192;
			}
		}
		int itemsDefault = defaults & 32;
		if (itemsDefault != 0) {
			dirty |= 65536;
		}
		int onCheckChangeDefault = defaults & 64;
		if (onCheckChangeDefault != 0) {
			dirty |= 1572864;
		} else if ((changed & 3670016) == 0) {
			dirty |= composerImpl.changed(onCheckChange) ? 1048576 : 524288;
		}
		if ((defaults & 128) != 0) {
			dirty |= 12582912;
		} else if ((29360128 & changed) == 0) {
			dirty |= composerImpl.changed(this) ? 8388608 : 4194304;
		}
		List currentItems;
		// Skip recomposition when no input changed and the composer allows it
		if (itemsDefault == 32 && (23967451 & dirty) == 4793490 && composerImpl.getSkipping()) {
			// 4793490 is MasterSwitch's 599186 plus 4194304, the same value for the receiver slot.
			composerImpl.skipToGroupEnd();
			currentItems = items;
		} else {
			if (enabledDefault != 0) {
				enabled = true;
			}
			currentTitle = titleDefault != 0 ? "" : currentTitle;
			if (labelPositionDefault != 0) {
				currentLabelPosition = LabelPosition.Start;
			}
			currentSubtitle = subtitleDefault != 0 ? "" : currentSubtitle;
			if (itemsDefault != 0) {
				currentItems = kotlin.collections.CollectionsKt.emptyList();
			} else {
				currentItems = items;
			}
			// Reading the state value here ties this group to the state, so a change to it re-runs
			// this composable; a null value would fail the Boolean unboxing.
			boolean checkedValue = (Boolean) state.getValue();
			composerImpl.startReplaceableGroup(511388516);
			// Both changed calls run, using | rather than ||, so each uses its slot on every pass;
			// the callback is rebuilt only when state or onCheckChange differ or nothing is stored
			// yet, which keeps one Function1 instance across recompositions so MasterSwitch can
			// see its callback as unchanged.
			boolean inputsChanged = composerImpl.changed(state) | composerImpl.changed(onCheckChange);
			Object remembered = composerImpl.rememberedValue();
			// Remember a callback that updates the state and forwards the change
			if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
				remembered = new CheckChangeLambda(state, onCheckChange);
				composerImpl.updateRememberedValue(remembered);
			}
			composerImpl.endReplaceableGroup();
			// defaults is 0 because every value is already resolved, so MasterSwitch fills nothing
			// and, since its skip needs an omitted items list, never skips from this caller; the
			// checked and onCheckChange slots are left out because those values come from the
			// state and the remembered callback.
			MasterSwitch(checkedValue, enabled, currentTitle, currentLabelPosition, currentSubtitle, currentItems, (Function1) remembered, composerImpl, 262144 | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (57344 & dirty) | (dirty & 29360128), 0);
		}
		// Re-invoke this composable when its scope recomposes
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// The restart lambda keeps the caller's onCheckChange, not the remembered wrapper, so
			// a re-run remembers again under the same key.
			scope.updateScope(new MasterSwitchStateLambda(this, state, enabled, currentTitle, currentLabelPosition, currentSubtitle, currentItems, onCheckChange, changed, defaults));
		}
	}
}
