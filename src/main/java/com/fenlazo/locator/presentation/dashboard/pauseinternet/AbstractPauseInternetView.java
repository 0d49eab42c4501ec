/*
 * Android view controller for the pause-internet card. createView inflates the layout, binds the
 * two buttons, the progress layout and its text, caches localized strings, and sends button taps
 * to the presenter. The presenter then drives the UI through setButtonsEnabled, setPauseToggles,
 * showProgress and setUserPaused, and two ClientFlags decide which progress style setPauseToggles
 * uses. Confirmation dialogs carry id 1, and onDialogShown turns that tag into the presenter's
 * onResumeInternet. currentButton and the snackbar are state shared across these calls and are
 * cleared in onViewDestroyed.
 */
package com.fenlazo.locator.presentation.dashboard.pauseinternet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.dashboard.SwappableFolderId;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.DialogListener;
import com.fenlazo.util.ui.ViewUtils;

import e.e.c.a.DialogShowHelper;
import e.h.a.d.i.i.DialogBuilder;

/**
 * View implementation for {@link PauseInternetContract}.
 */
public abstract class AbstractPauseInternetView extends BaseViewController<PauseInternetContract.View, PauseInternetContract.Presenter>
        implements PauseInternetContract.View, SwappableUserId, SwappableFolderId {
    public Button pauseButton;

    public Button unpauseButton;

    public ViewGroup pausingLayout;

    public TextView pausingText;

    /**
     * Button last chosen from isPause, either pauseButton or unpauseButton;
     * setPausingProgressState acts on it without choosing again, so it relies on an earlier call
     * to have set it.
     */
    public Button currentButton;

    /**
     * Indefinite progress snackbar created by setPauseToggles, kept so that a later call or
     * onViewDestroyed can dismiss it.
     */
    public Snackbar snackbar;

    public String pauseDialogTitle;

    public String notAllDevicesWorkingMessage;

    public String pausingInternetText;

    public String unpausingInternetText;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dashboard_pause_internet, container, false);

        // bind views
        pauseButton = (Button) view.findViewById(R.id.pause_internet_button);
        unpauseButton = (Button) view.findViewById(R.id.unpause_internet_button);
        pausingLayout = (ViewGroup) view.findViewById(R.id.pausing_internet_layout);
        pausingText = (TextView) view.findViewById(R.id.pausing_internet_text);

        // caching localized strings
        pauseDialogTitle = getString(R.string.pause_internet_dialog);
        notAllDevicesWorkingMessage = getString(R.string.pause_internet_not_all_devices_working_dialog);
        pausingInternetText = getString(R.string.pausing_internet);
        unpausingInternetText = getString(R.string.unpausing_internet);

        // A pause tap calls onPauseInternet, while a tap on the unpause button reports
        // onPauseCancelled.
        pauseButton.setOnClickListener(v -> getPresenter().onPauseInternet());
        unpauseButton.setOnClickListener(v -> getPresenter().onPauseCancelled());

        return view;
    }

    /**
     * The views, currentButton and the snackbar are cleared here; the cached strings keep their
     * last values.
     */
    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        pauseButton = null;
        unpauseButton = null;
        pausingLayout = null;
        currentButton = null;
        pausingText = null;
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    @Override
    public void setPauseToggles(boolean showPauseProgress, boolean isPause) {
        // Three exclusive modes. With the progress-view flag, a snackbar shows progress and the
        // chosen button stays disabled until a call with showPauseProgress false. Otherwise, the
        // pausing-state flag swaps the button for the progress layout. Otherwise, the button is
        // only disabled and showPauseProgress is ignored.
        if(ClientFlags.get().shouldInAppControlsProgressViewBeUpdated) {
            currentButton = isPause ? pauseButton : unpauseButton;

            if (showPauseProgress) {
                // LENGTH_INDEFINITE keeps the snackbar up until the false branch here or
                // onViewDestroyed dismisses it. Example: isPause true shows pausingInternetText
                // and disables pauseButton.
                snackbar = Snackbar.make(getViewOrThrow(), isPause? pausingInternetText : unpausingInternetText, Snackbar.LENGTH_INDEFINITE);
                snackbar.show();
                currentButton.setEnabled(false);
            } else {
                // The snackbar is still null on a false call made before any true call; after
                // dismissal the field keeps pointing at it.
                if (snackbar != null) {
                    snackbar.dismiss();
                }
                currentButton.setEnabled(true);
            }
        }else if (ClientFlags.get().shouldShowPausingProgressState){
            // This branch does not update currentButton, so it toggles whichever button an earlier
            // call stored.
            setPausingProgressState(showPauseProgress);
        }
        else{
            currentButton = isPause ? pauseButton : unpauseButton;
            currentButton.setEnabled(false);
        }
    }

    /**
     * hide button and show progressbar and text
     */
    private void setPausingProgressState(boolean showPauseProgress) {
        // The two views get opposite visibility: true hides currentButton and shows pausingLayout,
        // and false restores the button and hides the layout.
        ViewUtils.setVisible(!showPauseProgress, currentButton);
        ViewUtils.setVisible(showPauseProgress, pausingLayout);
    }

    @Override
    public void showProgressWithMessage(String title, String message) {

    }

    @Override
    public void showProgress() {
        // Leaves only pausingLayout visible; setButtonsEnabled is what shows a button again and
        // hides the layout.
        ViewUtils.setVisible(false, pausingText);
        ViewUtils.setVisible(false, pauseButton);
        ViewUtils.setVisible(false, unpauseButton);
        ViewUtils.setVisible(true, pausingLayout);
    }

    @Override
    public void showError() {
        createDialogBuilder().setTitle(R.string.generic_exception_title)
          .setMessage(R.string.generic_exception_message)
          .setPositiveButton(R.string.ok)
          .show();
    }

    @Override
    public void dismiss() {
        // getView can return null once the view is gone, so the card is hidden only while it
        // exists; GONE also frees its space in the layout.
        View view = getView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNewFolderId(String folderId) {
        // When no presenter is attached, the new id is dropped.
        if (getPresenter() != null) {
            getPresenter().setNewFolderId(folderId);
        }
    }

    @Override
    public void setNewUserId(String userId) {
        if (getPresenter() != null) {
            getPresenter().setNewUserId(userId);
        }
    }

    @Override
    public void onDialogShown(int dialogTag) {
        super.onDialogShown(dialogTag);

        // Both dialog paths in setUserPaused use id 1, so only that confirmation dialog reaches
        // onResumeInternet; every other tag is ignored.
        switch (dialogTag) {
            case 1:
                getPresenter().onResumeInternet();
                break;

            default:
                // noop
        }
    }

    @Override
    public void setButtonsEnabled(boolean isPause, boolean enabled) {
        // Exactly one button ends up visible and the progress layout is hidden. Example: isPause
        // false with enabled true shows and enables unpauseButton and sets the text to
        // unpausingInternetText.
        ViewUtils.setVisible(isPause, pauseButton);
        ViewUtils.setVisible(!isPause, unpauseButton);
        ViewUtils.setVisible(false, pausingLayout);

        currentButton = isPause? pauseButton : unpauseButton;
        currentButton.setEnabled(enabled);

        // pausingText is null after onViewDestroyed.
        if (pausingText != null) {
            pausingText.setText(isPause? pausingInternetText : unpausingInternetText);
        }

        // Makes the card visible again after a dismiss call.
        View view = getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserPaused(String userName, boolean isPause) {
        // Both branches build the same content. isPause true gives the pause title with a body
        // formatted from userName, and false gives the not-all-devices title with a fixed body.
        // The flag chooses only the builder: createDialogBuilder shown through DialogShowHelper
        // with a cancel label and id 1, or the non-cancelable createPauseDialog with id 1.
        if(ClientFlags.get().shouldInAppControlsProgressViewBeUpdated) {
            DialogShowHelper.showWithNegativeButton(
              createDialogBuilder().setTitle(isPause ? pauseDialogTitle : notAllDevicesWorkingMessage)
                .setMessage(isPause
                  ? getFormattedString(R.string.pause_internet_dialog_body, userName)
                  : getString(R.string.pause_internet_not_all_devices_working_dialog_body))
                .setPositiveButton(R.string.pause_internet_dialog_positive),
              R.string.literal_cancel,
              1);
        }
        else {
            DialogBuilder pauseDialog = createPauseDialog()
                .setTitle(isPause ? pauseDialogTitle : notAllDevicesWorkingMessage)
                .setMessage(isPause
                        ? getFormattedString(R.string.pause_internet_dialog_body, userName)
                        : getString(R.string.pause_internet_not_all_devices_working_dialog_body))
                .setPositiveButton(R.string.pause_internet_dialog_positive)
                .setNegativeButton(R.string.literal_cancel);

            pauseDialog.cancelable = false;
            pauseDialog.setDialogId(1).show();
        }
    }

    public DialogBuilder createPauseDialog() {
        Activity activity = getActivity();
        // The activity must implement DelegateActivity so that dialog callbacks reach this view
        // through setCurrentDialogListener; any other activity raises AssertionError.
        if (activity instanceof DialogListener.DelegateActivity) {
            DialogListener.DelegateActivity delegateActivity = (DialogListener.DelegateActivity) activity;
            delegateActivity.setCurrentDialogListener(this);
            DialogBuilder dialogBuilder = new DialogBuilder(activity, delegateActivity.getDialogSupportFragmentManager());
            // Fixed fragment tag and light theme; subclasses can restyle the returned builder.
            dialogBuilder.tag = "PauseInternetDialog";
            dialogBuilder.useLightTheme();
            return dialogBuilder;
        }
        else {
            throw new AssertionError("Activity must implement DialogListener.DelegateActivity to use dialogs in Views.");
        }
    }
}
