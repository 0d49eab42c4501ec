/*
 * Keeps badges, driving tips and the rewards balance, both fetched from the server and cached on
 * the device. The pull, push and claim methods build a network task and hand it to the model's
 * task scheduler. On a successful response each task writes the result to local storage: JSON
 * under a key for badges and tips, or a float preference for the balance. The load methods read
 * that stored JSON back on a new thread and post it to the event bus and the callback.
 * getRewardsBalance reads the stored float. Each public request method first calls
 * checkMainThreadAndBusRegistered.
 */
package com.talvario.sdk;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.types.AuthStateChange;
import com.talvario.sdk.types.BadgesResponse;
import com.talvario.sdk.types.Callback;
import com.talvario.sdk.types.ClaimBadgeResponse;
import com.talvario.sdk.types.ClaimBadgesRequest;
import com.talvario.sdk.types.ClaimRewardRequest;
import com.talvario.sdk.types.ClaimRewardResponse;
import com.talvario.sdk.types.Delay;
import com.talvario.sdk.types.DrivingTips;
import com.talvario.sdk.types.GetRewardsBalanceResponse;
import com.talvario.sdk.types.QueuedNetworkCallback;
import com.talvario.sdk.util.Sp;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

@Deprecated
public class ScoreManager extends AbstractManager {

    private static final String TAG = "ScoreManager";
    /**
     * Storage keys shared by the tasks that write data and the readers that load it, so renaming
     * one leaves earlier stored data unreachable.
     */
    private static final String KEY_DRIVING_TIPS = "com.talvario.drivewell.DRIVING_TIPS_JSON";
    private static final String KEY_REWARDS_BALANCE = "com.talvario.drivewell.PREF_REWARDS_BALANCE";
    /**
     * Written by both GetBadgesTask and ClaimBadgeTask, and read by LoadBadgesRunnable.
     */
    private static final String KEY_PROFILE_BADGES = "com.talvario.drivewell.PROFILE_BADGES";

    private void resetState() {
    }

    public ScoreManager(Model model) {
        super(model);
        resetState();
    }

    /**
     * Logs after the base registration; the log text says onStart, not registerBus.
     */
    @Override
    public void registerBus() {
        super.registerBus();
        CLog.v(TAG, "onStart");
    }

    /**
     * Starts a background thread which loads the locally stored badges.
     */
    @Deprecated
    public void loadBadges() {
        // Passes a null callback, so the result reaches only bus subscribers.
        loadBadges(null);
    }

    /**
     * Starts a background thread which loads the locally stored badges.
     */
    @Deprecated
    public void loadBadges(Callback<BadgesResponse> callback) {
        checkMainThreadAndBusRegistered();
        CLog.v(TAG, "loadBadges");
        // Each call starts its own new thread, so overlapping calls run independently and may post
        // in either order.
        new Thread(new LoadBadgesRunnable(callback)).start();
    }

    /**
     * Reads the cached badges, posts them to the bus only when some are stored, and always passes
     * the result to postCallback, so the callback gets null when nothing is cached.
     */
    public class LoadBadgesRunnable implements Runnable {

        final Callback<BadgesResponse> callback;

        public LoadBadgesRunnable(Callback<BadgesResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // The anonymous TypeToken subclass captures the full generic type for Gson
            // deserialization.
            BadgesResponse badgesResponse = (BadgesResponse) loadFromJson(TAG, KEY_PROFILE_BADGES, new TypeToken<BadgesResponse>(){}.getType());
            if (badgesResponse != null) {
                BusProvider.getInstance().post(badgesResponse);
            } else {
                CLog.v(TAG, "LoadBadgesTask null badges");
            }
            postCallback(callback, badgesResponse);
        }
    }

    @Deprecated
    public void pullBadges(Delay deliveryDelay, QueuedNetworkCallback<BadgesResponse> callback) {
        checkMainThreadAndBusRegistered();
        GetBadgesTask task = new GetBadgesTask(callback, model);
        // The callback goes both into the task and to the scheduler, which also receives the
        // delivery delay.
        model.getTaskScheduler().runTask(task, deliveryDelay, callback);
    }

    @Deprecated
    public void pushClaimBadge(ClaimBadgesRequest request,
            QueuedNetworkCallback<ClaimBadgeResponse> callback) {
        checkMainThreadAndBusRegistered();
        ClaimBadgeTask task = new ClaimBadgeTask(request, callback, model);
        // Unlike the pull methods, this uses runUniqueTask and takes no delivery delay.
        model.getTaskScheduler().runUniqueTask(task, callback);
    }

    /**
     * Starts a background thread which loads the locally stored driving tips. If tips are found,
     * a DrivingTips event is posted onto the Bus.
     */
    public void loadDrivingTips() {
        loadDrivingTips(null);
    }

    /**
     * Starts a background thread which loads the locally stored driving tips. If tips are found,
     * a DrivingTips event is posted onto the Bus.
     */
    public void loadDrivingTips(Callback<DrivingTips> callback) {
        checkMainThreadAndBusRegistered();
        CLog.v(TAG, "loadDrivingTips");
        new Thread(new LoadDrivingTipsRunnable(callback)).start();
    }

    /**
     * Unlike LoadBadgesRunnable, this calls the callback only when tips are stored, so a caller
     * waiting on the callback hears nothing when the cache is empty.
     */
    public class LoadDrivingTipsRunnable implements Runnable {

        final Callback<DrivingTips> callback;


        public LoadDrivingTipsRunnable(Callback<DrivingTips> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            DrivingTips drivingTips = (DrivingTips) loadFromJson(TAG, KEY_DRIVING_TIPS, new TypeToken<DrivingTips>(){}.getType());
            if (drivingTips != null) {
                BusProvider.getInstance().post(drivingTips);
                postCallback(callback, drivingTips);
            }
        }
    }

    /**
     * A successful response is cached by GetDrivingTipsTask, and loadDrivingTips reads it back
     * later.
     */
    public void pullDrivingTips(Delay deliveryDelay, QueuedNetworkCallback<DrivingTips> callback) {
        checkMainThreadAndBusRegistered();
        GetDrivingTipsTask task = new GetDrivingTipsTask(callback, model);
        model.getTaskScheduler().runTask(task, deliveryDelay, callback);
    }

    public void pullRewardsBalance(Delay deliveryDelay, QueuedNetworkCallback<GetRewardsBalanceResponse> callback) {
        checkMainThreadAndBusRegistered();
        GetRewardsBalanceTask task = new GetRewardsBalanceTask(callback, model);
        model.getTaskScheduler().runTask(task, deliveryDelay, callback);
    }

    /**
     * Returns the last value stored by GetRewardsBalanceTask or ClaimRewardTask, or 0f if neither
     * has succeeded yet; no network request is made.
     */
    public float getRewardsBalance() {
        return Sp.get().getFloat(KEY_REWARDS_BALANCE, 0f);
    }

    public void claimReward(ClaimRewardRequest claimRewardRequest, QueuedNetworkCallback<ClaimRewardResponse> callback) {
        checkMainThreadAndBusRegistered();
        ClaimRewardTask task = new ClaimRewardTask(claimRewardRequest, callback, model);
        // Claims always use Delay.NONE and cannot be deferred.
        model.getTaskScheduler().runTask(task, Delay.NONE, callback);
    }

    @Subscribe
    public void onAuthStateChange(final AuthStateChange state) {
        CLog.v(TAG, "onAuthStateChange " + state);
        // Only DEREGISTERED triggers an action; other states are just logged.
        switch (state) {
            case DEREGISTERED:
                resetState();
                break;
        }
    }

    /**
     * This class handles the network GET operation for driving badges list and stores a copy locally as json
     */
    public class GetBadgesTask extends AppServerAsyncTask<Void, BadgesResponse>{

        public GetBadgesTask(final QueuedNetworkCallback<BadgesResponse> callback, Model model) {
            // A GET with no request body, so both the request object and its type are null.
            super(HttpMethod.GET, "/mobile/v3/get_badges", null,
                    null,
                    new TypeToken<BadgesResponse>(){}.getType(),
                    callback, "GetBadgesTask", model);
        }

        @Override
        public void doInBackgroundEndCallback(BadgesResponse response) {
            // Only a successful response replaces the cache, so a failed pull keeps the previous
            // copy for loadBadges.
            if (response.isSuccess) {
                saveToJson("GetBadgesTask", KEY_PROFILE_BADGES, response, new TypeToken<BadgesResponse>(){}.getType());
            }
            CLog.v("GetBadgesTask", taskId + " doInBackgroundEndCallback end");
        }
    }

    /**
     * This class handles the network POST operation for badge claiming list and stores a copy locally as json
     *
     */
    public class ClaimBadgeTask extends AppServerAsyncTask<ClaimBadgesRequest, ClaimBadgeResponse>{
        public ClaimBadgeTask(final ClaimBadgesRequest request,
                              final QueuedNetworkCallback<ClaimBadgeResponse> callback, Model model) {
            // A POST whose body is the claim request, serialized with the ClaimBadgesRequest type.
            super(HttpMethod.POST, "/mobile/v3/claim_badges", request,
                    new TypeToken<ClaimBadgesRequest>(){}.getType(),
                    new TypeToken<ClaimBadgeResponse>(){}.getType(),
                    callback,
                    "ClaimBadgeTask",
                    model
            );
        }

        @Override
        public void doInBackgroundEndCallback(ClaimBadgeResponse response) {
            if (response.isSuccess) {
                // Replaces the cached badges with the claim response under the same key that
                // loadBadges reads as a BadgesResponse.
                saveToJson("ClaimBadgeTask", KEY_PROFILE_BADGES, response, new TypeToken<BadgesResponse>(){}.getType());
            }
        }
    }

    /**
     * This class handles the network GET operation for driving tips and stores a copy locally as json
     */
    public class GetDrivingTipsTask extends AppServerAsyncTask<Void, DrivingTips>{
        public GetDrivingTipsTask(final QueuedNetworkCallback<DrivingTips> callback, Model model) {
            super(HttpMethod.GET, "/mobile/v3/get_tips", null,
                    null,
                    new TypeToken<DrivingTips>(){}.getType(),
                    callback, "GetDrivingTipsTask", model);
        }

        @Override
        public void doInBackgroundEndCallback(DrivingTips tips) {
            // Failed responses leave the cached tips untouched.
            if (tips.isSuccess) {
                saveToJson("GetDrivingTipsTask", KEY_DRIVING_TIPS, tips, new TypeToken<DrivingTips>(){}.getType());
            }
            CLog.v("GetDrivingTipsTask", taskId + " doInBackgroundEndCallback end");
        }
    }

    /**
     * This class handles the network GET operation for rewards balance
     */
    public class GetRewardsBalanceTask extends AppServerAsyncTask<Void, GetRewardsBalanceResponse> {
        public GetRewardsBalanceTask(final QueuedNetworkCallback<GetRewardsBalanceResponse> callback, Model model) {
            super(HttpMethod.GET, "/mobile/v3/get_rewards_balance", null,
                    null,
                    new TypeToken<GetRewardsBalanceResponse>(){}.getType(),
                    callback, "GetRewardsBalanceTask", model);
        }

        @Override
        public void doInBackgroundEndCallback(GetRewardsBalanceResponse response) {
            // The balance is narrowed to float to fit the float preference that getRewardsBalance
            // reads.
            if (response.isSuccess) {
                Sp.putSharedPreference(KEY_REWARDS_BALANCE, response.balance.floatValue(), "GetRewardsBalanceTask");
            }
        }
    }

    /**
     * This class handles the network POST operation for claiming a reward and stores the new balance
     */
    public class ClaimRewardTask extends AppServerAsyncTask<ClaimRewardRequest, ClaimRewardResponse> {
        public ClaimRewardTask(final ClaimRewardRequest request,
                                   final QueuedNetworkCallback<ClaimRewardResponse> callback, Model model) {
            // A POST whose body is the claim request. The response carries the balance left after
            // the claim.
            super(HttpMethod.POST, "/mobile/v3/claim_reward", request,
                    new TypeToken<ClaimRewardRequest>(){}.getType(),
                    new TypeToken<ClaimRewardResponse>(){}.getType(),
                    callback,
                    "ClaimRewardTask",
                    model
            );
        }

        @Override
        public void doInBackgroundEndCallback(ClaimRewardResponse response) {
            if (response.isSuccess) {
                // Replaces the stored balance with the one after the claim, so getRewardsBalance
                // reflects the claim without a separate pull.
                Sp.putSharedPreference(KEY_REWARDS_BALANCE, response.balance.floatValue(), "ClaimRewardTask");
            }
        }
    }
}
