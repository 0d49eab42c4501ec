/*
 * Declares a singleton object that holds no members or state.
 */
package com.att.securefamilyplus.activities.parentalcontrol.timelimit.main

object TimeLimitsActivityIntentFactory {

}
