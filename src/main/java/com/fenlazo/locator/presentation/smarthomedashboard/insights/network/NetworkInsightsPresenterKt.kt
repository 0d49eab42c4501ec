/*
 * Sets how many hours back the network usage chart reaches.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.insights.network

internal const val CHART_HOURS = 24
