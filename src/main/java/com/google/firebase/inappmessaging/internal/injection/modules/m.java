package com.google.firebase.inappmessaging.internal.injection.modules;

import android.content.Context;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import timber.log.Timber;

/**
 * The app's own callbacks that the shrinker moved here, chosen by kind. Only the kind that the
 * files create stands here: 7, the application's in-app message click listener, which logs the
 * clicked campaign and the URL of the action.
 */
public final class m implements FirebaseInAppMessagingClickListener {
    public final Context context;
    public final int kind;
    /** The value this kind carries: a counter (kotlin Ref.IntRef) for HomeBaseRxCallback's counting predicate. */
    public final Object value;

    public m(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.value = null;
    }

    public m(Object value, int kind) {
        this.context = null;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void messageClicked(InAppMessage inAppMessage, Action action) {
        if (kind == 7) {
            Timber.i("In-app message clicked: campaign %s, action %s",
                    inAppMessage != null ? inAppMessage.getCampaignName() : null,
                    action != null ? action.getActionUrl() : null);
        }
    }
}
