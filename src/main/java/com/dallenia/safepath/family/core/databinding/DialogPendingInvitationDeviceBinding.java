/*
 * Creates the pending invitation sheet's binding by inflating its layout and checking that its
 * three action views exist. Both inflate overloads go through bind, which looks up each view by id
 * and throws at the first one missing, naming it. The root is kept private and exposed only
 * through getRoot, typed as LinearLayout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallenia.safepath.family.core.R;

/**
 * Binding of dialog_pending_invitation_device: the pending invitation sheet's resend, show-QR-code and cancel actions.
 */
public final class DialogPendingInvitationDeviceBinding implements ViewBinding {
    /**
     * Private, unlike the action fields; getRoot is the only way out.
     */
    private final LinearLayout rootView;
    public final TextView resendInviteAction;
    public final TextView showQrCodeAction;
    public final TextView cancelInviteAction;

    public DialogPendingInvitationDeviceBinding(LinearLayout rootView, TextView resendInviteAction, TextView showQrCodeAction, TextView cancelInviteAction) {
        this.rootView = rootView;
        this.resendInviteAction = resendInviteAction;
        this.showQrCodeAction = showQrCodeAction;
        this.cancelInviteAction = cancelInviteAction;
    }

    /**
     * This narrows the ViewBinding return type to LinearLayout, so callers get the concrete root
     * type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * This is for a sheet whose content view is set directly: there is no parent, so the view gets
     * no parent-derived layout params and is not attached.
     */
    public static DialogPendingInvitationDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater; attachment happens through addView
     * so that bind always receives the inflated root itself. attachToParent true with a null
     * parent throws from addView.
     */
    public static DialogPendingInvitationDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pending_invitation_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by its id; a missing view is named in the exception. */
    public static DialogPendingInvitationDeviceBinding bind(View rootView) {
        // Each lookup throws at once, so views after a missing one are not looked up; for example,
        // a missing resend_invite_action stops before show_qr_code_action is searched.
        int id;
        id = R.id.resend_invite_action;
        TextView resendInviteAction = ViewBindings.findChildViewById(rootView, id);
        if (resendInviteAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.show_qr_code_action;
        TextView showQrCodeAction = ViewBindings.findChildViewById(rootView, id);
        if (showQrCodeAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cancel_invite_action;
        TextView cancelInviteAction = ViewBindings.findChildViewById(rootView, id);
        if (cancelInviteAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout, or the cast throws a ClassCastException.
        return new DialogPendingInvitationDeviceBinding((LinearLayout) rootView, resendInviteAction, showQrCodeAction, cancelInviteAction);
    }
}
