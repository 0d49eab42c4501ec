/*
 * Implements an RxJava Function with three behaviours, chosen by the constructor used. Variant 0
 * updates one contact of a wearable device. Variant 1 finds or creates a home base router device
 * for a profile and provisions it. Variant 2 finds or creates a home profile and then runs the
 * router step on it. All three share the private constructor's fields, so payload holds a phone
 * number, a Version or a home base name, and name, imageUrl and label mean different things per
 * variant. Variant 2 builds a variant 1 instance to continue its chain, so the field order of the
 * two must stay aligned.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist

import androidx.lifecycle.ViewModel
import com.att.securefamilyplus.activities.carousel.base.CarouselFunction
import com.att.securefamilyplus.activities.invite.InviteDispatcher
import com.att.securefamilyplus.activities.invite.InviteFunction
import com.google.i18n.phonenumbers.Phonenumber
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseFunctions
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseViewModel
import com.dallenia.safepath.family.core.activity.homebase.ProvisionFlowFunction
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.model.core.profile.defaultProfile
import com.dallenia.safepath.homebase.data.model.Version
import io.reactivex.rxjava3.functions.Function
import java.util.Date

/**
 * Updates a wearable contact (variant 0), or sets up a home base router device (variant 1)
 * and its home profile (variant 2).
 */
class ContactSetupFunction private constructor(
    val variant: Int,
    val owner: ViewModel,
    val contactId: String,
    val payload: Any,
    val name: String,
    val imageUrl: String,
    val label: String,
) : Function<Any, Any> {
    /**
     * Variant 0: payload is the new number, imageUrl is responsibleControlName and label is
     * responsibleControlNamePrimary.
     */
    constructor(
        owner: ContactListViewModel,
        contactId: String,
        newContactNo: Phonenumber.PhoneNumber,
        name: String,
        responsibleControlName: String,
        responsibleControlNamePrimary: String,
    ) : this(
        0,
        owner,
        contactId,
        newContactNo,
        name,
        responsibleControlName,
        responsibleControlNamePrimary,
    )

    /**
     * Variant 1: payload is the latest Version, and name, imageUrl and label take the primary
     * name, image URL and label.
     */
    constructor(
        owner: HomeBaseViewModel,
        contactId: String,
        primaryName: String,
        primaryImgUrl: String,
        latest: Version,
        primaryLabel: String,
    ) : this(
        1,
        owner,
        contactId,
        latest,
        primaryName,
        primaryImgUrl,
        primaryLabel,
    )

    /**
     * Variant 2: payload is the new home base name, while name, imageUrl and label keep their own
     * values.
     */
    constructor(
        owner: HomeBaseViewModel,
        contactId: String,
        name: String,
        imageUrl: String,
        label: String,
        newHomebaseName: String,
    ) : this(
        2,
        owner,
        contactId,
        newHomebaseName,
        name,
        imageUrl,
        label,
    )

    override fun apply(value: Any): Any {
        return when (variant) {
            0 -> {
                val device = value as Device
                val viewModel = owner as ContactListViewModel
                // The sub-device is cast without a check, so a device whose data holds another
                // kind of sub-device fails here.
                val subDevice = device.getData(SingleDeviceData::class.java).device as WearableSubDevice
                val contact = subDevice.contacts[contactId]
                // An unknown contact id completes at once without touching the device; both
                // branches return a Completable.
                if (contact == null) {
                    io.reactivex.rxjava3.core.Completable.complete()
                } else {
                    val phoneNumber = payload as Phonenumber.PhoneNumber
                    val deviceService = viewModel.deviceService
                    // blockingGet makes the calling thread wait for the first device list and the
                    // InviteDispatcher mapping, whose Pair supplies the external id and the
                    // messaging flag.
                    val source = deviceService.getAllDevicesFlowable().firstOrError()
                    val messagingInfo = source.map(InviteDispatcher(5, viewModel, phoneNumber))
                        .blockingGet() as Pair<*, *>
                    // The contact is changed in place before watchDevice is called, so the
                    // DeviceContactMapper receives it already updated.
                    contact.name = name
                    contact.externalId = messagingInfo.first as String?
                    contact.hasMessaging = messagingInfo.second as Boolean?
                    contact.phoneNumber = phoneNumber
                    contact.imageUrl = imageUrl
                    val update = (deviceService as DeviceServiceImpl)
                        .watchDevice(label, DeviceContactMapper(viewModel, contact, 1))
                    // ignoreElement drops the updated device and keeps only completion or error.
                    update.ignoreElement()
                }
            }
            1 -> {
                val profile = value as Profile
                val viewModel = owner as HomeBaseViewModel
                val profileId = profile.id
                val deviceService = viewModel.deviceService as DeviceServiceImpl
                val existingDevice = deviceService.observeDevice(contactId)
                    .flatMapMaybe(HomeBaseFunctions.deviceStep as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.MaybeSource<Any>>)
                // A failed lookup becomes an empty result, so it leads to device creation just as
                // a missing device does.
                val filteredDevice = existingDevice.onErrorComplete()
                // The router gets contactId as its identifier and name as its name.
                val createdDevice = deviceService.createDevice(
                    Device.defaultDevice(
                        name,
                        contactId,
                        DeviceType.Router,
                        profile = profileId,
                        // The home base router is its profile's default device.
                        isDefault = true,
                    ),
                )
                // switchIfEmpty subscribes to the creation source only when no existing device was
                // found.
                val routerDevice = filteredDevice.switchIfEmpty(createdDevice)
                val provisioned = routerDevice.flatMap(
                    ProvisionFlowFunction(viewModel, contactId, imageUrl, payload as Version, label, profile, 1) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.SingleSource<Any>>,
                )
                // Errors from the lookup fallback, from creation or from provisioning are passed,
                // together with the profile, to InviteFunction, which produces the replacement
                // result.
                provisioned.onErrorResumeNext(InviteFunction(11, viewModel, profile) as io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.SingleSource<Any>>)
            }
            else -> {
                val version = value as Version
                val viewModel = owner as HomeBaseViewModel
                val homebaseName = payload as String
                val profileService = viewModel.profileService as ProfileServiceImpl
                // Unlike variant 1, there is no onErrorComplete here, so a failed profile lookup
                // ends the chain with that error instead of creating a profile.
                val existingProfile = profileService.observeProfiles()
                    .flatMapMaybe(HomeBaseFunctions.profileStep as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.MaybeSource<Any>>)
                // The new profile's name comes from the imageUrl field, which for this variant
                // holds the imageUrl constructor argument.
                val createdProfile = profileService.createProfile(
                        defaultProfile(
                            name = imageUrl,
                            type = ProfileType.Home,
                            createdAt = Date(),
                            visible = true,
                        ),
                ).flatMap(CarouselFunction(viewModel, 15) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.SingleSource<Any>>)
                val homeProfile = existingProfile.switchIfEmpty(createdProfile)
                // This calls the variant 1 constructor. In the new instance, name is this label,
                // imageUrl is this name, payload is version and label is homebaseName, and the
                // home profile becomes its input.
                homeProfile.flatMap(
                    ContactSetupFunction(viewModel, contactId, label, name, version, homebaseName) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.SingleSource<Any>>,
                )
            }
        }
    }
}
