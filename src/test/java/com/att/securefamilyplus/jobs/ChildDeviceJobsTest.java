/*
 * Drives the app's invite screens end to end against a stubbed family server to add a child whose
 * parents must first give consent, then checks what the server stored. The static childWithConsent
 * helper, used by every test here, walks from the main screen through the child's form and the
 * consent screen, and returns the phone-kind screen. The smartphone tests continue through the
 * content-filter, time-limit and bedtime screens and read the saved profile back from the server.
 * The basic-phone tests fill a fake contacts provider and grant the contacts permission before
 * starting, then check the device and confirmation code recorded under the number in international
 * form. Each test gets its own FamilyRun, so server state does not carry over between tests.
 */
package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.LINE;
import static com.att.securefamilyplus.FamilyRun.open;
import static com.att.securefamilyplus.jobs.InviteSteps.tap;
import static com.att.securefamilyplus.jobs.InviteSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Rect;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.WhichButton;
import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.invite.FeaturePhoneConfirmCodeActivity;
import com.dallenia.safepath.family.core.activity.invite.FeaturePhoneInviteActivity;
import com.dallenia.safepath.family.core.activity.invite.InviteContactsListActivity;
import com.dallenia.safepath.family.core.activity.invite.ParentalConsentActivity;
import com.dallenia.safepath.family.core.activity.invite.SmartPhoneOrFeaturePhoneActivity;
import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileActivity;
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsIntroActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.TimeLimitsActivity;
import com.att.securefamilyplus.activities.parentalcontrol.OverrideSetBedTimeDetailsActivity;
import com.att.securefamilyplus.activities.parentalcontrol.OverrideSetBedTimeSummaryActivity;
import com.att.securefamilyplus.activities.invite.AddApproximateLocationDeviceActivity;
import com.att.securefamilyplus.activities.invite.InviteSmartphoneFilterActivity;
import com.dallenia.safepath.family.server.Family;
import com.google.gson.JsonObject;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersIntroActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * A child's new phone, where the servers ask for the parents' consent: the consent creates the
 * child's profile, and the set-up of a smartphone goes through the parental steps (content
 * filters, time limits, bedtime) before the phone's invite.
 */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class ChildDeviceJobsTest {

    /**
     * The rule gives each test its own run, whose server stub holds the family that every
     * assertion reads back by LINE.
     */
    @Rule
    public final FamilyRun run = new FamilyRun();

    /** The child's profile up to the consent screen, whose Agree creates it: answers the phone-kind screen. */
    static SmartPhoneOrFeaturePhoneActivity childWithConsent(FamilyRun run, String name) throws Exception {
        // The English legal documents are stored on the server before the main screen opens, so
        // they are in place by the time the consent screen is reached.
        run.server.putLegalDocuments("en", FamilyRun.resource("family/invite-legal-documents.json"));
        MainActivity main = run.mainScreen("family/invite-family.json");
        // The add-first-member button is the entry point used here, not the hub menu or the
        // drawer.
        FamilyRun.tap(main.findViewById(R.id.add_first_member_button));
        AddMemberProfileActivity addMember = open(main, AddMemberProfileActivity.class);
        tap(addMember, "Child");
        CreateChildProfileActivity child = open(addMember, CreateChildProfileActivity.class);
        type(child, child.getString(R.string.create_profile_admin_input_place_holder), name);
        tap(child, child.getString(R.string.create_profile_button));
        ParentalConsentActivity consent = open(child, ParentalConsentActivity.class);
        // Agree on the consent screen is the step the tests treat as creating the child's profile.
        FamilyRun.tap(consent.findViewById(R.id.parental_consent_agree_button));
        // Callers continue from the phone-kind screen, where the smartphone or basic-phone path is
        // chosen.
        return open(consent, SmartPhoneOrFeaturePhoneActivity.class);
    }

    /**
     * The consent's Agree creates the child's profile (with the consent given for it); a
     * smartphone goes through the parental steps' introductions (content filters, time limits,
     * bedtime), each skipped here, to the invite of the child's phone (its toolbar's title and Back).
     */
    @Test
    public void aChildsConsentCreatesTheProfileAndTheSmartphonesParentalStepsLeadToItsInvite() throws Exception {
        // The profile is looked up right after the helper returns, so it must already exist once
        // the phone-kind screen is open.
        SmartPhoneOrFeaturePhoneActivity kind = childWithConsent(run, "Robin");
        JsonObject robin = InviteSteps.profileNamed(run.server.familyOfLine(LINE), "Robin");
        assertEquals("Child", robin.get("type").getAsString());
        // The acceptance is recorded per profile: a profile with id 7 would appear as
        // profile/7/legaldocument/accept.
        assertTrue(run.server.legalDocumentAnswers().contains("profile/" + robin.get("id").getAsString() + "/legaldocument/accept"));

        // The all-features button takes the smartphone path, which leads into the parental steps.
        FamilyRun.tap(kind.findViewById(R.id.all_features_button));
        ContentFiltersIntroActivity filters = open(kind, ContentFiltersIntroActivity.class);
        tap(filters, filters.getString(R.string.content_filters_onboarding_skip_setting_filters));
        TimeLimitsIntroActivity timeLimits = open(filters, TimeLimitsIntroActivity.class);
        // The time-limits introduction is matched by its literal Skip label rather than a string
        // resource.
        tap(timeLimits, "Skip");
        SetBedTimeActivity bedtime = open(timeLimits, SetBedTimeActivity.class);
        assertEquals("Skip", String.valueOf(((TextView) bedtime.findViewById(R.id.skip_setting_bed_time_button)).getText()));
        FamilyRun.tap(bedtime.findViewById(R.id.skip_setting_bed_time_button));
        // No tap is made on the filter invite screen; the location-device screen is expected to
        // open from it directly.
        InviteSmartphoneFilterActivity invite = open(bedtime, InviteSmartphoneFilterActivity.class);
        AddApproximateLocationDeviceActivity phone = open(invite, AddApproximateLocationDeviceActivity.class);
        // A default of -1 makes a missing profile-id extra fail the comparison instead of matching
        // by chance.
        assertEquals(robin.get("id").getAsLong(), phone.getIntent().getLongExtra("EXTRA_PROFILE_ID", -1));
        androidx.appcompat.widget.Toolbar bar = phone.findViewById(R.id.toolbar);
        // The check returns null until the title is shown and Back is present, which is what await
        // waits past.
        FamilyRun.await("the invite's toolbar shows its title and Back", () -> FamilyRun.viewWithText(bar,
                phone.getString(R.string.invite_smartphone_activity_toolbar_title)) != null && bar.getNavigationIcon() != null ? true : null);
    }

    /**
     * The set-up's time limits, turned on, and the weeknight bedtime set there are saved on the
     * new child's profile before the phone's invite.
     */
    @Test
    public void theSetUpsTimeLimitsAndBedtimeAreSavedOnTheChildsProfile() throws Exception {
        SmartPhoneOrFeaturePhoneActivity kind = childWithConsent(run, "Robin");
        FamilyRun.tap(kind.findViewById(R.id.all_features_button));
        ContentFiltersIntroActivity filters = open(kind, ContentFiltersIntroActivity.class);
        tap(filters, filters.getString(R.string.content_filters_onboarding_skip_setting_filters));
        TimeLimitsIntroActivity intro = open(filters, TimeLimitsIntroActivity.class);
        // Choosing to set limits now, instead of skipping, is what later makes timeLimitsEnabled
        // true on the profile.
        tap(intro, intro.getString(R.string.time_limits_intro_set_now));
        TimeLimitsActivity timeLimits = open(intro, TimeLimitsActivity.class);
        // Continuing without changing anything keeps the default limits.
        tap(timeLimits, timeLimits.getString(R.string.timelimits_continue));
        SetBedTimeActivity bedtime = open(timeLimits, SetBedTimeActivity.class);
        // This path shows the bedtime screen's set-now button, where the previous test used its
        // skip button.
        assertEquals("Set bedtime now", String.valueOf(((TextView) bedtime.findViewById(R.id.set_now_button)).getText()));
        FamilyRun.tap(bedtime.findViewById(R.id.set_now_button));
        OverrideSetBedTimeDetailsActivity details = open(bedtime, OverrideSetBedTimeDetailsActivity.class);
        assertEquals("Save", String.valueOf(((TextView) details.findViewById(R.id.set_bed_time_save_button)).getText()));
        FamilyRun.tap(details.findViewById(R.id.set_bed_time_save_button));
        OverrideSetBedTimeSummaryActivity summary = open(details, OverrideSetBedTimeSummaryActivity.class);
        FamilyRun.tap(summary.findViewById(R.id.continue_button));
        // The save reaches the server asynchronously, so the profile's data is polled; has() comes
        // first because offTimesEnabled is missing until the bedtime is written.
        JsonObject data = FamilyRun.await("the bedtime is saved", () -> {
            JsonObject robin = InviteSteps.profileNamed(run.server.familyOfLine(LINE), "Robin").getAsJsonObject("data");
            return robin.has("offTimesEnabled") && robin.get("offTimesEnabled").getAsBoolean() ? robin : null;
        });
        assertTrue(data.get("timeLimitsEnabled").getAsBoolean());
        // The first off-time entry is the weekday bedtime saved from the details screen, and it is
        // stored enabled.
        assertEquals("BedTimeWeekday", data.getAsJsonArray("offTimes").get(0).getAsJsonObject().get("type").getAsString());
        assertTrue(data.getAsJsonArray("offTimes").get(0).getAsJsonObject().get("enabled").getAsBoolean());
        // The invite screen opens only after the summary's Continue and the save.
        open(summary, InviteSmartphoneFilterActivity.class);
    }

    /**
     * A tap on the summary's weeknight bedtime opens its details for the same child in the same
     * set-up: saved again there, the summary's Continue saves it on the child's profile and goes
     * on to the phone's invite.
     */
    @Test
    public void aBedtimeEditedFromTheSummaryIsSavedOnTheChildsProfile() throws Exception {
        SmartPhoneOrFeaturePhoneActivity kind = childWithConsent(run, "Robin");
        FamilyRun.tap(kind.findViewById(R.id.all_features_button));
        ContentFiltersIntroActivity filters = open(kind, ContentFiltersIntroActivity.class);
        tap(filters, filters.getString(R.string.content_filters_onboarding_skip_setting_filters));
        TimeLimitsIntroActivity timeLimits = open(filters, TimeLimitsIntroActivity.class);
        tap(timeLimits, "Skip");
        SetBedTimeActivity bedtime = open(timeLimits, SetBedTimeActivity.class);
        FamilyRun.tap(bedtime.findViewById(R.id.set_now_button));
        OverrideSetBedTimeDetailsActivity details = open(bedtime, OverrideSetBedTimeDetailsActivity.class);
        FamilyRun.tap(details.findViewById(R.id.set_bed_time_save_button));
        OverrideSetBedTimeSummaryActivity summary = open(details, OverrideSetBedTimeSummaryActivity.class);
        // Tapping the weeknight row reopens the details screen for the same child and set-up, not
        // a fresh one.
        FamilyRun.tap(summary.findViewById(R.id.weeknight_container));
        OverrideSetBedTimeDetailsActivity again = open(summary, OverrideSetBedTimeDetailsActivity.class);
        FamilyRun.tap(again.findViewById(R.id.set_bed_time_save_button));
        OverrideSetBedTimeSummaryActivity saved = open(again, OverrideSetBedTimeSummaryActivity.class);
        // The summary reached after the second save still shows Continue, so the edit returns to
        // the same flow.
        assertEquals("Continue", String.valueOf(((TextView) saved.findViewById(R.id.continue_button)).getText()));
        FamilyRun.tap(saved.findViewById(R.id.continue_button));
        // As in the previous test, the data is polled until offTimesEnabled turns true.
        FamilyRun.await("the bedtime is saved on Robin's profile", () -> {
            JsonObject robin = InviteSteps.profileNamed(run.server.familyOfLine(LINE), "Robin").getAsJsonObject("data");
            return robin.has("offTimesEnabled") && robin.get("offTimesEnabled").getAsBoolean() ? robin : null;
        });
        open(saved, InviteSmartphoneFilterActivity.class);
    }

    /**
     * A basic phone for the child: the phone's contacts (their permission granted) list its owner,
     * whose pick fills the invite with the first name and number; Send registers the basic phone
     * on the child's profile, and the servers text it its confirmation code.
     */
    @Test
    public void aBasicPhoneIsInvitedForAContactPickedFromThePhonesContacts() throws Exception {
        // The fake provider is registered under the contacts authority, so the app's contact
        // queries read these two entries.
        PhoneContactsProvider contacts = Robolectric.setupContentProvider(PhoneContactsProvider.class, ContactsContract.AUTHORITY);
        contacts.add("Jamie Lee", "2015550147");
        contacts.add("Casey Park", "2015550188");
        // The read-contacts permission is granted before the flow starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        SmartPhoneOrFeaturePhoneActivity kind = childWithConsent(run, "Robin");
        // The basic phone's picture stands beside its text, clear of its button.
        Rect picture = FamilyRun.onScreen(kind.findViewById(R.id.featurephone_option_image_view));
        // Rect.intersects is false only when the two on-screen rectangles do not overlap at all.
        assertFalse(Rect.intersects(picture, FamilyRun.onScreen(kind.findViewById(R.id.basic_location_description_text_view))));
        assertFalse(Rect.intersects(picture, FamilyRun.onScreen(kind.findViewById(R.id.basic_location_button))));
        FamilyRun.tap(kind.findViewById(R.id.basic_location_button));
        // The positive button of the dialog that appears after choosing a basic phone is tapped.
        Taps.dialogButton(WhichButton.POSITIVE);
        InviteContactsListActivity list = open(kind, InviteContactsListActivity.class);
        // The list is given time to load the contacts before a name is clicked.
        LocationSteps.idle(500);
        LocationSteps.clickLabel(list, "Casey Park");
        FeaturePhoneInviteActivity invite = open(list, FeaturePhoneInviteActivity.class);
        // Only the first word of the picked contact's name fills the name field, so a name like
        // "Casey Park" gives "Casey".
        assertEquals("Casey", ((EditText) invite.findViewById(R.id.feature_phone_invite_name_edit_text)).getText().toString());
        // The number is filled exactly as stored in the contact, without a country prefix.
        assertEquals("2015550188", ((EditText) invite.findViewById(R.id.feature_phone_invite_phone_edit_text)).getText().toString());
        FamilyRun.tap(invite.findViewById(R.id.send_feature_phone_invite_button));
        open(invite, FeaturePhoneConfirmCodeActivity.class);

        Family family = run.server.familyOfLine(LINE);
        // Devices are keyed by the number in international form: 2015550188 becomes +12015550188.
        JsonObject phone = family.items("devices").get("+12015550188");
        assertEquals("FeaturePhone", phone.get("type").getAsString());
        // The basic phone is attached to the child's profile created by the consent.
        assertEquals(InviteSteps.profileNamed(family, "Robin").get("id"), phone.get("profile"));
        // The confirmation code is filed under the same international number.
        assertTrue(family.items("confirmationCodes").containsKey("+12015550188"));
    }

    /**
     * A basic phone whose number is not among the phone's contacts: "Add manually" on the contacts
     * list opens the basic phone's invite with empty fields, and what is typed there is invited.
     */
    @Test
    public void aBasicPhoneIsInvitedForANumberAddedByHand() throws Exception {
        // The only contact is not the one invited, so the number has to be entered by hand.
        Robolectric.setupContentProvider(PhoneContactsProvider.class, ContactsContract.AUTHORITY).add("Jamie Lee", "2015550147");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        SmartPhoneOrFeaturePhoneActivity kind = childWithConsent(run, "Robin");
        FamilyRun.tap(kind.findViewById(R.id.basic_location_button));
        Taps.dialogButton(WhichButton.POSITIVE);
        InviteContactsListActivity list = open(kind, InviteContactsListActivity.class);
        FamilyRun.tap(list.findViewById(R.id.invite_contact_add_manually_button));
        FeaturePhoneInviteActivity invite = open(list, FeaturePhoneInviteActivity.class);
        EditText name = invite.findViewById(R.id.feature_phone_invite_name_edit_text);
        EditText number = invite.findViewById(R.id.feature_phone_invite_phone_edit_text);
        // A manual add starts with an empty name field.
        assertEquals("", name.getText().toString());
        // The fields are set directly rather than typed through the screen's hint helper.
        name.setText("Robin");
        number.setText("2015550166");
        FamilyRun.tap(invite.findViewById(R.id.send_feature_phone_invite_button));
        open(invite, FeaturePhoneConfirmCodeActivity.class);
        // The typed ten-digit number is stored with the +1 prefix, as with a picked contact.
        assertEquals("FeaturePhone", run.server.familyOfLine(LINE).items("devices").get("+12015550166").get("type").getAsString());
    }
}
