/*
 * Drives the category-blocking presenter for one category and records what it tells its view. The
 * onboarding service gives violence, gambling and dating in that order. For gambling, the screen
 * is expected to show the onboarding name "Block gambling" and to name dating's display name as
 * the next step.
 */
package com.fenlazo.cni.contentfiltering.screens.block;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.locator.bizlogic.controls.OnboardingService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.commons.cni.models.Category;
import com.fenlazo.ring.commons.cni.models.Profile;

import io.reactivex.Single;

import java.lang.ref.Reference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The content filters' onboarding, one category a screen: the screen shows its own category and names the one after it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppControlsBlockPresenterTest {

    private static Category category(String id) {
        Category category = new Category();
        category.id = id;
        category.displayName = id + " sites";
        category.onboardingDisplayName = "Block " + id;
        return category;
    }

    /** What the screen was told to show, call by call. */
    private static List<String> shownFor(String categoryId) {
        List<String> shown = new ArrayList<>();
        AppControlsBlockContract.View view = (AppControlsBlockContract.View) Proxy.newProxyInstance(
                AppControlsBlockContract.View.class.getClassLoader(), new Class<?>[] {AppControlsBlockContract.View.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showCategoryInfo") || method.getName().equals("setNextCategoryStep")) {
                        shown.add(method.getName() + " " + args[0]);
                    }
                    // Methods returning boolean get false, because a null answered for a primitive
                    // return type would throw; all other methods get null.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        // Every service method answers with the same three categories, and their order decides
        // which one comes next.
        OnboardingService service = (OnboardingService) Proxy.newProxyInstance(OnboardingService.class.getClassLoader(),
                new Class<?>[] {OnboardingService.class},
                (proxy, method, args) -> Single.just(List.of(category("violence"), category("gambling"), category("dating"))));
        // The profile is cached under "u1", the same user id the presenter is given below.
        OnboardingHelper onboarding = new OnboardingHelper(null);
        onboarding.profileCache.put("u1", new Profile());
        AppControlsBlockPresenter presenter = new AppControlsBlockPresenter(categoryId, "u1", "Ann", "setup", onboarding,
                new CFOnboardingEvents(), service, null, null);
        presenter.attachView(view);
        presenter.onStart();
        // Running the main looper's queued tasks lets the presenter's work posted there finish
        // before the recorded calls are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the view proxy reachable until here, so it cannot be collected while the presenter
        // may still call it.
        Reference.reachabilityFence(view);
        return shown;
    }

    @Test
    public void theScreenShowsItsCategoryAndNamesTheNextOne() {
        assertEquals(List.of("showCategoryInfo Block gambling", "setNextCategoryStep dating sites"), shownFor("gambling"));
    }
}
