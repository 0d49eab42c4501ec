/*
 * Pager adapter for the avatar chooser with one AvatarListFragment page per avatar group. Each
 * page is built with that group's avatars and the activity's currently selected avatar as
 * arguments. The page count follows avatarGroups, which starts empty and is replaced from outside,
 * so callers must notify the adapter or rebuild the pager after changing it. Live pages are
 * tracked by position in a sparse array, added on instantiation and removed on destruction.
 */
package com.dallenia.safepath.family.core.activity.invite;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.model.AvatarGroup;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.AvatarListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public final class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final ChooseAvatarActivity activity;
    /**
     * Holds only the pages between instantiateItem and destroyItem; super.instantiateItem may
     * return an existing fragment rather than calling getItem, and that fragment is recorded too.
     */
    public final SparseArray<AvatarListFragment> fragments = new SparseArray<>();
    /**
     * Starts empty, so getCount returns 0 until a list is assigned.
     */
    public List avatarGroups = EmptyList.INSTANCE;

    public TabPagerAdapter(ChooseAvatarActivity chooseAvatarActivity, androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = chooseAvatarActivity;
    }

    @Override
    public final void destroyItem(final ViewGroup container, final int i, final Object object) {
        NullChecks.checkNotNullParameter(container, "container");
        NullChecks.checkNotNullParameter(object, "object");
        fragments.remove(i);
        super.destroyItem(container, i, object);
    }

    @Override
    public final int getCount() {
        return avatarGroups.size();
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int i) {
        NullChecks.checkNotNullParameter(container, "container");
        AvatarListFragment fragment = (AvatarListFragment) super.instantiateItem(container, i);
        fragments.put(i, fragment);
        return fragment;
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int i) {
        int defaultIndex = AvatarListFragment.DEFAULT_INDEX;
        // The position must be below avatarGroups.size(), or get throws; the activity's
        // select-avatar helper must be ready when a page is built.
        List avatars = ((AvatarGroup) this.avatarGroups.get(i)).getAvatars();
        Avatar selectedAvatar = this.activity.getSelectAvatarHelper().avatar;
        Bundle bundle = new Bundle();
        // The avatars are copied into a new ArrayList, the type the bundle requires; a null avatar
        // list is stored as null.
        bundle.putParcelableArrayList("EXTRA_AVATAR_ARRAY", avatars != null ? new ArrayList<>((Collection) avatars) : null);
        bundle.putParcelable("EXTRA_AVATAR", selectedAvatar);
        AvatarListFragment fragment = new AvatarListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
