package com.fenlazo.locator.data.json;

import com.fenlazo.ring.commons.entities.json.Json;
import com.google.gson.Gson;

/**
 * Provides the app's one Gson, the one that reads and writes the entities' JSON.
 */
public class GsonModule {

    public Gson providesGson() {
        return Json.getInstance().getGson();
    }
}
