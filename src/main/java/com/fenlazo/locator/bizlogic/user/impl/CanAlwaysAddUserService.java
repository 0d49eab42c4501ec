package com.fenlazo.locator.bizlogic.user.impl;

import com.fenlazo.locator.bizlogic.user.CanAddUserService;

/** Whether another family member may be added: always. */
public class CanAlwaysAddUserService implements CanAddUserService {
}
