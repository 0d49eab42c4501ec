package apptentive.com.android.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

/**
 * The app's list diff callbacks, which the shrinker merged into one class moved here: the kind
 * picks the list. Only the kinds of the adapters in the build stand here (others add theirs).
 */
public final class ListItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    private final int kind;

    public ListItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 9:
                // Ranked contacts (the contact rankings screen): the same contact when the ids match.
                return ((com.dallenia.safepath.family.core.data.model.callandtext.Contact) oldItem).getContactId()
                        .equals(((com.dallenia.safepath.family.core.data.model.callandtext.Contact) newItem).getContactId());
            case 10:
                // Blocked or trusted numbers (the contacts list screen): the same entry when the ids
                // (device and number) match.
                return ((com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact) oldItem).getId()
                        .equals(((com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact) newItem).getId());
            case 19: {
                // Calls and texts (the call and text tab): the same entry when its time and number
                // match.
                com.dallenia.safepath.family.core.data.model.callandtext.UsageActivityRow oldRow =
                        (com.dallenia.safepath.family.core.data.model.callandtext.UsageActivityRow) oldItem;
                com.dallenia.safepath.family.core.data.model.callandtext.UsageActivityRow newRow =
                        (com.dallenia.safepath.family.core.data.model.callandtext.UsageActivityRow) newItem;
                return oldRow.getTimeStamp() == newRow.getTimeStamp() && oldRow.getPhoneNumber().equals(newRow.getPhoneNumber());
            }
            case 16:
                // Wi-Fi networks (the home base's scan): the same network when the names match.
                return ((com.dallenia.safepath.homebase.data.model.NetworkData) oldItem).getSsid()
                        .equals(((com.dallenia.safepath.homebase.data.model.NetworkData) newItem).getSsid());
            case 3:
            case 18:
            case 23:
                // Profiles (3: the crash alert's family contacts, 23: a safe zone's members): the
                // same profile when the ids match.
                return ((Profile) oldItem).getId() == ((Profile) newItem).getId();
            case 2:
                // Phone numbers (the smartphone invite's numbers, strings): the same row when equal.
                return oldItem.equals(newItem);
            case 4:
                // Off-times (a member's off-times list): the same row when the profile off-time's
                // ids match.
                return ((com.dallenia.safepath.family.core.data.model.parentalcontrol.ExistingOffTime) oldItem).getProfileOffTime().getId()
                        .equals(((com.dallenia.safepath.family.core.data.model.parentalcontrol.ExistingOffTime) newItem).getProfileOffTime().getId());
            case 6:
            case 11:
            case 12:
            case 14:
            case 24:
                // Avatars (6), countries (11), drive rankings (12), the history's profile filter
                // (14) and a safe zone's profiles (24): a row is the same item when it is equal.
                return oldItem.equals(newItem);
            case 22:
                // Quiet modes (entries of the device's quiet modes by id): the same row when the
                // ids match.
                return java.util.Objects.equals(((java.util.Map.Entry) oldItem).getKey(), ((java.util.Map.Entry) newItem).getKey());
            case 26:
                // Calls of a device's call history: the same row when they are equal (a call has
                // no id of its own).
                return oldItem.equals(newItem);
            case 5: {
                // Alert banners (a profile's page): the same banner when its kind, device and event match.
                com.dallenia.safepath.family.core.adapter.AlertItem oldAlert = (com.dallenia.safepath.family.core.adapter.AlertItem) oldItem;
                com.dallenia.safepath.family.core.adapter.AlertItem newAlert = (com.dallenia.safepath.family.core.adapter.AlertItem) newItem;
                return oldAlert.getBannerType() == newAlert.getBannerType() && oldAlert.getId() == newAlert.getId()
                        && java.util.Objects.equals(oldAlert.getDevice() == null ? null : oldAlert.getDevice().getUdid(),
                                newAlert.getDevice() == null ? null : newAlert.getDevice().getUdid());
            }
            case 25:
                // Safe zones with their profiles: the same row when the geofence ids match.
                return java.util.Objects.equals(
                        ((com.dallenia.safepath.family.core.data.model.GeofenceWithProfiles) oldItem).getGeofence().getId(),
                        ((com.dallenia.safepath.family.core.data.model.GeofenceWithProfiles) newItem).getGeofence().getId());
            default:
                throw new IllegalStateException("No diff callback of kind " + kind);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 2:
            case 3:
            case 4:
            case 9:
            case 10:
            case 16:
            case 6:
            case 11:
            case 12:
            case 14:
            case 24:
            case 19:
            case 18:
            case 22:
            case 23:
            case 25:
            case 26:
                return oldItem.equals(newItem);
            case 5:
                // An alert banner shows its device's and profile's present state.
                return java.util.Objects.equals(((com.dallenia.safepath.family.core.adapter.AlertItem) oldItem).getDevice(),
                        ((com.dallenia.safepath.family.core.adapter.AlertItem) newItem).getDevice())
                        && java.util.Objects.equals(((com.dallenia.safepath.family.core.adapter.AlertItem) oldItem).getProfile(),
                        ((com.dallenia.safepath.family.core.adapter.AlertItem) newItem).getProfile());
            default:
                throw new IllegalStateException("No diff callback of kind " + kind);
        }
    }
}
