package com.dallenia.safepath.family.core.activity.callandtext;

/**
 * A call and text page: selects its tab (calls or texts) when its page is selected.
 */
public interface CallAndTextCallback {
    void selectTab();
}
