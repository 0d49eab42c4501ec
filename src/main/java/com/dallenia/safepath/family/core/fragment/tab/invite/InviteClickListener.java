/*
 * Click handler for JoinInviteFragment whose kind picks the action. Kind 0 submits the typed code,
 * and any other kind shows an info dialog. Each path logs an analytics event first.
 */
package com.dallenia.safepath.family.core.fragment.tab.invite;

import android.view.View;
import android.widget.EditText;

import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DialogConfigurator;

public final class InviteClickListener implements View.OnClickListener {
    public final int kind;
    public final JoinInviteFragment owner;

    public InviteClickListener(JoinInviteFragment joinInviteFragment, int kind) {
        this.kind = kind;
        this.owner = joinInviteFragment;
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind;
        JoinInviteFragment joinInviteFragment = this.owner;
        switch (currentKind) {
            case 0:
                joinInviteFragment.analytics.broadcastEvent("JoinCodeSubmitBtn");
                support.utils.android.app.keyboard.KeyboardUtils.hideSoftKeyboard(joinInviteFragment.getActivity());
                // Reads the text at click time and trims it, so surrounding spaces never reach the
                // listener. The binding and inviteCodeListener must both be set, or this throws
                // NullPointerException.
                String trim = ((EditText) joinInviteFragment.binding.secondaryView).getText().toString().trim();
                joinInviteFragment.inviteCodeListener.onCodeReceived(trim);
                return;
            default:
                joinInviteFragment.analytics.broadcastEvent("InviteCodeInfo");
                joinInviteFragment.showFragmentDialog(new DialogConfigurator(3));
                return;
        }
    }
}
