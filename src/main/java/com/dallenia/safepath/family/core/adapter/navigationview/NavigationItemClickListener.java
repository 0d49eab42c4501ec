/*
 * Single-method callback that receives the NavigationViewData of a clicked navigation entry.
 */
package com.dallenia.safepath.family.core.adapter.navigationview;

import com.dallenia.safepath.family.core.data.model.navigationview.NavigationViewData;

public interface NavigationItemClickListener {
    void onItemClick(NavigationViewData navigationViewData);
}
