/*
 * RxJava Consumer whose job depends on which constructor built it. The push-notification
 * constructor sets actionId 0 and handles a failed setting update by logging it, showing an error
 * dialog and reverting the switch. The score-card constructor sets actionId 1 and fills a trip
 * slider card's end description and title from an emitted string. The shared fields hold different
 * types for each job, so accept casts them according to actionId.
 */
package com.dallenia.safepath.family.core.activity.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.adapter.slidercard.viewholder.ScoreViewHolder;
import com.dallenia.safepath.family.core.data.model.drive.Trip;
import com.dallenia.safepath.family.core.data.model.notification.PushNotificationSetting;
import com.dallenia.safepath.family.core.databinding.SliderCardScoreBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.OccupantType;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.reflect.f0;

public final class PushNotificationUpdateConsumer implements Consumer {
    public final int actionId;
    /**
     * receiver is the activity for id 0 and the ScoreViewHolder for id 1; subject and extra hold
     * the setting and the button, or the trip and a title argument.
     */
    public final Object receiver;
    public final Object subject;
    public final Object extra;
    /**
     * flag is the checked state the switch was set to for id 0, and for id 1 it selects the full
     * trip title over the recent-trip title.
     */
    public final boolean flag;

    public PushNotificationUpdateConsumer(PushNotificationSettingsActivity activity, PushNotificationSetting setting, CompoundButton button, boolean isChecked) {
        this.actionId = 0;
        this.receiver = activity;
        this.subject = setting;
        this.extra = button;
        this.flag = isChecked;
    }

    public PushNotificationUpdateConsumer(ScoreViewHolder scoreViewHolder, boolean z, Trip trip, String str) {
        this.actionId = 1;
        this.receiver = scoreViewHolder;
        this.flag = z;
        this.subject = trip;
        this.extra = str;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.actionId;
        Object extraValue = this.extra;
        Object subjectValue = this.subject;
        boolean z = this.flag;
        Object receiverValue = this.receiver;
        switch (i) {
            case 0: {
                Throwable error = (Throwable) obj;
                NullChecks.checkNotNullParameter(error, "error");
                timber.log.Timber.Forest tree = timber.log.Timber.Forest;
                PushNotificationSettingsActivity activity = (PushNotificationSettingsActivity) receiverValue;
                // The log message names the failed setting by resolving its display-name string
                // resource through the activity.
                tree.e(error, SharedSnippets.concat("Failed to update setting ",
                        activity.getString(((PushNotificationSetting) subjectValue).getDisplayName())));
                // errorTypeOf turns the Throwable into the error type that showErrorDialog takes.
                // Then the switch is set to the opposite of the requested state, so a setting
                // switched on (flag true) whose update fails goes back to off.
                activity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(error));
                ((CompoundButton) extraValue).setChecked(!z);
                return;
            }
            default: {
                String text = (String) obj;
                NullChecks.checkNotNullParameter(text, "it");
                ScoreViewHolder scoreViewHolder = (ScoreViewHolder) receiverValue;
                View endDescription = scoreViewHolder.binding.endDescription;
                NullChecks.checkNotNullExpressionValue(endDescription, "endDescription");
                // The end description is shown before its text is set.
                endDescription.setVisibility(View.VISIBLE);
                SliderCardScoreBinding binding = scoreViewHolder.binding;
                binding.endDescription.setText(text);
                TextView title = binding.titleView;
                // When flag is true, the title formats extra and the emitted text into the trip
                // title; otherwise it shows the plain recent-trip string. Passenger trips use the
                // passenger variant in both branches.
                if (z) {
                    // Mode 0 of HtmlCompat.fromHtml is the legacy mode, so HTML tags in the
                    // resolved string show as styled text.
                    title.setText(androidx.core.text.HtmlCompat.fromHtml(title.getContext()
                            .getString(((Trip) subjectValue).getOccupantType() != OccupantType.Passenger
                            ? StringResourceIds.slider_trip_title
                            : StringResourceIds.slider_trip_title_passenger, (String) extraValue, text), 0));
                } else {
                    title.setText(androidx.core.text.HtmlCompat.fromHtml(title.getContext()
                            .getString(((Trip) subjectValue).getOccupantType() != OccupantType.Passenger
                            ? StringResourceIds.recent_trip
                            : StringResourceIds.recent_trip_passenger), 0));
                }
                return;
            }
        }
    }
}
