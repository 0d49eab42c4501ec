package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The Apple push part of an event wrapper (this app reads the Google part only).
 */
public class ApnsDataV1 {
}
