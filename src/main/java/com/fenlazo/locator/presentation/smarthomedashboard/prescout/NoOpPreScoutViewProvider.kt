/*
 * Implements PreScoutViewProvider for injection, but getMainView always throws NotImplementedError
 * instead of returning a Controller.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.prescout

import com.bluelinelabs.conductor.Controller
import javax.inject.Inject

class NoOpPreScoutViewProvider @Inject constructor() : PreScoutViewProvider {

    override fun getMainView(): Controller {
        throw NotImplementedError("Main view for pre-scout must be provided")
    }
}
