/*
 * Empty builder type that ContactActivityModel_ implements; it declares no methods.
 */
package com.fenlazo.ring.commons.ui.epoxy;

public interface ContactActivityModelBuilder {
}
