package com.fenlazo.billing;

public final class BuildConfig {
}
