/*
 * Pager adapter for the contacts screen that takes its tab titles and fragment suppliers from a
 * BaseContactsActivity at construction, and builds each page by calling the supplier at that
 * position. Pages the pager instantiates are recorded by position in registeredFragments and
 * removed when destroyed, so the map holds only live pages.
 */
package com.dallenia.safepath.family.core.activity.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dallenia.safepath.family.core.fragment.contact.ContactsListBaseFragment;

import java.util.List;
import java.util.function.Supplier;

public final class ContactsTabPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Supplier<Fragment>> tabFragments;
    public final List<String> tabTitles;

    /**
     * Maps position to live page; instantiateItem casts each page to ContactsListBaseFragment, so
     * a supplier returning another Fragment type causes a ClassCastException there.
     */
    public final SparseArray<ContactsListBaseFragment> registeredFragments = new SparseArray<>();

    public ContactsTabPagerAdapter(BaseContactsActivity contactsActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        tabTitles = contactsActivity.getTabTitles();
        tabFragments = contactsActivity.getTabFragments();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public final int getCount() {
        return tabFragments.size();
    }

    @Override
    @NonNull
    public final Fragment getItem(int position) {
        // Calls the supplier on every request, so the page is whatever the supplier returns at
        // that moment.
        return tabFragments.get(position).get();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // There may be fewer titles than tabs: with 2 suppliers and 1 title, position 1 gets a
        // null title.
        return tabTitles.size() > position ? tabTitles.get(position) : null;
    }

    @Override
    @NonNull
    public final Object instantiateItem(ViewGroup container, int position) {
        ContactsListBaseFragment fragment = (ContactsListBaseFragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }
}
