/*
 * Checks each edit against the default locale's decimal separator and returns an empty string to
 * reject it or a copy of the inserted range to accept it. A separator in the kept text before the
 * insertion point decides alone; otherwise a separator inside the inserted text is checked.
 */
package com.dallenia.safepath.family.core.util.inputfilter;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.text.DecimalFormatSymbols;

// Rejects input that would leave more than two digits after the decimal separator.
public final class DecimalInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned destination, int dstart, int dend) {
        NullChecks.checkNotNullParameter(source, "source");
        NullChecks.checkNotNullParameter(destination, "destination");
        int insertedLength = end - start;
        // A deletion inserts nothing and is let through unchanged.
        if (insertedLength == 0) {
            return source;
        }
        char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        int length = destination.length();
        int index = 0;
        while (true) {
            CharSequence rejected = "";
            if (index >= dstart) {
                break;
            }
            if (destination.charAt(index) == decimalSeparator) {
                // Example: destination "1.2" with the insert at 3 finds the separator at 1,
                // leaving 1 digit after it, so "3" gives 2 and passes while "34" gives 3 and is
                // rejected.
                if ((length - (index + 1)) + insertedLength > 2) {
                    return rejected;
                }
                return new SpannableStringBuilder(source, start, end);
            }
            index++;
        }
        for (int sourceIndex = start; sourceIndex < end; sourceIndex++) {
            if (source.charAt(sourceIndex) == decimalSeparator) {
                int afterSeparator = sourceIndex + 1;
                if ((end - afterSeparator) + (length - dend) > 2) {
                    return "";
                }
                break;
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
