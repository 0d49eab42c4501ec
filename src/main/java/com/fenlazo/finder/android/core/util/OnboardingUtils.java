package com.fenlazo.finder.android.core.util;

import android.app.Activity;

import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.manager.LandmarkManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;
import com.fenlazo.finder.core.lv2.dto.alert.TScheduleCheckList;
import com.fenlazo.util.debug.Log;

import dagger.Component;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Determines user progress through the app based on asset/parent settings.
 */
public class OnboardingUtils {
    /**
     * Check each register OnboardingTask to determine the user's progress.
     *
     * @param activity the activity with the callback
     */
    public static Map<OnboardingTask, Integer> checkProgress(Activity activity) {
        // Values are 1 for done and 0 for not done. The three network-backed checks return the
        // cached flag right away, so a task finished on the server may show as 0 until a later
        // call after the callback has updated the cache.
        Map<OnboardingTask, Integer> m = new HashMap<>();

        m.put(OnboardingTask.ADD_FAMILY_MEMBER, checkAddFamilyMember(activity));
        m.put(OnboardingTask.ADD_PLACE, checkAddPlace(activity));
        m.put(OnboardingTask.CREATE_SAFETY_CHECK, checkCreateScheduleCheck(activity));
        m.put(OnboardingTask.EDIT_FAMILY_VISITED, checkEditFamilyVisited());
        m.put(OnboardingTask.IMPROVE_LOCATION_RESULTS, checkViewImproveLocationResults());

        return m;
    }

    /**
     * Check if the user has at least one family member.
     *
     * @param activity the activity with the callback
     * @return if the user has at least one family member
     */
    protected static int checkAddFamilyMember(Activity activity) {
        //By default we will use cached value but if it is different
        boolean hasData = DataStore.hasAddedFamilyMember();

        // The server is queried only while the cached flag is false. Once it is true it is never
        // re-checked here, so the flag never goes back to 0 through this path.
        if (!hasData) {
            AssetManager.getAssets(new LocatorCallback<List<Asset>>(activity) {
                @Override
                public void handleOnSuccess(List<Asset> response) {
                    //And update final value when it will come (could be different)
                    updateFamilyMemberFlag(response);
                }

                public void updateFamilyMemberFlag(List<Asset> assets) {
                    // An empty asset list stores false, which keeps the next call querying the
                    // server again.
                    boolean hasAddedFamilyMember = !assets.isEmpty();

                    DataStore.setHasAddedFamilyMember(hasAddedFamilyMember);
                }

                @Override
                public void handleOnFailure(Exception e) {
                    Log.e("couldn't get assets: " + e.getMessage(), e);
                }
            });
        }
        // This reflects the cached value read before the request, not the asynchronous result.
        return hasData ? 1 : 0;
    }

    /**
     * Check if the user has at least one place.
     *
     * @param activity the activity with the callback
     * @return if the user has at least one place
     */
    protected static int checkAddPlace(Activity activity) {
        //By default we will use cached value but if it is different
        boolean hasData = DataStore.hasAddedPlace();
        // Same pattern as for family members: the fetch only refreshes the cache for later calls
        // and does not change this return value.
        if (!hasData) {
            //And update final value when it will come (could be different)
            LandmarkManager.getLandmarks(new LocatorCallback<List<Landmark>>(activity) {
                @Override
                public void handleOnSuccess(List<Landmark> response) {
                    updatePlaceFlag(response);
                }

                public void updatePlaceFlag(List<Landmark> landmarks) {
                    // An empty landmark list stores false, so the server is asked again on the
                    // next check.
                    boolean hasAddedPlace = !landmarks.isEmpty();

                    DataStore.setHasAddedPlace(hasAddedPlace);
                }

                @Override
                public void handleOnFailure(Exception e) {
                    Log.e("couldn't get landmarks: " + e.getMessage(), e);
                }
            });
        }
        return hasData ? 1 : 0;
    }

    /**
     * Check if the user has at least one safety check.
     *
     * @param activity the activity with the callback
     * @return if the user has at least one safety check
     */
    protected static int checkCreateScheduleCheck(Activity activity) {
        //By default we will use cached value but if it is different
        boolean hasData = DataStore.hasCreatedScheduleCheck();
        // A fresh Dagger component is built on each call that misses the cache, so the API
        // instance is tied to this activity's module.
        if (!hasData) {
            //And update final value when it will come (could be different)
            DaggerOnboardingUtils_OnboardingUtilsComponent.builder()
                    .finderCommonApiModule(new FinderCommonApiModule(activity))
                    .build()
                    .finderCommonApi()
                    .getScheduleChecks()
                    .enqueue(new ScheduleCheckCallback());
        }
        // This returns the flag as it was before the enqueued request finishes.
        return hasData ? 1 : 0;
    }

    /**
     * Check if user view Improve Location Results
     *
     * @return if the Improve Location Results screen has been viewed
     */
    protected static int checkViewImproveLocationResults() {
        boolean hasViewed = DataStore.hasViewedImproveLocationResults();

        return hasViewed ? 1 : 0;
    }

    /**
     * Check if user view Edit Family Screen
     *
     * @return if the Edit Family screen has been visited
     */
    protected static int checkEditFamilyVisited() {
        boolean hasViewed = DataStore.isEditFamilyVisited();

        return hasViewed ? 1 : 0;
    }


    @ActivityScope
    @Component(modules = FinderCommonApiModule.class)
    interface OnboardingUtilsComponent {
        FinderCommonApis finderCommonApi();
    }


    /**
     * Only HTTP 200 updates the cache. Other status codes and failures leave the stored flag
     * unchanged, so the next check retries.
     */
    static class ScheduleCheckCallback implements Callback<TScheduleCheckList> {

        private ScheduleCheckCallback() {}

        @Override
        public void onResponse(Call<TScheduleCheckList> call, Response<TScheduleCheckList> response) {
            if (response.code() == 200) {
                // The body and its item list are dereferenced directly. An empty list stores
                // false.
                boolean hasCreatedScheduleCheck = !response.body().getItems().isEmpty();
                DataStore.setHasCreatedScheduleCheck(hasCreatedScheduleCheck);
            }
        }

        @Override
        public void onFailure(Call<TScheduleCheckList> call, Throwable t) {

        }
    }
}
