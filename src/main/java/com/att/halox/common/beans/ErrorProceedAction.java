package com.att.halox.common.beans;

/**
 * Who goes on after a library error: the apps alone, or the library first.
 */
public enum ErrorProceedAction {
    ProceedByAppsOnly,
    ProceedByLibrary
}
