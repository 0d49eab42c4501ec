/*
 * Empty marker type that HiltTamperFragmentBase casts its component to in onAttach.
 */
package com.dallenia.safepath.family.core.activity.permission.tamper;

public interface TamperComponent {
}
