package com.fenlazo.finder.android.core.common.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.fenlazo.finder.android.core.AssetController;
import com.fenlazo.finder.android.core.common.view.slidemenu.SlideMenu;
import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.ui.FamilyBar;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.util.debug.Log;
import com.fenlazo.widget.RootLayout;

import java.util.List;

/**
 * A base activity for all {@link AssetController.AssetUpdateListener}
 */
public abstract class BaseActivity extends DialogActivity implements AssetController.AssetUpdateListener, DataChangeListener,
		SlideMenu.SlideMenuClickListener {

	public BaseActivityDelegate delegate = new BaseActivityDelegate(this);

	public boolean isNewIntentCalled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stays true until the next onResume(), which always follows onNewIntent() for a running
        // activity.
        isNewIntentCalled = true;
    }

	@Override
	protected void onResume() {
		super.onResume();
        delegate.onResume();
        // Cleared only after delegate.onResume(), so the delegate can still see during this resume
        // whether onNewIntent ran since the last one.
        isNewIntentCalled = false;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Fetching and listener registration run on every start, so assets and the listener are
		// refreshed each time the activity becomes visible.
		AssetController.fetchAssets(false);
		AssetController.setAssetUpdateListener(this);
        delegate.onStart();
	}

	@Override
	protected void onStop() {
        // The delegate stops before the framework's onStop(), while the activity is still fully
        // started.
        delegate.onStop();
		super.onStop();
	}

	@Override
	protected void onPause() {
        // The delegate pauses before super.onPause(), mirroring onResume(), where super runs
        // first.
        delegate.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
        // The delegate is torn down before the activity itself is destroyed.
        delegate.onDestroy();
        super.onDestroy();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results go only to the delegate; super.onActivityResult() is not called here.
        delegate.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Simple convenience method to add a new view to this activity.
	 * 
	 * @param layoutResId
	 *            Layout resource id of the view to add.
	 */
	public void addChildView(int layoutResId){
        delegate.addChildView(layoutResId);
	}

	/**
	 * Convenience method to add a new view to this activity. If your View is a resource then you should use
	 * {@link #addChildView(int)} instead.
	 * 
	 * @param child
	 *            The View to add to this Activity.
	 */
	protected void addChildView(View child){
        delegate.addChildView(child);
	}

	@Override
	public void onAssetsUpdated(final List<Asset> assets) {
        // Both widgets may be absent on a page, so each refresh is skipped when its field is null.
        if (delegate.mFamilyBar != null) {
            delegate.mFamilyBar.refreshUi();
        }

        if (delegate.progressBar != null) {
            delegate.progressBar.updateBar(this);
        }
	}

	@Override
	public void onAssetUpdateFailure(final Exception exception) {
		// The error is logged only when LocatorCallback does not handle the failure itself.
		if (LocatorCallback.handleFailure(this, exception) == false) {
			Log.e("failed to get asset image: " + exception.getMessage(), exception);
		}
	}

	@Override
	public void onLandmarksUpdated(final List<Landmark> landmarks) {
		// subclass should override
	}

	@Override
	public void onScheduleChecksUpdated(final List<ScheduleCheck> scheduleChecks) {
		// subclass should override
	}
	
	@Override
	public void onHistoryUpdated() {
		// subclass should override
	}

	@Override
	public void onAccountDataUpdated(AccountData accountData) {
		// subclass should override
	}

	@Override
	public void onSlideMenuClicked(final int position) {
        delegate.onSlideMenuClicked(position);
	}

	@Override
	public void onSlideMenuVisibilityChanged(final boolean isOpen) {

        delegate.onSlideMenuVisibilityChanged(isOpen);
	}

    /**
     * Finishing onboarding only hides the delegate's pickle view; nothing else changes here.
     */
    public void onOnboardingCompleted() {
        delegate.hidePickle();
    }

	@Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {
		// the delegate returns true for the keys it does not handle; only those reach the super
		return !delegate.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
	}

	/**
	 * Control the visibility of the bottom footer menu bar.
	 * 
	 * @param visible
	 *            One of View's visibility constants.
	 */
	public void setFooterVisibility(final int visible) {
		delegate.setFooterVisibility(visible);
	}

	/**
	 * Get the slide menu on this page.
	 * 
	 * @return The menu.
	 */
	protected SlideMenu getSlideMenu() {
		return delegate.getSlideMenu();
	}

	/**
	 * Get the side nav on this page.
	 * 
	 * @return The side nav.
	 */
	protected RootLayout getSideNav() {
		return delegate.getSideNav();
	}

	public FamilyBar  getFamilyBar() {
		return delegate.getFamilyBar();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
        // The delegate adjusts before super.onConfigurationChanged() runs.
        delegate.onConfigurationChanged();
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * The menu has closed. This should be overridden by subclasses if they need to know that the menu has closed.
	 */
	public void menuClosed() {

	}

	public void getFamilyBarData() {
        delegate.initFamilyBarSpinnerData();
	}

    public void forceUpdateFamilyBarSpinnerData() {
        delegate.forceUpdateFamilyBarSpinnerData();
    }

    public void logout(){
        delegate.logout();
    }

}
