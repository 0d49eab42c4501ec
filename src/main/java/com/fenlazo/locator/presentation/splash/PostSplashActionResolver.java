package com.fenlazo.locator.presentation.splash;

/**
 * Tells what the app opens after the start screen.
 */
public interface PostSplashActionResolver {
}
