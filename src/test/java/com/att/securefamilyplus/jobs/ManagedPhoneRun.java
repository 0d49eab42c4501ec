package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.open;

import android.app.Activity;

import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.att.securefamilyplus.activities.onboarding.TermsAndConditionsActivity;

/**
 * The way a managed member's phone goes from the program's start: the family of the file holds
 * this phone as the device that the file names (its udid there is replaced by this phone's own,
 * which the app makes at its first start), the person signs the account in by the texted code and
 * accepts the terms. Answers the screen that the app opens after the terms.
 */
final class ManagedPhoneRun {

    private ManagedPhoneRun() {
    }

    /**
     * The client configuration of the run with the parental control's service addresses, which the
     * app hands on to the home base box when it provisions it.
     */
    static void configureParentalControl(FamilyRun run) throws java.io.IOException {
        com.google.gson.JsonObject configuration = com.google.gson.JsonParser.parseString(FamilyRun.resource("start/client-configuration.json")).getAsJsonObject();
        com.google.gson.JsonObject parentalControl = new com.google.gson.JsonObject();
        for (String service : new String[] {"filter", "pause", "bedTime", "timeLimit", "offTime"}) {
            parentalControl.addProperty(service + "BaseUrl", run.server.baseUrl() + "parentalcontrol/" + service);
        }
        configuration.getAsJsonObject("general").add("parentalControl", parentalControl);
        run.server.putClientConfiguration(configuration.toString());
    }

    static Activity signInAs(FamilyRun run, String familyFile, String deviceUdid) throws Exception {
        Activity welcome = run.firstScreen();
        String ownUdid = com.afollestad.materialdialogs.utils.a.T(welcome);
        run.server.giveActiveAccount(FamilyRun.LINE, FamilyRun.resource(familyFile).replace('"' + deviceUdid + '"', '"' + ownUdid + '"'));
        TermsAndConditionsActivity terms = open(run.signInByTextedCode(welcome), TermsAndConditionsActivity.class);
        terms.findViewById(R.id.continue_button).performClick();
        return terms;
    }
}
