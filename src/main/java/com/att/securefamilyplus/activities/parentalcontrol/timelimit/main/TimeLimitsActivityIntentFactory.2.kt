package com.att.securefamilyplus.activities.parentalcontrol.timelimit.main

/**
 * Empty object; it declares no members of its own.
 */
object TimeLimitsActivityIntentFactory
