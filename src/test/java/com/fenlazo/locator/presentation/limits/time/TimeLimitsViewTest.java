/*
 * Covers the time-limits screen in two ways. The presenter alone, with a recording view, is
 * checked for the rows it lists, and the whole screen in a Conductor activity for the error
 * dialog. Both get their services from proxies that answer each call with a fixed Single. The
 * static Rx2Schedulers.testing flag is turned on before each test and off after, because it would
 * otherwise outlive the test.
 */
package com.fenlazo.locator.presentation.limits.time;

import static com.fenlazo.locator.presentation.Fakes.answering;
import static com.fenlazo.locator.presentation.Fakes.fake;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.limits.analytics.TimeLimitsAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.base.ConductorActivity;
import com.fenlazo.ring.commons.cni.models.limits.RestrictionType;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;
import com.fenlazo.ring.commons.entities.EnrollmentState;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;
import com.fenlazo.ring.limits.LimitsService;
import com.fenlazo.util.android.FenlaZoApplication;

import io.reactivex.Single;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The time-limits list of a member: the order of its rows, and its load error's dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeLimitsViewTest {

    /** A Conductor activity that opens the time limits of one member. */
    public static class Host extends ConductorActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate because AppCompat views and dialogs need an
            // AppCompat theme and fail without one.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }

        @Override
        public BaseViewController getFirstController() {
            return new TimeLimitsView("g1", "u1", "Ann");
        }
    }

    @Before
    public void testSchedulers() {
        FenlaZoApplication.setAppContext(RuntimeEnvironment.getApplication());
        Rx2Schedulers.testing = true;
    }

    @After
    public void realSchedulers() {
        Rx2Schedulers.testing = false;
    }

    private static TimeRestrictionEntity saved(String id, RestrictionType type) {
        return new TimeRestrictionEntity().setId(id).setTag(type.getTag());
    }

    /** "setViews isPaired", then each row of the list: a saved one by its id, a default one by its days and hours. */
    @SuppressWarnings("unchecked")
    private static List<String> load(List<EnrollmentState> states, List<TimeRestrictionEntity> restrictions) {
        List<String> shown = new ArrayList<>();
        // Each service answers every method with the given Single, so the presenter loads exactly
        // these states and restrictions.
        TimeLimitsPresenter presenter = new TimeLimitsPresenter("g1", "u1", "Ann", false, answering(LimitsService.class, Single.just(restrictions)),
                answering(EnrollmentStateManager.class, Single.just(states)), null, new TimeLimitsAnalytics());
        // Only setViews and setData are recorded; every other call on the view is answered with
        // null.
        TimeLimitsContract.View view = fake(TimeLimitsContract.View.class, (method, args) -> {
            if (method.equals("setViews")) {
                shown.add("setViews " + args[0]);
            }
            for (TimeRestrictionEntity row : method.equals("setData") ? (List<TimeRestrictionEntity>) args[0] : List.<TimeRestrictionEntity>of()) {
                shown.add(row.getId() != null ? row.getId()
                        : row.getDaysList().size() + " days " + row.getStartTime().getHours() + "-" + row.getEndTime().getHours());
            }
            return null;
        });
        presenter.attachView(view);
        presenter.onStart();
        Reference.reachabilityFence(view);
        return shown;
    }

    /**
     * Of the two saved night limits, only the first, "night", moves up beside the school row.
     * "night2" stays among the others in their saved order: homework, night2, games.
     */
    @Test
    public void theSchoolAndNightHoursComeFirstThenTheOthersInTheirOrder() {
        // No school hours saved yet: a default one, not saved (no id), stands in their place.
        assertEquals(List.of("setViews true", "5 days 8-15", "night", "homework", "night2", "games"),
                load(List.of(new EnrollmentState.Invited(), new EnrollmentState.PairedAndWorking()),
                        List.of(saved("homework", RestrictionType.CUSTOM_HOURS), saved("night", RestrictionType.NIGHT_HOURS),
                                saved("night2", RestrictionType.NIGHT_HOURS), saved("games", RestrictionType.CUSTOM_HOURS))));
        // With nothing saved, both defaults are listed: the school hours on 5 days from 8 to 15,
        // and the night hours on 7 days from 21 to 7. A Tampered state alone gives setViews false,
        // while the first case's PairedAndWorking gives true.
        assertEquals(List.of("setViews false", "5 days 8-15", "7 days 21-7"), load(List.of(new EnrollmentState.Tampered()), List.of()));
    }

    @Test
    public void theLoadErrorDialogsOkClosesTheScreen() {
        Single<?> failed = Single.error(new IllegalStateException("load failed"));
        // Each provision other than the two services gives a FeedbackService proxy that answers
        // null. Both services fail every call with the same error, so the screen's load fails.
        SdkProvisions.Companion.setProvisions(fake(SdkProvisions.class, (method, args) -> method.equals("limitsService")
                ? answering(LimitsService.class, failed) : method.equals("enrollmentStateManager")
                ? answering(EnrollmentStateManager.class, failed) : answering(FeedbackService.class, null)));
        // setup() takes the activity through create, start and resume, and idling the main looper
        // then runs the queued work, so the dialog is shown.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // If no fragment has the tag "SimpleDialog", error is null, and the lines below throw
        // NullPointerException instead of failing an assertion.
        DialogFragment error = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("SimpleDialog");
        assertFalse(host.isFinishing());
        ((AlertDialog) error.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is finishing only after the click, once the main looper has been idled again
        // to run what the click posted.
        assertTrue(host.isFinishing());
    }
}
