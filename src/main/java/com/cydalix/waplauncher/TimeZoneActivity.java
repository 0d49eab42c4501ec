/*
 * Lets the user pick the account's time zone from a list the server supplies. onCreate reads the
 * saved zone from the intent, and init() starts GetTimeZonesTask to fetch the list. When the list
 * arrives, the task pads it with blank rows in portrait, gives it to the adapter and simulates a
 * click on the saved zone. That first click only advances mItemSelectCount; later clicks on a real
 * zone run ChangeTimeZoneTask, which closes the activity on success, sends the user to sign-in on
 * an authorization failure, or shows INFO_DIALOG with the error.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cydalix.waplauncher.adapter.TimeZoneAdapter;
import com.cydalix.waplauncher.exception.FinderAPIException;
import com.cydalix.waplauncher.exception.FinderAuthorizationException;
import com.cydalix.waplauncher.util.FinderAPIUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.WMAsyncTask;
import com.cydalix.waplauncher.util.logging.FMLogger;

import java.util.List;

/**
 * This activity will display time zones that are available in the server along with selected time zone from server data.
 */
public class TimeZoneActivity extends Activity
{
    private FMLogger                    logger                 = FMLogger.getLogger("com.cydalix.waplauncher");
    /**
     * Static text that the info dialog shows; it must be set before showDialog(INFO_DIALOG),
     * because both getDialog and onPrepareDialog read it at that point.
     */
    private static String               m_cInfoMessage			= null;
    
    /**
     * Name of the class
     */
    private static final String      TAG                    = TimeZoneActivity.class.getSimpleName();

    /**
     * Constant used to define the maximum number of elements in a page in portrait mode. 
     */
    private int                      ITEMS_PER_PAGE         = 9;

    /**
     * List View to show time zones value
     */
    private ListView                 mTimeZoneListView;

    /**
     * Progress view
     */
    private View                     mUpdatingScreen;

    /**
     * Progress text view
     */
    private TextView                 mProgressTextView;

    /**
     * List of time zone
     */
    private List<String>             mTimeZones;

    /**
     * Adapter for time zone list view
     */
    private TimeZoneAdapter          mTimeZoneAdapter;

    /**
     * Task to change account time zone
     */
    private ChangeTimeZoneTask       mChangeTimeZoneTask;

    /**
     * Task to get time zones
     */
    private GetTimeZonesTask         mGetTimeZoneTask;

    /**
     * Count for selected item 
     */
    private int                      mItemSelectCount       = 0;
    
    /**
     * View to contain list of time zones
     */
    private View                    mListContainerView;
    
    /**
     * Time zone saved value from server
     */
    private String mTimeZoneSavedValue;

    /**
     * On creation of activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        logger.debug(TAG, "onCreate", "Inside");
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_zone);

        // The saved zone is matched case-insensitively in setTimeZoneSelected; when the extra is
        // missing this is null, no row can match and nothing is preselected.
        mTimeZoneSavedValue = getIntent().getStringExtra("time_zone");
        
        init();
        // ITEMS_PER_PAGE is set after init() has already started the fetch; the padding in
        // GetTimeZonesTask.onPostExecute reads it only when the result comes back. A display 800
        // pixels high gives 10 rows; one 480 pixels high gives 9.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        if (dm.heightPixels > 480)
        {
            ITEMS_PER_PAGE = 10;
        }
        else
        {
            ITEMS_PER_PAGE = 9;
        }

    }
    
    /**
     * On destroy of activity
     */
    @Override
    protected void onDestroy()
    {
        logger.debug(TAG, "onDestroy", "Inside");
        
        // Cancels any running fetch or update and then nulls the views, so the post-execute
        // methods' null checks skip their UI work after teardown.
        if (mGetTimeZoneTask != null)
        {
            mGetTimeZoneTask.cancel(true);
            mGetTimeZoneTask = null;
        }
        if (mChangeTimeZoneTask != null)
        {
            mChangeTimeZoneTask.cancel(true);
            mChangeTimeZoneTask = null;
        }
        if (mTimeZones != null)
        {
            mTimeZones.clear();
            mTimeZones = null;
        }
        mProgressTextView = null;
        mTimeZoneAdapter = null;
        mUpdatingScreen = null;
        mTimeZoneListView = null;
        mListContainerView = null;
        super.onDestroy();
    }
    
    /**
     * Create option for activity.
     * 
     * @param menu
     *            menu to be added
     */
    public boolean onCreateOptionsMenu(Menu menu)
    {
        FinderUtils.createOptionMenu(this, menu, false);
        return true;
    }

    /**
     * This method is used for handle initialization of time zone activity
     */
    private void init()
    {
        logger.debug(TAG, "init", "Inside");
        
        mListContainerView = findViewById(R.id.time_zone_list_layout);
        mUpdatingScreen = findViewById(R.id.updating_screen);
        mProgressTextView = (TextView) mUpdatingScreen.findViewById(R.id.progress_text);
        mTimeZoneListView = (ListView) findViewById(R.id.time_zones_list_view);
        // The adapter starts with no list and gets one through setList, either when the fetch
        // finishes or when the orientation changes.
        mTimeZoneAdapter = new TimeZoneAdapter(this, null);
        mTimeZoneListView.setAdapter(mTimeZoneAdapter);
        // The overlay stays up until GetTimeZonesTask.onPostExecute hides it.
        mUpdatingScreen.setVisibility(View.VISIBLE);
        
        mTimeZoneListView.setItemsCanFocus(false);
        mTimeZoneListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        mTimeZoneListView.setOnItemClickListener(mItemClickListener);

        // Returning true consumes every touch on the overlay, so rows under it cannot be tapped
        // while loading or updating.
        mUpdatingScreen.setOnTouchListener(new View.OnTouchListener()
        {

            public boolean onTouch(View v, MotionEvent event)
            {
                return true;
            }
        });

        mGetTimeZoneTask = new GetTimeZonesTask();
        mGetTimeZoneTask.execute();
    }

    /**
     * On item click listener for list view
     */
    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener()
                                                   {

                                                       public void onItemClick(AdapterView<?> parent, View view,
                                                               int position, long id)
                                                       {
                                                           // Blank strings are only the padding rows added in
                                                           // portrait, so this tells a real zone from filler.
                                                           if (!mTimeZoneAdapter.getItem(position).equals(""))
                                                           {
                                                               // The first click on a real zone, normally the
                                                               // simulated click on the saved value from
                                                               // setTimeZoneSelected, only raises the count. Only
                                                               // clicks after that send a change. For example, with
                                                               // count 0 the preselect makes it 1, and the user's
                                                               // next tap sends the request.
                                                               if (mItemSelectCount > 0)
                                                               {
                                                                   if (FinderUtils.isInternetConnected(TimeZoneActivity.this))
                                                                   {
                                                                       mProgressTextView.setText(getString(R.string.updating));

                                                                       mUpdatingScreen.setVisibility(View.VISIBLE);
                                                                       mChangeTimeZoneTask = new ChangeTimeZoneTask();
                                                                       mChangeTimeZoneTask.execute((String) mTimeZoneAdapter
                                                                               .getItem(position));
                                                                   }
                                                                   else
                                                                   {
                                                                       // The message is stored before showDialog, because
                                                                       // the dialog text is read from m_cInfoMessage when
                                                                       // it is created and each time it is prepared.
                                                                       m_cInfoMessage = getString(R.string.network_error_details);
                                                                       showDialog(INFO_DIALOG);
                                                                   }
                                                               }
                                                               mItemSelectCount++;
                                                           }
                                                           else
                                                           {
                                                               // Tapping a blank row resets the count and clicks
                                                               // the saved zone again, so the count returns to 1
                                                               // and the next real tap sends a change.
                                                               mItemSelectCount = 0;
                                                               setTimeZoneSelected(false);
                                                           }
                                                       }
                                                   };

    /**
     * On configuration change of screen
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // The list is rebuilt for the new orientation before the framework handles the change.
        updateAdapterForScreenOrientatio(newConfig);

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Update time zone list for screen orientation.
     * 
     * @param newConfig
     *            current screen configuration
     */
    private void updateAdapterForScreenOrientatio(Configuration newConfig)
    {
        // In landscape the padding is stripped; until the fetch finishes mTimeZones is null and
        // this branch is skipped.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && mTimeZones != null)
        {
            // Runs only once the time zone list has loaded; before GetTimeZonesTask finishes,
            // mTimeZones is still null and nothing is stripped.
            int lSize = mTimeZones.size();
            String lTimeZOne ;
            // Walking downward keeps the indices still to be visited valid after each removal. For
            // example, [A, B, "", "", ""] removes indices 4, 3 and 2 and leaves [A, B]. Index 0 is
            // never checked.
            for (int i = lSize - 1; i > 0; i--)
            {
                lTimeZOne = mTimeZones.get(i);
                if (lTimeZOne.length() == 0)
                {
                    mTimeZones.remove(i);
                }
            }
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            // In portrait the list is padded with blank rows up to ITEMS_PER_PAGE. For example, 4
            // zones with 9 per page gives 5 blanks.
            if (mListContainerView != null && mTimeZones != null && mTimeZones.size() < ITEMS_PER_PAGE)
            {
                int count = mTimeZones.size();
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                {
                    for (int i = 0; i < ITEMS_PER_PAGE - count; i++)
                    {
                        mTimeZones.add("");
                    }
                }
            }
        }
        // After an orientation change the saved zone is only looked up, not clicked, so
        // mItemSelectCount is left as it was.
        if (mTimeZoneAdapter != null)
        {
            mTimeZoneAdapter.setList(mTimeZones);
            setTimeZoneSelected(true);
        }
    }
    
    /**
     * Set saved value for time zone
     */
    private void setTimeZoneSelected(boolean pOrientationChange)
    {
    	if (mTimeZones == null)
    	{
    		return;
    	}
    	int cntrPosition = 0;
    	// If no entry matches, the loop ends with cntrPosition equal to the size, and the range
    	// check below fails.
    	for (; cntrPosition < mTimeZones.size() ; cntrPosition++)
    	{
    		if (mTimeZones.get(cntrPosition).equalsIgnoreCase(mTimeZoneSavedValue))
			{
				break;
			}
    	}
    	
    	if (cntrPosition >= 0 && cntrPosition < mTimeZones.size())
		{
			View view = mTimeZoneAdapter.getView(cntrPosition, null, null);
			if (!pOrientationChange)
			{
				// Goes through mItemClickListener the same way a tap does, so the saved zone
				// counts as the first selection.
				mTimeZoneListView.performItemClick(view, cntrPosition, 0);
			}
		}
    }

    /**
     * On key down implementation
     * 
     * @param keyCode
     *            The value in event.getKeyCode()
     * @param event
     *            Description of the key event.
     * 
     * @return true for the back key, otherwise the result of the default handling
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled;

        int keyCodeVal = KeyEvent.KEYCODE_BACK;
        // The back key pauses half a second and then closes the activity; if the sleep is
        // interrupted, finish() is skipped, but the key still counts as handled.
        if (keyCodeVal == keyCode)
        {
            try
            {
                Thread.sleep(500);
                finish();
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
            handled = true;
        }
        else
        {
            handled = super.onKeyDown(keyCode, event);
        }

        return (handled);

    }

    /**
     * AsyncTask to change time zone for user account.
     * 
     */
    private final class ChangeTimeZoneTask extends WMAsyncTask<String, Void, Void>
    {
        /**
         * Flag to check login session timeout.
         */
        private boolean isLoginTimeOut;

        /**
         * Flag to check current time zone is changed successfully or not.
         */
        private boolean isTimeZoneChanged;

        /**
         * Message from FinderAPIException or FinderAuthorizationException
         */
        private String  mErrorMessage;

        /**
         * Implementation of change time zone of user account.
         * 
         * @param params time zone name
         */
        @Override
        protected Void doInBackground(String... params)
        {
            try
            {
                // The flag is set only if the call returns without throwing either exception, so
                // onPostExecute can tell success from failure.
                FinderAPIUtil.changeAccountTimezone(TimeZoneActivity.this, params[0]);
                isTimeZoneChanged = true;
            }
            catch (FinderAPIException e)
            {
                logger.error(TAG, "doInBackground", "FinderAPIException : " + e);
                mErrorMessage = e.getMessage();
            }
            catch (FinderAuthorizationException e)
            {
                // An authorization failure counts as an expired session, and onPostExecute sends
                // the user to sign-in instead of showing a dialog.
                isLoginTimeOut = true;
                logger.error(TAG, "doInBackground", "FinderAuthorizationException : " + e);
                mErrorMessage = e.getMessage();
            }
            return null;
        }

        /**
         * On post execution of background operations.
         */
        @Override
        protected void onPostExecute(Void result)
        {
            // The expired-session case finishes without hiding the overlay, since the activity is
            // closing.
            if (isLoginTimeOut)
            {
                FinderUtils.startSignInActivity(TimeZoneActivity.this, mErrorMessage);
                TimeZoneActivity.this.finish();
            }
            else
            {
                if (mUpdatingScreen != null)
                {
                    mUpdatingScreen.setVisibility(View.GONE);
                }
                // On failure the count is left unchanged, so the user can tap a zone again to
                // retry at once.
                if (isTimeZoneChanged)
                {
                    TimeZoneActivity.this.finish();
                }
                else
                {
                    // The error dialog is shown only while the window has focus; otherwise the
                    // failure is dropped silently after the overlay is hidden.
                    if (TimeZoneActivity.this.hasWindowFocus())
                    {
                        m_cInfoMessage = mErrorMessage;
                        TimeZoneActivity.this.showDialog(INFO_DIALOG);
                    }
                }
            }
        }
    }

    /**
     * AsyncTask to Get all Time Zones
     * 
     */
    private final class GetTimeZonesTask extends WMAsyncTask<Void, Void, Void>
    {

        /**
         * Implementation of getting all available time zones.
         * 
         * @return null 
         */
        @Override
        protected Void doInBackground(Void... params)
        {
            // Runs off the main thread and replaces the shared list. If the call yields null,
            // onPostExecute skips the padding and setTimeZoneSelected returns at once.
            mTimeZones = FinderAPIUtil.getAvailableTimeZones(TimeZoneActivity.this);
            return null;
        }

        /**
         * On post execution of background operations.
         */
        @Override
        protected void onPostExecute(Void result)
        {
            
            if (mUpdatingScreen != null)
            {
                mUpdatingScreen.setVisibility(View.GONE);
                }
            // Same padding as the portrait branch of updateAdapterForScreenOrientatio, applied to
            // the list just fetched.
            if (mListContainerView != null && mTimeZones != null && mTimeZones.size() < ITEMS_PER_PAGE)
            {
                int count = mTimeZones.size();
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                {
                    for (int i = 0; i < ITEMS_PER_PAGE - count; i++)
                    {
                        mTimeZones.add("");
                    }
                }
            }
            if (mTimeZoneAdapter != null)
            {
                mTimeZoneAdapter.setList(mTimeZones);
                // Passing false makes the saved zone get a real simulated click, which sets
                // mItemSelectCount to 1.
                setTimeZoneSelected(false);
            }
        }
    }
    
    /**
     * INFO_DIALOG Constant used for identifying the dialog box.
     */
    private final int INFO_DIALOG = 0;
    
    /**
     * Method to prepare dialogs
     */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// Android calls onCreateDialog only once for each managed dialog ID, so the text is set
		// again here every time, picking up the latest m_cInfoMessage.
		switch (id) {
		case INFO_DIALOG:
			TextView messageTextView = (TextView) dialog
					.findViewById(R.id.error_message_text_view);
			messageTextView
					.setText(m_cInfoMessage);
			break;

		default:
			break;
		}
		super.onPrepareDialog(id, dialog);
	}
	
	/**
	 * Method to create dialog depending on ID
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case INFO_DIALOG:
			// INFO_DIALOG can be a case label because it is a final field with a constant
			// initializer.
			dialog = getDialog();
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	/**
	 * Method to format dialog box details
	 * 
	 * @return the info dialog
	 */
	public Dialog getDialog() {
		Dialog errorDialog = new Dialog(TimeZoneActivity.this,
				android.R.style.Theme_Translucent_NoTitleBar);
		// The layout must contain error_message_text_view and ok_button, because both are looked
		// up by ID here and in onPrepareDialog.
		errorDialog.setContentView(R.layout.dialog_sign_in_error);

		TextView messageTextView = (TextView) errorDialog
				.findViewById(R.id.error_message_text_view);

		messageTextView.setText(m_cInfoMessage);

		Button okButton = (Button) errorDialog.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// dismissDialog keeps the dialog managed by the activity, so a later
				// showDialog(INFO_DIALOG) reuses it through onPrepareDialog.
				dismissDialog(INFO_DIALOG);
			}
		});
		return errorDialog;
	}
}
