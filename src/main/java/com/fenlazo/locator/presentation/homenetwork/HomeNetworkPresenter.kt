package com.fenlazo.locator.presentation.homenetwork
