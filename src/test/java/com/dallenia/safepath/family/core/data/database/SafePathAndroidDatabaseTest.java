/*
 * Builds the app's database through its own provider and checks two DAO behaviours: deleting one
 * device's usage-control contacts, and updating a stored voice message. database() first rewires
 * the app component's providers so the DAOs' converters get a Gson and a client configuration.
 * Every read and write then runs through offMain, which blocks the test until the work has
 * finished on another thread.
 */
package com.dallenia.safepath.family.core.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.OverrideSecureFamilyPlusApp;
import com.dallenia.safepath.family.core.data.model.ClientConfiguration;
import com.dallenia.safepath.family.core.data.model.VoiceMessage;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContactState;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import io.reactivex.rxjava3.core.Flowable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** The app's database as the app builds it, read and written through its DAOs off the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafePathAndroidDatabaseTest {

    private static SafePathAndroidDatabase database() throws Exception {
        // The DAOs' converters take Gson and the client configuration from the app's component.
        ApplicationComponent component = (ApplicationComponent) new OverrideSecureFamilyPlusApp().generatedComponent();
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.getGeneral().setDefaultCountryCode("US");
        // The repository proxy answers every method with a Flowable of the one configuration,
        // whose default country code is "US".
        MigrationStep repository = (MigrationStep) Proxy.newProxyInstance(MigrationStep.class.getClassLoader(),
                new Class<?>[]{MigrationStep.class}, (proxy, method, args) -> Flowable.just(configuration));
        set(component, "gsonProvider", (dagger.internal.Provider<Object>) Gson::new);
        set(component, "dataServiceProvider", (dagger.internal.Provider<Object>) () -> new ClientConfigAccessor(repository, null));
        return androidx.hilt.work.AppModule.provideDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Writes a field declared by the target's own class, private ones included; a field inherited
     * from a superclass is not found this way.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static <T> T offMain(Callable<T> work) throws Exception {
        // Each call starts a new single-thread executor, and get() waits for the result; an
        // exception thrown by the work comes back wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static UsageControlsContact contact(String deviceId, String number) throws Exception {
        // The contact takes its enum's first declared state, and its number is parsed with "US" as
        // the default region; an unparseable number makes parse throw.
        UsageControlsContact contact = new UsageControlsContact("Ann", UsageControlsContactState.values()[0]);
        contact.setDeviceId(deviceId);
        contact.setPhoneNumber(PhoneNumberUtil.getInstance().parse(number, "US"));
        return contact;
    }

    @Test
    public void refreshingADevicesContactsRemovesOnlyThatDevicesOldOnes() throws Exception {
        SafePathAndroidDatabase database = database();
        int left = offMain(() -> {
            // Contacts for devices d1 and d2 go in together, and removing d1's leaves only d2's,
            // so one row is counted.
            database.usageControlsContactDao().insertContacts(Arrays.asList(contact("d1", "+14155550123"), contact("d2", "+14155550199"))).blockingAwait();
            database.usageControlsContactDao().deleteByDeviceId("d1").blockingAwait();
            return database.usageControlsContactDao().getAll().blockingGet().size();
        });
        assertEquals(1, left);
    }

    @Test
    public void updatingAVoiceMessageKeepsItWithTheNewValues() throws Exception {
        SafePathAndroidDatabase database = database();
        VoiceMessage stored = offMain(() -> {
            long id = database.voiceMessageDao().insert(new VoiceMessage("a.3gp", "", false, false, 0)).blockingGet();
            VoiceMessage message = new VoiceMessage("a.3gp", "http://u", true, true, 7);
            message.setId(id);
            database.voiceMessageDao().update(message).blockingAwait();
            return database.voiceMessageDao().getById(id).blockingFirst();
        });
        assertTrue(stored.getDownloaded());
        assertEquals(7, stored.getLength());
    }
}
