/*
 * Handles the three signals of the driver-score load, picked by kind: kind 0 takes the loaded
 * statistic and score, kind 1 takes an error, and every other kind takes the subscription. Kinds 0
 * and 1 both end in SliderCardsController.showScoreCard on the shared controller and pass the
 * showProgress flag through. The subscription branch only opens the activity's progress dialog.
 * All fields are final, so each instance keeps the one role it was built with.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.data.model.Score;
import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatistic;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class SliderCardsConsumer implements Consumer {
    public final int kind;
    public final SliderCardsController host;
    public final boolean showProgress;

    /**
     * Without a kind this constructor picks 2, which falls to the subscription branch.
     */
    public SliderCardsConsumer(SliderCardsController sliderCardsController, boolean showProgress) {
        this.kind = 2;
        this.showProgress = showProgress;
        this.host = sliderCardsController;
    }

    public SliderCardsConsumer(SliderCardsController sliderCardsController, boolean showProgress, int kind) {
        this.kind = kind;
        this.host = sliderCardsController;
        this.showProgress = showProgress;
    }

    @Override
    public final void accept(Object value) {
        boolean showProgress = this.showProgress;
        Double d = null;
        int kind = this.kind;
        SliderCardsController sliderCardsController = this.host;
        switch (kind) {
            case 0:
                kotlin.h pair = (kotlin.h) value;
                NullChecks.checkNotNullParameter(pair, "it");
                DriveStatistic driveStatistic = (DriveStatistic) pair.c();
                Score score = (Score) pair.d();
                // With no trips at all, the card gets neither a score nor a text, the same call
                // the error branch makes.
                if (driveStatistic.getTrips() > 0) {
                    // A score is passed only when some trips were driven. For example, 4 trips
                    // with 0 as driver leave d null, so only the passenger-only text reaches the
                    // card.
                    boolean passengerOnly = driveStatistic.getDriverTrips() <= 0;
                    if (!passengerOnly) {
                        d = Double.valueOf(score.getValue());
                    }
                    SliderCardsController.showScoreCard(sliderCardsController, showProgress, d, sliderCardsController.activity.getString(StringResourceIds.slider_score_degraded_text_passenger_only), 8);
                    return;
                }
                SliderCardsController.showScoreCard(sliderCardsController, showProgress, null, null, 14);
                return;
            case 1:
                NullChecks.checkNotNullParameter((Throwable) value, "it");
                SliderCardsController.showScoreCard(sliderCardsController, showProgress, null, null, 14);
                return;
            default:
                NullChecks.checkNotNullParameter((Disposable) value, "it");
                // The dialog opens only when progress was asked for and the activity is a
                // BaseActivity; any other activity is left alone.
                if (showProgress) {
                    FragmentActivity fragmentActivity = sliderCardsController.activity;
                    if (fragmentActivity instanceof BaseActivity) {
                        ((BaseActivity) fragmentActivity).showProgressDialog(true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
