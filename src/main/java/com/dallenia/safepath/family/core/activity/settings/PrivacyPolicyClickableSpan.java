/*
 * Clickable text span for PrivacySettingActivity. A tap calls the activity's onDeactivateClicked,
 * and drawing colours the text with the linkColor resource, resolved against the activity.
 */
package com.dallenia.safepath.family.core.activity.settings;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class PrivacyPolicyClickableSpan extends ClickableSpan {
    public final PrivacySettingActivity activity;

    public PrivacyPolicyClickableSpan(PrivacySettingActivity privacySettingActivity) {
        this.activity = privacySettingActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View textView) {
        NullChecks.checkNotNullParameter(textView, "textView");
        this.activity.onDeactivateClicked();
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        NullChecks.checkNotNullParameter(textPaint, "ds");
        // super runs first, so the default ClickableSpan styling, such as the underline, stays,
        // and only the colour set after it is replaced.
        super.updateDrawState(textPaint);
        int color = com.dallenia.safepath.family.core.R.color.linkColor;
        textPaint.setColor(androidx.core.content.ContextCompat.getColor(this.activity, color));
    }
}
