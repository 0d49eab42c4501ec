/*
 * Deprecated manager that fetches the leaderboard and the category rankings from the app server
 * and caches them locally. The pull methods give an AppServerAsyncTask to the model's task
 * scheduler. Each task adds a locale parameter before its request and, when the response is
 * successful, saves it as JSON under a fixed key. The load methods read those same keys on a new
 * background thread, post any cached object on the bus and then pass the result, which may be
 * null, to the callback. Each public load and pull method first calls
 * checkMainThreadAndBusRegistered.
 */
package com.talvario.sdk;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.types.AppEvent;
import com.talvario.sdk.types.AuthStateChange;
import com.talvario.sdk.types.Callback;
import com.talvario.sdk.types.CategoryRankings;
import com.talvario.sdk.types.Delay;
import com.talvario.sdk.types.Leaderboard;
import com.talvario.sdk.types.QueuedNetworkCallback;
import com.talvario.sdk.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Type;

@Deprecated
public class LeaderboardManager extends AbstractManager {

    /**
     * Overload that passes a null callback, so the data reaches listeners only through the bus
     * post, and only when cached data exists.
     */
    public void loadCategoryRankings() {
        loadCategoryRankings(null);
    }

    public void loadLeaderboard() {
        loadLeaderboard(null);
    }

    public void pullLeaderboard(Delay delay) {
        pullLeaderboard(delay, null);
    }

    public void loadCategoryRankings(Callback<CategoryRankings> callback) {
        checkMainThreadAndBusRegistered();

        CLog.v(TAG, "loadCategoryRankings");
        // Reads the cache away from the calling thread by starting a new thread on each call;
        // concurrent calls are not combined.
        new Thread(new CategoryRankingsLoader(callback)).start();
    }

    public void loadLeaderboard(Callback<Leaderboard> callback) {
        checkMainThreadAndBusRegistered();

        CLog.v(TAG, "loadLeaderboard");
        new Thread(new LeaderboardLoader(callback)).start();
    }

    public void pullLeaderboard(Delay initialDelay, QueuedNetworkCallback<Leaderboard> callback) {
        checkMainThreadAndBusRegistered();

        AppServerAsyncTask<Void, Leaderboard> task = new LeaderboardFetchTask(callback, model);
        // The initial delay and the callback go to the scheduler, and the task holds the same
        // callback.
        model.getTaskScheduler().runTask(task, initialDelay, callback);
    }

    public void pullCategoryRankings(Delay initialDelay, QueuedNetworkCallback<CategoryRankings> callback) {
        checkMainThreadAndBusRegistered();

        AppServerAsyncTask<Void, CategoryRankings> task = new CategoryRankingsFetchTask(callback, model);
        // Follows the same path as pullLeaderboard; on success the rankings are cached under the
        // key that CategoryRankingsLoader reads.
        model.getTaskScheduler().runTask(task, initialDelay, callback);
    }


    ///////////////////////////////////////////////////////////////////////////
    //////  AbstractManager implementation

    @SuppressWarnings("FieldCanBeLocal")
    private final String TAG = "LeaderboardManager";

    public LeaderboardManager(Model model) {
        super(model);
    }

    @Override
    public void registerBus() {
        super.registerBus();
        CLog.v(TAG, "onStart");
    }

    @Override
    public void unregisterBus() {
        super.unregisterBus();
        CLog.v(TAG, "onStop");
    }

    @Subscribe
    public void onAppEvent(AppEvent appEvent) {
        CLog.v(TAG, "onAppEvent " + appEvent);
    }

    @Subscribe
    public void onAuthStateChange(AuthStateChange authStateChange) {
        CLog.v(TAG, "onAuthStateChange " + authStateChange);

        // Only DEREGISTERED is passed on; every other auth state is only logged.
        switch (authStateChange) {
            case DEREGISTERED:
                onDeregistered();
                break;
            default:
                break;
        }
    }


    ////////////////////////////////////////////////////////////////////////////
    ///// internals

    private void onDeregistered() {
    }


    public class CategoryRankingsFetchTask extends AppServerAsyncTask<Void, CategoryRankings> {

        public CategoryRankingsFetchTask(QueuedNetworkCallback<CategoryRankings> callback, Model model) {
            super(HttpMethod.GET, "/mobile/v3/get_friend_leaderboard",
                    null, null, new TypeToken<CategoryRankings>() {}.getType(), callback,
                    "GetCategoryRankingsTask", model);
        }

        @Override
        public void doInBackgroundEndCallback(CategoryRankings response) {
            // Only successful responses are cached, so a failed fetch leaves the earlier cached
            // copy in place for the loader.
            if (response.isSuccess) {
                // This key must stay identical to the one CategoryRankingsLoader reads.
                LeaderboardManager.this.saveToJson("GetCategoryRankingsTask",
                        "CATEGORY_RANKINGS_JSON", response,
                        new TypeToken<CategoryRankings>() {}.getType());
            }
        }

        @Override
        public void doInBackgroundStartCallback() {
            // Runs before the request and attaches the current language as the locale parameter.
            addParameter("locale", StringUtils.getLanguage());
        }
    }


    public class LeaderboardFetchTask extends AppServerAsyncTask<Void, Leaderboard> {

        public LeaderboardFetchTask(QueuedNetworkCallback<Leaderboard> callback, Model model) {
            super(HttpMethod.GET, "/mobile/v3/get_leaderboard", null, null,
                    new TypeToken<Leaderboard>() {}.getType(), callback, "GetLeaderboardTask", model);
        }

        @Override
        public void doInBackgroundEndCallback(Leaderboard response) {
            CLog.v("GetLeaderboardTask", "doInBackgroundEndCallback");
            if (response.isSuccess) {
                // This key must stay identical to the one LeaderboardLoader reads.
                LeaderboardManager.this.saveToJson("GetLeaderboardTask",
                        "com.talvario.drivewell.LEADERBOARD_STATE_CITY_FRIENDS_JSON", response,
                        new TypeToken<Leaderboard>() {}.getType());
            }
        }

        @Override
        public void doInBackgroundStartCallback() {
            addParameter("locale", StringUtils.getLanguage());
        }
    }


    public class CategoryRankingsLoader implements Runnable {
        final Callback<CategoryRankings> callback;

        public CategoryRankingsLoader(Callback<CategoryRankings> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            Type type = new TypeToken<CategoryRankings>() {}.getType();
            final CategoryRankings data = (CategoryRankings) loadFromJson(TAG, "CATEGORY_RANKINGS_JSON", type);
            // Only real data is posted on the bus, but the callback runs either way, so it must
            // accept null when nothing is cached.
            if (data != null) {
                BusProvider.getInstance().post(data);
            }
            postCallback(callback, data);
        }
    }

    public class LeaderboardLoader implements Runnable {
        final Callback<Leaderboard> callback;

        public LeaderboardLoader(Callback<Leaderboard> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            Type type = new TypeToken<Leaderboard>() {}.getType();
            final Leaderboard data = (Leaderboard) loadFromJson(TAG,
                    "com.talvario.drivewell.LEADERBOARD_STATE_CITY_FRIENDS_JSON", type);
            // Same rule as the rankings loader: the bus receives only non-null data, while the
            // callback may receive null.
            if (data != null) {
                BusProvider.getInstance().post(data);
            }
            postCallback(callback, data);
        }
    }
}
