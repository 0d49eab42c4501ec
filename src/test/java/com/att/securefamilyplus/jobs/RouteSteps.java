package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static com.att.securefamilyplus.FamilyRun.click;
import static com.att.securefamilyplus.FamilyRun.open;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.R;
import com.att.securefamilyplus.activities.OverrideSplashActivity;
import com.att.securefamilyplus.activities.onboarding.CreateAccountCricketAskNumberActivity;
import com.att.securefamilyplus.data.service.thirdpartyauth.NetworkAuthCallback;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

/** The steps of the start's other routes that the shared run does not take. */
final class RouteSteps {

    private RouteSteps() {
    }

    /**
     * The app started again, as a person opens it from the launcher (the intent may carry a tapped
     * notification's data): the splash, with what the earlier start stored.
     */
    static Activity splash(Intent launcher) {
        Activity splash = FamilyRun.setUp(OverrideSplashActivity.class, launcher).get();
        FamilyRun.idle();
        return splash;
    }

    /** The launcher's intent for the app. */
    static Intent launcher() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /**
     * Get started up to the request of a code for the line, as FamilyRun.signInByTextedCode goes:
     * the device has no cellular network for the carrier's exchange, so the app asks for the
     * number, which the person types and sends. Answers the ask-number screen.
     */
    static Activity askForACode(Activity welcome) throws InterruptedException {
        click(welcome, welcome.getString(R.string.welcome_get_started));
        ShadowConnectivityManager network = shadowOf(welcome.getSystemService(ConnectivityManager.class));
        await("the app asks for the cellular network", () -> network.getNetworkCallbacks().stream()
                .filter(NetworkAuthCallback.class::isInstance).findFirst().orElse(null)).onUnavailable();
        FamilyRun.online(welcome);
        Activity askNumber = open(welcome, CreateAccountCricketAskNumberActivity.class);
        ((EditText) askNumber.findViewById(R.id.view_phone_number_phone_number_edit_text)).setText(FamilyRun.LINE);
        FamilyRun.tap(askNumber.findViewById(R.id.register_user_ask_number_continue_button));
        return askNumber;
    }

    /** The intents that the screen started, in order, once it started one of this action or class. */
    static Intent started(Activity activity, java.util.function.Predicate<Intent> which) throws InterruptedException {
        return await("the screen starts the expected one", () -> {
            for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
                if (which.test(next)) {
                    return next;
                }
            }
            return null;
        });
    }
}
