package com.fenlazo.locator.presentation.maintabs.home.diagnostic;

import android.content.Context;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.location.impl.HeartbeatLossDialogFirstAppearancePreference;
import com.fenlazo.locator.bizlogic.location.impl.HeartbeatState;
import com.fenlazo.locator.presentation.viewmodels.FamilyMemberViewModel;
import com.fenlazo.ring.commons.entities.event.LocationStateEvent;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import kotlin.Unit;

/**
 * Presents a dialog that explains to a user what kind of condition prevents a family member's
 * location from being shown. It can also provide a call to action.
 *
 */
public abstract class DiagnosticDialog {

    public final Context context;
    public final LocationStateEvent locationStateEvent;
    public final FamilyMemberViewModel familyMemberViewModel;
    public final boolean networkLocateFallback;
    /**
     * Set only as a side effect of getTitle(), so show() has to call getTitle() before it checks
     * this flag.
     */
    public boolean heartbeatLost;
    /**
     * Create a DiagnosticDialog.
     *
     * @param context to load string resources
     * @param familyMemberViewModel the user
     * @param locationStateEvent state of the user
     * @param networkLocateFallback true if the fallback to network locate is taking place
     */
    public DiagnosticDialog(Context context, FamilyMemberViewModel familyMemberViewModel,
            LocationStateEvent locationStateEvent, boolean networkLocateFallback) {
        this.context = context;
        this.familyMemberViewModel = familyMemberViewModel;
        this.locationStateEvent = locationStateEvent;
        this.networkLocateFallback = networkLocateFallback;
    }

    /**
     * Checks run in a fixed order and the first failing condition picks the title. The result is
     * null when none apply.
     */
    private String getTitle() {
        if (!locationStateEvent.getIsAppAuthorized()) {
            return context.getString(R.string.map_diag_title_not_authorize);
        } else if (!locationStateEvent.getIsUserSharingLocation()) {
            return context.getString(R.string.map_diag_title_sharing_paused);
        } else if (!locationStateEvent.getIsLocationServiceEnabled()) {
            return context.getString(R.string.map_diag_title_gps_off);
        } else if (familyMemberViewModel.getHeartbeatState() == HeartbeatState.HEART_BEAT_LOST) {
            // This is the only place the flag is set. Once true it is never reset on this
            // instance.
            heartbeatLost = true;
            return context.getString(R.string.map_diag_title_heartbeat_lost);
        } else {
            return null;
        }
    }

    /**
     * True only while the network locate fallback is happening and the family member has network
     * locate turned off.
     */
    public final boolean isNetworkLocateDisabled() {
        return (!familyMemberViewModel.isNetworkLocateEnabled() && networkLocateFallback);
    }

    private String getMessage() {
        return context.getString(isNetworkLocateDisabled()
                ? R.string.map_diag_content_network_locate_disabled
                : R.string.map_diag_content_network_locate_enabled);
    }

    private String getNegativeText() {
        return context.getString(isNetworkLocateDisabled()
                ? R.string.map_diag_negative_text_network_locate_disabled
                : R.string.map_diag_negative_text_network_locate_enabled);
    }

    private String getPositiveText() {
        return context.getString(isNetworkLocateDisabled()
                ? R.string.map_diag_positive_text_network_locate_disabled
                : R.string.map_diag_positive_text_network_locate_enabled);
    }

    public void show() {
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        // This must stay ahead of the heartbeatLost check further down, because getTitle() is what
        // sets that flag.
        String title = getTitle();
        if (title != null) {
            dialog.title(null, title);
        }
        String message = getMessage();
        dialog.message(null, message, null);
        int negativeColor = ContextCompat.getColor(context, R.color.link_color);
        dialog.negativeButton(null, getNegativeText(), dlg -> Unit.INSTANCE);
        DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).updateTextColor(negativeColor);
        // The buttons stack when they do not fit side by side (the dialog decides that itself).
        // The positive text and the onPositiveClicked() callback are wired only in the
        // network-locate-disabled case. Otherwise the dialog has just the negative text.
        if (isNetworkLocateDisabled()) {
            int positiveColor = ContextCompat.getColor(context, R.color.link_color);
            dialog.positiveButton(null, getPositiveText(), dlg -> {
                onPositiveClicked();
                return Unit.INSTANCE;
            });
            DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).updateTextColor(positiveColor);
        }
        if (heartbeatLost) {
            // remember when the heartbeat loss dialog first appeared for this user
            String userUuid = familyMemberViewModel.getUser().getId();
            long currentTime = System.currentTimeMillis();
            long firstAppearance = HeartbeatLossDialogFirstAppearancePreference
                    .getFirstAppearanceMillis(userUuid);
            // A value of -1 is treated as "not yet recorded". Only the first showing writes, so
            // later showings keep the earliest time. apply() writes asynchronously.
            if (firstAppearance == -1) {
                HeartbeatLossDialogFirstAppearancePreference.getSharedPreferences().edit()
                        .putLong(userUuid, currentTime).apply();
            }
        }
        dialog.show();
    }

    /**
     * The action to perform when the positive button is clicked.
     */
    public abstract void onPositiveClicked();
}
