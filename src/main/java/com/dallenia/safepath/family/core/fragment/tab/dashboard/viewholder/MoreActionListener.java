/*
 * Empty interface; MoreViewHolder only stores a reference of this type.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

public interface MoreActionListener {
}
