/*
 * Associates each notification kind with the class of its family event payload and the class of
 * its notification payload. Most constants pass one class, which the one-argument constructor
 * stores in both fields, while CollisionEvent and Trip pass two different classes. Callers read
 * the pair back through the two getters.
 */
package com.dallenia.safepath.family.core.data.model.notification;

import com.dallenia.safepath.family.core.data.model.Collision;
import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.data.model.command.LocateCommand;
import com.dallenia.safepath.family.core.data.model.drive.Trip;
import com.dallenia.safepath.family.core.data.model.notification.collision.CollisionEvent;
import com.dallenia.safepath.family.shared.data.model.Quest;

public enum NotificationType {
    AccountChanged(AccountChanged.class),
    BatteryLevelLow(BatteryLevelLow.class),
    BatteryStateChanged(BatteryStateChanged.class),
    /**
     * The constant name differs from its payload class, DeviceCall.
     */
    Call(DeviceCall.class),
    CheckInEvent(CheckInEvent.class),
    /**
     * Family event data is a Collision, while the notification payload is the CollisionEvent class
     * from the collision subpackage.
     */
    CollisionEvent(Collision.class, CollisionEvent.class),
    DeviceListAction(DeviceListAction.class),
    DeviceStatus(DeviceStatus.class),
    EmergencyCall(EmergencyCall.class),
    GeofenceEvent(GeofenceEvent.class),
    GeofenceGroupEvent(FullGeofenceEvent.class),
    Geofences(Geofences.class),
    LegalDocumentUpdate(LegalDocumentUpdate.class),
    LightSensorStateChanged(LightSensorStateChanged.class),
    LocateCommand(LocateCommand.class),
    LocationResponse(LocationResponse.class),
    LocationUpdate(LocationUpdate.class),
    Message(Message.class),
    PasswordChanged(PasswordChanged.class),
    PlaceVisited(PlaceVisited.class),
    PowerSaveMode(PowerSaveMode.class),
    ProfileChanged(ProfileChanged.class),
    /**
     * The payload class comes from the shared model package, not this one.
     */
    QuestCompleted(Quest.class),
    Ring(Ring.class),
    ScheduledAlert(ScheduledAlert.class),
    ShareLocationEnabledChanged(ShareLocationEnabledChanged.class),
    Sos(Sos.class),
    SosClear(SosClear.class),
    ScreenTimeReached(ScreenTimeReached.class),
    TamperedPermission(TamperedPermission.class),
    /**
     * Family event data is a Trip, while the notification payload is a TripEnd.
     */
    Trip(Trip.class, TripEnd.class),
    UninstallAttempt(UninstallAttempt.class),
    Waypoint(Waypoint.class);

    private final Class<?> familyEventDataClass;
    private final Class<?> notificationDataClass;

    /**
     * Delegates so that both getters return the same class.
     */
    NotificationType(Class<?> dataClass) {
        this(dataClass, dataClass);
    }

    NotificationType(Class<?> familyEventDataClass, Class<?> notificationDataClass) {
        this.familyEventDataClass = familyEventDataClass;
        this.notificationDataClass = notificationDataClass;
    }

    public Class<?> getFamilyEventDataClass() {
        return familyEventDataClass;
    }

    public Class<?> getNotificationDataClass() {
        return notificationDataClass;
    }
}
