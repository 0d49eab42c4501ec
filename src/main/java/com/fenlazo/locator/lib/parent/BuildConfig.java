package com.fenlazo.locator.lib.parent;

public final class BuildConfig {

}
