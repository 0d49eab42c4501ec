/*
 * Shows a picker with three map display modes (codes 2001, 2002 and 2003) and marks the current
 * one, read from the "map_mode" intent extra. Tapping an item stores that mode in mMapMode, moves
 * the check mark, and saves the mode through FinderUtils.putMapMode. It then returns the mode to
 * the caller in a "map_mode" extra with RESULT_OK and finishes. The click listener, the handler
 * and updateCheckMark all share mMapMode. The handler does the same save, return and finish steps
 * when it receives any message.
 */
package com.cydalix.waplauncher.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.util.FinderUtils;
import com.cydalix.waplauncher.util.logging.FMLogger;

public class MapModeDialogActivity extends Activity {

	private String TAG = MapModeDialogActivity.class.getSimpleName();
	private FMLogger logger = FMLogger
			.getLogger("com.cydalix.waplauncher.dialog");
	private static final int DELAY = 0;
	private View mMapModeView, mSatelliteModeView, mHybridModeView;
	private ImageView mMapModeImageView, mSatelliteModeImageView,
			mHybridModeImageView;
	private int mMapMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		logger.debug(TAG, "onCreate", "Inside");
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_map_mode);
		mMapModeView = (View) findViewById(R.id.map_mode_item);
		mSatelliteModeView = (View) findViewById(R.id.satellite_mode_item);
		mHybridModeView = (View) findViewById(R.id.hybrid_mode_item);

		mMapModeImageView = (ImageView) findViewById(R.id.map_mode_image_view);
		mSatelliteModeImageView = (ImageView) findViewById(R.id.satellite_mode_image_view);
		mHybridModeImageView = (ImageView) findViewById(R.id.hybrid_mode_image_view);

		mMapModeView.setOnClickListener(mMapModeClickListener);
		mSatelliteModeView.setOnClickListener(mMapModeClickListener);
		mHybridModeView.setOnClickListener(mMapModeClickListener);

		Intent mapModeIntent = getIntent();
		// If the caller sent no "map_mode" extra, the picker starts on 2001, the plain map item.
		mMapMode = mapModeIntent.getIntExtra("map_mode", 2001);
		// This must run after the image views are looked up above, because updateCheckMark
		// dereferences all three of them.
		updateCheckMark(mMapMode);
	}

	@Override
	protected void onDestroy() {
		mMapModeView = null;
		mSatelliteModeView = null;
		mHybridModeView = null;

		mMapModeImageView = null;
		mSatelliteModeImageView = null;
		mHybridModeImageView = null;
		super.onDestroy();
	}

	// Map modes: 2001 = map, 2002 = satellite, 2003 = hybrid
	private View.OnClickListener mMapModeClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			logger.debug(TAG, "mImageViewClickListener::onClick", "Inside");
			// Views are matched by identity. A view that matches none of the three leaves mMapMode
			// at its previous value, and that value is still saved and returned.
			if (v == mMapModeView) {
				mMapMode = 2001;
			} else if (v == mSatelliteModeView) {
				mMapMode = 2002;
			} else if (v == mHybridModeView) {
				mMapMode = 2003;
			}
			updateCheckMark(mMapMode);
			// The mode is saved before the result is set, so the stored setting and the returned
			// extra always hold the same code.
			FinderUtils.putMapMode(MapModeDialogActivity.this, mMapMode);
			Intent callingIntent = new Intent();
			callingIntent.putExtra("map_mode", mMapMode);
			setResult(RESULT_OK , callingIntent);
			finish();
		}
	};

	/**
	 * Ignores the message contents and saves and returns the current mMapMode. Unlike the click
	 * listener, it does not refresh the check mark first.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			FinderUtils.putMapMode(MapModeDialogActivity.this, mMapMode);
			Intent callingIntent = new Intent();
			callingIntent.putExtra("map_mode", mMapMode);
			setResult(RESULT_OK , callingIntent);
			finish();
		}
	};

	/**
	 * Hides all three marks and then shows at most one. A code outside 2001 to 2003, such as 2004,
	 * leaves every mark hidden.
	 */
	private void updateCheckMark(int mapMode) {
		mMapModeImageView.setVisibility(View.GONE);
		mSatelliteModeImageView.setVisibility(View.GONE);
		mHybridModeImageView.setVisibility(View.GONE);
		switch (mapMode) {
		case 2001:
			mMapModeImageView.setVisibility(View.VISIBLE);
			break;
		case 2002:
			mSatelliteModeImageView.setVisibility(View.VISIBLE);
			break;
		case 2003:
			mHybridModeImageView.setVisibility(View.VISIBLE);
			break;
		}
	}

}
