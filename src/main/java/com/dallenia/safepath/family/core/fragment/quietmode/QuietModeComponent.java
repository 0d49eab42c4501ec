/*
 * Empty marker type that HiltQuietModeFragmentExt casts its generated component to.
 */
package com.dallenia.safepath.family.core.fragment.quietmode;

public interface QuietModeComponent {
}
