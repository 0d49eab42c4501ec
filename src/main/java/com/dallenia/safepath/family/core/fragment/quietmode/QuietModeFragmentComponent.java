/*
 * Empty marker type that HiltQuietModeFragment casts its generated component to.
 */
package com.dallenia.safepath.family.core.fragment.quietmode;

public interface QuietModeFragmentComponent {
}
