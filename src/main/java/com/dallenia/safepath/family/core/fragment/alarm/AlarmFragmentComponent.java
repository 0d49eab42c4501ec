/*
 * Marker type the generated component is cast to before it is used as an
 * ActivityFragmentComponent.
 */
package com.dallenia.safepath.family.core.fragment.alarm;

public interface AlarmFragmentComponent {
}
