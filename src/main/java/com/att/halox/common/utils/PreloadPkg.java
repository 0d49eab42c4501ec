/*
 * Lists two preinstalled app packages, and each constant returns its package string through
 * getValue.
 */
package com.att.halox.common.utils;

public enum PreloadPkg 
{
    MyAtt("com.att.myWireless"),
    PreloadMobileKeyUtility("com.att.csoiam.mobilekey");

    private final String value;

    PreloadPkg(String value) 
    {
        this.value = value;
    }

    public String getValue() 
    {
        return value;
    }
}
