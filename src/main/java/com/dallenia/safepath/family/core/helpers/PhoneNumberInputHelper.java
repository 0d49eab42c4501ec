/*
 * Drives the phone number entry views: a number field, a region field, a calling code label, a
 * flag and an optional icon. It parses and formats numbers with libphonenumber. bindViews must run
 * before the other view methods have any effect, because every view field starts null. The region
 * chosen in the constructor seeds the country display. It also decides whether the user may pick a
 * country, and whether parsing uses the typed region or requires a leading +. setCountry keeps
 * exactly one formatting watcher on the number field, rebuilt for each new region.
 */
package com.dallenia.safepath.family.core.helpers;

import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.google.i18n.phonenumbers.NumberParseException;
import com.dallenia.safepath.family.core.data.model.Country;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener;

import java.util.Locale;
import java.util.Objects;

public final class PhoneNumberInputHelper {
    public View containerView;
    public final Context context;
    /**
     * The configured default country if one is set, otherwise the value CheckUtils.getCountryIso
     * gives for the context.
     */
    public final String defaultRegion;
    /**
     * True only when client configuration supplies a non-empty default country. This flag hides
     * the country picker and changes parsing and display.
     */
    public final boolean hasDefaultRegion;
    public final Integer iconResId;
    public ImageView iconView;
    public PhoneNumberFormattingTextWatcher phoneFormatter;
    public EditText phoneNumberEdit;
    public TextView countryCodeView;
    public ImageView flagView;
    public EditText countryIsoEdit;

    public PhoneNumberInputHelper(Context context, ApptentiveSettingsProvider apptentiveSettingsProvider, Integer iconResId) {
        this.context = context;
        ClientConfigAccessor clientConfigAccessor = (ClientConfigAccessor) apptentiveSettingsProvider;
        boolean hasRegion = !TextUtils.isEmpty(clientConfigAccessor.getDefaultCountryCode2());
        this.hasDefaultRegion = hasRegion;
        if (hasRegion) {
            this.defaultRegion = clientConfigAccessor.getDefaultCountryCode2();
        } else {
            this.defaultRegion = CheckUtils.getCountryIso(context);
        }
        this.iconResId = iconResId;
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        TextView textView = this.phoneNumberEdit;
        if (textView != null) {
            textView.addTextChangedListener(textWatcher);
        }
    }

    /**
     * With a configured region, parse is first tried with a null region, which accepts only
     * numbers written with a leading +. Otherwise it is tried with the region typed in the region
     * field. Either way, a failure retries once with defaultRegion, and an exception from that
     * retry propagates to the caller.
     */
    public com.google.i18n.phonenumbers.Phonenumber.PhoneNumber parseNumber() throws NumberParseException {
        com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
        try {
            if (this.hasDefaultRegion) {
                return phoneNumberUtil.parse(getPhoneInput(), null);
            }
            String phoneInput = getPhoneInput();
            return phoneNumberUtil.parse(phoneInput, getRegionCode());
        } catch (NumberParseException unused) {
            String phoneInput2 = getPhoneInput();
            return phoneNumberUtil.parse(phoneInput2, this.defaultRegion);
        }
    }

    /** The typed number as parsed by parseNumber, or null when it does not parse. */
    public com.google.i18n.phonenumbers.Phonenumber.PhoneNumber getPhoneNumber() {
        try {
            return parseNumber();
        } catch (NumberParseException e) {
            timber.log.Timber.d(e);
            return null;
        }
    }

    /**
     * Trimmed number text, or null before bindViews.
     */
    public String getPhoneInput() {
        EditText editText = this.phoneNumberEdit;
        if (editText != null) {
            return editText.getText().toString().trim();
        }
        return null;
    }

    /**
     * The region field is upper-cased with the default locale, so "gb" typed there becomes "GB",
     * the form libphonenumber expects.
     */
    public String getRegionCode() {
        EditText editText = this.countryIsoEdit;
        if (editText != null) {
            return editText.getText().toString().trim().toUpperCase(Locale.getDefault());
        }
        return null;
    }

    public void setCountry(Country country) {
        // A country without an ISO code or calling code is ignored completely, and nothing on
        // screen changes.
        if (country != null && country.getISO() != null && country.getCode() != null) {
            TextView textView = this.countryIsoEdit;
            if (textView != null) {
                textView.setText(country.getISO());
                // The old formatter is removed before a new one is added, so exactly one
                // PhoneNumberFormattingTextWatcher stays attached. It formats for the region just
                // written to the region field.
                PhoneNumberFormattingTextWatcher phoneNumberFormattingTextWatcher = this.phoneFormatter;
                if (phoneNumberFormattingTextWatcher != null) {
                    TextView textView2 = this.phoneNumberEdit;
                    if (textView2 != null) {
                        textView2.removeTextChangedListener(phoneNumberFormattingTextWatcher);
                    }
                }
                this.phoneFormatter = new PhoneNumberFormattingTextWatcher(getRegionCode());
                addTextWatcher(this.phoneFormatter);
            }
            TextView textView3 = this.countryCodeView;
            if (textView3 != null) {
                textView3.setText(country.getCode());
            }
            ImageView imageView = this.flagView;
            if (imageView != null) {
                imageView.setImageDrawable(country.getDrawable(this.context));
            }
        }
    }

    public void setPhoneText(String str) {
        TextView textView;
        if (str != null && (textView = this.phoneNumberEdit) != null) {
            textView.setText(str);
        }
    }

    public void setCountryByCode(String regionCode) {
        // The display name comes from a Locale built from the region alone. The calling code comes
        // from libphonenumber, which returns 0 for a region it does not know.
        Locale locale = new Locale("", regionCode);
        setCountry(new Country(locale.getDisplayCountry(), regionCode, com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode)));
    }

    /**
     * Stores the views from the binding, shows the container and fills the country views from
     * defaultRegion. It then either hides the country picker when a region is configured, or makes
     * the code, region and flag views share one click listener.
     */
    public void bindViews(ViewGroup viewGroup, PhoneNumberBinding phoneNumberBinding) {
        this.containerView = viewGroup;
        this.phoneNumberEdit = (EditText) phoneNumberBinding.phoneNumberEditText;
        this.countryCodeView = (TextView) phoneNumberBinding.countryCodeNumberText;
        this.countryIsoEdit = (EditText) phoneNumberBinding.regionEditText;
        this.flagView = (ImageView) phoneNumberBinding.flagImageView;
        this.iconView = (ImageView) phoneNumberBinding.iconImageView;
        Context context = this.context;
        if (CheckUtils.check(context)) {
            View view = this.containerView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            View view2 = this.containerView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
        }
        setCountryByCode(this.defaultRegion);
        if (this.hasDefaultRegion) {
            View view3 = this.countryCodeView;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
            ImageView imageView = this.flagView;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, 15);
            View view4 = this.countryCodeView;
            if (view4 != null) {
                view4.setOnClickListener(dispatchingClickListener);
            }
            View view5 = this.countryIsoEdit;
            if (view5 != null) {
                view5.setOnClickListener(dispatchingClickListener);
            }
            View view6 = this.flagView;
            if (view6 != null) {
                view6.setOnClickListener(dispatchingClickListener);
            }
            TextView textView = this.countryCodeView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            ImageView imageView2 = this.flagView;
            if (imageView2 != null) {
                imageView2.setVisibility(View.VISIBLE);
            }
        }
        // iconView is used here without a null check, so the binding must supply it whenever an
        // icon resource is given.
        if (this.iconResId != null) {
            this.iconView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, this.iconResId.intValue()));
            this.iconView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null number clears the field and restores the default country. Otherwise the country
     * switches to the number's region. The text is in international format only when a configured
     * region differs from the number's region, and otherwise it is the national significant
     * number, which is plain digits with no formatting. Example: with "US" configured, a +44
     * number shows as "+44 …" and the country becomes "GB".
     */
    public void displayPhoneNumber(com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber) {
        com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
        String str = this.defaultRegion;
        if (phoneNumber != null) {
            String regionCode = phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.getCountryCode());
            String international = phoneNumberUtil.format(phoneNumber, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            String national = phoneNumberUtil.getNationalSignificantNumber(phoneNumber);
            if (this.hasDefaultRegion && !Objects.equals(regionCode, str)) {
                setPhoneText(international);
            } else {
                setPhoneText(national);
            }
            setCountryByCode(regionCode);
            return;
        }
        setPhoneText("");
        setCountryByCode(str);
    }

    /**
     * Like displayPhoneNumber, but the national case uses NATIONAL formatting and moves the cursor
     * to the end of the text. A null number clears only the text and leaves the country as it was.
     */
    public void displayPhoneNumberForEdit(com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber) {
        com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
        if (phoneNumber != null) {
            String regionCode = phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.getCountryCode());
            String international = phoneNumberUtil.format(phoneNumber, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            String national = phoneNumberUtil.format(phoneNumber, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            if (this.hasDefaultRegion && !Objects.equals(regionCode, this.defaultRegion)) {
                setPhoneText(international);
            } else {
                setPhoneText(national);
                EditText editText = this.phoneNumberEdit;
                // phoneNumberEdit is dereferenced without a null check, so this needs bindViews to
                // have run.
                editText.setSelection(editText.length());
            }
            setCountryByCode(regionCode);
            return;
        }
        setPhoneText("");
    }

    /**
     * Every call makes the views non-clickable and non-focusable, whatever the argument. The
     * argument only decides whether they are also dimmed to half opacity. All four views must
     * already be bound.
     */
    public void setFieldsEnabled(boolean dimmed) {
        this.countryCodeView.setClickable(false);
        this.flagView.setClickable(false);
        this.countryIsoEdit.setFocusable(false);
        this.phoneNumberEdit.setFocusable(false);
        if (dimmed) {
            this.countryCodeView.setAlpha(0.5f);
            this.flagView.setAlpha(0.5f);
            this.countryIsoEdit.setAlpha(0.5f);
            this.phoneNumberEdit.setAlpha(0.5f);
        }
    }
}
