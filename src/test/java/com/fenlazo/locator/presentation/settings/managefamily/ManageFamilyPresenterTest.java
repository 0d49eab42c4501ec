/*
 * Checks how ManageFamilyPresenter reacts to its stream of member lists by running it through one
 * attach, start and stop cycle against a fake view and recording only its showFamilyMembers and
 * showFatalError calls. shownFor builds the presenter with services that answer fixed values and a
 * members source given as a lambda, and returns what the view was told. Each call turns on the
 * static Rx2Schedulers test mode, and the @After hook turns it off again.
 */
package com.fenlazo.locator.presentation.settings.managefamily;

import static com.fenlazo.locator.presentation.Fakes.answering;
import static com.fenlazo.locator.presentation.Fakes.fake;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.CanAddUserService;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.entities.Group;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The family list: a failure before the members load is fatal; one after they show only ends the updates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManageFamilyPresenterTest {

    @After
    public void realSchedulers() {
        // testing is a static flag that shownFor sets, so it is cleared after each test to keep it
        // from leaking into tests that run later.
        Rx2Schedulers.testing = false;
    }

    private static List<String> shownFor(Observable<List<FamilyMemberViewModel>> members) {
        // Set before the presenter is built and started, so whatever schedulers it picks up come
        // from test mode; the assertions need every view call to have happened by the time
        // shownFor returns.
        Rx2Schedulers.testing = true;
        List<String> shown = new ArrayList<>();
        ManageFamilyPresenter presenter = new ManageFamilyPresenter(answering(CurrentGroupAndUserService.class, Maybe.just(new Group())),
                answering(CanAddUserService.class, Single.just(true)), () -> members, new SettingsEvents());
        ManageFamilyContract.View view = fake(ManageFamilyContract.View.class, (method, args) -> {
            if (method.matches("showFamilyMembers|showFatalError")) {
                // For showFamilyMembers this records the list size and the second argument, so an
                // empty list with true becomes "showFamilyMembers 0 true"; showFatalError takes no
                // arguments and is recorded by its name alone.
                shown.add(method + (args.length > 0 ? " " + ((List<?>) args[0]).size() + " " + args[1] : ""));
            }
            return null;
        });
        presenter.attachView(view);
        presenter.onStart();
        presenter.onStop();
        // Keeps the fake view strongly reachable until the presenter is done with it, so garbage
        // collection cannot drop it in the middle of the cycle.
        Reference.reachabilityFence(view);
        return shown;
    }

    @Test
    public void aFailureBeforeTheMembersIsFatalOneAfterKeepsTheList() {
        IllegalStateException failure = new IllegalStateException("members");
        assertEquals(List.of("showFatalError"), shownFor(Observable.error(failure)));
        // The empty list arrives first and is shown; the error that follows adds no
        // showFatalError.
        assertEquals(List.of("showFamilyMembers 0 true"), shownFor(Observable.just(List.<FamilyMemberViewModel>of()).concatWith(Observable.error(failure))));
    }
}
