package com.fenlazo.locator.presentation.ui.deviceicon.util
