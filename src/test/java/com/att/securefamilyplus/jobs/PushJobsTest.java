package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.WhichButton;
import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.OverrideSecureFamilyPlusApp;
import com.att.securefamilyplus.fcm.OverrideFcmListenerService;
import com.dallenia.safepath.family.core.activity.child.ChildFamilyMapActivity;
import com.dallenia.safepath.family.core.activity.collision.CollisionActivity;
import com.dallenia.safepath.family.core.activity.messaging.MessagingManagementActivity;
import com.dallenia.safepath.family.core.activity.presetmessage.PresetMessagesManagementActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileDetailsActivity;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.server.CommandAnswers;
import com.dallenia.safepath.family.server.Family;
import com.dallenia.safepath.family.server.FileAnswers;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Messages from the servers (push) as the host delivers them: the messaging service is started
 * with the message's data, the app shows its notification, and the notification's tap opens the
 * screen that the message's handler names.
 */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class PushJobsTest {

    @Rule
    public final FamilyRun run = new FamilyRun();

    /** An SOS and an emergency call from Mia's phone: each notification's tap opens Mia's page. */
    @Test
    public void anSosFromAMembersPhoneOpensTheMembersPage() throws Exception {
        run.mainScreen("family/family.json");
        deliver(message("push/sos.json"));
        ProfileDetailsActivity page = tap(shown("SOS from Mia"), ProfileDetailsActivity.class);
        assertEquals(102L, page.getIntent().getLongExtra("EXTRA_PROFILE_ID", 0));
        await("the page shows Mia", () -> FamilyRun.shows(page, "Mia") ? true : null);

        deliver(message("push/emergency-call.json"));
        Intent[] stack = shadowOf(shown("Mia called 911").contentIntent).getSavedIntents();
        assertEquals(ProfileDetailsActivity.class.getName(), stack[stack.length - 1].getComponent().getClassName());
        assertEquals(102L, stack[stack.length - 1].getLongExtra("EXTRA_PROFILE_ID", 0));
    }

    /**
     * A collision on Mia's phone five minutes ago: the tap opens the crash alert, which tells its
     * time in minutes; the account holder dismisses it (toolbar's Dismiss, then the dialog's), and
     * the servers' event is answered as dismissed.
     */
    @Test
    public void aCollisionOpensTheCrashAlertWhoseDismissAnswersTheServers() throws Exception {
        run.mainScreen("family/family.json");
        JsonObject message = message("push/collision.json");
        Family family = run.server.familyOfLine(FamilyRun.LINE);
        family.add("familyevents", "id", message.getAsJsonObject("familyEvent"));
        deliver(message);
        CollisionActivity crash = tap(shown("Possible crash: Mia"), CollisionActivity.class);
        TextView time = crash.findViewById(R.id.time_view);
        await("the crash alert tells its time in minutes", () -> time.getText().toString().matches("\\d+ minutes ago") ? true : null);
        FamilyRun.tap(await("the crash alert offers Dismiss", () -> crash.<View>findViewById(R.id.menu_collision_dismiss)));
        Taps.dialogButton(WhichButton.POSITIVE);
        await("the servers hold the crash as dismissed", () -> "Dismissed".equals(family.items("familyevents").get("7001")
                .getAsJsonObject("data").get("status").getAsString()) ? true : null);
        await("the crash alert closes", () -> crash.isFinishing() ? true : null);
    }

    /**
     * Mia's new watch joins the family (the servers hold it and send the device list's change),
     * then a message from it: its notification's tap opens the conversation with the watch, titled
     * with its name.
     */
    @Test
    public void aMessageFromAWatchOpensItsConversation() throws Exception {
        MessagingManagementActivity conversation = tap(messageFromMiasWatch(), MessagingManagementActivity.class);
        assertEquals("mia-watch", conversation.getIntent().getStringExtra("EXTRA_DEVICE_UDID"));
        await("the conversation is titled with the watch's name", () -> "Mia's watch".contentEquals(conversation.getAppBarTextView().getText()) ? true : null);
    }

    /** The conversation with Mia's watch shows the watch's message, above the text field and its button. */
    @Test
    public void aWatchsConversationShowsItsMessage() throws Exception {
        MessagingManagementActivity conversation = tap(messageFromMiasWatch(), MessagingManagementActivity.class);
        await("the conversation shows the watch's message", () -> FamilyRun.shows(conversation, "On my way home") ? true : null);
        assertTrue(conversation.findViewById(R.id.messaging_edit_text).isShown());
        assertTrue(conversation.findViewById(R.id.messaging_voice_send_button).isShown());
    }

    /**
     * A text typed in the conversation with Mia's watch (which holds this phone among its contacts)
     * is sent: the watch is sent it trimmed, the field is emptied and the list shows it; a second
     * text follows it.
     */
    @Test
    public void aTextIsSentToTheWatchFromItsConversation() throws Exception {
        MessagingManagementActivity conversation = conversationWithMiasWatch();
        Family family = run.server.familyOfLine(FamilyRun.LINE);
        EditText field = conversation.findViewById(R.id.messaging_edit_text);
        View send = conversation.findViewById(R.id.messaging_voice_send_button);
        String[] texts = {"  Dinner at seven  ", "Bring your coat"};
        for (int i = 0; i < texts.length; i++) {
            String text = texts[i].trim();
            int count = i + 1;
            field.setText(texts[i]);
            FamilyRun.tap(send);
            JsonObject sent = await("the watch is sent \"" + text + "\"", () -> CommandAnswers.sent(family, "Message").size() == count
                    ? CommandAnswers.sent(family, "Message").get(count - 1) : null);
            assertEquals("mia-watch", sent.get("udid").getAsString());
            assertEquals(text, sent.getAsJsonObject("message").get("payload").getAsString());
            assertEquals("Text", sent.getAsJsonObject("message").get("type").getAsString());
            await("the field is emptied", () -> field.getText().length() == 0 && send.isEnabled() ? true : null);
            await("the conversation shows \"" + text + "\"", () -> FamilyRun.shows(conversation, text) ? true : null);
        }
    }

    /**
     * A voice message: the microphone held down records (the host's microphone hears a short
     * recording) and let go sends it: the servers get its upload and the watch a voice message
     * command that names it, and the conversation lists it with its length.
     */
    @Test
    @Config(shadows = ShadowMicrophone.class)
    public void aVoiceMessageRecordedByHoldingTheMicrophoneIsSentToTheWatch() throws Exception {
        MessagingManagementActivity conversation = conversationWithMiasWatch();
        FamilyRun.online(conversation);
        shadowOf(conversation.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        byte[] recording;
        try (java.io.InputStream in = PushJobsTest.class.getResourceAsStream("/push/voice-message.aac")) {
            recording = in.readAllBytes();
        }
        ShadowMicrophone.hears(recording, 1500);
        pressAndHold(conversation.findViewById(R.id.messaging_voice_send_button), 2000);

        Family family = run.server.familyOfLine(FamilyRun.LINE);
        JsonObject sent = await("the watch is sent the voice message", () -> CommandAnswers.sent(family, "Message").stream().findFirst().orElse(null));
        assertEquals("mia-watch", sent.get("udid").getAsString());
        assertEquals("Voice", sent.getAsJsonObject("message").get("type").getAsString());
        assertArrayEquals(recording, run.server.area(FileAnswers.class).file(sent.getAsJsonObject("message").get("payload").getAsString()));
        await("the conversation lists the voice message with its length", () -> FamilyRun.shows(conversation, "00:01") ? true : null);
    }

    /**
     * A voice message that can't be recorded: where the voice messages go, the phone's storage has a
     * file in the way, so the recorder can't open its file and fails to prepare. The microphone's hold
     * ends at once with the could-not-be-recorded dialog, the text input comes back, and letting go
     * sends the watch nothing.
     */
    @Test
    @Config(shadows = RecorderOpeningItsFile.class)
    public void aVoiceMessageThatCannotBeRecordedSaysSoAndSendsNothing() throws Exception {
        MessagingManagementActivity conversation = conversationWithMiasWatch();
        FamilyRun.online(conversation);
        shadowOf(conversation.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(new java.io.File(conversation.getFilesDir(), "voice_messages").createNewFile());
        pressAndHold(conversation.findViewById(R.id.messaging_voice_send_button), 800);

        assertEquals(conversation.getString(R.string.voice_message_record_error), FamilyRun.errorShown());
        EditText field = conversation.findViewById(R.id.messaging_edit_text);
        assertTrue(field.isEnabled());
        assertTrue(CommandAnswers.sent(run.server.familyOfLine(FamilyRun.LINE), "Message").isEmpty());
    }

    /**
     * The phone's recorder opens the file that it records to when it is prepared, as the phone's
     * does, and fails to prepare where it can't (the stand-in's recorder otherwise).
     */
    @org.robolectric.annotation.Implements(android.media.MediaRecorder.class)
    public static class RecorderOpeningItsFile extends ShadowMicrophone {
        @org.robolectric.annotation.Implementation
        @Override
        protected void prepare() {
            try {
                new java.io.RandomAccessFile(getOutputPath(), "rw").close();
            } catch (java.io.IOException e) {
                PushJobsTest.<RuntimeException>rethrow(e);
            }
            super.prepare();
        }
    }

    /** Throws the exception as it is: the recorder's prepare declares the IOException that its shadow's can't. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable e) throws E {
        throw (E) e;
    }

    /** Mia's watch, whose contacts hold this phone, joins the family; its message's tap opens the conversation. */
    private MessagingManagementActivity conversationWithMiasWatch() throws Exception {
        MessagingManagementActivity conversation = tap(messageFromMiasWatch(true), MessagingManagementActivity.class);
        await("the conversation shows the watch's message", () -> FamilyRun.shows(conversation, "On my way home") ? true : null);
        return conversation;
    }

    /**
     * Presses the view and holds it for the time, then lets go, as a finger does (the view's own
     * touch handling makes the long press). While it holds, the clock moves on in steps and the main
     * thread runs what is due, a task at a time: a recording's timer posts its next tick at once, over
     * and over, so the host's idle, which runs until nothing is due, would not end while it records.
     */
    private static void pressAndHold(View view, long millis) throws InterruptedException {
        await("the control " + view + " shows, enabled", () -> view.isShown() && view.isEnabled() ? view : null);
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        while (SystemClock.uptimeMillis() < down + millis) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            for (int task = 0; task < 50 && !main.isIdle(); task++) {
                main.runOneTask();
            }
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        FamilyRun.idle();
    }

    /**
     * Opening the conversation marks its messages read: the watch's message is no longer unread in
     * the app's database (a later message's notification lists the unread ones).
     */
    @Test
    public void openingAWatchsConversationMarksItsMessagesRead() throws Exception {
        Notification shown = messageFromMiasWatch();
        assertEquals(1, unreadMessages());
        tap(shown, MessagingManagementActivity.class);
        await("the conversation's messages are read", () -> unreadMessages() == 0 ? true : null);
    }

    /** Mia's watch joins the family, then its message's notification shows. */
    private Notification messageFromMiasWatch() throws Exception {
        return messageFromMiasWatch(false);
    }

    /** The same, the watch's contacts holding this phone when asked. */
    private Notification messageFromMiasWatch(boolean thisPhoneIsAContact) throws Exception {
        run.mainScreen("family/family.json");
        JsonObject added = message("push/watch-added.json");
        if (thisPhoneIsAContact) {
            JsonObject contact = new JsonObject();
            contact.addProperty("id", "c-1");
            contact.addProperty("name", "Dad");
            contact.addProperty("externalId", RuntimeEnvironment.getApplication().getSharedPreferences("device_settings", 0).getString("PREFS_OWN_UDID", null));
            added.getAsJsonObject("device").getAsJsonObject("data").getAsJsonObject("device").getAsJsonObject("contacts").add("c-1", contact);
        }
        run.server.familyOfLine(FamilyRun.LINE).add("devices", "udid", added.getAsJsonObject("device"));
        deliver(added);
        deliver(message("push/watch-message.json"));
        return shown("Mia's watch");
    }

    /** The messages that the app's database holds as not yet read. */
    private static long unreadMessages() {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("sp-android-db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)) {
            return DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM message WHERE seen = 0", null);
        }
    }

    /**
     * On Mia's phone (a child's, which views the family's map), Sam's scheduled alert opens the
     * family map.
     */
    @Test
    public void aScheduledAlertOnAChildsPhoneOpensTheFamilyMap() throws Exception {
        ManagedPhoneRun.childsPhoneMainScreen(run, "family/managed-family.json");
        deliver(message("push/scheduled-alert.json"));
        ChildFamilyMapActivity map = tap(shown("Sam is not at School"), ChildFamilyMapActivity.class);
        await("the family map shows", () -> map.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment.isResumed()) ? true : null);
    }

    /**
     * From the conversation with Mia's watch, the toolbar's preset messages icon opens the watch's
     * preset messages: a blank one is refused, a new one is saved on the watch (the servers' device
     * holds it) and listed, and its row's remove takes it off the watch and the list.
     */
    @Test
    public void aPresetMessageIsSavedOnTheWatchAndRemoved() throws Exception {
        MessagingManagementActivity conversation = tap(messageFromMiasWatch(), MessagingManagementActivity.class);
        FamilyRun.tap(await("the conversation offers its preset messages", () -> conversation.<View>findViewById(R.id.menu_preset_messages)));
        PresetMessagesManagementActivity presets = InviteSteps.opened(PresetMessagesManagementActivity.class);
        assertEquals("mia-watch", presets.getIntent().getStringExtra("EXTRA_DEVICE_UDID"));
        EditText field = presets.findViewById(R.id.preset_messages_title_edit_text);
        field.setText("   ");
        FamilyRun.tap(await("the screen offers Save", () -> presets.<View>findViewById(R.id.menu_save)));
        assertEquals("The message can't be empty", FamilyRun.errorShown());
        Taps.dialogButton(WhichButton.POSITIVE);

        field.setText("  Call me  ");
        FamilyRun.tap(await("the screen offers Save", () -> presets.<View>findViewById(R.id.menu_save)));
        JsonObject watch = run.server.familyOfLine(FamilyRun.LINE).items("devices").get("mia-watch");
        await("the servers' watch holds the preset message", () -> watch.getAsJsonObject("data").getAsJsonObject("device")
                .getAsJsonObject("presetMessages").entrySet().stream().anyMatch(preset -> "Call me".equals(
                        preset.getValue().getAsJsonObject().get("text").getAsString())) ? true : null);
        await("the list shows it and the field is empty", () -> FamilyRun.viewWithText(presets.getWindow().getDecorView(), "Call me") != null
                && field.getText().length() == 0 ? true : null);

        FamilyRun.tap(await("the message's row offers its remove", () -> presets.<View>findViewById(R.id.preset_messages_remove_message_image_view)));
        await("the servers' watch holds no preset message", () -> watch.getAsJsonObject("data").getAsJsonObject("device")
                .getAsJsonObject("presetMessages").size() == 0 ? true : null);
        await("the list no longer shows it", () -> FamilyRun.viewWithText(presets.getWindow().getDecorView(), "Call me") == null ? true : null);
    }

    /**
     * A URL message shows its text and its tap opens the page; the settings action has the
     * parental controls' settings downloaded.
     */
    @Test
    public void aUrlMessageOpensItsPageAndTheSettingsActionDownloadsTheSettings() throws Exception {
        run.mainScreen("family/family.json");
        deliver(message("push/url.json"));
        shown("See what is new in Secure Family.").contentIntent.send();
        Intent page = await("the page opens", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.example.com/securefamily/whats-new", page.getDataString());

        java.util.Set<java.util.UUID> before = settingsDownloads().stream().map(androidx.work.WorkInfo::getId).collect(java.util.stream.Collectors.toSet());
        deliver(JsonParser.parseString("{\"data\": {\"action\": \"settings\"}}").getAsJsonObject());
        await("a new settings download is queued", () -> settingsDownloads().stream().anyMatch(work -> !before.contains(work.getId())) ? true : null);
    }

    /** The servers drop Sam's phone from the family and say so: the phone's own devices drop it too. */
    @Test
    public void aDeletePushForAnotherDeviceDropsItFromThePhone() throws Exception {
        run.mainScreen("family/family.json");
        DeviceServiceImpl devices = (DeviceServiceImpl)
                ((ApplicationComponent) ((OverrideSecureFamilyPlusApp) RuntimeEnvironment.getApplication()).generatedComponent()).getDataServiceC();
        await("the phone holds Sam's phone", () -> devices.findDevice("sam-phone"));
        run.server.familyOfLine(FamilyRun.LINE).items("devices").remove("sam-phone");
        deliver(message("push/sam-phone-deleted.json"));
        await("the phone no longer holds Sam's phone", () -> devices.findDevice("sam-phone") == null ? true : null);
    }

    /** The parental controls' settings downloads that the app queued. */
    private static java.util.List<androidx.work.WorkInfo> settingsDownloads() {
        try {
            return androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosForUniqueWork("parental_controls_settings_worker_tag").get();
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject message(String file) throws java.io.IOException {
        return JsonParser.parseString(FamilyRun.resource(file)).getAsJsonObject();
    }

    /**
     * The host delivers the servers' message: the messaging service is started with the message's
     * data pairs (a JSON value as its text) and its notification part under the transport's keys.
     */
    private static void deliver(JsonObject message) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (Map.Entry<String, JsonElement> pair : message.getAsJsonObject("data").entrySet()) {
            intent.putExtra(pair.getKey(), pair.getValue().isJsonPrimitive() ? pair.getValue().getAsString() : pair.getValue().toString());
        }
        if (message.has("notification")) {
            for (Map.Entry<String, JsonElement> part : message.getAsJsonObject("notification").entrySet()) {
                intent.putExtra("gcm.n." + part.getKey(), part.getValue().getAsString());
            }
        }
        Robolectric.buildService(OverrideFcmListenerService.class, intent).create().startCommand(0, 1);
    }

    /** The app's notification whose title or text is this one, once it shows. */
    private static Notification shown(String text) throws InterruptedException {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return await("the notification \"" + text + "\" shows", () -> shadowOf(manager).getAllNotifications().stream()
                .filter(shown -> text.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))
                        || text.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT))))
                .findFirst().orElse(null));
    }

    /** Taps the notification: the system starts its intents, and the screen on top opens. */
    private static <T extends Activity> T tap(Notification shown, Class<T> screen) throws Exception {
        assertTrue("the notification can be tapped", shown.contentIntent != null);
        shown.contentIntent.send();
        return InviteSteps.opened(screen);
    }
}
