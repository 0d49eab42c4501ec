package com.dallenia.safepath.family.core.activity.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p1;

import com.dallenia.safepath.family.core.fragment.contact.ContactsListBaseFragment;

import java.util.List;
import java.util.function.Supplier;

/**
 * Tab adapter whose fragments are built lazily from suppliers. It also tracks the live fragment of
 * each position.
 */
public final class ContactsTabPagerAdapter extends p1 {

    public final List tabTitles;
    public final List tabFragments;
    /**
     * Maps a position to its instantiated fragment. An entry exists only between instantiation and
     * destruction.
     */
    public final SparseArray registeredFragments;

    public ContactsTabPagerAdapter(BaseContactsActivity baseContactsActivity, FragmentManager fm) {
        super(fm);
        this.registeredFragments = new SparseArray<>();
        tabTitles = baseContactsActivity.getTabTitles();
        // The tab count comes from the fragment list, not the titles. The title list may be
        // shorter.
        tabFragments = baseContactsActivity.getTabFragments();
    }

    @Override
    public int getCount() {
        return tabFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment through the supplier. The pager only calls this when no
        // fragment is restored.
        return (Fragment) ((Supplier) tabFragments.get(position)).get();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position without a title shows no title instead of throwing.
        if (tabTitles.size() > position) {
            return (CharSequence) tabTitles.get(position);
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Restored fragments also pass through here, so the registry stays accurate after
        // recreation. The cast requires every tab to be a ContactsListBaseFragment.
        ContactsListBaseFragment fragment = (ContactsListBaseFragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the fragment is released, so the registry never holds a
        // destroyed page.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
