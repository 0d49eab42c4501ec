package com.google.firebase.sessions;

import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.adapter.AlertItem;
import com.dallenia.safepath.family.core.adapter.CollisionAlertItem;
import com.dallenia.safepath.family.core.data.model.CollisionStatus;
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileDetailsBannerType;
import com.dallenia.safepath.family.core.databinding.AlertCellBinding;
import com.dallenia.safepath.family.core.util.LocationPermissionTamperUtils;

import com.dallenia.safepath.family.core.component.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

/**
 * The app's message for the next screen, which the shrinker moved into this package: the text
 * shows as a snackbar on the screen that comes up next, so that it outlives the screen that
 * finishes when it posts it.
 */
public final class k0 {

    private k0() {
    }

    /** Shows the message on the next screen that the user sees (the next one to resume), once. */
    public static void showOnNextScreen(Application application, String message) {
        new SnackbarHelper(application, message, Snackbar.LENGTH_LONG, View.NO_ID).show();
    }

    /**
     * Adds a button to an alert banner's row of buttons: its style, its text, whether it takes an
     * equal share of the row's width (or only its own), and what its tap does.
     */
    public static void addBannerButton(AlertCellBinding binding, int style, int text, boolean shared, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        Button button = new Button(binding.getRoot().getContext(), null, 0, style);
        button.setText(text);
        button.setOnClickListener(view -> onClick.invoke());
        binding.buttonList.addView(button, new LinearLayout.LayoutParams(shared ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, shared ? 1f : 0f));
    }

    /**
     * The text appearance of an alert banner's small lines (its number and device name): in the
     * alert colour for an emergency call, an SOS or a pending collision (as AlertCellAdapter colours
     * its texts), the location banner's own for a tampered permission, else the plain one.
     */
    public static int bannerTextAppearance(AlertItem item, LocationPermissionTamperUtils utils) {
        if (item.getBannerType() == ProfileDetailsBannerType.EmergencyCall || item.getBannerType() == ProfileDetailsBannerType.Sos
                || item instanceof CollisionAlertItem && ((CollisionAlertItem) item).getCollision() != null
                && ((CollisionAlertItem) item).getCollision().getStatus() != CollisionStatus.Answered) {
            return Style2.SafePath_Text_Subcaption_ColorH;
        }
        if (item.getBannerType() == ProfileDetailsBannerType.TamperedPermissions) {
            return utils.getSubcaptionColor();
        }
        return Style2.SafePath_Text_Subcaption_ColorC;
    }
}
