/*
 * Runs a place-creation flow entirely inside dialogs hosted by this activity. Dialog 1 takes a
 * name and an address with autocomplete, and its OK button checks the input and saves a Landmark
 * through LandmarkManager. The address comes from a picked autocomplete item or a landmark passed
 * in the intent; when neither is selected, it comes from a server suggestion list shown in dialog
 * 345. The click handlers, the text watcher and the callbacks share selectedLandmark,
 * suggestionSelected and locationKnown, and these decide whether coordinates must be fetched
 * before saving. Error dialogs 2 and 5055 show errorMessage and reopen dialog 1, while a
 * successful save returns the new place with RESULT_OK and finishes.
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.adapter.PlacesAutoCompleteAdapter;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.injection.module.CreatePlaceModule;
import com.fenlazo.finder.android.core.manager.LandmarkManager;
import com.fenlazo.finder.android.core.manager.ScheduleCheckManager;
import com.fenlazo.finder.android.core.model.GoogleLandmark;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.finder.android.core.util.Utils;
import com.fenlazo.util.android.Toaster;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreatePlaceActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    /**
     * Dialog ids handled by onCreateDialog; 1 is the main name-and-address form.
     */
    public static final int PROMPT_CREATE_PLACE_DIALOG = 1;
    public static final int DIALOG_SHOW_SUGGESTION = 345;

    /**
     * Values read from the INVOKING_SCREEN intent extra, passed as the analytics value and mapped
     * to a source label by getInvokingSourceName.
     */
    public static final Long FROM_FINDER_MAP = 1L;
    public static final Long FROM_PLACE_SCREEN = 2L;
    public static final Long FROM_CREATE_SCHEDULE_SCREEN = 3L;

    @Inject OptimizelyWrapper optimizelyWrapper;

    /**
     * Both views live inside dialog 1 and are assigned in getCreatePlaceDialog, so they stay null
     * until that dialog is first built.
     */
    private TrackedEditText nameEditText;
    private AutoCompleteTextView autoCompleteText;
    /**
     * Holds the trimmed name from the last OK press and refills the name field whenever dialog 1
     * is built.
     */
    private String placeName = "";

    private InputMethodManager inputMethodManager;

    /**
     * Address chosen for the place; null means the typed text still has to be matched through a
     * suggestion lookup in submitPlace.
     */
    private GoogleLandmark selectedLandmark;
    private ArrayList<GoogleLandmark> suggestions;

    /**
     * locationKnown means selectedLandmark already carries coordinates, and suggestionSelected
     * means it came from a pick rather than typing. Together they pick the branch in addLandmark:
     * when a pick was made but the location is not known, coordinates are fetched by place
     * reference first.
     */
    private boolean locationKnown;
    private boolean suggestionSelected;
    private Long invokingScreen;

    /**
     * Message read by dialogs 2 and 5055 each time they are built or shown again.
     */
    private String errorMessage;
    /**
     * Cleared after the first build of dialog 1, so only that build forces the soft keyboard open.
     */
    private Boolean firstDialogShow = true;

    /**
     * Busy overlay shown while a lookup or save is in flight and hidden when its callback returns.
     */
    @BindView(R.id.updating_screen)
    protected View mUpdatingScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before any callback reads optimizelyWrapper.
        AndroidLocatorApplication.get()
                .getApplicationComponent()
                .plus(new CreatePlaceModule(this))
                .inject(this);

        setContentView(R.layout.create_place_screen);
        // Binding needs the content view set first, since mUpdatingScreen is looked up in it.
        ButterKnife.bind(this);

        inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Shown before the intent is read because showDialog builds dialog 1 at once, which
        // assigns autoCompleteText and nameEditText used just below.
        showDialogIfActive(PROMPT_CREATE_PLACE_DIALOG);

        if (getIntent() != null) {
            // Defaults to 0 when the extra is missing, which getInvokingSourceName maps to null.
            invokingScreen = getIntent().getLongExtra(
                    "com.fenlazo.finder.android.core.INVOKING_SCREEN", 0);
            Landmark landmark = (Landmark) getIntent().getSerializableExtra(
                    "com.fenlazo.finder.android.core.LANDMARK");

            if (landmark != null) {
                selectedLandmark = new GoogleLandmark();
                if (landmark.getAddress() != null) {
                    selectedLandmark.setAddress(landmark.getAddress());
                    // setText runs textWatcher, but suggestionSelected is still false at this
                    // point, so the watcher leaves the new selectedLandmark alone.
                    autoCompleteText.setText(selectedLandmark.getAddress().getFullAddress());
                    nameEditText.requestFocus();
                    locationKnown = true;
                }
                // Raised only after setText for that reason, so the watcher run by that call
                // cannot clear the landmark just built.
                suggestionSelected = true;
                selectedLandmark.setLocation(landmark.getLocation());
            }
        }
    }

    /**
     * Called when an autocomplete drop-down item is picked. The item's coordinates are not known
     * yet, so locationKnown is reset and addLandmark will fetch them by place reference.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View vw, int position, long id) {
        getAnalytics().trackEvent(
                Conf.needStr("GA_CATEGORY_PLACES"),
                Conf.needStr("GA_ACTION_CREATE_PLACE_AUTO_LOCATE_ITEM_SELECTED"),
                Conf.needStr("GA_LABEL_CREATE_PLACE_AUTO_COMPLETE"),
                invokingScreen);

        selectedLandmark = (GoogleLandmark) parent.getItemAtPosition(position);
        autoCompleteText.setText(selectedLandmark.getName());
        // Puts the cursor at the end of the inserted name.
        autoCompleteText.setSelection(selectedLandmark.getName().length());
        // Raised after setText, since setText runs textWatcher and a true flag there would null
        // selectedLandmark.
        suggestionSelected = true;
        locationKnown = false;
        nameEditText.requestFocus();
    }

    /**
     * Maps an invoking-screen value to the analytics source label; for example, 3 gives
     * "schedule", while 0 or any unknown value gives null. The comparisons unbox the Long
     * constants.
     */
    private static String getInvokingSourceName(long invokingScreenId) {
        if (invokingScreenId == FROM_FINDER_MAP) {
            return "map";
        } else if (invokingScreenId == FROM_CREATE_SCHEDULE_SCREEN) {
            return "schedule";
        } else if (invokingScreenId == FROM_PLACE_SCREEN) {
            return "sidenav";
        } else {
            return null;
        }
    }

    /**
     * Listen on the textview's editor action. On actionDone or action_unspecified, hide the
     * keyboard.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL covers the Enter key, where no IME action is set. Returning false lets the
        // view's default editor-action handling still run.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * Builds dialog 1, rebinding the two input fields to its new views, wiring autocomplete to
     * onItemClick and textWatcher, and restoring placeName.
     */
    public AppCompatDialog getCreatePlaceDialog() {
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);
        builder.setTitle(R.string.create_place);
        LayoutInflater inflater = getLayoutInflater();
        // A throwaway parent lets the inflater resolve the layout's root params without attaching
        // it; the builder attaches the view instead.
        ViewGroup nullParent = new LinearLayout(this);
        View dialogLayout = inflater.inflate(R.layout.add_place_dialog_layout,
                nullParent, false);
        builder.setView(dialogLayout);
        nameEditText = (TrackedEditText) dialogLayout.findViewById(R.id.name_edit_text);
        autoCompleteText = (AutoCompleteTextView) dialogLayout.findViewById(R.id.autocomplete);
        autoCompleteText.setAdapter(new PlacesAutoCompleteAdapter(this,
                R.layout.autocomplete_list_item));
        autoCompleteText.setOnItemClickListener(this);
        autoCompleteText.addTextChangedListener(textWatcher);
        nameEditText.setText(placeName);
        builder.setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // With no connection the activity simply closes instead of trying to save.
                if (!Utils.isInternetConnected()) {
                    finish();
                } else {
                    getAnalytics().trackEvent(
                            Conf.needStr("GA_CATEGORY_PLACES"),
                            Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                            Conf.needStr("GA_LABEL_CREATE_PLACE_OK_BUTTON"),
                            invokingScreen);
                    // The name is trimmed, so a name of only spaces becomes empty and is rejected
                    // in submitPlace.
                    placeName = nameEditText.getEditableText().toString();
                    placeName = placeName.trim();
                    getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    submitPlace();
                }
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                getAnalytics().trackEvent(
                        Conf.needStr("GA_CATEGORY_PLACES"),
                        Conf.needStr("GA_ACTION_BUTTON_CLICK"),
                        Conf.needStr("GA_LABEL_CREATE_PLACE_CANCEL_BUTTON"),
                        invokingScreen);
                finish();
            }
        });

        // Cancelling the form, e.g. by back press, closes the activity just as the Cancel button
        // does.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

        AlertDialog dialog = builder.create();

        if (firstDialogShow) {
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            firstDialogShow = false;
        }

        return dialog;
    }

    /**
     * Checks run in a fixed order and the first match wins. With no selected landmark, the typed
     * text, even when empty, goes to the suggestion lookup, whose result decides the next dialog.
     * For example, typing "Park" without picking an item leads to suggestionsCallback rather than
     * to the empty-address check.
     */
    private void submitPlace() {
        if (selectedLandmark == null) {
            mUpdatingScreen.setVisibility(View.VISIBLE);
            LandmarkManager.getSuggestions(autoCompleteText.getText().toString(), suggestionsCallback);
        } else if (TextUtils.isEmpty(autoCompleteText.getText())) {
            errorMessage = getResources().getString(R.string.invalid_address);
            // Dialog 2 shows errorMessage and reopens dialog 1 on OK or cancel.
            showDialogIfActive(2);
            autoCompleteText.requestFocus();
        } else if (TextUtils.isEmpty(placeName)) {
            errorMessage = getResources().getString(R.string.please_enter_name);
            showDialogIfActive(2);
            nameEditText.requestFocus();
        } else {
            // Reached only with a selected address, non-empty address text and a non-empty name.
            addLandmark();
        }
    }

    /**
     * Builds the Landmark from the selected address and the trimmed name, then saves it through
     * landmarkCallback, fetching coordinates first when they are not known.
     */
    private void addLandmark() {
        if (mUpdatingScreen != null) {
            mUpdatingScreen.setVisibility(View.VISIBLE);
        }

        final Landmark landmark = new Landmark();
        landmark.setAddress(selectedLandmark.getAddress());
        landmark.setName(placeName);

        // Checking the long & lat values is made null only when user enters any character after
        // retrieving autocomplete-address
        if (suggestionSelected && !locationKnown) {
            LandmarkManager.getGooglePlaceLongLat(
                    selectedLandmark.getPlaceDetailReference(),
                    new Callback<LongLat>() {

                        @Override
                        public void success(LongLat response) {
                            handleLongLat(response);
                        }

                        protected void handleLongLat(LongLat longLat) {
                            // The fetch is asynchronous; once the activity is finishing, the save
                            // is dropped.
                            if (!isFinishing()) {
                                landmark.setLocation(longLat);
                                LandmarkManager.addLandmark(landmark, landmarkCallback);
                            }
                        }

                        @Override
                        public void failure(Exception exception) {
                            if (!isFinishing()) {

                                Log.e("couldn't get long lat " + exception.getMessage(),
                                        exception);

                                if (mUpdatingScreen != null) {
                                    mUpdatingScreen.setVisibility(View.GONE);
                                }
                                // A lost connection goes to the base activity's no-network
                                // handling, and any other error shows its message in dialog 2.
                                if (exception instanceof NoNetworkConnection) {
                                    showNoNetworkFinishActivity();
                                } else {
                                    errorMessage = exception.getMessage();
                                    showDialogIfActive(2);
                                }
                            }
                        }
                    }
            );
        } else {
            // Coordinates came with the intent landmark, so no fetch is needed.
            landmark.setLocation(selectedLandmark.getLocation());
            LandmarkManager.addLandmark(landmark, landmarkCallback);
        }
    }

    /**
     * Save-result handler shared by both branches of addLandmark.
     */
    private LocatorCallback<Landmark> landmarkCallback = new LocatorCallback<Landmark>(this) {

        @Override
        public void handleOnSuccess(Landmark result) {
            handleLandmark(result);
        }

        protected void handleLandmark(Landmark landmark) {
            // A null result leaves the busy overlay shown and the activity open.
            if (landmark != null) {
                optimizelyWrapper.trackEvent("placeCreated");

                AmplitudeTrackerFactory.getInstance().getPlacesAddTrackerBuilder()
                        .source(getInvokingSourceName(invokingScreen))
                        .method("manual")
                        .send();

                ScheduleCheckManager.broadcastScheduleUpdate();

                if (mUpdatingScreen != null) {
                    mUpdatingScreen.setVisibility(View.GONE);
                    // The new place goes back to the caller under the key read from
                    // NEW_PLACE_ADDED in Conf.
                    Intent intent = new Intent();
                    Bundle extras = new Bundle();
                    extras.putSerializable(
                            Conf.needStr("NEW_PLACE_ADDED"),
                            landmark.getSerializable());
                    intent.putExtras(extras);

                    // set result and finish activity
                    setResult(RESULT_OK, intent);

                    Toaster.makeText(
                            CreatePlaceActivity.this,
                            String.format(getResources().getString(R.string.map_home_create_message),
                                    landmark.getName()),
                            Toast.LENGTH_SHORT
                    );
                    finish();
                }

            }
        }

        @Override
        public void handleOnFailure(Exception exception) {
            // Failure is tracked before the isFinishing check, so it is reported even while the
            // activity closes.
            AmplitudeTrackerFactory.getInstance().getPlacesAddTrackerBuilder()
                    .source(getInvokingSourceName(invokingScreen))
                    .method("manual")
                    .error(exception)
                    .send();
            if (!isFinishing()) {
                Log.e("couldn't get landmarks " + exception.getMessage(), exception);
                if (mUpdatingScreen != null) {
                    mUpdatingScreen.setVisibility(View.GONE);
                }
                errorMessage = exception.getMessage();
                // API errors and unknown errors both use dialog 5055. No-network removes dialog
                // 5050 and shows 5058 directly; both ids fall to the default branch of
                // onCreateDialog and so to BaseActivity.
                if (exception instanceof FinderApiException) {
                    showDialogIfActive(5055);
                } else if (exception instanceof NoNetworkConnection) {
                    removeDialog(5050);
                    showDialog(5058);
                } else {
                    showDialogIfActive(5055);
                }
            }
        }

    };

    /**
     * Attached only to the address field. Any edit after a pick discards the picked landmark, so
     * the next OK runs a fresh suggestion lookup for the typed text.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            if (suggestionSelected) {
                selectedLandmark = null;
                suggestionSelected = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };

    @Override
    protected AppCompatDialog onCreateDialog(int id) {
        AppCompatDialog dialog;

        // The activity caches each dialog it builds by id, so these builders run once per id until
        // removeDialog is called; onPrepareDialog refreshes what changes between shows.
        switch (id) {
            case PROMPT_CREATE_PLACE_DIALOG:
                dialog = getCreatePlaceDialog();
                break;

            case 2:
                CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);

                // The message set here only covers the first show; onPrepareDialog sets the
                // current one on every show.
                builder.setMessage(errorMessage);

                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showDialogIfActive(1);
                        dialog.dismiss();
                    }
                });

                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        showDialogIfActive(1);
                    }
                });

                dialog = builder.create();
                break;

            case DIALOG_SHOW_SUGGESTION:
                dialog = getSuggestionDialog();
                break;

            // onPrepareDialog refreshes its message with the current errorMessage on each show.
            case 5055:
                dialog = createErrorDialog();
                break;


            default:
                dialog = super.onCreateDialog(id);
        }

        return dialog;
    }

    /**
     * Runs before every show of a cached dialog, so both error dialogs display the latest
     * errorMessage rather than the one they were built with.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {

        switch (id) {
            case 2:
            case 5055:
                AlertDialog d = (AlertDialog) dialog;
                d.setMessage(errorMessage);
                break;

            default:
                break;
        }

        super.onPrepareDialog(id, dialog);
    }

    /**
     * Dialog requests from callbacks and error dialogs pass through here, so nothing is shown once
     * the activity is finishing.
     */
    private void showDialogIfActive(int dialogId) {
        if (!isFinishing()) {
            showDialog(dialogId);
        }
    }


    /**
     * Receives the result of the suggestion lookup started by submitPlace and stores the list for
     * dialog 345.
     */
    private Callback<ArrayList<GoogleLandmark>> suggestionsCallback =
            new Callback<ArrayList<GoogleLandmark>>() {

                @Override
                public void success(ArrayList<GoogleLandmark> landmarks) {
                    handleSuggestions(landmarks);
                }

                public void handleSuggestions(ArrayList<GoogleLandmark> landmarks) {
                    mUpdatingScreen.setVisibility(View.GONE);
                    suggestions = landmarks;
                    // An empty list is treated as an unknown address.
                    if (suggestions.size() > 0) {
                        showDialogIfActive(DIALOG_SHOW_SUGGESTION);
                    } else {
                        errorMessage = getResources().getString(R.string.invalid_address);
                        showDialogIfActive(2);
                    }
                }

                @Override
                public void failure(Exception exception) {
                    // Any lookup failure shows the same invalid-address message.
                    mUpdatingScreen.setVisibility(View.GONE);
                    errorMessage = getResources().getString(R.string.invalid_address);
                    showDialogIfActive(2);
                }
            };

    /**
     * Builds dialog 345 listing the stored suggestions. Every close path removes it, so the next
     * lookup builds it again with the new list instead of reusing a cached one.
     */
    public AppCompatDialog getSuggestionDialog() {
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);
        builder.setTitle(R.string.place_suggestion_dialog_title);
        LayoutInflater inflater = getLayoutInflater();
        ViewGroup nullParent = new LinearLayout(this);
        View dialogLayout = inflater.inflate(R.layout.place_suggestion_view, nullParent, false);
        ListView listView = (ListView) dialogLayout.findViewById(R.id.listview);
        listView.setAdapter(new PlaceSuggestionAdapter(this, suggestions));
        listView.setOnItemClickListener(suggestionClickListener);

        builder.setView(dialogLayout);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeDialog(DIALOG_SHOW_SUGGESTION);
                showDialogIfActive(1);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                removeDialog(DIALOG_SHOW_SUGGESTION);
                showDialogIfActive(1);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Picking a suggestion selects it like an autocomplete pick, closes the list and reopens
     * dialog 1; the user still has to press OK to save.
     */
    private AdapterView.OnItemClickListener suggestionClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View vw, int position, long id) {
            selectedLandmark = (GoogleLandmark) parent.getItemAtPosition(position);
            autoCompleteText.setText(selectedLandmark.getName());
            autoCompleteText.setSelection(selectedLandmark.getName().length());
            suggestionSelected = true;
            locationKnown = false;
            removeDialog(DIALOG_SHOW_SUGGESTION);
            showDialogIfActive(1);
            // setText can start autocomplete filtering, so any drop-down that call opened is
            // closed.
            autoCompleteText.dismissDropDown();
        }
    };

    /**
     * Builds dialog 5055, which behaves like dialog 2: OK or cancel reopens dialog 1.
     */
    private AppCompatDialog createErrorDialog() {
        CustomPopupBuilder builder = FinderUtils.getCustomPopupBuilder(this);

        builder.setMessage(errorMessage);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDialogIfActive(1);
                dialog.dismiss();
            }
        });

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                showDialogIfActive(1);
            }
        });

        return builder.create();
    }
}
