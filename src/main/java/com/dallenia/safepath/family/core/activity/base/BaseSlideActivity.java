/*
 * Base for slide screens that show a list of slides in a ViewPager2 with a dot-style TabLayout and
 * advance them automatically. onCreate sets the layout view from the subclass and wires the
 * adapter, page callback and tab mediator. One runnable on a main-looper Handler moves to the next
 * slide and wraps around. The runnable is posted by scheduleAutoScroll and onResume and removed on
 * pause and touch; scrollToNextSlide does not post it again itself, so the static entry points let
 * outside callbacks reschedule it.
 */
package com.dallenia.safepath.family.core.activity.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.data.model.SlideItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseSlideActivity extends BaseActivity {

	private static final long DELAY_FIVE_SECONDS = TimeUnit.SECONDS.toMillis(5);
	ViewPager2 viewPager;
	TabLayout tabLayout;
	private OnboardingSlidesAdapter viewPagerAdapter;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private long getAutoScrollDelay() {
		return DELAY_FIVE_SECONDS;
	}

	private final Runnable autoScrollRunnable = () -> scrollToNextSlide();

	/**
	 * Registered in initViews and unregistered both in removeAllAutoScroll and in onDestroy.
	 */
	private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new androidx.viewpager2.adapter.PageSelectedCallback(this, 3);

	public abstract List<SlideItem> getSlideItems();

	@NonNull
	public abstract SlideType getSlideType();

	public abstract View getLayoutView();

	public abstract ViewPager2 getViewPager();

	public abstract TabLayout getTabLayout();

	@Override
	public void setToolbar() {
	}

	private void initViews() {
		tabLayout = getTabLayout();
		viewPager = getViewPager();
		viewPagerAdapter = new OnboardingSlidesAdapter(getSupportFragmentManager(), getLifecycle(), getSlideItems(), getSlideType());
		viewPager.setAdapter(viewPagerAdapter);
		// ViewPager2 keeps up to three pages on each side of the current one alive.
		viewPager.setOffscreenPageLimit(3);
		viewPager.registerOnPageChangeCallback(onPageChangeCallback);
		new TabLayoutMediator(tabLayout, viewPager, this::configureSlideTab).attach();
	}

	private void configureSlideTab(TabLayout.Tab tab, int positionByIndex) {
		boolean selected = true;
		// The accessibility description gives the position as 1-based out of the total, for
		// example "2 of 5".
		// Setting the description also refreshes the tab's view.
		tab.setContentDescription(getString(R.string.presentation_tab_button_content_description, positionByIndex + 1, getSlideItems().size()));
		TabLayout.TabView tabView = tab.view;
		// A tab with no view is left unchanged; otherwise the view is marked selected only when
		// its tab is the layout's selected tab.
		if (tabView != null) {
			TabLayout.Tab viewTab = tabView.getTab();
			if (viewTab != null) {
				TabLayout parent = viewTab.parent;
				if (parent == null) {
					throw new IllegalArgumentException("Tab not attached to a TabLayout");
				}
				int selectedTabPosition = parent.getSelectedTabPosition();
				// -1 means no tab is selected, so no tab view is marked selected.
				if (selectedTabPosition == -1 || selectedTabPosition != viewTab.getPosition()) {
					selected = false;
				}
			} else {
				selected = false;
			}
			tabView.setSelected(selected);
		}
	}

	private void scrollToNextSlide() {
		int nextPosition = viewPager.getCurrentItem() + 1;
		// Example: with 5 slides and the pager on 4, 5 % 5 gives 0 and the pager wraps to the
		// first slide. The slide list must not be empty, or the modulo divides by zero.
		nextPosition = nextPosition % viewPagerAdapter.slideItems.size();
		viewPager.setCurrentItem(nextPosition, true);
	}

	// Static entry points to the private auto scroll methods
	public static void scheduleAutoScrollOf(BaseSlideActivity activity) {
		activity.scheduleAutoScroll();
	}

	public static void stopAutoScrollOf(BaseSlideActivity activity) {
		activity.stopAutoScroll();
	}

	private void scheduleAutoScroll() {
		handler.postDelayed(autoScrollRunnable, getAutoScrollDelay());
	}

	public void removeAllAutoScroll() {
		stopAutoScroll();
		viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
	}

	private void stopAutoScroll() {
		handler.removeCallbacks(autoScrollRunnable);
	}

	@CallSuper
	public void onSlideTouchStateChanged(boolean touching) {
		// A touch cancels the pending scroll; on release a new one is posted only if the pager has
		// settled, so a drag still in motion does not schedule one.
		if (touching) {
			stopAutoScroll();
		} else {
			if (viewPager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE) {
				scheduleAutoScroll();
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout view must be set before initViews, because the pager and tab layout getters
		// read views from it.
		setContentView(getLayoutView());
		initViews();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Removing the runnable on pause stops slides from advancing while the screen is not in
		// front; onResume posts it again.
		handler.removeCallbacks(autoScrollRunnable);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Any pending auto-scroll is removed first so only one stays scheduled after resume.
		stopAutoScroll();
		handler.postDelayed(autoScrollRunnable, getAutoScrollDelay());
	}
}
