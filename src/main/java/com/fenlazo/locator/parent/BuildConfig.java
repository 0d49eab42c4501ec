package com.fenlazo.locator.parent;

public final class BuildConfig {
}
