package com.cydalix.waplauncher;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cydalix.waplauncher.model.AssetInfo;
import com.cydalix.waplauncher.model.finderapimodel.Landmark;
import com.cydalix.waplauncher.model.finderapimodel.ScheduleCheck;
import com.cydalix.waplauncher.ui.titlebar.TitleBar;
import com.cydalix.waplauncher.util.AssetUtils;
import com.cydalix.waplauncher.util.DateUtil;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.LandmarksUtils;

import java.text.NumberFormat;
import java.util.Calendar;

/**
 * This class will take control when the user accesses the Add a Reminder feature of the application.
 * It shows a time picker whose prime functionality is to set the time for the
 * reminder. It's also responsible for providing the required data to its child activity ScheduleDayActivity.
 */
public class AddScheduleTimeActivity extends Activity {
	/**
	 * Screen that picks the reminder time and passes the schedule on to ScheduleDayActivity.
	 */
	TimePicker mTimePicker;
	private ScheduleCheck mScheduleCheck;;
	private ScheduleActivity.MODE mMode;
	private TitleBar mTitleBar;
	private TextView mTimeTextView;
	private TextView mScheduleText;
	private Button mNextButton;
	private TextPaint mTextPaint;

	/**
	 * Last time reported by the picker, kept in 24-hour form; getTimeInSeconds reads these fields.
	 */
	int mHour = 0;
	int mMin = 0;

	int mAmPm = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_time);
		init();
	}

	/**
	 * 
	 * @param hourOfDay
	 * @param minute
	 * 
	 *            This method is used to update the TimeTextView(the display at
	 *            the top of the screen) with the time from the TimePicker
	 * 
	 *            PM hours are represented as 12 + hour
	 */
	private void updateDisplay(int hourOfDay, int minute) {
		// Display conversion, e.g. 0 gives "12:05 AM", 12 gives "12:05 PM" and 13 gives "01:05
		// PM".
		mHour = hourOfDay;
		mMin = minute;
		int hour = hourOfDay;
		int amPm = 0;

		if (hourOfDay >= 12) {
			hour -= 12;
			amPm = 1;
			mAmPm = 1;
		} else {
			amPm = 0;
			mAmPm = 0;
		}
		if (hour == 0) {
			hour = 12;
		}

		String date = pad(hour) + ":" + pad(minute) + " "
				+ FinderUtils.AM_PM_TIME[amPm];

		mTimeTextView.setText(date);
	}

	// formats the text to display in the textview
	private static String pad(int c) {
		return (c >= 10) ? String.valueOf(c) : "0" + String.valueOf(c);
	}

	/**
	 * Inititalizes the Text Paint Object This Objects contains the style
	 * properties of the texts used in the activity
	 * 
	 * Receives and then stores the ScheduleCheck object from the calling
	 * activity
	 * 
	 * Adds the TimePicker to the screen using the getATimePickerView
	 * method
	 */
	private void init() {
		mTextPaint = new TextPaint();
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setTextSize(18);
		mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		mTextPaint.setShadowLayer(1.0f, -1, -1, Color.DKGRAY);
		mTextPaint.setAntiAlias(true);

		mScheduleCheck = (ScheduleCheck) getIntent().getSerializableExtra(
				"schedule_check");
		mMode = (ScheduleActivity.MODE) getIntent().getSerializableExtra(
				"open_mode");
		LinearLayout lPickerContainer = (LinearLayout) findViewById(R.id.picker_container);
		this.mTimePicker = getATimePickerView();

		// Blocking descendant focus keeps the picker's fields from taking focus when the screen
		// opens.
		mTimePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
		lPickerContainer.addView(mTimePicker);
		mTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

			@Override
			public void onTimeChanged(TimePicker view, int hourOfDay,
					int minute) {
				updateDisplay(hourOfDay, minute);
			}
		});

		mTitleBar = (TitleBar) findViewById(R.id.schedule_time_title_bar);
		if (mMode == ScheduleActivity.MODE.EDIT_MODE) {
			mTitleBar.setTitle(FinderUtils.getTruncatedString(fetchTitle(),
					getResources().getDimensionPixelSize(
							R.dimen.schedule_title_width), mTextPaint));
		}
		mTimeTextView = (TextView) findViewById(R.id.show_time);
		mScheduleText = (TextView) findViewById(R.id.schedule_text);
		mNextButton = (Button) findViewById(R.id.btn_next_to_day);

		// Button click listener to move to select days screen
		mNextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (mScheduleCheck != null) {
					// The fire time is stored as seconds since midnight, e.g. 7:30 PM is 70200.
					mScheduleCheck.setTimeToFire((int) getTimeInSeconds());
					Intent intent = new Intent(AddScheduleTimeActivity.this,
							ScheduleDayActivity.class);
					intent.putExtra("schedule_check",
							mScheduleCheck);

					intent.putExtra("open_mode", mMode);
					startActivityForResult(intent,
							1002);
				}

			}
		});

		// A non-null retained object means a configuration change, so the picker keeps its
		// restored time instead of the default.
		Object lObject = getLastNonConfigurationInstance();

		if (lObject == null) {
			setDefaultTime();
		}

	}

	/**
	 * Invoked when the activity comes back to the foreground, e.g. after
	 * returning from the day screen
	 * 
	 * In edit mode, fetches the title text and sets it in the titlebar
	 */
	protected void onResume() {

		if (mMode == ScheduleActivity.MODE.EDIT_MODE && mTitleBar != null) {
			mTitleBar.setTitle(FinderUtils.getTruncatedString(fetchTitle(),
					getResources().getDimensionPixelSize(
							R.dimen.schedule_title_width), mTextPaint));
		}

		super.onResume();
	}

	/**
	 * Invoked when the activity is destroyed by the framework. For eg on a back
	 * press
	 * 
	 */
	@Override
	protected void onDestroy() {
		mTitleBar = null;
		mScheduleCheck = null;
		mTextPaint = null;
		super.onDestroy();
	}

	/**
	 * Builds the title from R.string.edit_title_string, replacing the time
	 * and place tokens with the schedule's fire time and the landmark name.
	 * An hour of 0 is displayed as 12.
	 */
	private String fetchTitle() {
		String title = "";
		String place = "";
		if (mScheduleCheck != null) {
			long time = mScheduleCheck.getTimeToFire();
			String strTime = DateUtil.getTime((int) time);
			Landmark landmark = LandmarksUtils.getLandmark(
					AddScheduleTimeActivity.this, mScheduleCheck
							.getLandmarkId());
			if (landmark != null) {
				place = landmark.getName();
			}
			// Assumes DateUtil.getTime returns a zero-padded "HH:" prefix; any other format makes
			// parseInt throw.
			String hour = strTime.substring(0, 2);
			int hourTime = Integer.parseInt(hour);
			if (hourTime == 0) {
				strTime = "12:" + strTime.substring(3);
			}
			title = getString(R.string.edit_title_string)
					.replace(
							"%%t",
							strTime).replace(
							"%%p",
							place);
		}
		return title;
	}

	/**
	 * Creates the option menu for the screen.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		FinderUtils.createOptionMenu(this, menu, false);
		return true;
	}

	/**
	 * Sets the default time on the time picker and the time display.
	 * 
	 * If a schedule check is present, its fire time is used and the schedule
	 * text is updated; otherwise the current time is used.
	 * 
	 * The hour, minute and AM/PM parts are taken from the string returned by
	 * getTimeString; PM hours are set on the picker as 12 + hour.
	 */
	private void setDefaultTime() {

		// -1 marks the absence of a schedule, and getTimeString then uses the current time.
		long time = -1;
		if (mScheduleCheck != null) {
			time = mScheduleCheck.getTimeToFire();
			Calendar calendar = Calendar.getInstance();
			// Today's date is combined with the stored hour and minute, so only the time of day
			// matters.
			calendar.set(Calendar.HOUR_OF_DAY, DateUtil.getHours(time));
			calendar.set(Calendar.MINUTE, DateUtil
					.getMinutesAfterTakingHours(time));
			time = calendar.getTimeInMillis();
			updateScheduleText();
		}
		// getTimeInMillis never gives 0 here, so this fallback has no effect on the value coming
		// from the schedule.
		if (time == 0) {
			time = System.currentTimeMillis();
		}

		String updateTime = getTimeString(time);

		if (updateTime != null) {
			// Fixed offsets depend on getTimeString's "hh:mm AM" layout, where the hour is 00 to
			// 11.
			String hour = updateTime.substring(0, 2);
			String minute = updateTime.substring(3, 5);
			String am_pm = updateTime.substring(6, 8);
			int hourTime = Integer.parseInt(hour);

			if ("PM".equalsIgnoreCase(am_pm)) {
				// The 12-hour value is turned back into 0 to 23 for the picker, e.g. "03" with PM
				// becomes 15.
				mTimePicker.setCurrentHour(hourTime + 12);
			} else {
				mTimePicker.setCurrentHour(hourTime);
			}

			mTimePicker.setCurrentMinute(Integer.parseInt(minute));

			// The hour is never 12 or more here, so am_pm stays as parsed; only the 0 to 12 change
			// affects the display.
			if (hourTime >= 12) {
				am_pm = "PM";
			}
			if (hourTime == 0) {
				hourTime = 12;
			}
			mTimeTextView.setText(hourTime + ":" + minute + " " + am_pm);
		}
	}

	/**
	 * Shows the question text with the asset name and the landmark name, if
	 * both are found.
	 */
	private void updateScheduleText() {
		Resources res = getResources();
		// Called only when mScheduleCheck is non-null, since both ids are read from it.
		AssetInfo asset = AssetUtils.getChildInformation(mScheduleCheck
				.getAssetId(), this);
		Landmark landmark = LandmarksUtils.getLandmark(this, mScheduleCheck
				.getLandmarkId());
		if (asset != null && landmark != null) {
			String str = asset.getName() + " " + res.getString(R.string.be_at)
					+ " " + landmark.getName() + " ?";

			mScheduleText.setText(Html.fromHtml(res
					.getString(R.string.what_time)
					+ " " + str));
		}
	}

	/**
	 * Returns the selected time as seconds since midnight
	 */
	long getTimeInSeconds() {
		int hour = mHour;
		int minute = mMin;

		// updateDisplay always sets mHour in 0 to 23, so this branch never fires there; it would
		// map a 12 AM value to midnight.
		if (hour == 12 && mAmPm == 0) {
			hour = 0;
		}
		// E.g. 13:45 gives (13*60+45)*60 = 49500 seconds.
		return (((hour * 60) + minute) * 60);
	}

	/**
	 * 
	 * @param time
	 * @return time string in the format hh:mm AM/PM, with the hour from 00 to 11.
	 * 
	 * 		   This will be used to set the time in the Time picker and also on
	 *         the time display text box.
	 */
	private String getTimeString(long time) {
		String currentTime = "";
		Calendar calendar = Calendar.getInstance();
		// -1 stands for no schedule and selects the current time.
		if (time != -1) {
			calendar.setTimeInMillis(time);
		} else {
			calendar.setTimeInMillis(System.currentTimeMillis());
		}
		NumberFormat format = NumberFormat.getInstance();
		// Two-digit minimum gives the fixed-width hh and mm fields setDefaultTime parses by
		// position.
		format.setMinimumIntegerDigits(2);

		String am_pm = "AM";
		if (Calendar.PM == calendar.get(Calendar.AM_PM)) {
			am_pm = "PM";
		}
		// Calendar.HOUR runs 0 to 11, so noon formats as "00:.. PM".
		currentTime = format.format(calendar.get(Calendar.HOUR)) + ":"
				+ format.format(calendar.get(Calendar.MINUTE)) + " " + am_pm;
		return currentTime;
	}

	/**
	 * Saves the current state of the timepicker and the hour minutes
	 * used
	 */
	protected void onSaveInstanceState(Bundle outState) {
		// Saved in 24-hour form, matching what setCurrentHour expects on restore.
		outState.putInt("hour", mTimePicker.getCurrentHour());
		outState.putInt("min", mTimePicker.getCurrentMinute());
		outState.putString("title", mScheduleText.getText().toString());
		super.onSaveInstanceState(outState);
	}

	/**
	 * restore hour, min and the title if the activity is killed by the framework
	 */
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		int lHour = savedInstanceState.getInt("hour");
		mTimePicker.setCurrentHour(lHour);
		mTimePicker.setCurrentMinute(savedInstanceState.getInt("min"));
		mScheduleText.setText(savedInstanceState.getString("title"));
	}

	// marker so that init() skips resetting the default time after a configuration change
	public Object onRetainNonConfigurationInstance() {
		// Only non-null matters; init() checks for presence, not the value.
		String s = "hi";
		return s;
	}

	
	private TimePicker getATimePickerView(){
		TimePicker lTimePicker = new TimePicker(this);
		
		LinearLayout.LayoutParams lLayPar = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		
		// The left margin is added only in landscape.
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
			lLayPar.setMargins(15, 0, 0, 0);
		}
		
		lTimePicker.setLayoutParams(lLayPar);
		
		return lTimePicker;
	}
	
}
