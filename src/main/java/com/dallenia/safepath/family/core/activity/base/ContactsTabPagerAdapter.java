package com.dallenia.safepath.family.core.activity.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p1;

import com.dallenia.safepath.family.core.fragment.contact.ContactsListBaseFragment;

import java.util.List;
import java.util.function.Supplier;

/**
 * Keeps a map from position to each tab fragment that is currently instantiated, so other code can
 * reach the live fragment for a position.
 */
public final class ContactsTabPagerAdapter extends p1 {
    public final List<Supplier<Fragment>> tabFragments;
    public final List<String> tabTitles;

    public final SparseArray<ContactsListBaseFragment> registeredFragments = new SparseArray<>();

    public ContactsTabPagerAdapter(BaseContactsActivity contactsActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        tabTitles = contactsActivity.getTabTitles();
        tabFragments = contactsActivity.getTabFragments();
    }

    @Override
    public final void a(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.a(container, position, object);
    }

    @Override
    public final int c() {
        return tabFragments.size();
    }

    @Override
    @NonNull
    public final Fragment i(int position) {
        return tabFragments.get(position).get();
    }

    /**
     * Positions past the end of the title list give a null title instead of throwing.
     */
    @Override
    public final CharSequence d(int position) {
        return tabTitles.size() > position ? tabTitles.get(position) : null;
    }

    @Override
    @NonNull
    public final Object e(ViewGroup container, int position) {
        // The cast assumes every supplied tab is a ContactsListBaseFragment. Any other fragment
        // type throws here.
        ContactsListBaseFragment fragment = (ContactsListBaseFragment) super.e(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }
}
