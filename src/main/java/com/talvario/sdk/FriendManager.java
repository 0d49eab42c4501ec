/*
 * Keeps a local SQLite table of the user's friends and, in shared preferences, JSON copies of
 * received and sent friend requests, and wraps each friend-related server call in a scheduled
 * task. Tasks write server results to storage in doInBackgroundEndCallback; some also act in
 * onPostExecuteCallback, posting results on the event bus or pulling the leaderboard. Load methods
 * start a plain thread that reads storage back, posts the result on the bus and passes it to an
 * optional callback. Writes to the friend table are serialized on this manager's monitor, but
 * reads are not. Auth events from the bus pull received requests on sign-in and empty the friend
 * table on deregistration.
 */
package com.talvario.sdk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.types.AppFriend;
import com.talvario.sdk.types.AppFriends;
import com.talvario.sdk.types.AuthStateChange;
import com.talvario.sdk.types.Badge;
import com.talvario.sdk.types.Callback;
import com.talvario.sdk.types.CancelInviteFriendRequest;
import com.talvario.sdk.types.CancelInviteFriendResponse;
import com.talvario.sdk.types.Delay;
import com.talvario.sdk.types.FriendFacebookText;
import com.talvario.sdk.types.FriendFacebookTextRequest;
import com.talvario.sdk.types.FriendInviteAcceptRequest;
import com.talvario.sdk.types.FriendInviteAcceptResponse;
import com.talvario.sdk.types.FriendInviteIgnoreRequest;
import com.talvario.sdk.types.FriendInviteIgnoreResponse;
import com.talvario.sdk.types.FriendRequestsResponse;
import com.talvario.sdk.types.FriendRequestsSentResponse;
import com.talvario.sdk.types.Friends;
import com.talvario.sdk.types.Gender;
import com.talvario.sdk.types.InviteFriendRequest;
import com.talvario.sdk.types.InviteFriendsResponse;
import com.talvario.sdk.types.QueuedNetworkCallback;
import com.talvario.sdk.types.RemoveFriendRequest;
import com.talvario.sdk.types.RemoveFriendResponse;
import com.talvario.sdk.types.SearchUsernameRequest;
import com.talvario.sdk.types.SearchUsernameResponse;
import com.talvario.sdk.types.SimpleContacts;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Deprecated
public class FriendManager extends AbstractManager {
    private static final String TAG = "FriendManager";

    /**
     * Contact loading is handed whole to this helper; it is built with the same model in the
     * constructor.
     */
    private ContactsManager mContactsManager;

    /**
     * Orders friends by descending score, so sorting puts the highest scorer first: with scores
     * 3.5 and 7.0, the 7.0 friend comes first. Equal scores compare as 0.
     */
    public class FriendComparator implements Comparator<AppFriend> {
        private FriendComparator() {
        }

        @Override
        public int compare(AppFriend in1, AppFriend in2) {
            // The arguments are swapped relative to the usual in1, in2 order, which is what makes
            // the order descending.
            return Float.compare(in2.score, in1.score);
        }
    }

    public FriendManager(Model model) {
        super(model);
        this.mContactsManager = new ContactsManager(model);
    }

    /**
     * Resolved on every call through FriendManagerDb with the model's context; this class keeps no
     * database reference of its own.
     */
    private SQLiteDatabase getDatabase() {
        return FriendManagerDb.getDatabase(getModel().getContext());
    }

    /**
     * Deletes every row of the friend table. Any exception is logged and dropped, so a failure
     * leaves the rows in place and the caller gets no signal.
     */
    private void clearFriends() {
        final String table = "app_friends";
        try {
            // Held on this manager's monitor like the other writes, so it cannot interleave with
            // replaceFriends or removeFriend.
            synchronized (this) {
                getDatabase().delete(table, null, null);
            }
        } catch (Exception ex) {
            CLog.w(TAG, ex.getMessage());
        }
    }

    // Column order is relied on by readFriend
    private static final String[] friendColumns = {"id as _id", "name", "email", "score", "rank", "photo_url", "ehash", "gender", "badge_handle_0", "badge_text_0", "badge_handle_1", "badge_text_1", "badge_handle_2", "badge_text_2", "badge_handle_3", "badge_text_3"};
    /**
     * Used by getFriendIds, which only needs the key column.
     */
    private static final String[] idColumns = {"id"};

    /**
     * Rows come back in ascending name order; readAppFriends then sorts by score, and because that
     * sort is stable, friends with equal scores stay in name order.
     */
    private Cursor queryFriends() {
        return getDatabase().query("app_friends", friendColumns, null, null, null, null, "name asc", null);
    }

    /**
     * Builds one AppFriend from the cursor's current row, which must have been read with
     * friendColumns so the fixed indices match. Index 0 is the aliased id, 1 to 6 are name, email,
     * score, rank, photo URL and hash, 7 is gender, and 8 to 15 are four handle and text pairs.
     */
    private AppFriend readFriend(Cursor results) {
        List<Badge> badges = null;
        String handle;
        String text;
        int i;
        // i steps 0, 2, 4, 6, reading pairs at 8 and 9, 10 and 11, 12 and 13, 14 and 15. The loop
        // stops at the first null handle, so slots after a gap are never read; replaceFriends
        // fills slots from 0 without gaps.
        for (i = 0; i < 8; i += 2) {
            handle = results.getString(i + 8);
            text = results.getString(i + 9);
            if (handle == null) {
                break;
            }
            // The list is created only when a badge exists, so a friend without badges gets null
            // rather than an empty list.
            if (badges == null) {
                badges = new ArrayList();
            }
            // Only the handle and text are stored, so the other Badge fields are rebuilt as 0 and
            // null.
            badges.add(new Badge(handle, 0, null, text, null));
        }

        // Stored as 1 for male and 0 for female; a NULL column yields a null gender, and any value
        // other than 1 reads as female.
        Gender gender = null;
        if (!results.isNull(7)) {
            gender = results.getInt(7) == 1 ? Gender.male : Gender.female;
        }
        // The constructor takes gender before photo URL and hash, which differs from the column
        // order, so indices 5 and 6 follow the gender argument.
        return new AppFriend(results.getInt(0), results.getString(1), results.getString(2), results.getFloat(3), results.getInt(4), gender, results.getString(5), results.getString(6), badges);
    }

    /**
     * Reads every stored friend into a list sorted by descending score. The cursor is closed in
     * finally even when reading throws; the exception itself still reaches the caller.
     */
    private AppFriends readAppFriends() {
        List<AppFriend> appFriends = new ArrayList();
        Cursor results = null;
        try {
            results = queryFriends();
            while (results.moveToNext()) {
                AppFriend friend = readFriend(results);
                appFriends.add(friend);
                CLog.v(TAG, "read friend " + friend);
            }
        } finally {
            if (results != null) {
                results.close();
            }
        }
        // The guard only skips sorting an empty list. With an empty table the result is an
        // AppFriends holding an empty list, not null.
        if (appFriends.size() > 0) {
            Collections.sort(appFriends, new FriendComparator());
        }
        return new AppFriends(appFriends);
    }

    /**
     * Logs every row, numbered from 0, in whatever order the database returns them, since no sort
     * order is given. Exceptions are logged as a warning and the cursor is still closed.
     */
    public void dumpAppFriends() {
        CLog.i(TAG, "dumpAppFriends");
        int count = 0;
        Cursor results = null;
        try {
            results = getDatabase().query("app_friends", friendColumns, null, null, null, null, null, null);
            while (results.moveToNext()) {
                CLog.i(TAG, count + " " + readFriend(results));
                count++;
            }
            if (count == 0) {
                CLog.i(TAG, "Database is empty");
            }
        } catch (Exception ex) {
            CLog.w(TAG, "dumpAppFriends " + ex.toString());
        } finally {
            if (results != null) {
                results.close();
            }
        }
    }

    /**
     * Deletes the row matching the given id. A missing id deletes 0 rows and is only seen in the
     * verbose log.
     */
    private void removeFriend(int friend_id) {
        int rows;
        synchronized (this) {
            rows = getDatabase().delete("app_friends", "id = ?", new String[]{"" + friend_id});
        }
        CLog.v(TAG, "removeFriend rows=" + rows);
    }

    /**
     * Makes the table match the given list: known ids are updated, new ids inserted, and ids
     * missing from the list deleted. Example: stored ids {1, 2, 3} and a list with 2 and 4 give
     * one update, one insert and two deletes.
     */
    private void replaceFriends(List<AppFriend> friends) {
        CLog.v(TAG, "setFriends");
        if (friends == null) {
            CLog.e(TAG, "setFriends: null friends");
            return;
        }
        // The current ids are read first so each incoming friend can be sorted into update or
        // insert; if they could not be read, nothing is changed.
        Set<Integer> oldFriends = getFriendIds();
        if (oldFriends == null) {
            return;
        }
        int inserted = 0;
        int updated = 0;
        for (AppFriend friend : friends) {
            ContentValues values = new ContentValues();
            values.put("id", friend.friendId);
            // Name and email are trimmed before storing; other text fields are stored as given.
            values.put("name", friend.name != null ? friend.name.trim() : null);
            values.put("email", friend.email != null ? friend.email.trim() : null);
            values.put("score", friend.score);
            values.put("rank", friend.rank);
            values.put("photo_url", friend.photoUrl);
            values.put("ehash", friend.ehash);
            // Without a gender the key is left out of the values, so an update keeps the stored
            // gender and an insert leaves the column unset.
            if (friend.gender != null) {
                values.put("gender", friend.gender == Gender.male ? 1 : 0);
            }
            // Only four badge column pairs exist.
            int maxBadges = 4;
            // Every badge slot is first set to null, so an update with fewer badges than before
            // clears the old higher slots, and readFriend stops at the first null handle.
            for (int slot = 0; slot < maxBadges; slot++) {
                values.putNull("badge_handle_" + slot);
                values.putNull("badge_text_" + slot);
            }
            // Badges fill slots 0 to 3 in list order. With six badges, slot 3 is written, the next
            // count reaches 4, and the loop stops before badges five and six.
            if (friend.badges != null) {
                // Any badges after the fourth are dropped.
                int badgeCount = 0;
                for (Badge badge : friend.badges) {
                    values.put("badge_handle_" + badgeCount, badge.handle);
                    values.put("badge_text_" + badgeCount, badge.text);
                    // The count is checked after writing its slot, so the break comes right after
                    // slot 3 rather than before slot 4 is reached.
                    int badgeCount2 = badgeCount + 1;
                    if (badgeCount2 == maxBadges) {
                        break;
                    }
                    badgeCount = badgeCount2;
                }
            }
            // Each friend is written on its own, so an exception is logged and that friend skipped
            // while the rest continue. The insert or update counter has already been raised, so
            // the log counts attempts.
            try {
                synchronized (this) {
                    if (oldFriends.contains(friend.friendId)) {
                        updated++;
                        getDatabase().update("app_friends", values, "id = ?", new String[]{"" + friend.friendId});
                    } else {
                        inserted++;
                        getDatabase().insert("app_friends", null, values);
                    }
                }
            } catch (Exception ex) {
                CLog.e(TAG, "setFriends", ex);
            }
            // Removing the id here, even after a failed write, leaves only ids absent from the new
            // list to be deleted below.
            oldFriends.remove(friend.friendId);
        }
        // Whatever is left belonged only to the old table; each is deleted in its own try so one
        // failure does not stop the rest.
        int deleted = oldFriends.size();
        for (Integer id : oldFriends) {
            try {
                synchronized (this) {
                    getDatabase().delete("app_friends", "id = ?", new String[]{"" + id});
                }
            } catch (Exception ex2) {
                CLog.e(TAG, "setFriends", ex2);
            }
        }
        // Pure updates are logged only at verbose level, so a refresh that changes only scores
        // stays quiet at info level.
        if (inserted > 0 || deleted > 0) {
            CLog.i(TAG, "setFriends insert=" + inserted + " update=" + updated + " delete=" + deleted);
        }
    }

    /**
     * Only successful responses overwrite the stored JSON, so a failed fetch keeps the last good
     * copy for LoadFriendRequestsRunnable.
     */
    private void saveRequestsReceived(FriendRequestsResponse received) {
        if (received.isSuccess) {
            saveToJson(TAG, "com.talvario.drivewell.FRIEND_REQUESTS_RECEIVED_JSON", received, new TypeToken<FriendRequestsResponse>() {
            }.getType());
        }
    }

    /**
     * Like saveRequestsReceived, but for sent requests, read back by
     * LoadFriendRequestsSentRunnable. CancelInviteFriendTask also passes its response here.
     */
    public void saveRequestsSent(FriendRequestsSentResponse sent) {
        if (sent.isSuccess) {
            saveToJson(TAG, "com.talvario.drivewell.FRIEND_REQUESTS_SENT_JSON", sent, new TypeToken<FriendRequestsSentResponse>() {
            }.getType());
        }
    }

    /**
     * Runs on the task's background thread; a failed response leaves the friend table untouched.
     */
    private void saveFriends(Friends friends) {
        CLog.v(TAG, "FriendsBackgroundCallback start success=" + friends.isSuccess);
        if (friends.isSuccess) {
            replaceFriends(friends.friends);
        }
        CLog.v(TAG, "doInBackgroundEndCallback end");
    }

    /**
     * Runs after the background step and posts the server's own list, so the posted friends keep
     * the response order rather than the score order of readAppFriends.
     */
    private void onFriendsPosted(Friends result) {
        CLog.v(TAG, "FriendsPostExecuteCallback start success=" + result.isSuccess + " response=" + result);
        if (result.isSuccess) {
            BusProvider.getInstance().post(new AppFriends(result.friends));
        }
    }

    /**
     * Pulls received requests only when signed in, and then only if the model config enables
     * adding friends.
     */
    public void onResume() {
        CLog.v(TAG, "onResume");
        if (this.model.isAuthenticated()) {
            pullFriendRequestsIfEnabled(Delay.OK);
        }
    }

    /**
     * Delivered by the Otto bus, so this manager must be registered on it to react. Sign-in pulls
     * requests with no delay; deregistration empties the friend table; all other states are
     * ignored.
     */
    @Subscribe
    public void onAuthStateChange(AuthStateChange event) {
        CLog.v(TAG, "onAuthStateChange " + event);
        switch (event) {
            case AUTHENTICATED:
                pullFriendRequestsIfEnabled(Delay.NONE);
                return;
            case DEREGISTERED:
                clearFriends();
                return;
            default:
                return;
        }
    }

    /**
     * Returns the stored friend with this id, or null when there is none or the query fails. The
     * limit of one row means duplicates, if any, are not seen.
     */
    public AppFriend getAppFriend(int id) {
        AppFriend result = null;
        Cursor c = null;
        try {
            c = getDatabase().query("app_friends", friendColumns, "id=?", new String[]{id + ""}, null, null, null, "1");
            if (c.getCount() == 0) {
                CLog.d(TAG, "no app friend found id=" + id);
            } else {
                // getCount is non-zero here, so moveToNext lands on the one row before readFriend
                // reads it.
                c.moveToNext();
                result = readFriend(c);
                CLog.d(TAG, "getFriend" + result);
            }
        } catch (Exception ex) {
            CLog.w(TAG, "Failed to find friend id=" + id);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * Returns null rather than a partial set when reading fails part way, which tells
     * replaceFriends to abort.
     */
    private Set<Integer> getFriendIds() {
        Set<Integer> friends = new HashSet();
        Cursor results = getDatabase().query("app_friends", idColumns, null, null, null, null, null, null);
        try {
            while (results.moveToNext()) {
                friends.add(results.getInt(0));
            }
            return friends;
        } catch (Exception ex) {
            CLog.e(TAG, "getFriendIds", ex);
            return null;
        } finally {
            if (results != null) {
                results.close();
            }
        }
    }

    /**
     * Same as the int overload, but the request is built from a string id.
     */
    public void pushAcceptFriendInvite(String acceptId, QueuedNetworkCallback<FriendInviteAcceptResponse> callback) {
        checkMainThreadAndBusRegistered();
        PostAcceptFriendInviteTask task = new PostAcceptFriendInviteTask(new FriendInviteAcceptRequest(acceptId), callback, this.model);
        this.model.getTaskScheduler().runUniqueTask(task, callback);
    }

    public void pushAcceptFriendInvite(int acceptId, QueuedNetworkCallback<FriendInviteAcceptResponse> callback) {
        checkMainThreadAndBusRegistered();
        PostAcceptFriendInviteTask task = new PostAcceptFriendInviteTask(new FriendInviteAcceptRequest(acceptId), callback, this.model);
        this.model.getTaskScheduler().runUniqueTask(task, callback);
    }

    public void pushIgnoreFriendInvite(int ignoreId, QueuedNetworkCallback<FriendInviteIgnoreResponse> callback) {
        checkMainThreadAndBusRegistered();
        PostIgnoreFriendInviteTask task = new PostIgnoreFriendInviteTask(new FriendInviteIgnoreRequest(ignoreId), callback, this.model);
        this.model.getTaskScheduler().runUniqueTask(task, callback);
    }

    public void validateUsername(String username, QueuedNetworkCallback<SearchUsernameResponse> callback) {
        checkMainThreadAndBusRegistered();
        SearchUsernameTask task = new SearchUsernameTask(username, callback, this.model);
        this.model.getTaskScheduler().runUniqueTask(task, callback);
    }

    public void pushCancelInviteFriend(CancelInviteFriendRequest in, QueuedNetworkCallback<CancelInviteFriendResponse> callback) {
        checkMainThreadAndBusRegistered();
        CancelInviteFriendTask task = new CancelInviteFriendTask(in, callback, this.model);
        this.model.getTaskScheduler().runUniqueTask(task, callback);
    }

    /**
     * Unlike the user actions above, which go through runUniqueTask, fetches go through runTask
     * with the caller's delay.
     */
    public void pullFriendRequests(Delay delay, QueuedNetworkCallback<FriendRequestsResponse> callback) {
        checkMainThreadAndBusRegistered();
        GetFriendRequestsTask task = new GetFriendRequestsTask(callback, this.model);
        this.model.getTaskScheduler().runTask(task, delay, callback);
    }

    /**
     * Gated on the model config, with no callback; results still reach storage through the task's
     * background step.
     */
    private void pullFriendRequestsIfEnabled(Delay delay) {
        if (this.model.getModelConfig().isAddFriendsEnabled()) {
            pullFriendRequests(delay, null);
        }
    }

    public void pullFriendRequestsSent(Delay delay, QueuedNetworkCallback<FriendRequestsSentResponse> callback) {
        checkMainThreadAndBusRegistered();
        GetFriendRequestsSentTask task = new GetFriendRequestsSentTask(callback, this.model);
        this.model.getTaskScheduler().runTask(task, delay, callback);
    }

    public void pullFriendFacebookText(QueuedNetworkCallback<InviteFriendsResponse> callback) {
        checkMainThreadAndBusRegistered();
        PullFriendFacebookTask task = new PullFriendFacebookTask(new FriendFacebookTextRequest(), callback, this.model);
        this.model.getTaskScheduler().runUniqueTask(task, callback);
    }

    /**
     * Schedules GetFriendsTask, which stores the leaderboard's friends and then posts them on the
     * bus.
     */
    public void pullFriends(Delay delay, QueuedNetworkCallback<Friends> callback) {
        checkMainThreadAndBusRegistered();
        GetFriendsTask task = new GetFriendsTask(callback, this.model);
        this.model.getTaskScheduler().runTask(task, delay, callback);
    }

    public void pushInvite(InviteFriendRequest in, QueuedNetworkCallback<InviteFriendsResponse> callback) {
        checkMainThreadAndBusRegistered();
        InviteFriendTask task = new InviteFriendTask(in, callback, this.model);
        this.model.getTaskScheduler().runUniqueTask(task, callback);
    }

    public void pushRemoveFriend(int friend_id, QueuedNetworkCallback<RemoveFriendResponse> callback) {
        checkMainThreadAndBusRegistered();
        PostRemoveFriendTask task = new PostRemoveFriendTask(friend_id, callback, this.model);
        this.model.getTaskScheduler().runUniqueTask(task, callback);
    }

    /**
     * Passes a null callback, so results go out only by whatever the contacts manager does itself.
     */
    public void loadContacts(boolean useDummy, boolean needsEmails, String emailFormat) {
        this.mContactsManager.loadContacts(useDummy, needsEmails, emailFormat, null);
    }

    public void loadContacts(boolean useDummy, boolean needsEmails, String emailFormat, Callback<SimpleContacts> callback) {
        this.mContactsManager.loadContacts(useDummy, needsEmails, emailFormat, callback);
    }

    public void loadFriendRequests() {
        loadFriendRequests(null);
    }

    /**
     * Reads the stored received requests on a new thread, so the caller returns at once and the
     * result comes through the bus and the callback.
     */
    public void loadFriendRequests(Callback<FriendRequestsResponse> callback) {
        checkMainThreadAndBusRegistered();
        new Thread(new LoadFriendRequestsRunnable(callback)).start();
    }

    public void loadFriendRequestsSent() {
        loadFriendRequestsSent(null);
    }

    public void loadFriendRequestsSent(Callback<FriendRequestsSentResponse> callback) {
        checkMainThreadAndBusRegistered();
        new Thread(new LoadFriendRequestsSentRunnable(callback)).start();
    }

    public void loadFriends() {
        loadFriends(null);
    }

    /**
     * Starts a new thread for each call; two quick calls run two independent reads of the table.
     */
    public void loadFriends(Callback<AppFriends> callback) {
        checkMainThreadAndBusRegistered();
        new Thread(new LoadAppFriendsRunnable(callback)).start();
    }

    /**
     * These static helpers only forward to private methods, and the inner tasks and runnables call
     * them with FriendManager.this.
     */
    public static void handleRequestsReceived(FriendManager fm, FriendRequestsResponse received) {
        fm.saveRequestsReceived(received);
    }

    public static AppFriends getAppFriendsSnapshot(FriendManager fm) {
        return fm.readAppFriends();
    }

    public static void handleFriendRemoved(FriendManager fm, int id) {
        fm.removeFriend(id);
    }

    public static void handleFriendsFetched(FriendManager fm, Friends friends) {
        fm.saveFriends(friends);
    }

    public static void handleFriendsLoaded(FriendManager fm, Friends friends) {
        fm.onFriendsPosted(friends);
    }

    /**
     * Sends the username in a POST body and defines no callbacks of its own, so the result reaches
     * only the queued callback.
     */
    public class SearchUsernameTask extends AppServerAsyncTask<SearchUsernameRequest, SearchUsernameResponse> {
        public SearchUsernameTask(String username, QueuedNetworkCallback<SearchUsernameResponse> callback, Model model) {
            super(AppServerAsyncTask.HttpMethod.POST, "/mobile/v3/search_username", new SearchUsernameRequest(username),
                    new TypeToken<SearchUsernameRequest>() {
                    }.getType(),
                    new TypeToken<SearchUsernameResponse>() {
                    }.getType(), callback, "SearchUsernameTask", model);
        }
    }

    public class CancelInviteFriendTask extends AppServerAsyncTask<CancelInviteFriendRequest, CancelInviteFriendResponse> {
        public CancelInviteFriendTask(CancelInviteFriendRequest in, QueuedNetworkCallback<CancelInviteFriendResponse> callback, Model model) {
            super(AppServerAsyncTask.HttpMethod.POST, "/mobile/v3/cancel_friend_invites", in,
                    new TypeToken<CancelInviteFriendRequest>() {
                    }.getType(),
                    new TypeToken<CancelInviteFriendResponse>() {
                    }.getType(), callback, "CancelInviteFriendTask", model);
        }

        /**
         * The response is saved as the new sent-requests list, which requires
         * CancelInviteFriendResponse to be a kind of FriendRequestsSentResponse.
         */
        @Override
        public void doInBackgroundEndCallback(CancelInviteFriendResponse response) {
            FriendManager.this.saveRequestsSent(response);
        }
    }

    public class PullFriendFacebookTask extends AppServerAsyncTask<FriendFacebookTextRequest, InviteFriendsResponse> {
        public PullFriendFacebookTask(FriendFacebookTextRequest in, QueuedNetworkCallback<InviteFriendsResponse> callback, Model model) {
            super(AppServerAsyncTask.HttpMethod.POST, "/mobile/v3/invite_friends", in,
                    new TypeToken<FriendFacebookTextRequest>() {
                    }.getType(),
                    new TypeToken<InviteFriendsResponse>() {
                    }.getType(), callback, "PullFriendFacebookTask", model);
        }

        /**
         * Posts only the first text in the response; an empty or null list posts nothing.
         */
        @Override
        public void onPostExecuteCallback(InviteFriendsResponse response) {
            List<FriendFacebookText> facebookTexts = response.facebookTexts;
            if (facebookTexts != null && facebookTexts.size() > 0) {
                FriendFacebookText text = response.facebookTexts.get(0);
                CLog.v("PullFriendFacebookTask", "text=" + text);
                BusProvider.getInstance().post(text);
            }
        }
    }

    /**
     * Removes one friend on the server, then updates local state in two steps: the background step
     * deletes the row and stores any friend list returned, and the post step either posts that
     * list or asks the leaderboard manager to pull fresh data.
     */
    public class PostRemoveFriendTask extends AppServerAsyncTask<RemoveFriendRequest, RemoveFriendResponse> {
        /**
         * Set in doInBackgroundEndCallback and read in onPostExecuteCallback, carrying whether the
         * response held a friend list between the two steps.
         */
        boolean friendsUpdated;
        final int friendId;

        public PostRemoveFriendTask(int friendId, QueuedNetworkCallback<RemoveFriendResponse> callback, Model model) {
            super(AppServerAsyncTask.HttpMethod.POST, "/mobile/v3/delete_friends", new RemoveFriendRequest(friendId),
                    new TypeToken<RemoveFriendRequest>() {
                    }.getType(),
                    new TypeToken<RemoveFriendResponse>() {
                    }.getType(), callback, "PostRemoveFriendTask", model);
            this.friendId = friendId;
        }

        /**
         * The local row is deleted only on success. A successful response with a friend list also
         * replaces the whole table, which requires RemoveFriendResponse to be a kind of Friends.
         */
        @Override
        public void doInBackgroundEndCallback(RemoveFriendResponse response) {
            if (response.isSuccess) {
                FriendManager.handleFriendRemoved(FriendManager.this, friendId);
            }
            friendsUpdated = response.isSuccess && response.friends != null;
            if (friendsUpdated) {
                CLog.i("PostRemoveFriendTask", "pushRemoveFriend: saving leaderboard");
                FriendManager.handleFriendsFetched(FriendManager.this, response);
            }
        }

        /**
         * With a list, the stored list is posted; on success without one, a leaderboard pull with
         * no delay follows; on failure nothing happens.
         */
        @Override
        public void onPostExecuteCallback(RemoveFriendResponse response) {
            if (friendsUpdated) {
                FriendManager.handleFriendsLoaded(FriendManager.this, response);
            } else if (response.isSuccess) {
                FriendManager.this.getModel().getLeaderboardManager().pullLeaderboard(Delay.NONE);
            }
        }
    }

    /**
     * A GET with no request body whose response is parsed as Friends. The background step stores
     * it and the post step posts it.
     */
    public class GetFriendsTask extends AppServerAsyncTask<Void, Friends> {
        public GetFriendsTask(QueuedNetworkCallback<Friends> callback, Model model) {
            super(AppServerAsyncTask.HttpMethod.GET, "/mobile/v3/get_friend_leaderboard", null, null,
                    new TypeToken<Friends>() {
                    }.getType(), callback, "GetFriendsTask", model);
        }

        @Override
        public void doInBackgroundEndCallback(Friends friends) {
            FriendManager.handleFriendsFetched(FriendManager.this, friends);
        }

        @Override
        public void onPostExecuteCallback(Friends friends) {
            FriendManager.handleFriendsLoaded(FriendManager.this, friends);
        }

        /**
         * Adds the device language as the locale parameter before the request is sent.
         */
        @Override
        public void doInBackgroundStartCallback() {
            addParameter("locale", StringUtils.getLanguage());
        }
    }

    /**
     * Reads the whole table through getAppFriendsSnapshot, posts the result on the bus, then
     * passes it to the callback.
     */
    public class LoadAppFriendsRunnable implements Runnable {
        final Callback<AppFriends> callback;

        public LoadAppFriendsRunnable(Callback<AppFriends> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // An exception from the database read ends this thread before anything is posted or
            // the callback is called.
            AppFriends friends = FriendManager.getAppFriendsSnapshot(FriendManager.this);
            BusProvider.getInstance().post(friends);
            FriendManager.this.invokeCallback(callback, friends);
        }
    }

    /**
     * If no JSON is stored yet, an empty response is posted instead, so listeners always get an
     * object.
     */
    public class LoadFriendRequestsSentRunnable implements Runnable {
        final Callback<FriendRequestsSentResponse> callback;

        public LoadFriendRequestsSentRunnable(Callback<FriendRequestsSentResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            FriendRequestsSentResponse response = null;
            try {
                // The stored value is cast to the sent-requests type; if that fails, nothing is
                // posted and the callback is still called, with null.
                if (Sp.get().contains("com.talvario.drivewell.FRIEND_REQUESTS_SENT_JSON")) {
                    response = (FriendRequestsSentResponse) FriendManager.this.loadFromJson(TAG,
                            "com.talvario.drivewell.FRIEND_REQUESTS_SENT_JSON",
                            new TypeToken<FriendRequestsSentResponse>() {
                            }.getType());
                } else {
                    response = new FriendRequestsSentResponse();
                }
                CLog.d(TAG, "LoadFriendRequestSentTask " + response);
                BusProvider.getInstance().post(response);
            } catch (ClassCastException ex) {
                CLog.w(TAG, "Could not load FRIEND_REQUESTS_SENT_JSON");
            }
            FriendManager.this.invokeCallback(callback, response);
        }
    }

    /**
     * A GET whose successful response replaces the stored sent-requests JSON; it does not post
     * anything itself.
     */
    public class GetFriendRequestsSentTask extends AppServerAsyncTask<Void, FriendRequestsSentResponse> {
        public GetFriendRequestsSentTask(QueuedNetworkCallback<FriendRequestsSentResponse> callback, Model model) {
            super(AppServerAsyncTask.HttpMethod.GET, "/mobile/v3/get_friend_requests_sent", null, null,
                    new TypeToken<FriendRequestsSentResponse>() {
                    }.getType(), callback, "GetFriendRequestsSentTask", model);
        }

        @Override
        public void doInBackgroundEndCallback(FriendRequestsSentResponse response) {
            FriendManager.this.saveRequestsSent(response);
        }
    }

    /**
     * A GET whose successful response replaces the stored received-requests JSON, read back later
     * by LoadFriendRequestsRunnable.
     */
    public class GetFriendRequestsTask extends AppServerAsyncTask<Void, FriendRequestsResponse> {
        public GetFriendRequestsTask(QueuedNetworkCallback<FriendRequestsResponse> callback, Model model) {
            super(AppServerAsyncTask.HttpMethod.GET, "/mobile/v3/get_friend_requests_received", null, null,
                    new TypeToken<FriendRequestsResponse>() {
                    }.getType(), callback, "GetFriendRequestsTask", model);
        }

        @Override
        public void doInBackgroundEndCallback(FriendRequestsResponse response) {
            FriendManager.handleRequestsReceived(FriendManager.this, response);
        }
    }

    /**
     * Same flow as the sent-requests loader, but the post and the callback sit inside the try.
     */
    public class LoadFriendRequestsRunnable implements Runnable {
        final Callback<FriendRequestsResponse> callback;

        public LoadFriendRequestsRunnable(Callback<FriendRequestsResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                CLog.d(TAG, "LoadFriendRequestReceivedTask");
                FriendRequestsResponse response;
                if (Sp.get().contains("com.talvario.drivewell.FRIEND_REQUESTS_RECEIVED_JSON")) {
                    response = (FriendRequestsResponse) FriendManager.this.loadFromJson(TAG,
                            "com.talvario.drivewell.FRIEND_REQUESTS_RECEIVED_JSON",
                            new TypeToken<FriendRequestsResponse>() {
                            }.getType());
                } else {
                    response = new FriendRequestsResponse();
                }
                CLog.d(TAG, "LoadFriendRequestReceivedTask " + response);
                BusProvider.getInstance().post(response);
                FriendManager.this.invokeCallback(callback, response);
            } catch (ClassCastException ex) {
                CLog.w(TAG, "Could not load FRIEND_REQUESTS_RECEIVED_JSON");
            }
        }
    }

    /**
     * The ignore response is saved as the new received-requests list, so
     * FriendInviteIgnoreResponse must be a kind of FriendRequestsResponse.
     */
    public class PostIgnoreFriendInviteTask extends AppServerAsyncTask<FriendInviteIgnoreRequest, FriendInviteIgnoreResponse> {
        public PostIgnoreFriendInviteTask(FriendInviteIgnoreRequest in, QueuedNetworkCallback<FriendInviteIgnoreResponse> callback, Model model) {
            super(AppServerAsyncTask.HttpMethod.POST, "/mobile/v3/ignore_friend_invites", in,
                    new TypeToken<FriendInviteIgnoreRequest>() {
                    }.getType(),
                    new TypeToken<FriendInviteIgnoreResponse>() {
                    }.getType(), callback, "PostIgnoreFriendInviteTask", model);
        }

        @Override
        public void doInBackgroundEndCallback(FriendInviteIgnoreResponse response) {
            FriendManager.handleRequestsReceived(FriendManager.this, response);
        }
    }

    /**
     * Accepting a request stores the returned received-requests list, as the ignore task does.
     */
    public class PostAcceptFriendInviteTask extends AppServerAsyncTask<FriendInviteAcceptRequest, FriendInviteAcceptResponse> {
        public PostAcceptFriendInviteTask(FriendInviteAcceptRequest in, QueuedNetworkCallback<FriendInviteAcceptResponse> callback, Model model) {
            super(AppServerAsyncTask.HttpMethod.POST, "/mobile/v3/accept_friend_invites", in,
                    new TypeToken<FriendInviteAcceptRequest>() {
                    }.getType(),
                    new TypeToken<FriendInviteAcceptResponse>() {
                    }.getType(), callback, "PostAcceptFriendInviteTask", model);
        }

        @Override
        public void doInBackgroundEndCallback(FriendInviteAcceptResponse response) {
            FriendManager.handleRequestsReceived(FriendManager.this, response);
        }

        /**
         * Pulls the leaderboard with no delay after any response, successful or not, since the new
         * friend may change it.
         */
        @Override
        public void onPostExecuteCallback(FriendInviteAcceptResponse response) {
            FriendManager.this.getModel().getLeaderboardManager().pullLeaderboard(Delay.NONE);
        }
    }
}
