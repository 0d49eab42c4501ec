package com.fenlazo.finder.android.core.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.util.java.Conf;

import java.util.regex.Pattern;

/**
 * This class provides functionality of autoformatting phone numbers typed into an edit text
 * according to a configured number mask.
 * <p/>
 * Selections are used to track the current location of the cursor whenever
 * the text is changed.
 *
 */
public class PhoneNumberTextWatcher implements TextWatcher {
    /**
     * These mask strings are read once when the class loads. Conf.needStr is relied on to supply
     * them before any watcher is created.
     */
    private static final String nanpStateCode = Conf.needStr("NANP_STATE_CODE");

    private static final String phoneNumberWithCountryCode = Conf.needStr("PHONE_NUMBER_WITH_COUNTRY_CODE");

    private static final String phoneNumberWithoutCountryCode = Conf.needStr("PHONE_NUMBER_WITHOUT_COUNTRY_CODE");

    private TrackedEditText editText;

    /**
     * Set to false during formatInput so that edits made inside it, which fire afterTextChanged
     * again, do not start a nested format.
     */
    boolean isFormatting = true;
    int previousLength = 0;

    private String numberMask = phoneNumberWithoutCountryCode;

    public PhoneNumberTextWatcher(TrackedEditText editText) {
        this.editText = editText;
        applyLengthFilter(this.editText.getText());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Recorded before each change so that formatInput can tell a deletion, where the old
        // length is longer than the new one, from an insertion.
        previousLength = s.length();
    }

    /**
     * This method is used to apply length filter to the input keypad.
     * The input is limited to the length of the number mask, which depends on whether
     * the number starts with the state code.
     */
    private void applyLengthFilter(CharSequence s) {
        // Input starting with the state code switches to the longer mask. The length filter is
        // reset on every change to match the mask in use.
        if (s != null && s.toString().startsWith(nanpStateCode)) {
            numberMask = phoneNumberWithCountryCode;
        } else {
            numberMask = phoneNumberWithoutCountryCode;
        }

        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(numberMask.length());
        editText.setFilters(FilterArray);
    }

    @Override
    public void afterTextChanged(Editable s) {
        applyLengthFilter(s);

        // marks the phone number source as manual entry
        AmplitudeTrackerFactory
                .getInstance()
                .getSignUpPhoneNumberTrackerBuilder()
                .source("manualEntry");

        boolean truncate = truncateOverflow(s);
        // Formatting is skipped on the call that truncated, because the delete it made triggers
        // another afterTextChanged. A length of 1 forces a format even while the reentrancy guard
        // is off.
        if (!truncate && (isFormatting || s.length() == 1)) {
            formatInput(s);
        }
    }

    /**
     * This method allows autoformatting the input as and when characters are entered.
     * It takes in the string that is continuously accessed as the input is typed
     * and fits it to the number mask.
     */
    private void formatInput(Editable s) {
        isFormatting = false;

        int textLen = s.length();
        int maskLen = numberMask.length();

        boolean itemRemoved = false;
        // Selection indexes are clamped to the mask length so that substring on the mask stays in
        // range.
        int selectionEnd = (maskLen < editText.getSelectionEnd()) ? maskLen : editText.getSelectionEnd();
        int leastSelection = 0;
        int cursorPosition = 0;
        if (previousLength > textLen) {
            if (maskLen < editText.getSelectionStart()) {
                leastSelection = maskLen;
            } else {
                leastSelection = editText.getSelectionStart();
            }

            String delimetedTypedValue = numberMask.substring(leastSelection, selectionEnd);
            // When the deleted span covers only mask literals and no 'x' digit slots, the cursor
            // is kept where the user left it.
            if (!delimetedTypedValue.contains("x")) {
                leastSelection = editText.getSelectionStart();
                editText.setSelection(editText.getSelectionStart());
            }
        }

        // Leading overflow beyond the mask length is cut from the front and the cursor goes to
        // position 0.
        if (previousLength > maskLen && s.length() - maskLen > 0) {
            itemRemoved = true;

            leastSelection = cursorPosition;
            s.delete(0, s.length() - maskLen);
            cursorPosition = 0;
            editText.setSelection(cursorPosition);
        }

        int[] xChar = {-1, -1};
        boolean nonNumberChar = false;
        for (int i = 0; i < s.toString().length() && i < maskLen; i++) {
            if (s.toString().charAt(i) != numberMask.charAt(i)) {
                // An 'x' in the mask accepts one digit only. Anything else is removed, and the
                // index steps back to recheck the shifted character.
                if (numberMask.charAt(i) == 'x') {
                    if (!Pattern.matches("[0-9]+", s.toString().charAt(i) + "")) {
                        s.delete(i, i + 1);
                        i--;

                        if (nonNumberChar) {
                            s.insert(xChar[0], numberMask.charAt(xChar[0]) + "");
                            if (xChar[1] != -1) {
                                s.insert(xChar[1], numberMask.charAt(xChar[1]) + "");
                                xChar[1] = -1;
                                xChar[0] = -1;
                            }
                            i = xChar[0];
                            nonNumberChar = false;
                        }
                    }
                } else {
                    // When the text is shorter than the mask, the missing literal is inserted. At
                    // full length the positions are only recorded in xChar, so they can be
                    // restored when a non-digit is later removed.
                    if (s.length() != maskLen) {
                        s.insert(i, numberMask.charAt(i) + "");
                        i--;
                    } else {
                        if (xChar[0] == -1) {
                            xChar[0] = i;
                        } else {
                            xChar[1] = i;
                        }
                        nonNumberChar = true;
                    }
                }
            }
        }

        // Trailing mask literals are stripped so that the text always ends on a digit slot and a
        // deletion is not undone by a literal being re-added.
        while (s.length() > 0 && numberMask.charAt(s.length() - 1) != 'x') {
            s.delete(s.length() - 1, s.length());
        }

        if (itemRemoved || (leastSelection > 0 && leastSelection < editText.length())) {
            editText.setSelection(leastSelection);
        }

        isFormatting = true;
    }

    /**
     * This method is used to delete the overflow characters like paste... etc.
     *
     * @return true if characters were removed
     */
    private boolean truncateOverflow(Editable s) {
        // The excess, for example from a paste, is cut at the end and the cursor moves to the end.
        if (numberMask.length() < s.length()) {
            s.delete(numberMask.length(), s.length());
            editText.setSelection(editText.length());
            return true;
        }
        return false;
    }

    /**
     * Returns only the phone number digits for the input phone number
     *
     * @return stripped phone number
     */
    public static String strippedPhoneNumber(String phoneNumber) {
        // The state code prefix is removed first, so only the national number remains.
        if (phoneNumber.startsWith(nanpStateCode)) {
            phoneNumber = phoneNumber.substring(nanpStateCode.length());
        }
        return phoneNumber.replaceAll("[-() +]", "");
    }

    /**
     * This method validates the entered phone number for correctness.
     *
     * @return boolean value 'true' which is the format is valid ELSE 'false'
     */
    public static boolean validatePhoneNumber(String phoneNumber) {
        String stripped = strippedPhoneNumber(phoneNumber);

        String phoneNumberMask;
        // Checked against the number after stripping. Valid means the digit count equals the mask
        // length once literals are removed from the mask.
        if (stripped.startsWith(nanpStateCode)) {
            phoneNumberMask = phoneNumberWithCountryCode;
        } else {
            phoneNumberMask = phoneNumberWithoutCountryCode;
        }
        return phoneNumberMask.replaceAll("[-() +]", "").length() == stripped.length();
    }
}
