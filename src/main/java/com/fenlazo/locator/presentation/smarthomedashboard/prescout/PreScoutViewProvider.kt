/*
 * Contract for supplying a Conductor Controller to be used as a main view.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.prescout

import com.bluelinelabs.conductor.Controller

interface PreScoutViewProvider {

    fun getMainView(): Controller
}
