/*
 * Collects a street, city and state, geocodes them on a background task and opens the next screen
 * for the result. Each edit re-runs setVisibiltyForTitleButton, which swaps the right title button
 * image by whether all three fields hold non-blank text. That button, or Done on the state field,
 * hides the keyboard and calls addNewPlace, which starts LoadAddressAsynchTask only when all three
 * are non-blank. The task shows the loading overlay, disables input and calls
 * FinderAPIUtil.getGeoCode. Its onPostExecute then shows the info dialog, opens sign-in or passes
 * the matches on; the dialog text travels through the static m_cInfoMessage.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.cydalix.waplauncher.model.finderapimodel.GeocodeMatch;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.ui.titlebar.TitleBarListener;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.WMCustomAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends Activity implements TextView.OnEditorActionListener {
    /**
     * Tag to identify for Debugging.
     */
    private static final String TAG = AddressActivity.class.getSimpleName();
    /**
     * Id of the single managed info dialog; onCreateDialog builds it once and onPrepareDialog
     * refreshes its text each time it is shown.
     */
    private final int INFO_DIALOG = 0;
    /**
     * Static, so one message is shared by every instance of this screen; each path that calls
     * showDialog(INFO_DIALOG) assigns it first, and both getDialog and onPrepareDialog read it.
     */
    private static String m_cInfoMessage = null;

    /**
     * Combined with TYPE_CLASS_TEXT and TYPE_TEXT_FLAG_CAP_CHARACTERS when onPostExecute resets
     * the state field's input type.
     */
    public static final int TYPE_TEXT_FLAG_NO_SUGGESTIONS = 0x00080000;
    private FMLogger logger = FMLogger.getLogger("com.cydalix.waplauncher");
    /**
     * Street Name
     */
    private TextView mTxtStreet;
    /**
     * City Name.
     */
    private TextView mTxtCity;
    /**
     * State Name.
     */
    private TextView mTxtState;

    /**
     * Loading overlay shown while geocoding; the task's detach hook sets this to null and onResume
     * finds it again, so every use checks for null first.
     */
    private RelativeLayout mAddressLoading;
    /**
     * TitleBar which contains TextViews and Buttons.
     */
    private TitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address);
        initAddressScreen();
    }

    /**
     * Setting up the layout of Address Screen.
     */
    private void initAddressScreen() {
        logger.info(TAG, "initAddressScreen", "Initializing the Screen");

        mTxtStreet = (TextView) findViewById(R.id.place_address_street);
        // All three fields share one watcher, so an edit in any of them re-evaluates the title
        // button image.
        mTxtStreet.addTextChangedListener(watcherTextBox);

        mTxtCity = (TextView) findViewById(R.id.place_address_city);
        mTxtCity.addTextChangedListener(watcherTextBox);

        mTxtState = (TextView) findViewById(R.id.place_address_state);
        mTxtState.addTextChangedListener(watcherTextBox);
        // Only the state field, the last of the three, submits the form from the keyboard, through
        // onEditorAction.
        mTxtState.setOnEditorActionListener(this);

        mTitleBar = (TitleBar) findViewById(R.id.address_title_bar);
        mTitleBar.addListener(mTitleBarButtonListener);
        mTitleBar.setTitle(getString(R.string.enter_address));
        // Sets the image for whatever the fields hold at start instead of waiting for the first
        // edit.
        setVisibiltyForTitleButton();

        /**
         * Progress bar reference hand over
         */
        mAddressLoading = (RelativeLayout) findViewById(R.id.address_progressing);
    }

    /**
     * Only afterTextChanged is used; it runs after the text is updated, so the check sees the new
     * content.
     */
    private TextWatcher watcherTextBox = new TextWatcher() {

        public void afterTextChanged(Editable s) {
            setVisibiltyForTitleButton();
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    };

    /**
     * Shows next_small only when street, city and state are each non-blank after trimming, else
     * next_small_pressed; for example street "Main St", city "   ", state "CA" gives
     * next_small_pressed because the city trims to empty. The image only signals readiness:
     * addNewPlace repeats the same test before submitting. The null check covers calls after
     * onDestroy has cleared mTitleBar.
     */
    private void setVisibiltyForTitleButton() {
        if (mTitleBar != null) {
            ImageView rightButton = (ImageView) mTitleBar
                    .getRightButtonContainer().getButton();
            if (rightButton != null) {
                if (mTxtStreet.getText().toString().trim().length() != 0
                        && mTxtCity.getText().toString().trim().length() != 0
                        && mTxtState.getText().toString().trim().length() != 0) {
                    rightButton.setImageResource(R.drawable.next_small);
                } else {
                    rightButton.setImageResource(R.drawable.next_small_pressed);
                }
            }
        }
    }

    TitleBarListener mTitleBarButtonListener = new TitleBarListener() {

        public void setContext(Context context) {
        }

        public void onRightButtonClicked() {
            // Hides the keyboard by the state field's window token before submitting, so it is out
            // of the way of the overlay or the next screen.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mTxtState.getWindowToken(), 0);
            addNewPlace();
        }

        public void onLeftButtonClicked() {
        }
    };

    @Override
    protected void onDestroy() {
        // Clears the view and listener references; the task checks these fields for null because
        // it can outlive this call.
        logger.debug(TAG, "onDestroy", "Destroying Objects");
        mTxtStreet = null;
        mTxtCity = null;
        mTxtState = null;

        mTitleBar = null;
        mTitleBarButtonListener = null;
        mAddressLoading = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * True after onSaveInstanceState detached this instance, until onResume attaches it again.
     */
    private boolean mDetached = false;

    @Override
    protected void onResume() {
        super.onResume();
        // When the same instance returns after onSaveInstanceState without being recreated,
        // onRestoreInstanceState is not called, so this is where it attaches again; a freshly
        // created instance starts with mDetached false and attaches in onRestoreInstanceState
        // instead.
        if (mDetached) {
            mDetached = false;
            // detach nulled the overlay field of this same instance; find it again for the task.
            mAddressLoading = (RelativeLayout) findViewById(R.id.address_progressing);
            ((WMApplication) getApplication()).attach(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Detaches through WMApplication each time state is saved, and sets mDetached so onResume
        // can undo it if this instance comes back to the front.
        super.onSaveInstanceState(outState);
        ((WMApplication) getApplication()).detach(this);
        mDetached = true;
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        // Runs only on a recreated instance, between onStart and onResume, so the new instance
        // attaches here while its mDetached is still false.
        super.onRestoreInstanceState(savedInstanceState);
        ((WMApplication) getApplication()).attach(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu built by FinderUtils.createOptionMenu be shown.
        FinderUtils.createOptionMenu(this, menu, false);
        return true;
    }

    /**
     * Enables or disables the input controls.
     *
     * @param isEnable- True to enable the controls, false to disable them
     */

    private void enableControls(boolean isEnable) {
        // Each view is checked for null because onPostExecute can call this after onDestroy has
        // cleared the fields.
        if (mTxtStreet != null) {
            mTxtStreet.setEnabled(isEnable);
        }
        if (mTxtCity != null) {
            mTxtCity.setEnabled(isEnable);
        }
        if (mTxtState != null) {
            mTxtState.setEnabled(isEnable);
        }
        if (mTitleBar != null) {
            mTitleBar.setEnabled(isEnable);
        }
    }

    private void addNewPlace() {

        // Same trimmed non-blank rule as the title button image; if any field is blank the call
        // does nothing and shows no message.
        if (mTxtStreet.getText().toString().trim().length() != 0
                && mTxtCity.getText().toString().trim().length() != 0
                && mTxtState.getText().toString().trim().length() != 0) {
            new LoadAddressAsynchTask(this).execute();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL is what arrives for the Enter key when no specific editor action is reported,
        // so both Done and Enter submit.
        if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_NULL) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mTxtState.getWindowToken(), 0);
            addNewPlace();
        }
        // Returning false lets the framework still apply its own handling of the action.
        return false;
    }

    /**
     * Implements AsynchTask for networking calls which is used to geocode the entered Address.
     */

    private class LoadAddressAsynchTask extends
            WMCustomAsyncTask<Void, Void, List<GeocodeMatch>> {
        /**
         * Set in doInBackground and read by onPostExecute to choose the outcome; onPreExecute
         * resets them before each run.
         */
        private boolean isInternetConnected;
        /**
         * An empty string means no API error; onPostExecute compares against "", so an exception
         * with an empty message counts as no error and, with no matches, leads to the
         * invalid-address dialog.
         */
        private String exceptionMessage;
        private boolean isTimeOut;

        /**
         * Instantiates a new load address asynch task.
         *
         * @param activity the activity
         */
        public LoadAddressAsynchTask(final Activity activity) {
            super(activity);
        }

        @Override
        protected void onPreExecute() {
            if (mAddressLoading != null) {
                mAddressLoading.setVisibility(View.VISIBLE);
            }
            enableControls(false);
            // Each run starts as connected, without timeout and with no error message.
            isInternetConnected = true;
            isTimeOut = false;
            exceptionMessage = "";
            super.onPreExecute();
        }

        /**
         * Hides the overlay and drops the reference, so later callbacks skip it through their null
         * checks until it is set again by onResume or onActivityAttached.
         */
        protected void onActivityDetached() {
            if (mAddressLoading != null) {
                mAddressLoading.setVisibility(View.GONE);
                mAddressLoading = null;
            }
        }

        protected void onActivityAttached() {

            // As this is an inner class, these assignments go to the fields of the activity that
            // created the task, pointing them at the views of mActivity; from then on
            // doInBackground and onPostExecute read and change those views.
            if (mActivity != null) {
                mAddressLoading = ((AddressActivity) mActivity).mAddressLoading;
                mTxtCity = ((AddressActivity) mActivity).mTxtCity;
                mTxtState = ((AddressActivity) mActivity).mTxtState;
                mTxtStreet = ((AddressActivity) mActivity).mTxtStreet;
                mAddressLoading.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onProgressUpdate(final Void... values) {
            // Reached through the publishProgress call at the start of doInBackground; shows
            // again, on the UI thread, whichever overlay is held at that moment.
            if (mActivity != null && mAddressLoading != null) {
                mAddressLoading.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected List<GeocodeMatch> doInBackground(Void... params) {
            List<GeocodeMatch> lstGeoCodes = null;
            publishProgress();
            // Without a connection no request is made; the flag makes onPostExecute show the
            // network error dialog.
            if (!FinderUtils.isInternetConnected(AddressActivity.this)) {
                isInternetConnected = false;
                return null;
            }
            // If onDestroy has cleared the fields, or any field is empty, null is returned with no
            // flag set, which onPostExecute reports as an invalid address.
            if ((mTxtStreet != null) && (mTxtCity != null) && (mTxtState != null)) {
                // The text goes to the request untrimmed, so "  Main St" is sent with its leading
                // spaces.
                String strStreetAddr = mTxtStreet.getText().toString();
                String strCity = mTxtCity.getText().toString();
                String strState = mTxtState.getText().toString();

                if ((strStreetAddr.length() != 0) && (strCity.length() != 0)
                        && (strState.length() != 0)) {
                    Address addCurrent = new Address();
                    addCurrent.setStreetaddr(strStreetAddr);
                    addCurrent.setCity(strCity);
                    addCurrent.setState(strState);

                    try {
                        // On FinderAPIException the message is kept for the dialog and lstGeoCodes
                        // stays null; an authorization failure sets isTimeOut and returns at once.
                        lstGeoCodes = FinderAPIUtil.getGeoCode(
                                AddressActivity.this, addCurrent);
                    } catch (FinderAPIException e) {
                        logger.error(TAG, "doInBackground()", e.getMessage());
                        exceptionMessage = e.getMessage();
                    } catch (FinderAuthorizationException e) {
                        logger.error(TAG, "doInBackground()", e.getMessage());
                        isTimeOut = true;
                        return null;
                    }
                }
            }
            return lstGeoCodes;
        }

        @Override
        protected void onPostExecute(final List<GeocodeMatch> lstGeoCodes) {

            super.onPostExecute(lstGeoCodes);
            // Branches are tested in order: no connection, authorization failure, API error
            // message, then the result list; only the first that matches runs, and controls are
            // re-enabled in every case.
            enableControls(true);
            if (!isInternetConnected) {
                if (mAddressLoading != null) {
                    mAddressLoading.setVisibility(View.INVISIBLE);
                }
                m_cInfoMessage = getString(R.string.network_error_details);
                // isFinishing refers to the activity that created the task, while the dialog is
                // shown on mActivity.
                if ((mActivity != null) && !(isFinishing())) {
                    mActivity.showDialog(INFO_DIALOG);
                }
            } else if (isTimeOut) {
                if (mAddressLoading != null) {
                    mAddressLoading.setVisibility(View.INVISIBLE);
                }
                // Opens the sign-in screen with no message; this screen is not finished.
                FinderUtils.startSignInActivity(AddressActivity.this, null);

            } else if (!exceptionMessage.equals("")) {
                if (mAddressLoading != null) {
                    mAddressLoading.setVisibility(View.INVISIBLE);
                }
                m_cInfoMessage = exceptionMessage;
                if ((mActivity != null) && !(isFinishing())) {
                    mActivity.showDialog(INFO_DIALOG);
                }
            } else {
                if (mAddressLoading != null) {
                    mAddressLoading.setVisibility(View.INVISIBLE);
                }
                // One match goes to PlaceNameActivity, several go to MultipleMatchesActivity, and
                // none or null give the invalid-address dialog; for example a list of 3 matches
                // opens MultipleMatchesActivity with all 3.
                if (lstGeoCodes != null && lstGeoCodes.size() != 0) {
                    if (lstGeoCodes.size() == 1) {

                        Intent intentPlaceName = new Intent(AddressActivity.this,
                                PlaceNameActivity.class);

                        GeocodeMatch geocodeMatch = (GeocodeMatch) lstGeoCodes
                                .get(0);

                        // Passes the match under "Geocode_Data" and forwards the "root_activity"
                        // extra this screen was started with, only when it is present.
                        intentPlaceName.putExtra("Geocode_Data", geocodeMatch);
                        PlaceNameActivity.RootActivity rootActivity = (PlaceNameActivity.RootActivity) getIntent()
                                .getSerializableExtra("root_activity");
                        if (rootActivity != null) {
                            intentPlaceName.putExtra("root_activity", rootActivity);
                        }
                        if (mTxtState != null) {
                            // Before leaving, the state field's input type becomes upper-case text
                            // without suggestions.
                            mTxtState.setInputType(InputType.TYPE_CLASS_TEXT
                                    | TYPE_TEXT_FLAG_NO_SUGGESTIONS
                                    | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                        }
                        startActivityForResult(intentPlaceName, 0);

                    } else {
                        Intent multipleMatchesIntent = new Intent(AddressActivity.this,
                                MultipleMatchesActivity.class);
                        // The cast holds only when getGeoCode returns an ArrayList; the whole list
                        // goes under "List_Places".
                        multipleMatchesIntent
                                .putExtra("List_Places", (ArrayList<GeocodeMatch>) lstGeoCodes);
                        PlaceNameActivity.RootActivity rootActivity = (PlaceNameActivity.RootActivity) getIntent()
                                .getSerializableExtra("root_activity");
                        if (rootActivity != null) {
                            multipleMatchesIntent.putExtra("root_activity", rootActivity);
                        }
                        if (mTxtState != null) {
                            mTxtState.setInputType(InputType.TYPE_CLASS_TEXT
                                    | TYPE_TEXT_FLAG_NO_SUGGESTIONS
                                    | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                        }
                        startActivityForResult(multipleMatchesIntent, 0);
                    }
                } else {
                    m_cInfoMessage = getString(R.string.invalid_address);
                    if ((mActivity != null) && !(isFinishing())) {
                        mActivity.showDialog(INFO_DIALOG);
                    }
                }
            }
        }

    }

    @Override
    protected void onPrepareDialog(final int id, final Dialog dialog) {
        // onCreateDialog builds the dialog only once per id, so the text set in getDialog is from
        // the first showing; this refreshes it from m_cInfoMessage on every show.
        switch (id) {
            case INFO_DIALOG:
                final TextView messageTextView = (TextView) dialog.findViewById(R.id.error_message_text_view);
                messageTextView.setText(m_cInfoMessage);
                break;
            default:
                break;
        }
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected Dialog onCreateDialog(final int id) {
        Dialog dialog = null;
        switch (id) {
            case INFO_DIALOG:
                dialog = getDialog();
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    /**
     * It creates the dialog to show the message
     *
     * @return The Dialog showing the current info message
     */
    public Dialog getDialog() {
        Dialog errorDialog;
        // Translucent theme without a title bar, with its content taken from dialog_sign_in_error.
        errorDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        errorDialog.setContentView(R.layout.dialog_sign_in_error);

        final TextView messageTextView = (TextView) errorDialog.findViewById(R.id.error_message_text_view);
        messageTextView.setText(m_cInfoMessage);
        final Button okButton = (Button) errorDialog.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(final View v) {
                // dismissDialog keeps the dialog managed, so the next showDialog reuses it and
                // onPrepareDialog updates its text.
                dismissDialog(INFO_DIALOG);
            }
        });
        return errorDialog;
    }
}
