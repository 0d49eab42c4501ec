package com.fenlazo.avengine;

public final class BuildConfig {
}
