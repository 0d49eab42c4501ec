/*
 * One history entry: a mutable list of domains and the time it was logged.
 */
package com.dallenia.safepath.family.core.data.model

import java.util.ArrayList
import java.util.Date

data class InternetHistoryItem(val domains: ArrayList<InternetHistoryDomain>, val loggedAt: Date)
