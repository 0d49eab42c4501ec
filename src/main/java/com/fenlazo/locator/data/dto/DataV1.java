package com.fenlazo.locator.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The data of the Google push part of an event wrapper.
 */
public class DataV1 {
}
