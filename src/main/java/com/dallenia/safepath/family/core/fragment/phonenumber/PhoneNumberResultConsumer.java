/*
 * Serves as an RxJava Consumer for the phone-number save: action 0 runs when the save subscribes,
 * and any other action handles its error.
 */
package com.dallenia.safepath.family.core.fragment.phonenumber;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.PhoneNumberInputHelper;

import kotlin.reflect.f0;

public final class PhoneNumberResultConsumer implements io.reactivex.rxjava3.functions.Consumer {

	public final int action;
	public final PhoneNumberFragment fragment;

	public PhoneNumberResultConsumer(PhoneNumberFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void accept(Object obj) {
		switch (action) {
			case 0: {
				PhoneNumberFragment fragment = this.fragment;
				io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
				NullChecks.checkNotNullParameter(disposable, "it");
				// Progress is shown as soon as the save subscribes, before any result arrives.
				fragment.setProgressVisible(true);
				PhoneNumberInputHelper phoneNumberInputHelper = fragment.phoneNumberHelper;
				if (phoneNumberInputHelper != null) {
					com.google.firebase.b.hideKeyboard(phoneNumberInputHelper.phoneNumberEdit);
					return;
				}
				NullChecks.throwUninitializedPropertyAccessException("phoneNumberHelper");
				throw null;
			}
			default: {
				PhoneNumberFragment fragment = this.fragment;
				// Any non-zero action lands here and expects obj to be a Throwable, which is
				// logged before progress is turned off and the dialog opens.
				Throwable it = (Throwable) obj;
				NullChecks.checkNotNullParameter(it, "it");
				timber.log.Timber.e(it);
				fragment.setProgressVisible(false);
				fragment.showErrorDialogFor(f0.errorType(it));
				return;
			}
		}
	}
}
