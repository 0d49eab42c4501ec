package com.fenlazo.ring.att.tests;

public final class BuildConfig {
}
