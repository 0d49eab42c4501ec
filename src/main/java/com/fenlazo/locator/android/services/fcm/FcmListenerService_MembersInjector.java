/*
 * Declares a MembersInjector for FcmListenerService. Its constructor takes providers for the
 * login-state, crypto, event-processor and diagnostic-handler types, but neither body stores a
 * provider or assigns any field.
 */
package com.fenlazo.locator.android.services.fcm;

import com.fenlazo.locator.bizlogic.encryption.PubNubCryptoService;
import com.fenlazo.locator.bizlogic.loginstate.LoginStateService;
import com.fenlazo.locator.data.network.pubsub.impl.EventProcessor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FcmListenerService_MembersInjector implements MembersInjector<FcmListenerService> {
    public FcmListenerService_MembersInjector(Provider<LoginStateService> provider, Provider<PubNubCryptoService> provider2, Provider<EventProcessor> provider3, Provider<DiagnosticHandler> provider4) {
    }

    @Override
    public void injectMembers(FcmListenerService instance) {
    }
}
