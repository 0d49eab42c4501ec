package com.fenlazo.ring.common.locator.bizlogic;

/**
 * Which dialog the web app asks the app to show. The provisions hand it on by type; no caller in
 * the tree calls a member of it.
 */
public interface WebAppDialogService {
}
