/*
 * Callback passed to fetchServicesData, with one method for data and one for failure.
 */
package com.att.halox.HaloCHotUpdate.utils;

public interface ServiceInfoListener {

    public void onResponse(final String data);

    public void onFailure();
}
