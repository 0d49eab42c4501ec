/*
 * Declares no methods; DriveCollisionViewHolder keeps an instance as its callback field.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

public interface DriveCollisionCallback
{
}
