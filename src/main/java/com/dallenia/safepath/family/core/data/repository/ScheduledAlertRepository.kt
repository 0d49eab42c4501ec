package com.dallenia.safepath.family.core.data.repository

import com.dallenia.safepath.family.core.data.remote.ScheduledAlertApi

/**
 * The scheduled alerts' server: ScheduledAlertRemote and the alert screens reach the alerts
 * through its api.
 */
class ScheduledAlertRepository(@JvmField val api: ScheduledAlertApi)
