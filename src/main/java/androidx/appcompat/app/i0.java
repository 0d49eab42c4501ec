package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.fragment.messaging.MessagingFragment;

/**
 * The app's broadcast receivers that the shrinker merged into one class (not a part of AppCompat):
 * the kind picks the screen it serves, the owner is that screen. Kind 4: the chat's clock tick
 * (ACTION_TIME_TICK, registered while the chat is shown): the messages are drawn again, so their
 * relative times stay current.
 */
public final class i0 extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public i0(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 4) {
            MessagingFragment fragment = (MessagingFragment) owner;
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
