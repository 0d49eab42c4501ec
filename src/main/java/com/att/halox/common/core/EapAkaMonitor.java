/*
 * Extends EapAkaTokenListener with progress reports: preload version, carrier and privileged
 * permission status, and full messages.
 */
package com.att.halox.common.core;

public interface EapAkaMonitor extends EapAkaTokenListener{
    public void onPreLoadVersion(String version);
    public void onCarrierPermission(boolean status);
    public void onPreviligedPermission(boolean status);
    public void onFullMsg(String msg);
}
