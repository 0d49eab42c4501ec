package com.fenlazo.locator.rx2.wrappers;

/**
 * rx wrappers utils.
 */
public final class RxWrappers {
}
