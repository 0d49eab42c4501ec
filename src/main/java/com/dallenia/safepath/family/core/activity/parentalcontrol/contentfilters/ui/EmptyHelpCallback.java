package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The help screen's default callbacks, which do nothing: one for going back, one for sending
 * feedback.
 */
public enum EmptyHelpCallback implements Function0<Unit> {
    ON_BACK_PRESSED,
    ON_SEND_FEEDBACK;

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
