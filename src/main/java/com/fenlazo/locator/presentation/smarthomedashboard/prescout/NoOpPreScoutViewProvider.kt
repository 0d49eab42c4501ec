package com.fenlazo.locator.presentation.smarthomedashboard.prescout

import e.j.a.c_2
import javax.inject.Inject

class NoOpPreScoutViewProvider @Inject constructor() : PreScoutViewProvider {

    override fun getMainView(): c_2 {
        throw h.c_2("Main view for pre-scout must be provided")
    }
}
