package com.fenlazo.ring.commons.ui.epoxy
