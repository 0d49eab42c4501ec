/*
 * Pairs a floating action button with its family hub fragment; both references are fixed at
 * construction and only stored.
 */
package com.dallenia.safepath.family.core.fragment.tab.family;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FamilyFabHolder {

    public FamilyFabHolder(FloatingActionButton fab, FamilyHubFragment fragment) {
        this.fab = fab;
        this.fragment = fragment;
    }

    public final FloatingActionButton fab;
    public final FamilyHubFragment fragment;

}
