/*
 * Empty interface that types the listener TamperedPermissionsViewHolder keeps in a field.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

public interface TamperedPermissionsListener {
}
