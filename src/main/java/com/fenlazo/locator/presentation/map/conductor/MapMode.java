package com.fenlazo.locator.presentation.map.conductor;

/** Where a map is shown, which decides its zoom: the dashboard's map card or the full-screen map. */
public enum MapMode {
    DASHBOARD,
    EXPANDED
}
