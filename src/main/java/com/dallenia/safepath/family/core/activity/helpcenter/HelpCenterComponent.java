/*
 * A marker type with no members; the help-center activity's generated component is cast to it.
 */
package com.dallenia.safepath.family.core.activity.helpcenter;

public interface HelpCenterComponent {
}
