package com.dallenia.safepath.family.core.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildDashboardFragment;
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyHubFragment;
import com.dallenia.safepath.family.core.fragment.tab.map.MapTabFragment;

/**
 * The main screen's two tabs: page 0 is the family hub, or the child's dashboard while the
 * selected profile is a managed one (child, home or unmanaged), and page 1 is the map.
 * managedProfile is null until the first main view state arrives.
 */
public final class MainPagerAdapter extends FragmentStatePagerAdapter {
    public Boolean managedProfile;
    private Fragment currentFragment;

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            // The main screen's map: the map reads that it was opened from the main screen.
            MapTabFragment mapTab = new MapTabFragment();
            android.os.Bundle arguments = new android.os.Bundle();
            arguments.putBoolean("EXTRA_FROM_MAIN", true);
            mapTab.setArguments(arguments);
            return mapTab;
        }
        return Boolean.TRUE.equals(managedProfile) ? new ChildDashboardFragment() : new FamilyHubFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so a change of managedProfile swaps page 0.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = (Fragment) object;
    }

    /** The page on screen, or null before the pager has shown one. */
    public Fragment getFragment() {
        return currentFragment;
    }
}
