/*
 * Acts as the RxJava Consumer for the preset-message streams, with the action code choosing the
 * case. Action 0 takes a validation result and starts a save. Actions 1 and 3 take the list
 * returned after a removal or a save. Action 2 and any other code pass a failed patch to
 * PresetMessageFragment.handlePatchError. Successful results update the fragment's list through
 * updateMessages, after an analytics event names the outcome.
 */
package com.dallenia.safepath.family.core.fragment.presetmessage;


import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.detail.DeviceUpdateFunction;
import com.dallenia.safepath.family.core.data.service.DeviceActionHandler;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

public final class PresetMessageResultConsumer implements io.reactivex.rxjava3.functions.Consumer {

	public final int action;
	public final PresetMessageFragment fragment;

	public PresetMessageResultConsumer(PresetMessageFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void accept(Object obj) {
		switch (action) {
			case 0: {
				PresetMessageFragment fragment = this.fragment;
				PresetMessageValidationResult validationResult = (PresetMessageValidationResult) obj;
				int i = PresetMessageFragment.DEFAULT_INT;
				fragment.getClass();
				// Only VALIDATION_OK starts a save; EMPTY_MESSAGE and LIMIT_REACHED open their
				// dialogs, and null falls to the final branch and does nothing.
				if (validationResult == PresetMessageValidationResult.VALIDATION_OK) {
					com.google.firebase.b.hideKeyboard(fragment.getActivity());
					fragment.binding.presetMessagesTitleEditText.clearFocus();
					io.reactivex.rxjava3.disposables.CompositeDisposable bVar = fragment.disposable;
					PresetMessageViewModel viewModel = fragment.viewModel;
					String deviceUdid = fragment.deviceUdid;
					// The field text is trimmed, so "  Hi " is saved as "Hi".
					String message = fragment.binding.presetMessagesTitleEditText.getText().toString().trim();
					viewModel.getClass();
					DeviceUpdateFunction updateFunction = new DeviceUpdateFunction(message, 6);
					// The device is patched with the message through DeviceUpdateFunction, and
					// DeviceActionHandler maps the result to the message list; the Maybe's empty
					// completion runs EMPTY_ACTION and does nothing.
					Maybe patchedDevice = ((DeviceServiceImpl) viewModel.repository).watchDevice(deviceUdid, updateFunction);
					DeviceActionHandler mapper = new DeviceActionHandler(12);
					Maybe presetMessages = patchedDevice.map(mapper);
					SchedulerProvider2 schedulerProvider2 = (SchedulerProvider2) fragment.schedulers;
					schedulerProvider2.getClass();
					Maybe observed = presetMessages.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
					SchedulerProvider2 schedulerProvider22 = (SchedulerProvider2) fragment.schedulers;
					schedulerProvider22.getClass();
					Maybe scheduled = observed.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
					// Success goes to action 3; errors go to action 4, which falls to the default
					// case.
					io.reactivex.rxjava3.disposables.Disposable observer = scheduled.subscribe(
							new PresetMessageResultConsumer(fragment, 3), new PresetMessageResultConsumer(fragment, 4), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
					bVar.add(observer);
					// Progress shows after subscribing; the success and error paths both turn it
					// off.
					fragment.setProgressVisible(true);
					return;
				} else if (validationResult == PresetMessageValidationResult.EMPTY_MESSAGE) {
					fragment.showErrorMessageDialog(fragment.getResources().getString(com.dallenia.safepath.family.shared.StringResourceIds.preset_messages_empty_message_error));
					return;
				} else if (validationResult == PresetMessageValidationResult.LIMIT_REACHED) {
					fragment.showErrorMessageDialog(fragment.getResources().getString(com.dallenia.safepath.family.shared.StringResourceIds.preset_messages_limit_error));
					return;
				} else {
					return;
				}
			}
			case 1: {
				PresetMessageFragment fragment = this.fragment;
				List messagePresets = (List) obj;
				fragment.analytics.broadcastEvent("PresetMessageRemovedSuccess");
				fragment.updateMessages(messagePresets);
				return;
			}
			case 2: {
				PresetMessageFragment.handlePatchError(this.fragment, (Throwable) obj);
				return;
			}
			case 3: {
				PresetMessageFragment fragment = this.fragment;
				List messagePresets2 = (List) obj;
				fragment.analytics.broadcastEvent("PresetMessageSavedSuccess");
				// The field is cleared only after a successful save, so a failed save keeps the
				// typed text.
				fragment.binding.presetMessagesTitleEditText.getText().clear();
				fragment.updateMessages(messagePresets2);
				return;
			}
			// Action 4, and any code not handled above, treats obj as a Throwable.
			default: {
				PresetMessageFragment.handlePatchError(this.fragment, (Throwable) obj);
				return;
			}
		}
	}
}
