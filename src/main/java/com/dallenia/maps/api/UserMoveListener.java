/*
 * Callback with no arguments, registered through MapApi.addOnUserMoveListener.
 */
package com.dallenia.maps.api;

public interface UserMoveListener {
    public void onUserMove();
}
