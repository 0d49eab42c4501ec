package com.fenlazo.locator.bizlogic.message.impl;

import com.fenlazo.ring.commons.ui.message.MessageCenterService;

/** The in-app message center of a build without one; no caller in the tree asks it anything. */
public class DefaultMessageCenterServiceImpl implements MessageCenterService {
}
