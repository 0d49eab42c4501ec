/*
 * Three export states: None, Exporting, or Done carrying a nullable URL and a Joda Period.
 */
package com.fenlazo.locator.data.network.rest.impl

import org.joda.time.Period

sealed class ExportStatus {
    object None : ExportStatus()
    object Exporting : ExportStatus()
    data class Done(val url: String?, val period: Period) : ExportStatus()
}
