package com.fenlazo.signin.att;

public final class BuildConfig {
}
