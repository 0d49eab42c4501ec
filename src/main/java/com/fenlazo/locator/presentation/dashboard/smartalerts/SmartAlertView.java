/*
 * Shows one smart-alert place suggestion card and forwards its taps to SmartAlertPresenter.
 * createView inflates the layout and binds either a GenericCard or separate title, address and
 * button views, depending on ClientFlags.genericCardsEnabled. setUsername, showSuggestion and
 * onViewDestroyed read the same flag to pick the matching fields. Dismissing goes through a dialog
 * with request code 1: showing it rejects the suggestion, and its undo button and any dismissal
 * report back to the presenter for tracking.
 */
package com.fenlazo.locator.presentation.dashboard.smartalerts;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.ui.view.card.GenericCard;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.locator.presentation.maintabs.places.addplace.AddPlaceActivity;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.PlaceSuggestion;

import e.e.c.a.DialogShowHelper;

public class SmartAlertView extends BaseViewController<SmartAlertContract.View, SmartAlertContract.Presenter> implements SmartAlertContract.View, SwappableUserId {

    /**
     * These four fields are bound only when generic cards are off, and the card only when they are
     * on; each is null otherwise and after onViewDestroyed.
     */
    public TextView titleText;
    public TextView addressText;
    public Button addButton;
    public GenericCard suggestedCard;

    @Override
    public void showDismissUndo() {
        // Dismiss dialog with an undo button, request code 1
        DialogShowHelper.showWithNegativeButton(createDialogBuilder()
            .setTitle(R.string.smart_alerts_dismiss_dlg_title)
            .setMessage(R.string.smart_alerts_dismiss_dlg_message)
            .setPositiveButton(R.string.ok), R.string.undo, 1);
    }


    @ActivityScope
    public interface Injector {

        SmartAlertPresenter createPresenter();
    }

    @Override
    public SmartAlertContract.Presenter createPresenter() {
        // A new injector is built on every call from SdkProvisions.Companion.get(), so each view
        // gets its own presenter.
        return new DaggerSmartAlertView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build()
                .createPresenter();
    }

    @Override
    public void showSuggestion(PlaceSuggestion placeSuggestion) {
        String address = placeSuggestion.getAddress();
        // The flag must read the same as it did in createView, because only the fields of that
        // branch were bound.
        if (ClientFlags.get().genericCardsEnabled) {
            suggestedCard.setSecondaryButtonAction(
                (v) -> getPresenter().addPlace(placeSuggestion)
            );

            if (address != null) {
                // Only the first comma and space becomes a line break: 12 Main St, Springfield, IL
                // shows 12 Main St above Springfield, IL. A null address leaves the earlier text.
                suggestedCard.setSubtitle(address.replaceFirst(", ", "\n"));
            }
        } else {
            addButton.setOnClickListener(
                (v) -> getPresenter().addPlace(placeSuggestion)
            );

            if (address != null) {
                addressText.setText(address.replaceFirst(", ", "\n"));
            }
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.view_suggested_location, container, false);

        if (ClientFlags.get().genericCardsEnabled) {
            suggestedCard = view.findViewById(R.id.suggested_alert_card);
            // The close icon starts the dismiss flow: the presenter tracks it and calls back
            // showDismissUndo.
            suggestedCard.setCloseIconListener((v) -> getPresenter().dismissAlert());
        } else {
            titleText = view.findViewById(R.id.title_add_place);
            addressText = view.findViewById(R.id.suggested_place_address);
            addButton = view.findViewById(R.id.btn_add_suggested_place);

            final View btnDismiss = view.findViewById(R.id.btn_dismiss);
            btnDismiss.setOnClickListener( v -> getPresenter().dismissAlert() );
        }

        return view;
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);

        if (ClientFlags.get().genericCardsEnabled) {
            suggestedCard = null;
        } else {
            // Release the view references
            titleText = null;
            addressText = null;
            addButton = null;
        }
    }

    @Override
    public void onButtonClicked(int requestCode) {
        // Request code 1 is the one showDismissUndo passes, so only that dialog's button reports
        // an undo.
        if (requestCode == 1) {
            getPresenter().onSnackbarDismissed();
        }
    }

    @Override
    public void setNewUserId(String newId) {
        // Ignored when no presenter exists yet, so an id passed before the presenter is created is
        // not kept.
        if (getPresenter() != null) {
            getPresenter().setNewUserId(newId);
        }
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void setUsername(String userName) {
        // The user name is substituted into the suggested_place_alert resource string before it
        // goes to whichever title field is bound.
        String formatString = getResources().getString(R.string.suggested_place_alert, userName);
        if (ClientFlags.get().genericCardsEnabled) {
            suggestedCard.setTitle(formatString);
        } else {
            titleText.setText(formatString);
        }
    }

    @Override
    public void onDialogShown(int requestCode) {
        super.onDialogShown(requestCode);
        // The suggestion is rejected as soon as the dismiss dialog appears, not when the user
        // confirms it.
        if(requestCode == 1) {
            getPresenter().rejectSuggestion();
        }
    }

    @Override
    public void onDialogDismissed(int requestCode) {
        super.onDialogDismissed(requestCode);
        // Unlike onButtonClicked, this forwards for any request code, not just 1.
        getPresenter().onSnackbarDismissed();
    }

    @Override
    public void openAddPlace(String userId, PlaceSuggestion suggestion, String addPlaceSource) {
        // Opens AddPlaceActivity at the suggestion's coordinates, tagged with the given source
        // value.
        AddPlaceActivity.start(getActivity(),
                userId,
                suggestion.getLatLon(),
                null,
                true,
                addPlaceSource,
                suggestion.getId()); // id of the suggestion the place is created from
    }
}
