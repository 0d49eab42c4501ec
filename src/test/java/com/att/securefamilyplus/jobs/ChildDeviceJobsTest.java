package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.LINE;
import static com.att.securefamilyplus.FamilyRun.open;
import static com.att.securefamilyplus.jobs.InviteSteps.tap;
import static com.att.securefamilyplus.jobs.InviteSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.invite.ParentalConsentActivity;
import com.dallenia.safepath.family.core.activity.invite.SmartPhoneOrFeaturePhoneActivity;
import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileActivity;
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime.SetBedTimeActivity;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsIntroActivity;
import com.att.securefamilyplus.activities.invite.AddApproximateLocationDeviceActivity;
import com.att.securefamilyplus.activities.invite.InviteSmartphoneFilterActivity;
import com.google.gson.JsonObject;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersIntroActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    @Rule
    public final FamilyRun run = new FamilyRun();

    /** The child's profile up to the consent screen, whose Agree creates it: answers the phone-kind screen. */
    static SmartPhoneOrFeaturePhoneActivity childWithConsent(FamilyRun run, String name) throws Exception {
        run.server.putLegalDocuments("en", FamilyRun.resource("family/invite-legal-documents.json"));
        MainActivity main = run.mainScreen("family/invite-family.json");
        main.findViewById(R.id.add_first_member_button).performClick();
        AddMemberProfileActivity addMember = open(main, AddMemberProfileActivity.class);
        tap(addMember, "Child");
        CreateChildProfileActivity child = open(addMember, CreateChildProfileActivity.class);
        type(child, child.getString(R.string.create_profile_admin_input_place_holder), name);
        tap(child, child.getString(R.string.create_profile_button));
        ParentalConsentActivity consent = open(child, ParentalConsentActivity.class);
        consent.findViewById(R.id.parental_consent_agree_button).performClick();
        return open(consent, SmartPhoneOrFeaturePhoneActivity.class);
    }

    /**
     * The consent's Agree creates the child's profile (with the consent given for it); a
     * smartphone goes through the parental steps' introductions (content filters, time limits,
     * bedtime), each skipped here, to the invite of the child's phone.
     */
    @Test
    public void aChildsConsentCreatesTheProfileAndTheSmartphonesParentalStepsLeadToItsInvite() throws Exception {
        SmartPhoneOrFeaturePhoneActivity kind = childWithConsent(run, "Robin");
        JsonObject robin = InviteSteps.profileNamed(run.server.familyOfLine(LINE), "Robin");
        assertEquals("Child", robin.get("type").getAsString());
        assertTrue(run.server.legalDocumentAnswers().contains("profile/" + robin.get("id").getAsString() + "/legaldocument/accept"));

        kind.findViewById(R.id.all_features_button).performClick();
        ContentFiltersIntroActivity filters = open(kind, ContentFiltersIntroActivity.class);
        tap(filters, filters.getString(R.string.content_filters_onboarding_skip_setting_filters));
        TimeLimitsIntroActivity timeLimits = open(filters, TimeLimitsIntroActivity.class);
        tap(timeLimits, "Skip");
        SetBedTimeActivity bedtime = open(timeLimits, SetBedTimeActivity.class);
        bedtime.findViewById(R.id.skip_setting_bed_time_button).performClick();
        InviteSmartphoneFilterActivity invite = open(bedtime, InviteSmartphoneFilterActivity.class);
        AddApproximateLocationDeviceActivity phone = open(invite, AddApproximateLocationDeviceActivity.class);
        assertEquals(robin.get("id").getAsLong(), phone.getIntent().getLongExtra("EXTRA_PROFILE_ID", -1));
    }
}
