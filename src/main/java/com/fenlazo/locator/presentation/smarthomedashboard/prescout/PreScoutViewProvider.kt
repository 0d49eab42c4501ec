package com.fenlazo.locator.presentation.smarthomedashboard.prescout

import e.j.a.c_2

interface PreScoutViewProvider {

    fun getMainView(): c_2
}
