package com.dallenia.safepath.family.core.activity.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * suppliers must be set before the pager asks for its count or pages, or those calls throw
 * NullPointerException.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public List<ActivityValueProvider> suppliers;

    public TabPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) suppliers.get(position).get();
    }

    @Override
    public final int getItemCount() {
        return suppliers.size();
    }
}
