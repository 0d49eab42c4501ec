/*
 * Base for activities that show pages in a ViewPager2 with a linked TabLayout. Whenever a subclass
 * calls setContentView, initTabs gets the pager, tab layout, tab configurators and page suppliers
 * from the abstract getters, builds a TabPagerAdapter and attaches a TabLayoutMediator whose
 * callback styles each tab from its configurator. Back presses step to the previous page before
 * leaving the screen, and the page-change callback registered in initTabs is unregistered in
 * onDestroy.
 */
package com.dallenia.safepath.family.core.activity.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dallenia.safepath.family.core.activity.invite.JoinInviteActivity;
import com.dallenia.safepath.family.core.activity.invite.JoinInviteTabConfigurator;

import java.util.List;

public abstract class BasePagerActivity extends BaseActivity {

	private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new androidx.viewpager2.adapter.PageSelectedCallback(this, 2);
	private List<TabConfigurator> tabConfigurators;
	private TabPagerAdapter pagerAdapter;

	protected ViewPager2 viewPager;
	protected TabLayout tabLayout;

	@Override
	public void setContentView(int layoutResId) {
		super.setContentView(layoutResId);
		// initTabs runs after the layout is set so the abstract getters can return views from it;
		// it runs again on every setContentView call.
		initTabs();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		initTabs();
	}

	@CallSuper
	public void initTabs() {
		viewPager = getViewPager();
		tabLayout = getTabLayout();
		tabConfigurators = getTabConfigurators();
		FragmentManager fragmentManager = getSupportFragmentManager();
		Lifecycle lifecycle = getLifecycle();
		List<ActivityValueProvider> pages = getPages();
		pagerAdapter = new TabPagerAdapter(fragmentManager, lifecycle);
		// The page suppliers are handed to the adapter before the adapter is set on the pager.
		pagerAdapter.suppliers = pages;
		viewPager.setAdapter(pagerAdapter);
		viewPager.registerOnPageChangeCallback(onPageChangeCallback);
		// The mediator calls onConfigureTab once per position, so the configurator list is read by
		// the same index as the pages.
		new TabLayoutMediator(tabLayout, viewPager, this::onConfigureTab).attach();
	}

	@CallSuper
	@Override
	public void onBackPressed() {
		// Example: on page 2 the pager animates to page 1; on page 0 the result is -1 and the
		// activity handles back normally.
		int previousItemPosition = viewPager.getCurrentItem() - 1;
		if (previousItemPosition > -1) {
			viewPager.setCurrentItem(previousItemPosition, true);
		} else {
			super.onBackPressed();
		}
	}

	private void onConfigureTab(@NonNull TabLayout.Tab tab, int positionByIndex) {
		// Each configurator is cast to JoinInviteTabConfigurator; type 0 gets the first-tab
		// styling and every other type gets the second.
		switch (((JoinInviteTabConfigurator) tabConfigurators.get(positionByIndex)).type) {
			case 0:
				JoinInviteActivity.configureFirstTab(tab);
				break;
			default:
				JoinInviteActivity.configureSecondTab(tab);
				break;
		}
	}

	public void changeSelectedTab(int positionToSelect) {
		viewPager.setCurrentItem(positionToSelect);
	}

	public int getCurrentPage() {
		return viewPager.getCurrentItem();
	}

	@CallSuper
	public abstract void tabSelectedPosition(int position);

	@Override
	public void onDestroy() {
		super.onDestroy();
		// viewPager is set in initTabs, so this expects setContentView to have been called.
		viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
	}

	public abstract ViewPager2 getViewPager();

	public abstract TabLayout getTabLayout();

	public abstract List<TabConfigurator> getTabConfigurators();

	public abstract List<ActivityValueProvider> getPages();

}
