package com.fenlazo.finder.android.core.model;

/**
 * The record of a sent SMS that DataStore keeps in memory for the session; the app only stores
 * and hands it back.
 */
public class SmsSentData {
}
