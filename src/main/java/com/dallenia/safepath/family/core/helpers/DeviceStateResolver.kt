/*
 * Resolves a display state for each device in a list and maps device types and resolved states to
 * drawable and string resources. For each device the checks run in a fixed order: driving, not
 * sharing, unavailable, location not found, invalid location, then geofence or reverse-geocoded
 * address. The first check that applies wins. Geofences are loaded once per call, while price plan
 * and client configuration are queried per device and waited on with blockingGet.
 * getDeviceStatusText later turns the resolved state and its extra into user-facing text.
 */
package com.dallenia.safepath.family.core.helpers

import android.content.Context
import com.dallenia.geocoding.api.GeocodingService
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent
import com.dallenia.safepath.family.core.data.model.LocateConfiguration
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.core.location.LocationUtils
import com.dallenia.safepath.family.shared.data.model.DeviceState
import com.dallenia.safepath.family.shared.data.model.DriveData
import com.dallenia.safepath.family.shared.data.model.LocationData
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStateType
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import dagger.Lazy
import java.time.Duration
import java.time.Instant
import java.util.concurrent.TimeUnit

/**
 * The geocoder may be null, in which case devices reaching the address step get no state. The
 * price plan and geofence services are Lazy and only obtained through get().
 */
class DeviceStateResolver(
    private val geocoder: GeocodingService?,
    private val clientConfigurationService: ApptentiveSettingsProvider,
    private val pricePlanService: Lazy<PricePlanService>,
    private val geofenceService: Lazy<GeofenceEventManager>
) {

    /**
     * Returns one device per input device, in the same order, each carrying a freshly resolved
     * DeviceState. An empty input returns at once without calling any service.
     */
    fun resolveDeviceStates(devices: List<Device>): List<Device> {
        if (devices.isEmpty()) return emptyList()
        // Geofences are loaded once for the whole list. Any exception while loading leaves an
        // empty list, so no device can then be placed in a geofence.
        val geofences = try {
            geofenceService.get().observeGeofences().blockingGet() as List<*>
        } catch (e: Exception) {
            emptyList<Any>()
        }
        return devices.map {
            val deviceState = DeviceState()
            // A device with no data keeps a new DeviceState whose state is not assigned here. Each
            // return@also ends the checks for the current device only.
            it.data?.also { locationData ->
                val deviceType = it.type
                // Driving takes precedence over every location state. It applies only when the
                // price plan enables drive for this device type and the drive state reports
                // driving.
                if (locationData is DriveData && ((pricePlanService.get() as DeviceService3).isDriveEnabled(deviceType).blockingGet() as Boolean)) {
                    val driveState = locationData.driveState
                    if (driveState != null && driveState.driving) {
                        deviceState.state = DeviceStateType.Driving
                        return@also
                    }
                }

                // This flag is the result of isDeviceTypeBlocked for the type. When it is false,
                // neither branch below runs and the state is left unassigned.
                val isLocationAllowed = (pricePlanService.get() as DeviceService3).isDeviceTypeBlocked(deviceType).blockingGet() as Boolean
                when {
                    // A smartphone whose share flag is off is marked NotSharingLocation before its
                    // location age is examined.
                    it.type == DeviceType.SmartPhone && !it.getData(SmartPhoneData::class.java).shareLocationEnabled && isLocationAllowed -> {
                        deviceState.state = DeviceStateType.NotSharingLocation
                    }
                    it.data is LocationData && isLocationAllowed -> {
                        val location = (it.data as LocationData).location
                        // LocationData without a location explicitly clears the state to null.
                        if (location == null) {
                            deviceState.state = null
                            return@also
                        }

                        val instant = Instant.ofEpochMilli(location.time)
                        val millisSinceLocation = DateHelper.millisSince(instant)
                        val unavailableThresholdSeconds = (clientConfigurationService as ClientConfigAccessor).findLocateConfiguration(deviceType).let { it as LocateConfiguration? }?.unavailableThreshold
                                ?.takeIf { it > 0 }
                                // If there's no configuration or the unavailable threshold isn't greater than zero then use the default threshold of 12 hours
                                ?: 43200
                        // The unavailable threshold is checked first, so a fix older than both
                        // thresholds reports Unavailable. With the defaults, a fix 2 hours old is
                        // 7200000 ms: under 43200000 but over 3600000, so it ends as
                        // LocationNotFound.
                        if (millisSinceLocation > TimeUnit.SECONDS.toMillis(unavailableThresholdSeconds.toLong())) {
                            deviceState.state = DeviceStateType.Unavailable
                            return@also
                        }

                        val oldLocationThresholdSeconds = (clientConfigurationService as ClientConfigAccessor).findLocateConfiguration(deviceType).let { it as LocateConfiguration? }?.oldLocationThreshold
                                ?.takeIf { it > 0 }
                                // If there's no configuration or the old location threshold isn't greater than zero then use the default threshold of 1 hour
                                ?: 3600
                        if (millisSinceLocation > TimeUnit.SECONDS.toMillis(oldLocationThresholdSeconds.toLong())) {
                            deviceState.state = DeviceStateType.LocationNotFound
                            return@also
                        }

                        // The validity comes from getLocationValidity in seconds. A fix that
                        // LocationUtils.isRecent rejects for that duration is marked
                        // InvalidLocation.
                        val validityInSecconds = (clientConfigurationService as ClientConfigAccessor).getLocationValidity(deviceType).toLong()
                        val durationValid = Duration.ofSeconds(validityInSecconds)
                        if (!LocationUtils.isRecent(location, durationValid)) {
                            deviceState.state = DeviceStateType.InvalidLocation
                            return@also
                        }

                        var event: GeofenceEvent? = null
                        // Geofences are matched only when hasAnyDeviceAlerts returns true.
                        // Otherwise the device goes straight to the address step.
                        if ((pricePlanService.get() as DeviceService3).hasAnyDeviceAlerts().blockingGet() as Boolean) {
                            event = ComposeUpdater.findGeofenceEvent(geofences, location)
                        }
                        if (event != null) {
                            deviceState.state = DeviceStateType.InGeofence
                            deviceState.extra = event.geofenceName
                        } else {
                            // With no geocoder, the state stays unassigned. ReverseGeocoding is
                            // set before getAddress runs, on this same thread.
                            geocoder?.also { geocoder ->
                                deviceState.state = DeviceStateType.ReverseGeocoding
                                val address = geocoder.getAddress(location.latitude, location.longitude)
                                // A missing accuracy falls back to Float.MAX_VALUE, which can
                                // never be within the threshold.
                                val accuracy = (it.data as? LocationData)?.location?.accuracy
                                        ?: Float.MAX_VALUE
                                val deviceAccuracyThreshold = (clientConfigurationService as ClientConfigAccessor).findLocateConfiguration(it.type).let { it as LocateConfiguration? }?.preciseLocationAccuracyThreshold
                                        ?.takeIf { it > 0 }
                                        // If there's no configuration or the precise location accuracy threshold isn't greater than zero then use the default threshold of 50 meters
                                        ?: 50
                                // The boolean passed to toCoordinatesOrAddress is whether the
                                // accuracy is within the threshold. E.g. accuracy 30 against the
                                // default 50 passes true, and accuracy 80 passes false.
                                deviceState.extra = address.toCoordinatesOrAddress(accuracy <= deviceAccuracyThreshold)
                            }
                        }
                    }
                }
            }
            // The resolved state is attached through copy, so each input device yields exactly one
            // output device.
            it.copy(deviceState = deviceState)
        }
    }

    companion object {

        fun getDeviceShapeRes(device: Device): Int {
            return when (device.type) {
                // Router shares the smartphone shape, and any type not listed gets that same
                // shape.
                DeviceType.Router, DeviceType.SmartPhone, DeviceType.FeaturePhone -> DrawableIds.shape_circle_solid_e
                DeviceType.Tracker -> DrawableIds.shape_circle_solid_d
                DeviceType.Wearable, DeviceType.ProfileDevice -> DrawableIds.shape_circle_solid_f
                else -> DrawableIds.shape_circle_solid_e
            }
        }

        fun getDeviceIconRes(device: Device): Int = getDeviceTypeIconRes(device.type)

        /** The detail icon of a device type (a null or other type gets the smartphone icon). */
        @JvmStatic
        fun getDeviceTypeIconRes(type: DeviceType?): Int {
            return when (type) {
                // Router uses the smartphone icon as well.
                DeviceType.Router, DeviceType.SmartPhone -> DrawableIds.ic_detail_smartphone
                DeviceType.FeaturePhone -> DrawableIds.ic_detail_phone
                DeviceType.Tracker -> DrawableIds.ic_detail_tracker
                DeviceType.Wearable -> DrawableIds.ic_detail_wearable
                DeviceType.ProfileDevice -> DrawableIds.ic_detail_other_device
                else -> DrawableIds.ic_detail_smartphone
            }
        }

        /**
         * Router, ProfileDevice and any other unlisted type are named as smartphones.
         */
        fun getDeviceTypeNameRes(deviceType: DeviceType): Int {
            return when (deviceType) {
                DeviceType.SmartPhone -> StringResourceIds.device_type_smartphone
                DeviceType.FeaturePhone -> StringResourceIds.device_type_feature_phone
                DeviceType.Tracker -> StringResourceIds.device_type_tracker
                DeviceType.Wearable -> StringResourceIds.device_type_wearable
                DeviceType.Camera -> StringResourceIds.device_type_camera
                DeviceType.SmokeCoAlarm -> StringResourceIds.device_type_smoke_co_alarm
                DeviceType.Thermostat -> StringResourceIds.device_type_thermostat
                DeviceType.Vehicle -> StringResourceIds.device_type_vehicle
                else -> StringResourceIds.device_type_smartphone
            }
        }

        @JvmStatic
        fun getDeviceStatusText(context: Context, device: Device): String {
            val deviceState = device.deviceState
            // A null deviceState, a null state, InvalidLocation and any other unlisted state all
            // fall through to the empty status text.
            return when (deviceState?.state) {

                DeviceStateType.ReverseGeocoding, DeviceStateType.InGeofence -> {
                    // A null or empty extra, such as a null geofence name, falls back to the
                    // no-address text.
                    if (deviceState.extra != null && deviceState.extra!!.isNotEmpty())
                        deviceState.extra
                    else
                        context.getString(StringResourceIds.device_status_no_address)
                }

                DeviceStateType.NotSharingLocation -> context.getString(
                        StringResourceIds.device_status_location_not_shared
                )

                DeviceStateType.Driving -> context.getString(
                        StringResourceIds.device_status_driving
                )

                DeviceStateType.LocationNotFound -> context.getString(
                        StringResourceIds.device_status_location_not_found
                )

                DeviceStateType.Unavailable -> context.getString(
                        StringResourceIds.device_status_unvailable
                )

                else -> context.getString(StringResourceIds.device_status_empty)
            }
        }
    }
}
