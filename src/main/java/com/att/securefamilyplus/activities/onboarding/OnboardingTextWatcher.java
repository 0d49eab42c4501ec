/*
 * Reacts to text edits for three different fields, chosen by mode, with target and other holding
 * the objects each mode acts on. Mode 0 serves the ask-number activity: edits refresh its next
 * button and recolor the button passed as other. Mode 1 formats a phone number field:
 * beforeTextChanged records how many characters are being inserted, and afterTextChanged uses that
 * count to decide whether to format. Any other mode drives a name dialog's clear icon and field
 * state from whether the text is blank.
 */
package com.att.securefamilyplus.activities.onboarding;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.att.securefamilyplus.ui.PhoneNumberATTEditText;
import com.att.securefamilyplus.ui.PhoneNumberInputFilter;
import com.dallenia.safepath.family.core.dialog.ChangeProfileNameDialog;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;

import java.util.Arrays;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class OnboardingTextWatcher implements TextWatcher {
    public final int mode;
    /**
     * Per mode, target holds the ask-number activity (0), the phone field (1) or a
     * PhoneNumberBinding (otherwise). other holds the button, a phone field, or the
     * ChangeProfileNameDialog.
     */
    public final Object target;
    public final Object other;

    public OnboardingTextWatcher(int i, Object obj, Object otherObj) {
        this.mode = i;
        this.target = obj;
        this.other = otherObj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(editable, "editable");
                ((CreateAccountCricketAskNumberActivity) obj).checkNextInButton();
                return;
            case 1:
                PhoneNumberATTEditText phoneNumberATTEditText = (PhoneNumberATTEditText) obj;
                // Guards against re-entry: formatNumber edits the Editable, which calls this
                // watcher again, and the flag makes that nested call return at once.
                if (!phoneNumberATTEditText.isFormatting) {
                    phoneNumberATTEditText.isFormatting = true;
                    // afterCount holds the after argument of the last beforeTextChanged call. It
                    // is 0 when text is only removed, so deletions leave the text unformatted,
                    // while typing one digit gives 1 and formats.
                    if (phoneNumberATTEditText.afterCount != 0) {
                        if (editable != null) {
                            // setFilters replaces all of the Editable's filters with a single
                            // PhoneNumberInputFilter.
                            editable.setFilters((InputFilter[]) new PhoneNumberInputFilter[]{new PhoneNumberInputFilter()});
                        }
                        // Formatting uses the format type for Locale.US, whatever the device
                        // locale is.
                        PhoneNumberUtils.formatNumber(editable, PhoneNumberUtils.getFormatTypeForLocale(Locale.US));
                    }
                    phoneNumberATTEditText.isFormatting = false;
                    return;
                }
                return;
            default:
                ComposeUpdater.handleTextChange(editable);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(charSequence, "s");
                return;
            case 1:
                ((PhoneNumberATTEditText) this.target).afterCount = after;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int currentMode = this.mode;
        Object obj = this.target;
        Object otherObj = this.other;
        switch (currentMode) {
            case 0:
                NullChecks.checkNotNullParameter(charSequence, "s");
                ((CreateAccountCricketAskNumberActivity) obj).updateButtonTextColor(charSequence, (Button) otherObj);
                return;
            case 1:
                // This mode reads its field from other, not target, and appends LengthFilter(12)
                // after the existing filters. On every change, n filters become n + 1, with the
                // new one last.
                TextView phoneNumberATTEditText = (PhoneNumberATTEditText) otherObj;
                InputFilter[] filters = phoneNumberATTEditText.getFilters();
                NullChecks.checkNotNullExpressionValue(filters, "getFilters(...)");
                InputFilter.LengthFilter[] lengthFilterArr = {new InputFilter.LengthFilter(12)};
                int length = filters.length;
                Object[] copyOf = Arrays.copyOf(filters, length + 1);
                System.arraycopy(lengthFilterArr, 0, copyOf, length, 1);
                NullChecks.checkNotNull(copyOf);
                phoneNumberATTEditText.setFilters((InputFilter[]) copyOf);
                return;
            default:
                // Null or blank text, such as only spaces, takes the empty path below. Any visible
                // character shows the clear icon and applies the dialog's expand ratio as alpha.
                if (!(charSequence == null || StringsKt.isBlank(charSequence))) {
                    PhoneNumberBinding phoneNumberBinding = (PhoneNumberBinding) obj;
                    // The name dialog's binding (layout type 8) holds its clear icon as flagImageView.
                    ImageView imageView = (ImageView) phoneNumberBinding.flagImageView;
                    NullChecks.checkNotNullExpressionValue(imageView, "clearText");
                    imageView.setVisibility(View.VISIBLE);
                    ((TextView) phoneNumberBinding.phoneNumberEditText).setAlpha(((ChangeProfileNameDialog) otherObj).getExpandRatio());
                    ((TextView) phoneNumberBinding.phoneNumberEditText).setClickable(true);
                    return;
                }
                PhoneNumberBinding emptyBinding = (PhoneNumberBinding) obj;
                ImageView clearImageView = (ImageView) emptyBinding.flagImageView;
                NullChecks.checkNotNullExpressionValue(clearImageView, "clearText");
                // GONE rather than INVISIBLE, so the icon also gives up its layout space.
                clearImageView.setVisibility(View.GONE);
                ((TextView) emptyBinding.phoneNumberEditText).setAlpha(((ChangeProfileNameDialog) otherObj).getCollapseRatio());
                ((TextView) emptyBinding.phoneNumberEditText).setClickable(false);
                return;
        }
    }
}
