/*
 * Base class for contact-picking screens with two tabs, favourites and all contacts. Setting the
 * content view lays out the screen and runs BaseActivity's toolbar setup. It then attaches a new
 * ContactsTabPagerAdapter to the subclass's ViewPager and ties the TabLayout to it in fixed,
 * fill-width mode. Each tab's ContactsListFragment takes its options from overridable hooks,
 * search text goes to every fragment the adapter has registered, and handling selection and
 * checking is left to subclasses.
 */
package com.dallenia.safepath.family.core.activity.base;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.concurrent.f;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.ContactsListType;
import com.dallenia.safepath.family.core.data.model.UIContact;
import com.dallenia.safepath.family.core.fragment.contact.ContactsListFragment;
import com.dallenia.safepath.family.core.holder.ContactCheckListener;
import com.dallenia.safepath.family.core.holder.ContactSelectListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import timber.log.Timber;

public abstract class BaseContactsActivity extends BaseActivity implements ContactSelectListener, ContactCheckListener {
	private ContactsTabPagerAdapter tabPagerAdapter;
	private ViewPager viewPager;
	private SearchView searchView;
	/**
	 * Final and returned as the live map, so all callers share and change one set of checked
	 * contacts, keyed by string.
	 */
	private final HashMap<String, UIContact> checkedContacts = new HashMap<>();

	public abstract TabLayout getTabLayout();
	public abstract ViewPager getViewPager();

	public void initTabs() {
		// Each call builds a new adapter and replaces the previous one on the pager.
		tabPagerAdapter = new ContactsTabPagerAdapter(this, getSupportFragmentManager());
		viewPager = getViewPager();
		viewPager.setAdapter(tabPagerAdapter);
		TabLayout tabLayout = getTabLayout();
		tabLayout.setTabMode(TabLayout.MODE_FIXED);
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override
	public void setContentView(int layoutResID) {
		// Tabs are wired after super, which has already set the layout and the toolbar, so
		// getViewPager and getTabLayout can find their views.
		super.setContentView(layoutResID);
		initTabs();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		initTabs();
	}

	/**
	 * Defaults read whenever a tab fragment is built: emails and phone numbers are both fetched,
	 * the list is not limited to phone numbers, and only single selection is allowed. Overriding
	 * one hook changes both tabs.
	 */
	public boolean showOnlyPhoneNumbers() {
		return false;
	}

	public boolean fetchEmails() {
		return true;
	}

	public boolean fetchPhoneNumbers() {
		return true;
	}

	public boolean allowContactsMultipleSelection() {
		return false;
	}

	public Fragment getFavouritesTab() {
		return ContactsListFragment.newInstance(
			ContactsListType.FAVORITES,
			showOnlyPhoneNumbers(),
			fetchEmails(),
			fetchPhoneNumbers(),
			allowContactsMultipleSelection(),
			StringResourceIds.contacts_first_tab_empty,
			com.dallenia.safepath.family.core.R.drawable.ic_contacts_favorites_empty
		);
	}

	public Fragment getAllContactsTab() {
		return ContactsListFragment.newInstance(
			ContactsListType.ALL,
			showOnlyPhoneNumbers(),
			fetchEmails(),
			fetchPhoneNumbers(),
			allowContactsMultipleSelection(),
			StringResourceIds.contacts_second_tab_empty,
			com.dallenia.safepath.family.core.R.drawable.ic_contacts_addresses_empty
		);
	}

	public void clearSearch() {
		// Does nothing before enableSearch has run; passing false to setQuery clears the text
		// without submitting it.
		if (searchView != null) {
			searchView.setQuery("", false);
			searchView.clearFocus();
		}
	}

	public void enableSearch(MenuItem searchMenu) {
		searchView = (SearchView) searchMenu.getActionView();
		searchView.setOnQueryTextListener(new f(this, 16));
		searchView.setOnQueryTextFocusChangeListener((view, queryText) -> {
			// When the search box loses focus, the search item collapses and the query is emptied.
			if (!queryText) {
				searchMenu.collapseActionView();
				searchView.setQuery("", false);
			}
		});
	}

	/**
	 * Filters the contact tabs that are on screen by the search box's query (an empty query shows
	 * them all again).
	 */
	public void searchContacts(String query) {
		// Before initTabs there is no adapter, so the query is dropped; only fragments the adapter
		// currently has registered receive it.
		if (tabPagerAdapter == null) {
			return;
		}
		for (int i = 0; i < tabPagerAdapter.registeredFragments.size(); i++) {
			tabPagerAdapter.registeredFragments.valueAt(i).searchContacts(query);
		}
	}

	public List<String> getTabTitles() {
		// Titles are listed in tab order: the first tab's title, then the second's.
		return Arrays.asList(
			getString(StringResourceIds.contacts_header_first_tab),
			getString(StringResourceIds.contacts_header_second_tab)
		);
	}

	public List<Supplier<Fragment>> getTabFragments() {
		return Arrays.asList(
			new TabFragmentSupplier(this, 0),
			new TabFragmentSupplier(this, 1)
		);
	}

	@Override
	public abstract void onContactSelected(UIContact contact);
	@Override
	public abstract void onContactChecked(UIContact contact, boolean checked);

	public HashMap<String, UIContact> getCheckedContacts() {
		return checkedContacts;
	}

	public void showBottomButton(boolean isChecked) {
		// By default this only logs; it does not show or hide any view.
		Timber.tag(tag);
		Timber.i("showBottomButton: %s", isChecked);
	}
}
