/*
 * Turns a gateway OverviewResponse into an Overview entity by passing each nested object to the
 * ConverterFactory and gathering the results into Realm's RealmList. The self, group and system
 * info sections and the user and place lists are converted on every call. The last-known, controls
 * settings, devices, folders and notification sections are converted only when present; otherwise
 * the matching Overview field is not set. Managed devices do not go through the factory: each is
 * built directly with the ManagedDevicesByUser constructor.
 */
package com.fenlazo.ring.commons.entities.converter;

import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.commons.entities.ControlsSettings;
import com.fenlazo.ring.commons.entities.Folder;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.LastKnownInfo;
import com.fenlazo.ring.commons.entities.ManagedDevicesByUser;
import com.fenlazo.ring.commons.entities.Me;
import com.fenlazo.ring.commons.entities.Overview;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.SystemInfo;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.commons.entities.UserNotificationsCount;
import com.fenlazo.ring.gateway.model.OverviewResponse;

import io.realm.RealmList;

public class OverviewResponseConverter implements DtoConverter<Overview> {
    @Override
    public Overview toEntity(Object object, ConverterFactory converterFactory, Object... params) throws Exception {
        // The argument must be an OverviewResponse, otherwise the cast throws ClassCastException.
        OverviewResponse overviewDTO = (OverviewResponse) object;
        Overview overview = new Overview();
        overview.setMe((Me) converterFactory.toEntity(overviewDTO.getMe()));
        overview.setGroup((Group) converterFactory.toEntity(overviewDTO.getGroup()));
        overview.setSystemInfo((SystemInfo) converterFactory.toEntity(overviewDTO.getSystemInfo()));

        RealmList<User> userEntityList = new RealmList<>();
        // getUsers() and getPlaces() are iterated without a null check, so both must be non-null;
        // an empty list gives an empty RealmList.
        for (com.fenlazo.ring.gateway.model.User userDTO : overviewDTO.getUsers()) {
            userEntityList.add((User) converterFactory.toEntity(userDTO));
        }
        overview.setUsers(userEntityList);

        RealmList<Place> placeEntityList = new RealmList<Place>();
        for (com.fenlazo.ring.gateway.model.Place placeDTO : overviewDTO.getPlaces()) {
            placeEntityList.add((Place) converterFactory.toEntity(placeDTO));
        }
        overview.setPlaces(placeEntityList);

        // The sections below are optional. A null section leaves its Overview field unset, which
        // is not the same as setting an empty RealmList.
        if (overviewDTO.getLastKnowns() != null) {
            RealmList<LastKnownInfo> lastKnowns = new RealmList<>();
            for (com.fenlazo.ring.gateway.model.LastKnownInfo lastKnownInfo : overviewDTO.getLastKnowns()) {
                lastKnowns.add((LastKnownInfo) converterFactory.toEntity(lastKnownInfo));
            }
            overview.setLastKnowns(lastKnowns);
        }

        if (overviewDTO.getControlsSettingsList() != null) {
            RealmList<ControlsSettings> controlsSettingsList = new RealmList<>();
            for (com.fenlazo.ring.gateway.model.ControlsSettings gatewayControlsSettings : overviewDTO.getControlsSettingsList()) {
                controlsSettingsList.add((ControlsSettings) converterFactory.toEntity(gatewayControlsSettings));
            }
            overview.setControlsSettingsList(controlsSettingsList);
        }

        if (overviewDTO.getDevices() != null) {
            RealmList<ManagedDevicesByUser> managedDevicesByUserList = new RealmList<>();
            // When the devices section exists, its getItems() must also be non-null.
            for (com.fenlazo.ring.gateway.model.ManagedDevicesByUser managedDevices : overviewDTO.getDevices().getItems()) {
                ManagedDevicesByUser managedDevicesByUser = new ManagedDevicesByUser(managedDevices);
                managedDevicesByUserList.add(managedDevicesByUser);
            }
            overview.setManagedDevicesByUserList(managedDevicesByUserList);
        }

        if (overviewDTO.getFolders() != null) {
            RealmList<Folder> folderEntityList = new RealmList<>();
            for (com.fenlazo.ring.gateway.model.Folder gatewayFolder : overviewDTO.getFolders().getFolders()) {
                // Every folder receives the response's home folder id, through Optional.ofNullable, as an
                // extra factory argument. getFolders().getFolders() must be non-null whenever the
                // folders section is present.
                folderEntityList.add((Folder) converterFactory.toEntity(gatewayFolder, Optional.ofNullable(overviewDTO.getFolders().getHomeFolderId())));
            }
            overview.setFolders(folderEntityList);
        }

        // Only the count is carried over into a new UserNotificationsCount.
        if (overviewDTO.getUserNotifications() != null) {
            UserNotificationsCount userNotificationsCount = new UserNotificationsCount();
            userNotificationsCount.setCount(overviewDTO.getUserNotifications().getCount());
            overview.setUserNotificationsCount(userNotificationsCount);
        }

        return overview;
    }
}
