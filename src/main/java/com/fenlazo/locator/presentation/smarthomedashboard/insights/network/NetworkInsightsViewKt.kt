/*
 * Request code that identifies a retry of the network insights load.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.insights.network

internal const val NETWORK_RETRY_INSIGHTS = 7403
