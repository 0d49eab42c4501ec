/*
 * Reads carrier-specific values out of the JSON extras of the client configuration that the base
 * accessor holds. Each getter parses the extras with a fresh Gson into AttConfigurationExtras and
 * takes one section from them. getClientId returns the Android client id, with a fixed fallback.
 * getApptentiveSettings2 returns one of two Apptentive settings sets, chosen by the app role that
 * is resolved from the stored Context.
 */
package com.att.securefamilyplus.service;

import android.content.Context;

import com.att.securefamilyplus.data.model.AttApptentiveSettings;
import com.att.securefamilyplus.data.model.AttConfigurationExtras;
import com.att.securefamilyplus.data.model.ClientId;
import com.att.securefamilyplus.data.model.HalocClientIdSettings;
import com.att.securefamilyplus.helpers.AppRole;
import com.att.securefamilyplus.helpers.AppTypeHelper;
import com.google.gson.Gson;
import com.dallenia.safepath.family.core.data.model.ApptentiveSettings;
import com.dallenia.safepath.family.core.data.repository.ClientConfigurationRepository;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class AttSettingsProvider extends ClientConfigAccessor {
    public final Context context;

    public AttSettingsProvider(ClientConfigurationRepository clientConfigurationRepository, dagger.Lazy dependencyProvider, Context context) {
        super(clientConfigurationRepository, dependencyProvider);
        NullChecks.checkNotNullParameter(clientConfigurationRepository, "clientConfigurationRepository");
        this.context = context;
    }

    public final String getClientId() {
        // If the haloc section, its android entry or its client id is absent, the method falls
        // through to the fixed default below. The extras are parsed again on every call, and
        // nothing is cached between calls.
        HalocClientIdSettings haloc = new Gson().fromJson(getClientConfiguration().getExtras(), AttConfigurationExtras.class).getHaloc();
        if (haloc != null) {
            ClientId androidClientId = haloc.getAndroid();
            if (androidClientId != null) {
                String clientId = androidClientId.getClientId();
                if (clientId != null) {
                    return clientId;
                }
            }
        }
        return "m40019";
    }

    @Override
    public final ApptentiveSettings getApptentiveSettings2() {
        AttApptentiveSettings attApptentiveSettings = new Gson().fromJson(getClientConfiguration().getExtras(), AttConfigurationExtras.class).getApptentiveSettings();
        // The two settings sets are taken by position from the parsed Apptentive section, and both
        // are read before the role decides which one is returned.
        ApptentiveSettings adultSettings = attApptentiveSettings.component1();
        ApptentiveSettings childSettings = attApptentiveSettings.component2();
        AppRole.Helper.getClass();
        // The role is resolved from the Context on each call, so the result follows whatever
        // AppTypeHelper reports at that moment.
        AppRole appRole = AppTypeHelper.resolveAppType(this.context);
        // The parent app uses the first settings, every other role the second
        return appRole == AppRole.Parent ? adultSettings : childSettings;
    }
}
