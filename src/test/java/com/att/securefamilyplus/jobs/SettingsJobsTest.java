package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.errorShown;
import static com.att.securefamilyplus.FamilyRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import com.afollestad.materialdialogs.WhichButton;
import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.att.securefamilyplus.activities.AttPrivacySettingActivity;
import com.att.securefamilyplus.activities.account.CarrierBilledSubscriptionCancelExplanationActivity;
import com.att.securefamilyplus.activities.account.OverrideAccountSettingsActivity;
import com.att.securefamilyplus.activities.account.PlayStoreBilledSubscriptionCancelExplanationActivity;
import com.att.securefamilyplus.activities.account.SubscriptionCancellationActivity;
import com.att.securefamilyplus.activities.invite.ReplacePrivilegeEditActivity;
import com.att.securefamilyplus.activities.onboarding.CreateAccountConfirmCricketNumberActivity;
import com.att.securefamilyplus.activities.settings.OverrideSecuritySettingsActivity;
import com.dallenia.safepath.family.core.activity.invite.ChooseAvatarActivity;
import com.dallenia.safepath.family.core.activity.detail.DeviceDetailsActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.profile.ProfileSettingsActivity;
import com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesActivity;
import com.dallenia.safepath.family.core.activity.settings.PinCodeActivity;
import com.dallenia.safepath.family.core.activity.settings.PushNotificationSettingsActivity;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.model.notification.PushNotificationSetting;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.server.FileAnswers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;

/**
 * The drawer's Settings: cancelling the subscription, deleting the location data (with the
 * primary holder's texted code from another line), the app lock's PIN, and the refusal to
 * cancel from another line than the holder's; and a member's settings' avatar and a second
 * admin's type.
 */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class SettingsJobsTest {

    /** The number of the line that holds the account, when the signed-in line is another one. */
    private static final String HOLDER = "+15559876543";

    @Rule
    public final FamilyRun run = new FamilyRun();

    /** The main screen, with the account's privacy settings offered, and the drawer's Settings opened on it. */
    private OverrideAccountSettingsActivity settings() throws Exception {
        run.configure(general -> general.addProperty("accountPrivacyEnabled", true));
        MainActivity main = run.mainScreen("family/family.json");
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_settings));
        OverrideAccountSettingsActivity settings = open(main, OverrideAccountSettingsActivity.class);
        await("the line's number shows", () -> FamilyRun.shows(settings, "555-123-4567") ? true : null);
        return settings;
    }

    /** From another line than the holder's. */
    private void signedInFromAnotherLine() {
        run.server.familyOfLine(FamilyRun.LINE).account.addProperty("primaryAccountHolderNumber", HOLDER);
    }

    /** Privacy, then Delete location data and its confirmation: answers the privacy screen. */
    private static AttPrivacySettingActivity deleteLocationData(OverrideAccountSettingsActivity settings) throws Exception {
        Taps.row(settings, settings.getString(R.string.account_settings_privacy));
        AttPrivacySettingActivity privacy = open(settings, AttPrivacySettingActivity.class);
        FamilyRun.tap(privacy.findViewById(R.id.privacy_delete_location_data_layout));
        Taps.dialogButton(WhichButton.NEGATIVE);
        return privacy;
    }

    /** The privacy screen tells the deletion, and the servers hold no device's location. */
    private void locationDataDeleted(AttPrivacySettingActivity privacy) throws Exception {
        await("the deletion is told", () -> FamilyRun.shows(privacy, privacy.getString(R.string.privacy_att_delete_location_snack_bar_message)) ? true : null);
        assertFalse(run.server.familyOfLine(FamilyRun.LINE).list("devices").toString().contains("\"location\""));
    }

    private CarrierBilledSubscriptionCancelExplanationActivity cancelExplanation(OverrideAccountSettingsActivity settings) throws Exception {
        Taps.row(settings, settings.getString(R.string.account_settings_subscription));
        return open(open(settings, SubscriptionCancellationActivity.class), CarrierBilledSubscriptionCancelExplanationActivity.class);
    }

    /**
     * Subscription, then Cancel subscription on the carrier-billed explanation and Deactivate in
     * its confirmation: the servers cancel the paid line's subscription and the app signs out to
     * the welcome screen.
     */
    @Test
    public void cancellingTheSubscriptionCancelsItAndSignsOut() throws Exception {
        run.server.markPaid(FamilyRun.LINE);
        CarrierBilledSubscriptionCancelExplanationActivity explanation = cancelExplanation(settings());
        Taps.row(explanation, explanation.getString(R.string.cancel_account));
        Taps.dialogButton(WhichButton.POSITIVE);
        Intent welcome = await("the welcome screen opens", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("com.att.securefamilyplus.activities.welcome.WelcomeActivity", welcome.getComponent().getClassName());
        assertEquals("PENDING_CANCELATION", run.server.accountOfLine(FamilyRun.LINE).get("status").getAsString());
    }

    /** A plan billed through Google Play: Subscription explains it, and its button opens Google Play's subscriptions. */
    @Test
    public void aPlayBilledSubscriptionIsCancelledInGooglePlay() throws Exception {
        run.server.putPricePlan(FamilyRun.resource("start/price-plan.json").replace("\"inAppSubscriptionEnabled\": false", "\"inAppSubscriptionEnabled\": true"));
        OverrideAccountSettingsActivity settings = settings();
        Taps.row(settings, settings.getString(R.string.account_settings_subscription));
        PlayStoreBilledSubscriptionCancelExplanationActivity explanation = open(open(settings, SubscriptionCancellationActivity.class),
                PlayStoreBilledSubscriptionCancelExplanationActivity.class);
        Taps.row(explanation, explanation.getString(R.string.cancel_account_open_play_store));
        Intent play = await("Google Play opens", () -> shadowOf(explanation).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(explanation.getString(R.string.google_playstore_subs_url), play.getDataString());
    }

    /** Another line than the holder's may not cancel: the app names the holder's number, and the account stays. */
    @Test
    public void anotherLineThanTheHoldersIsToldWhoMayCancel() throws Exception {
        run.server.markPaid(FamilyRun.LINE);
        OverrideAccountSettingsActivity settings = settings();
        signedInFromAnotherLine();
        CarrierBilledSubscriptionCancelExplanationActivity explanation = cancelExplanation(settings);
        Taps.row(explanation, explanation.getString(R.string.cancel_account));
        assertTrue(errorShown().contains("555-987-6543"));
        assertEquals("ACTIVE", run.server.accountOfLine(FamilyRun.LINE).get("status").getAsString());
    }

    /** Privacy, Delete location data and its confirmation: the devices' last locations are gone from the servers. */
    @Test
    public void deletingTheLocationDataDropsTheDevicesLocations() throws Exception {
        locationDataDeleted(deleteLocationData(settings()));
    }

    /**
     * From another line the servers refuse the deletion; the app asks for the code texted to the
     * holder's number, and once it is checked the deletion goes through.
     */
    @Test
    public void anotherLineDeletesTheLocationDataWithTheCodeTextedToTheHolder() throws Exception {
        OverrideAccountSettingsActivity settings = settings();
        signedInFromAnotherLine();
        AttPrivacySettingActivity privacy = deleteLocationData(settings);
        CreateAccountConfirmCricketNumberActivity confirm = open(privacy, CreateAccountConfirmCricketNumberActivity.class);
        FamilyRun.tap(confirm.findViewById(R.id.register_user_confirm_number_resend_button));
        String code = await("a code is texted to the holder", () -> run.server.textedCode(HOLDER));
        ((EditText) confirm.findViewById(R.id.register_user_confirm_number_code_edit_text)).setText(code);
        FamilyRun.tap(confirm.findViewById(R.id.register_user_confirm_number_verify_button));
        await("the number is confirmed", () -> confirm.isFinishing() ? true : null);
        MemberPage.returnTo(privacy, confirm);
        locationDataDeleted(privacy);
    }

    /** Security, the app lock's switch, and a PIN typed twice: the PIN is set and the switch shows it on. */
    @Test
    public void settingThePinLocksTheApp() throws Exception {
        OverrideAccountSettingsActivity settings = settings();
        Taps.row(settings, settings.getString(R.string.account_settings_security));
        OverrideSecuritySettingsActivity security = open(settings, OverrideSecuritySettingsActivity.class);
        FamilyRun.tap(security.findViewById(R.id.lock_pin_switch));
        PinCodeActivity pin = open(security, PinCodeActivity.class);
        EditText entry = pin.findViewById(R.id.pin_entry_edit_text);
        entry.setText("4826");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await("the PIN is asked again", () -> FamilyRun.shows(pin, pin.getString(R.string.pin_code_verify_screen_title)) ? true : null);
        entry.setText("4826");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await("the PIN screen closes", () -> pin.isFinishing() ? true : null);
        assertEquals("4826", pin.getSharedPreferences("device_settings", 0).getString("PREFS_PIN_CODE", null));
    }

    /**
     * The push notification settings (nothing in this version opens them: the carrier's settings
     * screen hides their row from the account holder and gives it no tap): a notification turned
     * on is kept on the account that the app holds.
     */
    @Test
    public void aPushNotificationTurnedOnIsKept() throws Exception {
        run.mainScreen("family/family.json");
        PushNotificationSettingsActivity notifications = FamilyRun.setUp(PushNotificationSettingsActivity.class, null).get();
        SwitchCompat timeLimit = notifications.findViewById(R.id.time_limit_reached_switch);
        await("the switches show the account's settings", () -> ReflectionHelpers.getField(timeLimit, "mOnCheckedChangeListener"));
        FamilyRun.tap(timeLimit);
        AccountRepository accounts = (AccountRepository) notifications.getViewModel().accountService;
        await("the setting is kept", () -> ((Account) accounts.getAccounts().blockingFirst()).getData().getNotifications()
                .contains(PushNotificationSetting.TimeLimit) ? true : null);
    }

    /**
     * A viewer's settings, the type's row: the role chooser shows its options under its toolbar; Parent and
     * the change's confirmation make the viewer a parent (the servers hold Admin).
     */
    @Test
    public void aViewerIsMadeAParentInTheRoleChooser() throws Exception {
        MainActivity main = run.mainScreen("family/family.json");
        ProfileSettingsActivity settings = MemberPage.settings(main, "Sam");
        FamilyRun.tap(await("Sam's type row", () -> settings.findViewById(R.id.profile_settings_type_row).hasOnClickListeners()
                ? settings.findViewById(R.id.profile_settings_type_row) : null));
        ReplacePrivilegeEditActivity chooser = open(settings, ReplacePrivilegeEditActivity.class);
        TextView parent = await("the Parent option", () -> FamilyRun.viewWithText(chooser.getWindow().getDecorView(),
                chooser.getString(R.string.smartphone_privilege_chooser_admin_option)));
        View toolbar = chooser.findViewById(R.id.toolbar);
        assertTrue("Parent shows below the toolbar", FamilyRun.onScreen(parent).top >= FamilyRun.onScreen(toolbar).bottom);
        FamilyRun.tap(chooser.findViewById(R.id.first_container));
        Taps.dialogButton(WhichButton.POSITIVE);
        await("the servers hold Sam as a parent", () -> "Admin".equals(MemberPage.storedProfile(run, 103).get("type").getAsString()) ? true : null);
    }

    /**
     * A family of two admins, the account holder (this phone's member) and Sam: Sam's settings show
     * the member type's arrow while the other admin has a smartphone, and the type's tap opens its
     * editor; once Sam's phone is removed (All devices), the holder's own type tells that the family
     * needs another admin first.
     */
    @Test
    public void aSecondAdminsTypeChangesWhileTheOtherAdminHasASmartphone() throws Exception {
        MainActivity main = HubJobsTest.mainScreen(run, "family/two-admins-family.json");
        ProfileSettingsActivity settings = MemberPage.settings(main, "Sam");
        await("Sam's type shows its arrow", () -> settings.findViewById(R.id.profile_settings_type_arrow).isShown() ? true : null);
        FamilyRun.tap(settings.findViewById(R.id.profile_settings_type_row));
        open(settings, ReplacePrivilegeEditActivity.class);

        FamilyRun.back(main);
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_all_devices));
        Activity devices = open(main, ProfileDevicesActivity.class);
        Taps.row(devices, "Sam's phone");
        Activity details = open(devices, DeviceDetailsActivity.class);
        FamilyRun.click(details, details.getString(R.string.device_details_remove_device));
        InviteSteps.tap(details, details.getString(R.string.remove));
        await("Sam's phone removed", () -> run.server.familyOfLine(FamilyRun.LINE).items("devices").containsKey("sam-phone") ? null : true);
        FamilyRun.back(main);
        ProfileSettingsActivity holders = MemberPage.settings(main, "Alex");
        View row = holders.findViewById(R.id.profile_settings_type_row);
        await("the holder's type row answers a tap", () -> row.hasOnClickListeners() ? true : null);
        assertFalse(holders.findViewById(R.id.profile_settings_type_arrow).isShown());
        FamilyRun.tap(row);
        assertEquals(holders.getString(R.string.profile_settings_change_profile_type_single_admin_alert_message), errorShown());
    }

    /**
     * A member's settings, the photo, Choose avatar, an avatar tapped (the chooser's preview shows
     * it) and Back: the avatar's image (from the tenant's assets) is uploaded, and the upload is
     * saved as the member's image.
     */
    @Test
    public void aChosenAvatarIsSavedAsTheMembersImage() throws Exception {
        MainActivity main = HubJobsTest.mainScreen(run, "family/hub-family.json");
        ProfileSettingsActivity settings = MemberPage.settings(main, "Mia");
        ManagedPhoneRun.tap(await("Mia's photo", () -> settings.findViewById(R.id.profile_settings_avatar_frame).isShown()
                ? settings.findViewById(R.id.profile_settings_avatar_frame) : null));
        ManagedPhoneRun.tap(await("the photo's options", () -> MemberPage.shownInDialog(R.id.text_view_choose_avatar)));
        ChooseAvatarActivity chooser = open(settings, ChooseAvatarActivity.class);
        RecyclerView avatars = await("the avatars listed", () -> InviteSteps.viewOf(chooser.getWindow().getDecorView(), RecyclerView.class));
        ManagedPhoneRun.tap(await("the first avatar shown", () -> avatars.findViewHolderForAdapterPosition(0) != null
                && avatars.findViewHolderForAdapterPosition(0).itemView.isShown() ? avatars.findViewHolderForAdapterPosition(0).itemView : null));
        ImageView preview = chooser.findViewById(R.id.avatar_image_view);
        ImageView tapped = avatars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.avatar_image_view);
        await("the preview shows the tapped avatar", () -> !chooser.findViewById(R.id.degraded_avatar_image_view).isShown()
                && centre(preview) != 0 && centre(preview) == centre(tapped) ? true : null);
        chooser.onBackPressed();
        MemberPage.returnTo(settings, chooser);
        String image = await("Mia's image saved", () -> MemberPage.storedProfile(run, 102).has("imageUrl")
                ? MemberPage.storedProfile(run, 102).get("imageUrl").getAsString() : null);
        assertNotNull(run.server.area(FileAnswers.class).file(image));
    }

    /** Where the view's top shows on the screen. */
    /** The colour at the centre of the picture that the image view shows (0 before it shows one). */
    private static int centre(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap picture = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }
}
