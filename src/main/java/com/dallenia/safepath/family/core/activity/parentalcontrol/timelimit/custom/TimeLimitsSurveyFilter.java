/*
 * Rx function mapping a PricePlan to true only when its data has the time limits survey both
 * allowed and enabled; INSTANCE is one shared, stateless instance.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom;

import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Function;

public final class TimeLimitsSurveyFilter implements Function {
    public static final TimeLimitsSurveyFilter INSTANCE = new TimeLimitsSurveyFilter();

    @Override
    public final Object apply(Object obj) {
        PricePlan it = (PricePlan) obj;
        NullChecks.checkNotNullParameter(it, "it");
        return it.getData().getTimeLimitsSurveyAllowed() && it.getData().getTimeLimitsSurveyEnabled();
    }
}
