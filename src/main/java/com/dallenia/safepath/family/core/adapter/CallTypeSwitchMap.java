/*
 * Builds two int tables indexed by enum ordinal, which CallHistoryAdapter reads to choose a case.
 * CallType Incoming, Outgoing and Missed map to 1, 2 and 3, and a phone number source of
 * FROM_DEFAULT_COUNTRY maps to 1.
 */
package com.dallenia.safepath.family.core.adapter;

import com.google.i18n.phonenumbers.Phonenumber;
import com.dallenia.safepath.family.shared.data.model.CallType;

public abstract class CallTypeSwitchMap {

    public static final int[] $SwitchMap$com$dallenia$safepath$family$shared$data$model$CallType;
    public static final int[] $SwitchMap$com$google$i18n$phonenumbers$Phonenumber$PhoneNumber$CountryCodeSource;

    static {
        int[] callTypeMap = new int[CallType.values().length];
        // Each store has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // its slot at 0, which callers treat as the default case.
        try {
            callTypeMap[CallType.Incoming.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            callTypeMap[CallType.Outgoing.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            callTypeMap[CallType.Missed.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dallenia$safepath$family$shared$data$model$CallType = callTypeMap;
        int[] countryCodeSourceMap = new int[Phonenumber.PhoneNumber.CountryCodeSource.values().length];
        try {
            countryCodeSourceMap[Phonenumber.PhoneNumber.CountryCodeSource.FROM_DEFAULT_COUNTRY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$google$i18n$phonenumbers$Phonenumber$PhoneNumber$CountryCodeSource = countryCodeSourceMap;
    }
}
