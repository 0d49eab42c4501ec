/*
 * Drives the edit presenter for a new night-hours limit through LimitsServiceImpl over a proxy
 * data manager. A recording view splits its calls into screen calls and progress calls. The store
 * map sets each data-manager method's answer, and sent records which names reached
 * setTimeRestriction. JUnit makes a new instance for each test, so store, sent and progress start
 * fresh per test but build up across the saves within one test.
 */
package com.fenlazo.locator.presentation.limits.timelimitsedit;

import static com.fenlazo.locator.presentation.Fakes.answering;
import static com.fenlazo.locator.presentation.Fakes.fake;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fenlazo.locator.bizlogic.limits.LimitsServiceImpl;
import com.fenlazo.locator.data.manager.TimeLimitsDataManager;
import com.fenlazo.locator.presentation.limits.analytics.TimeLimitsAnalytics;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.cni.models.limits.RestrictionType;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;
import com.fenlazo.util.android.FenlaZoApplication;

import io.reactivex.Single;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Response;

/** Saving a new night-hours limit: the name and time checks before it is sent, and the server's refusals after. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeLimitsEditPresenterTest {

    /** The stored limits' answers by method: whether the name or the times are taken, and the save's result. */
    private final Map<String, Object> store = new HashMap<>(Map.of("isTimeRestrictedFor", false, "isTimeRestricted", false));
    private final List<String> sent = new ArrayList<>();
    private final List<String> progress = new ArrayList<>();

    @After
    public void realSchedulers() {
        Rx2Schedulers.testing = false;
    }

    private static HttpException refused(int code, String cause) {
        // For example, refused(409, "limitReached") gives a 409 whose JSON body is
        // {"cause":{"limitReached":true}}.
        return new HttpException(Response.error(code, ResponseBody.create("{\"cause\":{\"" + cause + "\":true}}", MediaType.get("application/json"))));
    }

    /** The screen's calls once the form is shown and saved under the name (its drawing left out, its progress apart). */
    private List<String> save(String name) {
        FenlaZoApplication.setAppContext(RuntimeEnvironment.getApplication());
        Rx2Schedulers.testing = true;
        List<String> shown = new ArrayList<>();
        TimeLimitsEditContract.View view = fake(TimeLimitsEditContract.View.class, (method, args) -> {
            // && binds tighter than ||, so showProgressWithMessage always counts as progress, but
            // hideProgress only when it has arguments; a bare hideProgress counts as a screen
            // call.
            if (method.equals("showProgressWithMessage") || method.equals("hideProgress") && args.length > 0) {
                progress.add(method);
            } else if (!method.matches("setData|setupTimeFields|showTime|showSaved|showProgress")) {
                shown.add(method);
            }
            return null;
        });
        TimeLimitsDataManager data = fake(TimeLimitsDataManager.class, (method, args) -> {
            if (method.equals("setTimeRestriction")) {
                sent.add(((TimeRestrictionEntity) args[2]).getName());
            }
            // Methods missing from store answer null.
            return store.get(method);
        });
        // The empty id and the night-hours type's ordinal open the form for a new limit, and the
        // real LimitsServiceImpl sits over the proxy data manager.
        TimeLimitsEditPresenter presenter = new TimeLimitsEditPresenter("g1", "u1", "", RestrictionType.NIGHT_HOURS.ordinal(), false,
                "Ann", new LimitsServiceImpl(data, null, null), new TimeLimitsAnalytics(), answering(FeedbackService.class, null));
        presenter.attachView(view);
        presenter.onStart();
        // The name goes in through onGroupIdSet, and the save follows from it.
        presenter.onGroupIdSet(name);
        Reference.reachabilityFence(view);
        return shown;
    }

    @Test
    public void aNewLimitIsSavedUnderItsTrimmedNameAndTheFormCloses() {
        store.put("setTimeRestriction", Single.just(new TimeRestrictionEntity()));
        // The name reaches the data manager trimmed, with "  Bedtime " becoming "Bedtime". The one
        // screen call beyond the drawing ones is showLoadError.
        assertEquals(List.of("showLoadError"), save("  Bedtime "));
        assertEquals(List.of("Bedtime"), sent);
    }

    @Test
    public void aLimitWithNoNameOrATakenNameOrTakenTimesIsNotSent() {
        // An empty name stops before the data manager is asked to save, and showDaysPicker is the
        // only screen call.
        assertEquals(List.of("showDaysPicker"), save(""));
        store.put("isTimeRestrictedFor", true);
        assertEquals(List.of("showDeleted"), save("Bedtime"));
        store.put("isTimeRestrictedFor", false);
        store.put("isTimeRestricted", true);
        assertEquals(List.of("dismissDialog"), save("Bedtime"));
        // None of the three refused forms reached setTimeRestriction.
        assertEquals(List.of(), sent);
    }

    @Test
    public void theServersRefusalsEachTellTheScreen() {
        store.put("setTimeRestriction", Single.error(refused(409, "duplicateTimeRestriction")));
        assertEquals(List.of("dismissDialog"), save("Bedtime"));
        // The save's progress is shown while it runs and goes with its refusal.
        assertEquals(List.of("showProgressWithMessage", "hideProgress"), progress);
        store.put("setTimeRestriction", Single.error(refused(409, "limitReached")));
        // The limitReached cause gives only a bare hideProgress, which lands among the screen
        // calls.
        assertEquals(List.of("hideProgress"), save("Bedtime"));
        // A conflict's cause counts only with a conflict's status.
        store.put("setTimeRestriction", Single.error(refused(500, "duplicateTimeRestriction")));
        assertEquals(List.of("showError"), save("Bedtime"));
    }
}
