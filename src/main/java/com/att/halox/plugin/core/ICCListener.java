/*
 * Callback that receives a current ICCN string through onLoad.
 */
package com.att.halox.plugin.core;

public interface ICCListener {
    public void onLoad(String currentICCN);

}
