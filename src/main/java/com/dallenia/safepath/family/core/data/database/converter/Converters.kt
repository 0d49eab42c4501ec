package com.dallenia.safepath.family.core.data.database.converter

import android.location.Location
import androidx.room.TypeConverter
import com.att.halox.common.utils.CheckUtils
import com.att.securefamilyplus.activities.ApplicationComponent
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.dallenia.safepath.family.core.data.model.GeofenceEventOrigin
import com.dallenia.safepath.family.core.data.model.GeofenceEventType
import com.dallenia.safepath.family.core.data.model.callandtext.ContactNameSource
import com.dallenia.safepath.family.core.data.model.callandtext.TrustState
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContactState
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.FamilyApplication
import timber.log.Timber

import java.util.Date

/**
 * Type converters that allow Room to reference specific classes.
 *
 * @constructor Creates a [Converters] object.
 */
class Converters {
    private val phoneNumberUtil: PhoneNumberUtil

    private val gson: Gson

    private val clientConfigurationService: ApptentiveSettingsProvider

    init {
        phoneNumberUtil = PhoneNumberUtil.getInstance()
        // Fails with ClassCastException if the returned object does not implement
        // ApplicationComponent, so every Converters instance needs the application component to
        // exist first.
        val component = q.K0() as ApplicationComponent
        gson = component.gsonProvider.get() as Gson
        clientConfigurationService = component.dataServiceProvider.get() as ApptentiveSettingsProvider
    }

    /**
     * Returns the [Date] using its timestamp [value].
     */
    @TypeConverter
    fun dateFromTimestamp(value: Long?): Date? {
        // A null column stays null rather than becoming the epoch.
        return value?.let { Date(it) }
    }

    /**
     * Returns the timestamp of the given [date].
     */
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    /**
     * Returns the string value of the given [value].
     */
    @TypeConverter
    fun fromGeofenceEventOrigin(value: GeofenceEventOrigin) = value.name

    /**
     * Returns a new [GeofenceEventOrigin] using its string [value].
     */
    @TypeConverter
    fun toGeofenceEventOrigin(value: String) = enumValueOf<GeofenceEventOrigin>(value)

    /**
     * Returns the string value of the given [value].
     */
    @TypeConverter
    fun fromGeofenceEventType(value: GeofenceEventType) = value.name

    /**
     * Returns a new [GeofenceEventType] using its string [value].
     */
    @TypeConverter
    fun toGeofenceEventType(value: String) = enumValueOf<GeofenceEventType>(value)

    /**
     * Serializes the [Location] object into a json string.
     */
    @TypeConverter
    fun locationToString(location: Location?): String? {
        return gson.toJson(location)
    }

    /**
     * Deserializes the [Location] object from json string.
     */
    @TypeConverter
    fun locationFromString(locationString: String?): Location? {
        return try {
            // Gson returns null for a null input, so a null column maps to a null Location without
            // reaching the catch.
            gson.fromJson(locationString, Location::class.java)
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is logged and read as null instead of failing the whole query.
            Timber.e(e)
            null
        }
    }

    /**
     * Serializes the [TrustState] object into a json string.
     */
    @TypeConverter
    fun trustStateToString(trustState: TrustState?): String? {
        return gson.toJson(trustState)
    }

    /**
     * Deserializes the [TrustState] object from json string.
     */
    @TypeConverter
    fun trustStateFromString(trustStateString: String?): TrustState? {
        return try {
            gson.fromJson(trustStateString, TrustState::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
            null
        }
    }

    /**
     * Serializes the [PhoneNumber] object into a json string.
     */
    @TypeConverter
    fun phoneNumberToString(phoneNumber: PhoneNumber): String {
        // TODO: maybe we should change this storage format in the DB to json object with proper fields
        val phoneNumberString = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
        // The E.164 text is stored as a JSON string literal, quotes included: +15551234567 is
        // written as "+15551234567" with the quotes.
        return gson.toJson(phoneNumberString)
    }

    /**
     * Deserializes the [PhoneNumber] object from json string.
     */
    @TypeConverter
    fun phoneNumberFromString(phoneNumberString: String?): PhoneNumber? {
        // The region comes from client config, falling back to the device's region; it only
        // matters for numbers stored without a leading plus.
        val region = (clientConfigurationService as ClientConfigAccessor).getDefaultCountryCode2()
                ?: CheckUtils.getRegionCode(FamilyApplication.instance)
        val phoneNumber = PhoneNumber()
        phoneNumberUtil.parseAndKeepRawInput(phoneNumberString, region, phoneNumber)
        return phoneNumber
    }

    /**
     * Serializes the list of [PhoneNumber] objects into a json string.
     */
    @TypeConverter
    fun phoneNumbersToString(phoneNumbers: List<PhoneNumber>): String {
        // TODO: maybe we should change this storage format in the DB to json object with proper fields
        val phoneNumbersStrings = phoneNumbers.map { phoneNumberUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.E164) }
        return gson.toJson(phoneNumbersStrings)
    }

    /**
     * Deserializes the list of [PhoneNumber] objects from json string.
     */
    @TypeConverter
    fun phoneNumbersFromString(phoneNumbersString: String?): List<PhoneNumber> {
        if (phoneNumbersString != null) {
            // TypeToken keeps the List<String> element type, which a plain class literal would
            // lose to erasure.
            val type = object : TypeToken<List<String>>() {}.type
            val phoneNumbersStrings = gson.fromJson<List<String>>(phoneNumbersString, type)
            val phoneNumbers = mutableListOf<PhoneNumber>()
            val region = (clientConfigurationService as ClientConfigAccessor).getDefaultCountryCode2()
                    ?: CheckUtils.getRegionCode(FamilyApplication.instance)
            for (phoneNumberString in phoneNumbersStrings) {
                val phoneNumber = PhoneNumber()
                // Each element gets its own PhoneNumber instance so the list entries never share
                // state.
                phoneNumberUtil.parseAndKeepRawInput(phoneNumberString, region, phoneNumber)
                phoneNumbers.add(phoneNumber)
            }
            return phoneNumbers

        }
        // A null column yields an empty list, never null.
        return emptyList()
    }

    /**
     * Returns the string value of the given [contactNameSource].
     */
    @TypeConverter
    fun toOrdinal(contactNameSource: ContactNameSource?): String? {
        return contactNameSource?.name
    }

    /**
     * Returns a new [ContactNameSource] using its string [contactNameSource].
     */
    @TypeConverter
    fun toContactNameSource(contactNameSource: String?): ContactNameSource? {
        // enumValueOf throws IllegalArgumentException for a stored name that no longer matches a
        // constant, so renaming a constant breaks old rows.
        return contactNameSource?.let { enumValueOf<ContactNameSource>(it) }
    }

    @TypeConverter
    fun toUsageControlsContactState(usageControlsContactState: String?): UsageControlsContactState? {
        return usageControlsContactState?.let { enumValueOf<UsageControlsContactState>(it) }
    }

    @TypeConverter
    fun toOrdinal(usageControlsContactState: UsageControlsContactState?): String? {
        return usageControlsContactState?.name
    }
}
