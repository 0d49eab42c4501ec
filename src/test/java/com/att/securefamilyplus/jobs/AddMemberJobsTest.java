package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.LINE;
import static com.att.securefamilyplus.FamilyRun.open;
import static com.att.securefamilyplus.jobs.InviteSteps.tap;
import static com.att.securefamilyplus.jobs.InviteSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.att.securefamilyplus.AppSandboxRunner;
import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.activities.subscription.SubscriptionActivity;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.invite.ChooseAvatarActivity;
import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileActivity;
import com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileActivity;
import com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileActivity;
import com.dallenia.safepath.family.core.activity.invite.privilagechooser.PrivilegeChooserActivity;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceActivity;
import com.dallenia.safepath.family.core.activity.main.MainActivity;
import com.dallenia.safepath.family.server.Family;
import com.dallenia.safepath.family.server.InviteAnswers;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Adding a family member from the main screen, as a child, an adult or a viewer: the member kinds
 * come from the servers' provision groups, the plan's room for the kind is checked, the profile is
 * created, and the member's phone is set up with a pairing code.
 */
@RunWith(AppSandboxRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class AddMemberJobsTest {

    @Rule
    public final FamilyRun run = new FamilyRun();

    /**
     * The family hub's menu, Invite family, a child: the child's profile is created, and the pairing
     * code for the child's phone is texted to the number the parent types.
     */
    @Test
    public void aChildAddedFromTheHubsMenuHasThePairingCodeTextedToTheirPhone() throws Exception {
        CreateChildProfileActivity child = childNamedRobin();
        tap(child, child.getString(R.string.create_profile_button));
        SetUpDeviceActivity setUp = open(child, SetUpDeviceActivity.class);
        tap(setUp, setUp.getString(R.string.set_up_device_send_invite_code));
        tap(setUp, setUp.getString(R.string.ok));
        type(setUp, setUp.getString(R.string.set_up_device_phone_hint), "2015550123");
        tap(setUp, setUp.getString(R.string.set_up_device_send));
        tap(setUp, setUp.getString(R.string.ok));
        open(setUp, MainActivity.class);

        Family family = run.server.familyOfLine(LINE);
        JsonObject robin = InviteSteps.profileNamed(family, "Robin");
        assertEquals("Child", robin.get("type").getAsString());
        JsonObject code = family.items("invites").values().iterator().next();
        assertEquals("Child", code.get("type").getAsString());
        // The code is the one a joining phone signs in with: the pending device of Robin's phone.
        assertEquals(family, run.server.area(InviteAnswers.class).familyOfCode(code.get("code").getAsString()));
        assertEquals(robin.get("id"), family.items("devices").get(code.get("code").getAsString()).get("profile"));
        JsonObject sent = family.items("sentInvites").values().iterator().next();
        assertEquals(code.get("code"), sent.get("udid"));
        assertEquals("+12015550123", sent.get("phoneNumber").getAsString());
    }

    /**
     * The child's form, Continue tapped twice in a row, the second time before the first tap's save
     * has answered: the servers hold one Robin.
     */
    @Test
    public void continueTappedTwiceCreatesTheChildOnce() throws Exception {
        CreateChildProfileActivity child = childNamedRobin();
        String create = child.getString(R.string.create_profile_button);
        FamilyRun.click(child, create);
        androidx.compose.ui.semantics.SemanticsNode again = FamilyRun.nodeWhere(
                FamilyRun.composeRoot(child.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(),
                node -> FamilyRun.hasText(node, create) && FamilyRun.tappable(node));
        if (again != null) {
            FamilyRun.click(again);
        }
        open(child, SetUpDeviceActivity.class);

        assertEquals(1, run.server.familyOfLine(LINE).items("profiles").values().stream()
                .filter(profile -> profile.get("name").getAsString().equals("Robin")).count());
    }

    /** The family hub's menu, Invite family, a child, and the child's form with the name Robin typed. */
    private CreateChildProfileActivity childNamedRobin() throws Exception {
        MainActivity main = run.mainScreen("family/invite-family.json");
        FamilyRun.tap(InviteSteps.menuItem(main, main.getString(R.string.view_family_hub_invite_family)));
        AddMemberProfileActivity addMember = open(main, AddMemberProfileActivity.class);
        tap(addMember, "Child");
        CreateChildProfileActivity child = open(addMember, CreateChildProfileActivity.class);
        type(child, child.getString(R.string.create_profile_admin_input_place_holder), "Robin");
        return child;
    }

    /**
     * The drawer's Invite family, an adult who only views: the chooser takes the viewer's
     * privilege, and the viewer's profile is created before the phone's set-up.
     */
    @Test
    public void aViewerAddedFromTheDrawerGetsAViewersProfile() throws Exception {
        run.server.putClientConfiguration(FamilyRun.resource("family/invite-client-configuration.json"));
        MainActivity main = run.mainScreen("family/invite-family.json");
        ManagedPhoneRun.openDrawerItem(main, main.getString(R.string.navigation_view_invite_family));
        AddMemberProfileActivity addMember = open(main, AddMemberProfileActivity.class);
        tap(addMember, "Adult");
        PrivilegeChooserActivity chooser = open(addMember, PrivilegeChooserActivity.class);
        tap(chooser, chooser.getString(R.string.smartphone_privilege_chooser_viewer_option));
        tap(chooser, chooser.getString(R.string.smartphone_privilege_chooser_continue_button_text));
        CreateProfileActivity adult = open(chooser, CreateProfileActivity.class);
        type(adult, adult.getString(R.string.create_profile_admin_input_place_holder), "Grandma");
        tap(adult, adult.getString(R.string.create_profile_button));
        open(adult, SetUpDeviceActivity.class);

        assertEquals("Viewer", InviteSteps.profileNamed(run.server.familyOfLine(LINE), "Grandma").get("type").getAsString());
    }

    /**
     * The child's form, its picture (the name's initial), Choose avatar: the chooser lists the
     * avatars that the servers offer (avatars.json: the family's one group of two).
     */
    @Test
    public void theAvatarChooserListsTheServersAvatars() throws Exception {
        CreateChildProfileActivity child = childNamedRobin();
        tap(child, "R");
        tap(child, child.getString(R.string.create_profile_avatar_choose));
        ChooseAvatarActivity chooser = open(child, ChooseAvatarActivity.class);
        assertTrue(FamilyRun.shows(chooser, chooser.getString(R.string.choose_avatar_title)));
        androidx.recyclerview.widget.RecyclerView avatars = FamilyRun.await("the avatars listed",
                () -> InviteSteps.viewOf(chooser.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class));
        FamilyRun.await("both avatars", () -> avatars.getAdapter().getItemCount() == 2 ? true : null);
    }

    /** A plan whose adults are all taken: choosing an adult offers the plan's upgrade, and no profile is made. */
    @Test
    public void anAdultBeyondThePlansAdultsOpensTheUpgrade() throws Exception {
        MainActivity main = run.mainScreen("family/invite-family-full.json");
        assertEquals(main.getString(R.string.invite_add_member),
                String.valueOf(((android.widget.TextView) main.findViewById(R.id.add_first_member_button)).getText()));
        FamilyRun.tap(main.findViewById(R.id.add_first_member_button));
        AddMemberProfileActivity addMember = open(main, AddMemberProfileActivity.class);
        tap(addMember, "Adult");
        open(addMember, SubscriptionActivity.class);

        assertFalse(run.server.requests().contains("POST /family/api/profile"));
    }
}
