/*
 * Shows one saved landmark on a map and lets the user rename or delete it. After the map is ready,
 * the place id is read from the intent bundle and requested from LandmarkManager; loadCallback
 * then fills currentLandmark and placeName, adds a map overlay and clears isLoading. The rename
 * and delete buttons open managed dialogs by id through showDialog and onCreateDialog. Those
 * dialogs lead to renamePlace with renameCallback, or deletePlace with deleteCallback. All of
 * these share currentLandmark, placeName, previousName and the loading indicator, and button
 * clicks are ignored while a place load is in flight.
 */
package com.fenlazo.finder.android.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.common.base.BaseMapActivity;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.manager.LandmarkManager;
import com.fenlazo.finder.android.core.manager.ScheduleCheckManager;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.LandmarkOverlay;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

public class PlaceDetailScreen extends BaseMapActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.loading_places) protected RelativeLayout mLoadingProgress;
    @BindView(R.id.places_container) protected ViewGroup mPlacesContainer;
    @BindView(R.id.btn_delete) protected TrackedButton btnDelete;
    @BindView(R.id.btn_ok) protected TrackedButton btnOk;
    @BindView(R.id.btn_rename) protected TrackedButton btnRename;

    /**
     * Managed-dialog ids passed to showDialog; onCreateDialog and onPrepareDialog switch on them,
     * so the two values must differ.
     */
    private final int renameDialogId = 2050;
    private final int deleteDialogId = 2;

    /**
     * Stays null until loadCallback receives a landmark; renamePlace and deletePlace both check
     * for null before using it.
     */
    private Landmark currentLandmark;
    private InputMethodManager inputMethodManager;
    private String errorMessage;
    /**
     * Holds the name from before a rename request so renameCallback.handleOnFailure can put it
     * back.
     */
    private String previousName;
    private String placeName;

    /**
     * Set only by loadPlace and cleared only by showPlace; onClick does nothing while it is true.
     */
    private boolean isLoading = false;

    @OnClick({ R.id.btn_rename, R.id.btn_delete, R.id.btn_ok })
    public void onClick(View view) {
        if (!isLoading) {
            if (view == btnRename){
                showDialog(renameDialogId);

            } else if (view == btnDelete){
                showDialog(deleteDialogId);

            }else if (view == btnOk){
                finish();

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be added before ButterKnife.bind, because every bound id lives in
        // place_detail_layout.
        addChildView(R.layout.place_detail_layout);
        ButterKnife.bind(this);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The saved state is forwarded to the map view first; loading the place waits for
        // onMapReady so the overlay has a ready map to go on.
        mapView.onCreate(savedInstanceState);

        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override public void onMapReady(GoogleMap map) {
                loadPlaceFromIntent();
            }
        });
    }

    private void loadPlaceFromIntent() {
        if (getIntent() != null) {
            readPlaceIdFromIntent(getIntent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The network check runs on every resume; its result is ignored here.
        showDialogForNoNetwork();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result;
        try {
            // If the normal dispatch throws, the error is reported to CrashManager and logged, and
            // the event is dispatched once more; a second throw is not caught.
            result = super.dispatchTouchEvent(event);
        } catch (Throwable t) {
                CrashManager.caught(t);
                Log.e("dispatchTouchEvent Error :: " + t);
            result = super.dispatchTouchEvent(event);
        }
        return result;
    }

    private LocatorCallback<Landmark> loadCallback = new LocatorCallback<Landmark>(this) {
        @Override
        public void handleOnSuccess(Landmark landmark) {
            showPlace(landmark);
        }

        public void showPlace(Landmark landmark) {
            // A null landmark leaves nothing to show, so the user gets the generic operation error
            // and the screen closes.
            if (landmark == null) {
                Toast.makeText(getApplicationContext(), getString(R.string.exception_operation), Toast.LENGTH_LONG).show();
                finish();
            } else {
                currentLandmark = landmark;
                placeName = currentLandmark.getName();
                // placeName is also used for the delete dialog title and the removal toast.
                getFamilyBar().setScreenTitle(placeName);
                isLoading = false;
                // The overlay is placed at the landmark's location and its info window is opened
                // at once.
                LandmarkOverlay landmarkOverlay = new LandmarkOverlay(currentLandmark);
                mapView.addLandmarkOverlay(landmarkOverlay, currentLandmark.getLocation());
                landmarkOverlay.showInfoWindow();
                mLoadingProgress.setVisibility(View.INVISIBLE);
            }
        }
    };

    private void loadPlace(long placeId) {
        // The progress view and isLoading are set before the request, so button clicks are ignored
        // until showPlace runs.
        mLoadingProgress.setVisibility(View.VISIBLE);
        isLoading = true;
        LandmarkManager.getLandmark(placeId, loadCallback);
    }

    private void readPlaceIdFromIntent(Intent intent) {
        // If this bundle is missing, nothing is requested and currentLandmark stays null.
        Bundle viewBundle = intent.getBundleExtra("com.fenlazo.finder.android.core.EXTRA_KEY_VIEW_PLACES_DATA");

        if (viewBundle != null) {
            // The key inside the bundle comes from Conf; Bundle.getLong returns 0 when that key is
            // absent.
            final String VIEW_PLACES = Conf.needStr("VIEW_PLACES");
            loadPlace(Long.valueOf(viewBundle.getLong(VIEW_PLACES)));
        }
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Runs each time a managed dialog is shown, while onCreateDialog runs once per id, so the
        // delete title is refreshed here to show a name changed by an earlier rename.
        switch (id) {
            case deleteDialogId:
                dialog.setTitle(getString(R.string.delete_place, placeName));
                break;
            default:
                break;
        }
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected AppCompatDialog onCreateDialog(int id) {
        AppCompatDialog dialog;

        switch (id) {
            case (renameDialogId):
                dialog = createRenameDialog();
                break;

            case (deleteDialogId):
                CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);
                builder.setTitle(getString(R.string.delete_place, placeName));
                builder.setMessage(getString(R.string.delete_place_message));
                builder.setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The delete request goes out only when showDialogForNoNetwork returns
                        // true.
                        if (showDialogForNoNetwork()) {
                             deletePlace(currentLandmark);
                        }
                    }
                });
                // A null listener makes Cancel just dismiss the dialog.
                builder.setNegativeButton(R.string.cancel, null);

                dialog = builder.create();
                break;

            default:
                dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    private AppCompatDialog createRenameDialog() {
        LayoutInflater factory = getLayoutInflater();
        LinearLayout linearLayout = new LinearLayout(this);
        // The throwaway LinearLayout only supplies layout params (attach is false); the field is
        // then set as the dialog's own view.
        final TrackedEditText nameInput = (TrackedEditText) factory.inflate(R.layout.change_name_dialog_layout, linearLayout, false);
        nameInput.setText(placeName);
        // The cursor goes after the current name so the user can edit it at the end.
        nameInput.setSelection(nameInput.getText().length());

        CustomPopupBuilder dialogBuilder = FinderUtils.getCustomPopupBuilder(this);
        nameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // onEditorAction returns false, so the Done key falls back to the default editor handling.
        nameInput.setOnEditorActionListener(PlaceDetailScreen.this);

        dialogBuilder.setTitle(R.string.name_place_msg);

        dialogBuilder.setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // The keyboard is hidden while the field is still attached. removeDialog then
                // drops the cached dialog, so the next showDialog builds a new one with the
                // current placeName.
                hideKeyBoard(nameInput);
                renamePlace(nameInput);
                removeDialog(renameDialogId);
            }
        });

        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                removeDialog(renameDialogId);
            }
        });
        dialogBuilder.setView(nameInput);
        final AlertDialog dialog = dialogBuilder.create();
        // Removing on dismiss also covers closing by back press or an outside tap, not only the
        // two buttons.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                removeDialog(renameDialogId);
            }
        });
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // OK is enabled only when the trimmed text is non-empty: "  " disables it and " a"
                // enables it. This runs only after an edit, so the button starts enabled.
                boolean buttonEnabled = nameInput.getText().toString().trim().length() != 0;
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(buttonEnabled);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        return dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the Done action unhandled here.
        return false;
    }

    LocatorCallback<Void> deleteCallback = new LocatorCallback<Void>(this) {
        @Override
        public void handleOnSuccess(Void nothing) {
            onPlaceDeleted(nothing);
        }

        public void onPlaceDeleted(Void nothing) {
            // On success, schedule listeners are told, the screen closes, a toast names the
            // removed place and the delete is tracked.
            ScheduleCheckManager.broadcastScheduleUpdate();

            if (!isFinishing()) {
                mLoadingProgress.setVisibility(View.INVISIBLE);
            }

            finish();
            Toast.makeText(getApplicationContext(), getString(R.string.place_removed, placeName), Toast.LENGTH_SHORT).show();
            AmplitudeTrackerFactory.getInstance().getPlacesDeleteTrackerBuilder().send();
        }

        @Override
        public void handleOnFailure(Exception e) {
            // The failure is tracked with its exception before the shared error handling.
            AmplitudeTrackerFactory.getInstance().getPlacesDeleteTrackerBuilder().error(e).send();
            handleError(e);
        }

    };

    private void deletePlace(Landmark currentLandmark) {
        // With no loaded landmark there is nothing to delete, so the screen just closes.
        if (currentLandmark == null) {
            finish();
        } else {
            mLoadingProgress.setVisibility(View.VISIBLE);
            LandmarkManager.deleteLandmark(currentLandmark, deleteCallback);
        }
    }

    private void handleError(Exception e) {

        // The progress view is always hidden first. A message equal to M.exception_persist clears
        // the schedule and landmark caches and closes the screen. NoNetworkConnection is passed
        // over silently, and any other error shows its message in an info dialog.
        mLoadingProgress.setVisibility(View.INVISIBLE);
        if (e.getMessage() != null && e.getMessage().equals(M.exception_persist.toString())) {
            ScheduleCheckManager.resetScheduleChecks();
            LandmarkManager.resetLandmarks();
            finish();
        } else if (!(e instanceof NoNetworkConnection)) {
            errorMessage = e.getMessage();
            showInfoDialog(errorMessage);
        }
    }

    @Override
    protected void onPause() {
        // GONE is used here, while the callbacks use INVISIBLE.
        mLoadingProgress.setVisibility(View.GONE);
        super.onPause();
    }

    private LocatorCallback<Landmark> renameCallback = new LocatorCallback<Landmark>(this) {
        @Override
        public void handleOnSuccess(Landmark landmark) {
            onPlaceRenamed(landmark);
        }

        public void onPlaceRenamed(Landmark landmark) {
            mLoadingProgress.setVisibility(View.INVISIBLE);
            // A null result keeps the local landmark, which renamePlace already gave the new name.
            if (landmark != null) {
                currentLandmark = landmark;
            }

            // An empty name after the update is reported and tracked as a rename error; the title
            // and map are left unchanged.
            if (currentLandmark.getName() == null || currentLandmark.getName().equals("")) {
                errorMessage = getString(R.string.plz_enter_name);
                AmplitudeTrackerFactory.getInstance().getPlacesEditTrackerBuilder().action("rename").error(new Exception(errorMessage)).send();
                showInfoDialog(errorMessage);
            } else {
                // On a good name, the title, the overlay title (found by id), tracking and
                // schedule listeners are all updated.
                placeName = currentLandmark.getName();
                getFamilyBar().setScreenTitle(placeName);
                mapView.updateLandmarkTitle(currentLandmark.getId(), currentLandmark.getName());
                AmplitudeTrackerFactory.getInstance().getPlacesEditTrackerBuilder().action("rename").send();
                ScheduleCheckManager.broadcastScheduleUpdate();
            }
        }

        @Override
        public void handleOnFailure(Exception e) {
            AmplitudeTrackerFactory.getInstance().getPlacesEditTrackerBuilder().action("rename").error(e).send();
            // Reverts both placeName and the landmark object to the name saved in renamePlace.
            placeName = previousName;
            currentLandmark.setName(previousName);
            handleError(e);
        }
    };

    private void renamePlace(EditText nameEditText) {
        if (currentLandmark == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.exception_operation), Toast.LENGTH_LONG).show();
            finish();
        } else {
            // The trimmed input is compared with the current name: "Home " against "Home" is
            // equal, so nothing is sent. Otherwise the old name is saved and the local object is
            // renamed before the request.
            String newName = nameEditText.getText().toString().trim();
            if (!currentLandmark.getName().equals(newName)) {
                mLoadingProgress.setVisibility(View.VISIBLE);
                previousName = currentLandmark.getName();
                currentLandmark.setName(newName);
                LandmarkManager.updateLandmark(currentLandmark, renameCallback);
            }
        }
    }

    public void hideKeyBoard(TextView textView) {
        // The keyboard is closed through the window token of the given field.
        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
    }
}
