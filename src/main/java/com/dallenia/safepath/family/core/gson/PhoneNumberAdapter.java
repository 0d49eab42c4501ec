/*
 * Converts libphonenumber PhoneNumber values to and from JSON strings. Deserialization parses the
 * string using a default region. That region comes from a lazily provided settings object, or from
 * CheckUtils for the Android Context when the setting is null. Serialization always writes E.164.
 * Parse failures are logged and yield null, so one bad number does not fail the surrounding
 * document.
 */
package com.dallenia.safepath.family.core.gson;

import android.content.Context;

import com.att.halox.common.utils.CheckUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;

import java.lang.reflect.Type;

import timber.log.Timber;

public class PhoneNumberAdapter implements JsonSerializer, JsonDeserializer {
    public final PhoneNumberUtil phoneUtil;
    public final Context context;
    /**
     * The deserializer casts this to dagger's DoubleCheck and its value to ClientConfigAccessor,
     * so any other implementation throws ClassCastException.
     */
    public final dagger.Lazy sessionProvider;

    public PhoneNumberAdapter(dagger.Lazy sessionProvider, Context context) {
        this.sessionProvider = sessionProvider;
        this.context = context;
        this.phoneUtil = PhoneNumberUtil.getInstance();
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfKind, JsonDeserializationContext context) {
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            // The region applies only to numbers written in national form. A number starting with
            // "+" carries its own country code. The getter is called twice, once for the null
            // check and once for the value.
            String defaultCountryCode2 = (((ClientConfigAccessor) (ApptentiveSettingsProvider) ((dagger.internal.DoubleCheck) sessionProvider).get()).getDefaultCountryCode2() != null)
                    ? ((ClientConfigAccessor) (ApptentiveSettingsProvider) ((dagger.internal.DoubleCheck) sessionProvider).get()).getDefaultCountryCode2()
                    : CheckUtils.getRegionCode(this.context);
            String rawNumber = json.getAsString();
            Phonenumber.PhoneNumber parsed = new Phonenumber.PhoneNumber();
            // Keeping the raw input leaves the original string on the parsed object alongside the
            // normalized fields.
            phoneUtil.parseAndKeepRawInput(rawNumber, defaultCountryCode2, parsed);
            phoneNumber = parsed;
        } catch (JsonParseException | NumberParseException e) {
            Timber.d(e);
        }

        return phoneNumber;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        Phonenumber.PhoneNumber phoneNumber = (Phonenumber.PhoneNumber) src;
        // E.164 is "+", the country code and the national digits with no spaces or punctuation.
        return new JsonPrimitive(phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164));
    }

}
