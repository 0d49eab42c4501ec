/*
 * Checks EditFamilyMemberPresenter.saveName through a real EditUserInteractor whose services are
 * fakes. The user finder answers the members Sam and Alex, the group service answers an empty
 * group, and the edit service appends each name it is asked to save to sent. Each saveName call
 * builds a fresh presenter and view, but sent lives on the test instance, so it collects every
 * name saved during one test method.
 */
package com.fenlazo.locator.presentation.settings.managefamily.edit;

import static com.fenlazo.locator.presentation.Fakes.answering;
import static com.fenlazo.locator.presentation.Fakes.fake;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Renaming a family member: the name is trimmed and cut to the allowed length, and refused when another member has it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditFamilyMemberPresenterTest {

    /**
     * Shared by all saveName calls in one test; JUnit makes a new instance per test method, so
     * each test starts with it empty.
     */
    private final List<String> sent = new ArrayList<>();

    @After
    public void realSchedulers() {
        Rx2Schedulers.testing = false;
    }

    /** The screen's calls when member "Sam" is saved under the name; the group also has "Alex". */
    private List<String> saveName(String name) {
        Rx2Schedulers.testing = true;
        List<String> shown = new ArrayList<>();
        EditFamilyMemberContract.View view = fake(EditFamilyMemberContract.View.class, (method, args) -> {
            // Progress calls are dropped, so the expectations list only the outcome: the name
            // shown, finishEditing, or an error.
            if (!method.matches("showProgress.*|hideProgress")) {
                shown.add(method + (method.equals("showName") ? " " + args[0] : ""));
            }
            return null;
        });
        // args[1] is the new name. The add runs only when the returned Completable is subscribed,
        // so a refused name never reaches sent.
        EditUserService editUserService = fake(EditUserService.class, (method, args) -> Completable.fromAction(() -> sent.add((String) args[1])));
        List<User> members = List.of(new User().setId("sam").setName("Sam"), new User().setId("alex").setName("Alex"));
        EditUserInteractor interactor = new EditUserInteractor(answering(UserFinderService.class, Single.just(members)),
                answering(CurrentGroupAndUserService.class, Maybe.just(new Group())), null, editUserService, null, null, "sam");
        EditFamilyMemberPresenter presenter = new EditFamilyMemberPresenter("child", interactor, null, new SettingsEvents());
        presenter.attachView(view);
        // Sets the member being renamed directly; "sam" is also the id the interactor was given.
        presenter.user = members.get(0);
        presenter.saveName(name, true);
        Reference.reachabilityFence(view);
        return shown;
    }

    @Test
    public void aNewNameIsSavedTrimmedAndCutToTheAllowedLength() {
        // "  Samantha " is trimmed to "Samantha" before it is shown and saved.
        assertEquals(List.of("showName Samantha", "finishEditing"), saveName("  Samantha "));
        // The member's own name in other letters clashes with no one.
        assertEquals(List.of("showName SAM", "finishEditing"), saveName("SAM"));
        // The 24-character input is cut to its first 20 characters, "Samantha Alexandra J", which
        // gives the allowed length of 20.
        saveName("Samantha Alexandra Jones");
        assertEquals(List.of("Samantha", "SAM", "Samantha Alexandra J"), sent);
    }

    @Test
    public void aNameAnotherMemberHasOrNoNameIsRefused() {
        // " alex" trims to "alex", which matches Alex's name despite the different case, so the
        // save is refused.
        assertEquals(List.of("showNameExistsError"), saveName(" alex"));
        assertEquals(List.of("showNameTooShortError"), saveName(""));
        // Neither refused name reached the edit service.
        assertEquals(List.of(), sent);
    }
}
