package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.cydalix.waplauncher.adapter.PlacesAdapter;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.ui.titlebar.TitleBarListener;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.LandmarksUtils;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Place List Activity which displays list of all places created by user.
 */
public class PlacesActivity extends Activity {

    private static final String TAG = PlacesActivity.class.getSimpleName();

    private FetchPlaces mFetchPlacesAsynchTask;

    private FMLogger logger = FMLogger
            .getLogger("com.cydalix.waplauncher");

    /**
     * Contains places list
     */
    private HashMap<Long, Landmark> mLandmarksMap;

    /**
     * reference to place list adapter class.
     */
    private PlacesAdapter mPlacesAdapter;

    /**
     * reference to place list view.
     */
    private ListView mLandmarksListView;

    /**
     * reference to titleBar.
     */
    private TitleBar mTitleBar;

    /**
     * reference to loading view.
     */
    private View mLoadingProgressBarLayout;

    private final int VIEW_ACTIVITY = 0;

    private static String m_cInfoMessage = null;

    private int MAX_LINE = 8;
    
    /***************************************************************************
     * Called when the activity is first created. This is where you should do
     * all of your normal static set up: create views, bind data to lists, and
     * so on. This method is passed a Bundle object containing the activity's
     * previous state, if that state was captured.
     **************************************************************************/
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // a view which presents content specified resource.
        setContentView(R.layout.places_screen);

        // instantiates a places adapter.
        mPlacesAdapter = new PlacesAdapter(this, null);

        // get reference of place list
        mLandmarksListView = (ListView) this.findViewById(R.id.list_places);

        // assigns an adapter to list view
        mLandmarksListView.setAdapter(mPlacesAdapter);

        // get reference of title bar
        mTitleBar = (TitleBar) this.findViewById(R.id.places_title_bar);

        // add listener to title bar.
        mTitleBar.addListener(mTitleBarButtonListener);

        // sets activity title
        mTitleBar.setTitle(this.getString(R.string.places));

        final ImageView rightButton = (ImageView) mTitleBar
                .getRightButtonContainer().getButton();
        final Bitmap drawable = BitmapFactory.decodeResource(getResources(),
                R.drawable.add_enable);
        rightButton.setImageBitmap(drawable);

        // get reference of loading view.
        mLoadingProgressBarLayout = this.findViewById(R.id.places_loading);

        final TextView loadingText = (TextView) mLoadingProgressBarLayout
                .findViewById(R.id.progress_text);

        loadingText.setText(this.getString(R.string.loading_data));

        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        
        // MAX_LINE is how many rows fit on screen: 5 or 6 in landscape and 8 or 9 in portrait,
        // with the larger value when the display is taller than 480 pixels. Any other orientation
        // keeps the previous value.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (dm.heightPixels > 480)
                MAX_LINE = 6;
            else
                MAX_LINE = 5;
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (dm.heightPixels > 480)
                MAX_LINE = 9;
            else
                MAX_LINE = 8;
        }

        mLandmarksListView.setOnItemClickListener(landmarkListListener);
    }

    /***************************************************************************
     * Called when the system is about to start resuming a previous activity.
     * This is typically used to commit unsaved changes to persistent data, stop
     * animations and other things that may be consuming CPU, and so on. It
     * should do whatever it does very quickly, because the next activity will
     * not be resumed until it returns.
     **************************************************************************/
    @Override
    protected void onPause() {

        // Any fetch still running is cancelled because onResume always starts a new one; without
        // this a stale task could finish after the activity is paused.
        if (mFetchPlacesAsynchTask != null) {
            mFetchPlacesAsynchTask.cancel(true);
            mFetchPlacesAsynchTask = null;
        }
        
        // The background depends on whether the list is visible: the empty-state image for the
        // current orientation when it is hidden, and plain white when it is shown.
        if (mLandmarksListView != null && !mLandmarksListView.isShown()) {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                ((LinearLayout) findViewById(R.id.places_outer_layout))
                        .setBackgroundResource(R.drawable.bg_list_land);
            else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                ((LinearLayout) findViewById(R.id.places_outer_layout))
                        .setBackgroundResource(R.drawable.bg_list);
        } else {
            ((LinearLayout) findViewById(R.id.places_outer_layout))
                    .setBackgroundResource(android.R.color.white);
        }

        // calls back to the superclass to perform additional actions
        super.onPause();

    }

    /***************************************************************************
     * Called when the activity will start interacting with the user. This is a
     * good place to begin animations, open exclusive-access devices (such as
     * the camera), etc.
     **************************************************************************/
    @Override
    protected void onResume() {
        super.onResume();
        // Here we should get places(landmarks) list and display it.
        // Places are fetched again on every resume, so edits made on other screens show up when
        // the user returns here. A fetch already started by onActivityResult is reused.
        if (mFetchPlacesAsynchTask == null) {
            mFetchPlacesAsynchTask = new FetchPlaces();
            mFetchPlacesAsynchTask.execute();
        }

    }

    /***************************************************************************
     * The final call you receive before your activity is destroyed. This can
     * happen either because the activity is finishing (someone called finish()
     * on it), or because the system is temporarily destroying this instance of
     * the activity to save space. You can distinguish between these two
     * scenarios with the isFinishing() method.
     **************************************************************************/
    @Override
    protected void onDestroy() {

        // if Fetch places asynchronous task alive,here we cancel it.
        if (mFetchPlacesAsynchTask != null) {
            // The task is cancelled before the map is cleared, so that a running task does not
            // later read the fields nulled below.
            mFetchPlacesAsynchTask.cancel(true);
            mFetchPlacesAsynchTask = null;
        }

        // free memory
        if (mLandmarksMap != null) {
            mLandmarksMap.clear();
            mLandmarksMap = null;
        }

        if (mPlacesAdapter != null) {
            mPlacesAdapter.cleanUp();
            mPlacesAdapter = null;
        }

        // Listener and view fields are set to null here; later code such as enableControls guards
        // against them being null.
        landmarkListListener = null;
        mLoadingProgressBarLayout = null;
        mTitleBar = null;
        mTitleBarButtonListener = null;

        super.onDestroy();
    }

    /**
     * enables/disable controls .
     * 
     * @param isEnable true to enable the list and title bar, false to disable them
     */
    private void enableControls(final boolean isEnable) {
        if (mLandmarksListView != null) {
            mLandmarksListView.setEnabled(isEnable);
        }

        if (mTitleBar != null) {
            mTitleBar.setEnabled(isEnable);
        }
    }

    /**
     * Async Task which fetches user places.
     */
    private class FetchPlaces extends WMAsyncTask<Void, Void, Void> {

        private boolean isNetworkAvailable;

        Exception mGetPlacesException;
        
        private boolean isTimeOut = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The network flag is reset on every run, because each fetch is a new instance anyway
            // and the flag starts out true.
            isNetworkAvailable = true;

            // The loading view and the disabled controls are tied to the same null check, so
            // controls are only disabled while the loading view can be shown.
            if (mLoadingProgressBarLayout != null) {
                mLoadingProgressBarLayout.setVisibility(View.VISIBLE);
                enableControls(false);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (!FinderUtils.isInternetConnected(PlacesActivity.this)) {
                isNetworkAvailable = false;
            } else {
                try {
                    // The result is written to the activity field from the background thread. It
                    // is read on the UI thread in onPostExecute and in the click listener.
                    mLandmarksMap = LandmarksUtils.getLandmarks(
                            PlacesActivity.this, true);
                } catch (FinderAPIException e) {
                    mGetPlacesException = e;
                    logger.error(TAG, "FetchPlaces:doInBackground",
                            e.getMessage());

                } catch (FinderAuthorizationException e) {
                    isTimeOut = true;
                    mGetPlacesException = e;
                    logger.error(TAG, "FetchPlaces:doInBackground",
                            e.getMessage());
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);

            if (mLoadingProgressBarLayout != null) {
                mLoadingProgressBarLayout.setVisibility(View.INVISIBLE);
                enableControls(true);
            }

            // An authorization failure sends the user to sign-in and skips both the list update
            // and the analytics event below.
            if(isTimeOut){
                FinderUtils.startSignInActivity(PlacesActivity.this,null) ;               
            }else{

                // Any other API failure shows a generic message and closes the screen, so the
                // previous list is never left on show with stale data.
                if (mGetPlacesException != null) {                 
                    Toast.makeText(PlacesActivity.this,
                            PlacesActivity.this.getResources()
                                    .getString(R.string.exception_default),
                            2000).show();
                    FlurryAgent.onError("Schedule Error",
                            "Getting Landmarks failed.", TAG);
                    finish();
                } else if (isNetworkAvailable && mPlacesAdapter != null) {
    
                    List<Landmark> landmarksList = null;
    
                    if (mLandmarksMap != null) {
    
                        landmarksList = new ArrayList<Landmark>(
                                mLandmarksMap.values());
    
                        Collections.sort(landmarksList);
    
                        // Pads a short, non-empty list with blank Landmark rows up to MAX_LINE so
                        // the list fills the screen; e.g. 3 places with MAX_LINE 8 adds 5 blanks,
                        // giving 8 rows. An empty list is left empty so the no-data view shows
                        // instead, and a list of MAX_LINE or more is not padded.
                        if (landmarksList.size() < MAX_LINE
                                && landmarksList.size() != 0) {
    
                            int count = landmarksList.size();
    
                            for (int i = 0; i < (MAX_LINE - count); i++) {
                                landmarksList.add(new Landmark());
                            }
                        }
                    }
    
                    mPlacesAdapter.setLandmarksList(landmarksList);
                    TextView no_data = (TextView) findViewById(R.id.txt_no_data);
    
                    LinearLayout outerLayout = (LinearLayout) findViewById(R.id.places_outer_layout);
    
                    if (no_data != null) {
    
                        // A null map and an empty map are treated the same way: the list is hidden
                        // and the no-data text plus the orientation background are shown.
                        if (landmarksList == null || landmarksList.size() == 0) {
                            if (PlacesActivity.this.getResources()
                                    .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                                ((LinearLayout) findViewById(R.id.places_outer_layout))
                                        .setBackgroundResource(R.drawable.bg_list_land);
                            else if (PlacesActivity.this.getResources()
                                    .getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                                ((LinearLayout) findViewById(R.id.places_outer_layout))
                                        .setBackgroundResource(R.drawable.bg_list);
    
                            mLandmarksListView.setVisibility(View.GONE);
                            no_data.setVisibility(View.VISIBLE);
                            
                        } else {
                            no_data.setVisibility(View.GONE);
                            outerLayout.setBackgroundResource(android.R.color.white);
                            mLandmarksListView.setVisibility(View.VISIBLE);
    
                        }
                    }
                }

                // No connection leaves the list unchanged and shows dialog 0 with the network
                // error text. The message is placed in the static field before showDialog, because
                // both onCreateDialog and onPrepareDialog read it from there.
                if (!isNetworkAvailable) {
                    m_cInfoMessage = getString(R.string.network_error_details);
                    showDialog(0);
                }
    
                HashMap<String, String> fmMap = new HashMap<String, String>();
                fmMap.put("Schedules Viewed ::", new Date().toString());
                FlurryAgent.onEvent("Places Event", fmMap);
            }
        }
    }

    /**
     * implemented title bar listener.
     */
    TitleBarListener mTitleBarButtonListener = new TitleBarListener() {
        @Override
        public void onLeftButtonClicked() {

        }

        @Override
        public void onRightButtonClicked() {
            Intent intentAddPlace = new Intent(PlacesActivity.this,
                    AddPlaceActivity.class);
            // Tells the add screen which screen it was started from.
            intentAddPlace.putExtra("root_activity", PlaceNameActivity.RootActivity.PLACE);
            startActivity(intentAddPlace);
        }

        @Override
        public void setContext(Context context) {

        }
    };

    /**
     * It handles landmark/place item click.
     */
    AdapterView.OnItemClickListener landmarkListListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(final AdapterView<?> parent,
                final View view, final int position,
                final long rowId) {

            if (mLandmarksMap != null) {
                List<Landmark> landmarksList = new ArrayList<Landmark>(
                        mLandmarksMap.values());

                Collections.sort(landmarksList);

                final int landmarkListSize = landmarksList.size();

                // Rows are matched by position against a freshly sorted copy of the map, so this
                // order must stay the same as the sort used when filling the adapter. Padding rows
                // sit past the real entries, so a click on them fails this bounds check and does
                // nothing.
                if (position < landmarkListSize
                        && landmarksList.get(position) != null) {
                    Landmark landmark = landmarksList.get(position);

                    if (landmark != null) {
                        final Intent viewScheduleIntent = new Intent(
                                PlacesActivity.this, ViewPlaceActivity.class);
                        viewScheduleIntent.putExtra(
                                "landmark_id",
                                landmark.getId());
                        PlacesActivity.this.startActivityForResult(
                                viewScheduleIntent, VIEW_ACTIVITY);
                    }
                }
            }
        }

    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        FinderUtils.createOptionMenu(this, menu, false);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {

        // Only a RESULT_OK from the view screen triggers a reload. Any task still in flight is
        // cancelled first, so two fetches never write the map at the same time.
        if (resultCode == RESULT_OK) {
            // fetch all landmarks again.
            if (mFetchPlacesAsynchTask != null) {
                mFetchPlacesAsynchTask.cancel(true);
                mFetchPlacesAsynchTask = null;
            }

            mFetchPlacesAsynchTask = new FetchPlaces();
            mFetchPlacesAsynchTask.execute();
        }

    }

    /**
     * After the dialog is created just before it is shown.
     */
    @Override
    protected void onPrepareDialog(final int id, final Dialog dialog) {
        switch (id) {
        case 0:
            /*
             * Recover the Message String from the Dialog
             */
            final TextView messageTextView = (TextView) dialog
                    .findViewById(R.id.error_message_text_view);
            /*
             * Now re-use the message String in the prepare Dialog too
             */
            messageTextView.setText(m_cInfoMessage);
            break;
        }
        // Dialog 0 is reused after it is first created, so the message is set again here to show
        // the latest text.
        super.onPrepareDialog(id, dialog);
    }

    /**
     * Called when a Dialog is first requested through showDialog
     */
    @Override
    protected Dialog onCreateDialog(final int id) {
        Dialog dialog = null;

        switch (id) {
        /*
         * The ID of the Dialog 0 is used to display the Network Error Details
         * Information
         */
        case 0:
            // Only id 0 is handled here; other ids go to the default behaviour.
            dialog = getDialog();
            break;
        default:
            dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    /*
     * Provide a customized Dialog Box
     */
    public Dialog getDialog() {
        Dialog errorDialog = new Dialog(this,
                android.R.style.Theme_Translucent_NoTitleBar);
        /*
         * Inflate the R.layout.dialog_sign_in_error layout to the Dialog field and get
         * the controls enclosed therein
         */
        errorDialog.setContentView(R.layout.dialog_sign_in_error);
        final TextView messageTextView = (TextView) errorDialog
                .findViewById(R.id.error_message_text_view);
        /*
         * Set the Details Message String to be shown in the Info Dialog Box
         */
        messageTextView.setText(m_cInfoMessage);
        /*
         * Close the Info Error Dialog Box
         */
        final Button okButton = (Button) errorDialog.findViewById(R.id.ok_button);

        // Assigning the Listener method to enable a return to the calling
        // Activity
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismissDialog(0);

                // After the dialog is dismissed, the background is brought back into line with the
                // list's visibility and the current orientation.
                int orientation = getResources().getConfiguration().orientation;

                if (mLandmarksListView != null
                        && !mLandmarksListView.isShown()) {
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                        ((LinearLayout) findViewById(R.id.places_outer_layout))
                                .setBackgroundResource(R.drawable.bg_list_land);
                    else if (orientation == Configuration.ORIENTATION_PORTRAIT)
                        ((LinearLayout) findViewById(R.id.places_outer_layout))
                                .setBackgroundResource(R.drawable.bg_list);
                } else {
                    ((LinearLayout) findViewById(R.id.places_outer_layout))
                            .setBackgroundResource(android.R.color.white);
                }

            }
        });
        return errorDialog;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.app.Activity#onConfigurationChanged(android.content.res.Configuration
     * )
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {

        // Checks the orientation of the screen
        if (mLandmarksListView != null && !mLandmarksListView.isShown()) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
                ((LinearLayout) findViewById(R.id.places_outer_layout))
                        .setBackgroundResource(R.drawable.bg_list_land);
            else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
                ((LinearLayout) findViewById(R.id.places_outer_layout))
                        .setBackgroundResource(R.drawable.bg_list);
        } else {
            ((LinearLayout) findViewById(R.id.places_outer_layout))
                    .setBackgroundResource(android.R.color.white);

            final DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);

            // MAX_LINE is recomputed for the new orientation and the padding is rebuilt, because
            // the blank rows added earlier were sized for the old screen height. This only happens
            // while the list is shown.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

                if (dm.heightPixels > 480)
                    MAX_LINE = 6;
                else
                    MAX_LINE = 5;

            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                
                if (dm.heightPixels > 480)
                    MAX_LINE = 9;
                else
                    MAX_LINE = 8;

            }

            List<Landmark> landmarksList = null;

            if (mLandmarksMap != null) {

                landmarksList = new ArrayList<Landmark>(mLandmarksMap.values());

                Collections.sort(landmarksList);

                if (landmarksList.size() < MAX_LINE
                        && landmarksList.size() != 0) {

                    int count = landmarksList.size();

                    for (int i = 0; i < (MAX_LINE - count); i++) {
                        landmarksList.add(new Landmark());
                    }
                }
            }

            // Setting the adapter again makes the list view rebuild its rows with the new padded
            // list.
            mPlacesAdapter.setLandmarksList(landmarksList);
            mLandmarksListView.setAdapter(mPlacesAdapter);
        }
        super.onConfigurationChanged(newConfig);
    }

}
