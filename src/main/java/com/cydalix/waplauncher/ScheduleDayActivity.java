/*
 * Lets the user pick the weekdays of a schedule check. The check and the mode arrive as intent
 * extras. The day list is a multiple-choice ListView whose row i stands for the Weekday of ordinal
 * i, and the check's existing days start checked. Next collects the checked rows into a new
 * weekday set, stores it in the check and passes the check and mode on to
 * ScheduleNotificationSettingsActivity.
 */
package com.cydalix.waplauncher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.cydalix.waplauncher.adapter.ScheduleDaysCheckViewAdapter;
import com.cydalix.waplauncher.model.finderapimodel.ScheduleCheck;
import com.cydalix.waplauncher.model.finderapimodel.Weekday;
import com.cydalix.waplauncher.util.FinderUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The schedule screen that picks the days of the week a schedule check runs on; Next goes on to
 * its notification settings.
 */
public class ScheduleDayActivity extends Activity {

	private ScheduleCheck mScheduleCheck;
	private ScheduleActivity.MODE mMode;
	private ListView mDaysListView;
	private ScheduleDaysCheckViewAdapter mDaysAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_day_screen);
		mScheduleCheck = (ScheduleCheck) getIntent().getSerializableExtra("schedule_check");
		mMode = (ScheduleActivity.MODE) getIntent().getSerializableExtra("open_mode");

		// Row order comes from the week_days array, and the code maps row i to Weekday ordinal i,
		// so the array must list the days in the enum's order.
		List<String> days = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.week_days)));
		mDaysAdapter = new ScheduleDaysCheckViewAdapter(this, days);
		mDaysListView = (ListView) findViewById(R.id.schedule_days_list);
		// Multiple-choice mode makes the list keep the checked state that setItemChecked and
		// isItemChecked use.
		mDaysListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		mDaysListView.setAdapter(mDaysAdapter);
		if (mScheduleCheck != null && mScheduleCheck.getWeekDaysToFire() != null) {
			for (Weekday day : mScheduleCheck.getWeekDaysToFire()) {
				// A day of ordinal 2, for example, checks the third row.
				mDaysListView.setItemChecked(day.ordinal(), true);
			}
		}

		Button nextButton = (Button) findViewById(R.id.btn_next_to_notification);
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The set is rebuilt from the rows, so it replaces the check's earlier days rather
				// than adding to them.
				Set<Weekday> weekdays = new HashSet<Weekday>();
				for (Weekday day : Weekday.values()) {
					if (mDaysListView.isItemChecked(day.ordinal())) {
						weekdays.add(day);
					}
				}
				if (weekdays.isEmpty()) {
					Toast.makeText(ScheduleDayActivity.this, R.string.select_schedule_day, Toast.LENGTH_LONG).show();
				} else if (mScheduleCheck != null) {
					mScheduleCheck.setWeekDaysToFire(weekdays);
					Intent intent = new Intent(ScheduleDayActivity.this, ScheduleNotificationSettingsActivity.class);
					intent.putExtra("schedule_check", mScheduleCheck);
					intent.putExtra("open_mode", mMode);
					startActivityForResult(intent, 1002);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		if (mDaysAdapter != null) {
			mDaysAdapter.cleanUp();
			mDaysAdapter = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		FinderUtils.createOptionMenu(this, menu, false);
		return true;
	}
}
