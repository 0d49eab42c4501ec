/*
 * Builder interface with no methods; PhoneActivityGraphModel_ implements it.
 */
package com.fenlazo.ring.commons.ui;

public interface PhoneActivityGraphModelBuilder {
}
