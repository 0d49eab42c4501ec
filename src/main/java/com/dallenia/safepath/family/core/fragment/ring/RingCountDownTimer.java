/*
 * Counts down a wait period for RingFragment, rewriting its wait text every second and dismissing
 * it when time runs out. Each tick formats the remaining milliseconds with
 * DateHelper.formatDuration and puts them into the ring wait string, which is parsed as HTML.
 */
package com.dallenia.safepath.family.core.fragment.ring;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;

public final class RingCountDownTimer extends CountDownTimer {

    public final RingFragment dialog;

    public RingCountDownTimer(long totalTimeMillis, RingFragment dialog) {
        // Ticks every 1000 ms, so a 30000 ms timer gives about thirty text updates before
        // onFinish.
        super(totalTimeMillis, 1000L);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Object[] formatArgs = {DateHelper.formatDuration(millisUntilFinished)};
        PhoneNumberBinding binding = this.dialog.binding;
        NullChecks.checkNotNull(binding);
        ((TextView) binding.regionEditText).setText(HtmlCompat.fromHtml(
                this.dialog.getString(StringResourceIds.ring_dialog_wait_description, formatArgs), 0));
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
    }
}
