package com.fenlazo.locator.presentation.settings.router

/**
 * Input data for the router password view.
 */
data class RouterSettingsData(var username: String? = null,
                              var password: String? = null,
                              var firmware: String? = null)
