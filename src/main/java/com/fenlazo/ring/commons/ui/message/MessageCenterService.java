package com.fenlazo.ring.commons.ui.message;

/**
 * The in-app message center. The provisions hand it on by type; no caller in the tree calls a
 * member of it.
 */
public interface MessageCenterService {
}
