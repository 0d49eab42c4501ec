/*
 * Declares the callback that receives the ProductDetails of a chosen product row.
 */
package com.dallenia.safepath.family.core.debug.billing;

public interface ProductClickListener {
    void onProductClickListener(com.android.billingclient.api.ProductDetails product);
}
