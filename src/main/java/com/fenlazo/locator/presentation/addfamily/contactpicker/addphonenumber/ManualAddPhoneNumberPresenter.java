/*
 * Loads the member's name on start and checks the typed number on submit, handing each result to
 * the view. onStart looks the user up by the injected userId and shows the display name.
 * onPhoneNumberEntered trims the input and, when ClientFlags gives a phone region, accepts only a
 * number that libphonenumber parses and validates for that region.
 */
package com.fenlazo.locator.presentation.addfamily.contactpicker.addphonenumber;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.clientflags.ClientFlags;

import javax.inject.Inject;

/**
 * Shows whose number is asked for and hands back the typed number. Like a number picked from the
 * contacts, it is checked for the client's phone region when the client has one.
 */
public class ManualAddPhoneNumberPresenter extends BasePresenter<ManualAddPhoneNumberContract.View> implements ManualAddPhoneNumberContract.Presenter {
    public final String userId;
    public final UserFinderService userFinderService;

    @Inject
    public ManualAddPhoneNumberPresenter(String userId, UserFinderService userFinderService) {
        this.userId = userId;
        this.userFinderService = userFinderService;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The result is delivered on the main scheduler because it updates the view; a lookup
        // error is only logged, leaving the title unset.
        addDisposable(userFinderService.findUserById(userId)
                .observeOn(Rx2Schedulers.getMainScheduler())
                .subscribe(user -> getView().showUserName(user.getDisplayName()),
                        throwable -> Log.e(throwable, "user %s not found", userId)));
    }

    @Override
    public void onPhoneNumberEntered(String phoneNumber) {
        String number = phoneNumber.trim();
        String twoDigitCode = ClientFlags.get().phoneRegionCode;
        // With a null or empty region the trimmed text is returned unchecked.
        if (twoDigitCode != null && !twoDigitCode.isEmpty()) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber parsedNumber = null;
            try {
                Phonenumber.PhoneNumber candidate = phoneUtil.parse(number, twoDigitCode);
                if (phoneUtil.isValidNumber(candidate)) {
                    parsedNumber = candidate;
                }
            } catch (NumberParseException ex) {
                Log.e("Exception while parsing number: %s, %s", number, ex.getMessage());
            }
            // Parse failures and invalid numbers both end here: the dialog shows and no number is
            // returned.
            if (parsedNumber == null) {
                getView().showInvalidNumberDialog();
                return;
            }
            // A valid number goes back in E.164 form: a plus sign, the country code and the
            // national digits, with no spaces.
            number = phoneUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
        }
        getView().finishWithPhoneNumber(number);
    }
}
