/*
 * Empty abstract base that each event class in this package extends.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public abstract class ContentFilterUiEvent {
}
