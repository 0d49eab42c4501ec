/*
 * Handles clicks on the phone-number screen, with the action code given at construction choosing
 * the behaviour. Action 0 puts the phone field into edit mode, and any other value saves the
 * entered number to the profile. Saving parses the input and runs the view model's profile update
 * as an RxJava Completable. PhoneNumberResultConsumer action 0 shows progress when the update
 * subscribes, and action 1 reports errors. The subscription joins the fragment's disposables.
 */
package com.dallenia.safepath.family.core.fragment.phonenumber;

import android.text.TextUtils;
import android.view.View;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;
import com.dallenia.safepath.family.core.activity.profile.ProfilePhoneNumberUpdater;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.device.DeviceTaskRunnable;
import com.dallenia.safepath.family.core.helpers.PhoneNumberInputHelper;


public final class PhoneNumberClickListener implements View.OnClickListener {

	public final int action;
	public final PhoneNumberFragment fragment;

	public PhoneNumberClickListener(PhoneNumberFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0: {
				PhoneNumberFragment fragment = this.fragment;
				int i = PhoneNumberFragment.defaultValue;
				NullChecks.checkNotNullParameter(fragment, "this$0");
				// Needs phoneNumberHelper to be set; before that, the click ends in the
				// uninitialized-property error.
				PhoneNumberInputHelper phoneNumberInputHelper = fragment.phoneNumberHelper;
				if (phoneNumberInputHelper != null) {
					phoneNumberInputHelper.displayPhoneNumberForEdit(null);
					return;
				}
				NullChecks.throwUninitializedPropertyAccessException("phoneNumberHelper");
				throw null;
			}
			default: {
				PhoneNumberFragment fragment = this.fragment;
				int i2 = PhoneNumberFragment.defaultValue;
				NullChecks.checkNotNullParameter(fragment, "this$0");
				Number profileId = fragment.profileId;
				// Without a profile id the click does nothing: there is no parse and no request.
				if (profileId != null) {
					long longValue = profileId.longValue();
					Phonenumber.PhoneNumber newPhoneParsed = null;
					try {
						// parseNumber() can throw NumberParseException without declaring it
						if (false) {
							throw (NumberParseException) null;
						}
						if (fragment.phoneNumberHelper == null) {
							NullChecks.throwUninitializedPropertyAccessException("phoneNumberHelper");
							throw null;
						} else if (!TextUtils.isEmpty(fragment.phoneNumberHelper.getPhoneInput())) {
							PhoneNumberInputHelper phoneNumberInputHelper2 = fragment.phoneNumberHelper;
							if (phoneNumberInputHelper2 != null) {
								newPhoneParsed = phoneNumberInputHelper2.parseNumber();
							} else {
								NullChecks.throwUninitializedPropertyAccessException("phoneNumberHelper");
								throw null;
							}
						}
						io.reactivex.rxjava3.disposables.CompositeDisposable bVar = fragment.disposables;
						// Completion goes to DeviceTaskRunnable action 2 and errors go to
						// PhoneNumberResultConsumer action 1; adding the subscription to
						// disposables lets the fragment cancel it.
						io.reactivex.rxjava3.core.Completable fetchProfile = fragment.getViewModel().fetchProfileAndNotify(longValue, new ProfilePhoneNumberUpdater(newPhoneParsed));
						io.reactivex.rxjava3.core.Completable create = fetchProfile.doOnSubscribe(new PhoneNumberResultConsumer(fragment, 0));
						io.reactivex.rxjava3.disposables.Disposable observer = create.subscribe(new DeviceTaskRunnable(fragment, 2), new PhoneNumberResultConsumer(fragment, 1));
						bVar.add(observer);
					} catch (NumberParseException e) {
						timber.log.Timber.e(e);
					}
				}
				return;
			}
		}
	}
}
