/*
 * Reads the phone number a user typed into a screen's phone number field. The constructor checks
 * its arguments and keeps the context. setUp must hand over the screen's views before getDigits
 * can return anything but an empty string.
 */
package com.att.securefamilyplus.helpers;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.ui.PhoneNumberATTEditText;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class PhoneNumberInputHelper {

    public View view;

    /**
     * Set only by setUp; while it is null, getDigits returns an empty string.
     */
    public PhoneNumberATTEditText phoneNumberEditText;

    public final Context context;
    public final boolean isCountryCodeFixed;

    public final Integer defaultCountryCode;

    public PhoneNumberInputHelper(Context context, ApptentiveSettingsProvider apptentiveSettingsProvider) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "clientConfigurationService");
        this.context = context;
        this.isCountryCodeFixed = false;
        this.defaultCountryCode = null;
        ClientConfigAccessor clientConfigAccessor = (ClientConfigAccessor) apptentiveSettingsProvider;
        TextUtils.isEmpty(clientConfigAccessor.getDefaultCountryCode2());
        if (clientConfigAccessor.getDefaultCountryCode2() == null) {
            NullChecks.checkNotNullExpressionValue(CheckUtils.getCountryIso(context), "getCountryIso(...)");
        }
    }

    /**
     * Takes the screen's phone number views: the container and the included number field, whose
     * content is the number's edit text.
     */
    public final void setUp(View container, com.att.securefamilyplus.databinding.AppBarBinding phoneNumberBinding) {
        this.view = container;
        this.phoneNumberEditText = (PhoneNumberATTEditText) phoneNumberBinding.contentBinding;
    }

    // Entered phone number without dashes, trimmed; empty when nothing was entered.
    public final String getDigits() {
        PhoneNumberATTEditText phoneNumberATTEditText = this.phoneNumberEditText;
        String str = "";
        // A missing field or missing text both yield an empty string, never null.
        if (phoneNumberATTEditText != null) {
            Editable text = phoneNumberATTEditText.getText();
            if (text != null) {
                // Dashes are removed before trimming, so "555-123-4567 " becomes "5551234567";
                // inner spaces are kept because trim only strips the ends.
                String digits = text.toString().replace("-", "").trim();
                if (digits != null) {
                    str = digits;
                }
            }
        }
        return str;
    }
}
