package com.fenlazo.locator.att_common;

public final class BuildConfig {
}
