package com.talvario.sdk.types;

import java.util.List;

/**
 * The app server's list of the user's vehicles with their tags.
 */
public class VehicleTagList {
    public List<VehicleTag> vehicles;
}
