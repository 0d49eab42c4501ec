package com.att.securefamilyplus.helpers;

import android.content.Context;

import com.dallenia.safepath.family.core.activity.faq.FaqBuilder;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import kotlin.jvm.functions.Function0;

public final class FaqWithLaunchAction extends FaqBuilder {
    private final Context context;
    /**
     * Stays null until initLaunchAction runs; launch is a no-op before that.
     */
    private Function0 launchAction;

    public FaqWithLaunchAction(Context context) {
        NullChecks.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    // Exposes the builder's context to helper classes.
    public static final Context contextOf(FaqWithLaunchAction builder) {
        return builder.context;
    }

    public final void initLaunchAction() {
        // Replaces any earlier action; the action holds this builder and opens the account
        // support screen from its context.
        this.launchAction = new OpenAccountSupportAction(this);
    }

    public final void launch() {
        Function0 action = this.launchAction;
        if (action != null) {
            action.invoke();
        }
    }
}
