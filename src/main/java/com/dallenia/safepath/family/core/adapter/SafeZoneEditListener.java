/*
 * Receives the tapped row's geofence, either for editing the zone or for editing its members.
 */
package com.dallenia.safepath.family.core.adapter;

import com.dallenia.safepath.family.shared.data.model.Geofence;

public interface SafeZoneEditListener {
    void onSafeZoneEditClicked(Geofence geofence);

    void onFamilyMembersEditClicked(Geofence geofence);

}
