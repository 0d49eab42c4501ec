package com.fenlazo.locator.bizlogic.contentfiltering;

import android.util.Pair;

import com.fenlazo.ring.commons.cni.models.AddedDevice;
import com.fenlazo.ring.commons.cni.models.Device;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The one content-filter device of a family member.
 */
public interface SingleDeviceService {
    Maybe<Device> streamDeviceInfo(String userId);

    Completable saveDevice(Device device);

    /** The member's device as the server has it now, each time it is asked (the enrollment polling reads it). */
    Observable<Device> streamDevice(String accountDeviceId);

    /** The member's device; with onlyEnrolled, only one that has finished enrolling. */
    Maybe<Device> streamDeviceFiltered(String userId, boolean onlyEnrolled);

    /** Adds a content-filter device for the member of the group. */
    Single<AddedDevice> addDeviceForUser(Group group, User user);

    /** The member's invite texts: the pair of the location invite's message and link. */
    Single<Pair<String, String>> fetchLocationPair(String userId, boolean forceRefresh);
}
