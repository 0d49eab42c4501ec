package com.dallenia.safepath.logging

/**
 * The app's remote logger, as the modules that hold it see it.
 */
interface Logger
