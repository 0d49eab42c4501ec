/*
 * Message DAO over the message table. Writes (insert, update, delete) go through entity adapters,
 * and bulk operations (delete all, delete oldest, mark read, remove a conversation) go through
 * four shared statements. Reads bind their arguments when the method is called and pass the query
 * to MessageQueryCallable, each with its own int. getMessages and getUnreadMessagesCount return
 * Flowables that Room re-runs whenever the message table changes; every other read runs once per
 * subscription.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import com.dallenia.safepath.family.core.data.database.converter.Converters;
import com.dallenia.safepath.family.core.data.model.Message;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;

public final class MessageDao_Impl implements MessageDao {
    private final Converters __converters = new Converters();
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessage;
    private final EntityInsertionAdapter __insertionAdapterOfMessage;
    private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOldestMessages;
    private final SharedSQLiteStatement __preparedStmtOfMarkAllMessagesAsRead;
    private final SharedSQLiteStatement __preparedStmtOfRemoveMessagesByConversationId;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessage;

    public MessageDao_Impl(@NonNull RoomDatabase db) {
        this.__db = db;
        // The only insertion adapter here, built from the shared MessageInsertionAdapter class
        // with 8; the contact and geofence DAOs each have two.
        this.__insertionAdapterOfMessage = new androidx.work.impl.model.MessageInsertionAdapter(this, db, 8);
        this.__deletionAdapterOfMessage = new MessageDeleteUpdateAdapter(this, db, 0);
        this.__updateAdapterOfMessage = new MessageDeleteUpdateAdapter(this, db, 1);
        // The four shared statements are built with 0 to 3, in this order: delete messages, delete
        // oldest, mark all read, remove by conversation.
        this.__preparedStmtOfDeleteMessages = new MessageSharedStatement(db, 0);
        this.__preparedStmtOfDeleteOldestMessages = new MessageSharedStatement(db, 1);
        this.__preparedStmtOfMarkAllMessagesAsRead = new MessageSharedStatement(db, 2);
        this.__preparedStmtOfRemoveMessagesByConversationId = new MessageSharedStatement(db, 3);
    }

    // Accessors for the helper classes that run the statements of this DAO.
    public static Converters getConverters(MessageDao_Impl impl) {
        return impl.__converters;
    }

    public static RoomDatabase getDb(MessageDao_Impl impl) {
        return impl.__db;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapterOfMessage(MessageDao_Impl impl) {
        return impl.__deletionAdapterOfMessage;
    }

    public static EntityInsertionAdapter getInsertionAdapterOfMessage(MessageDao_Impl impl) {
        return impl.__insertionAdapterOfMessage;
    }

    public static SharedSQLiteStatement getPreparedStmtOfDeleteMessages(MessageDao_Impl impl) {
        return impl.__preparedStmtOfDeleteMessages;
    }

    public static SharedSQLiteStatement getPreparedStmtOfDeleteOldestMessages(MessageDao_Impl impl) {
        return impl.__preparedStmtOfDeleteOldestMessages;
    }

    public static SharedSQLiteStatement getPreparedStmtOfMarkAllMessagesAsRead(MessageDao_Impl impl) {
        return impl.__preparedStmtOfMarkAllMessagesAsRead;
    }

    public static SharedSQLiteStatement getPreparedStmtOfRemoveMessagesByConversationId(MessageDao_Impl impl) {
        return impl.__preparedStmtOfRemoveMessagesByConversationId;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapterOfMessage(MessageDao_Impl impl) {
        return impl.__updateAdapterOfMessage;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable delete(Message... values) {
        // insert, update and delete share MessageWriteTask with 1, 0 and 2.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new MessageWriteTask(this, values, 2));
    }

    @Override
    public Completable deleteMessages() {
        // The same task class used by the other DAOs' delete-all methods, here given 5.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new com.android.billingclient.api.s(this, 5));
    }

    @Override
    public Single<Integer> deleteOldestMessages(int limit, String conversationId) {
        // The Single emits whatever Integer the task returns; conversationId and limit go to the
        // task unchanged, and no binding is done here.
        return io.reactivex.rxjava3.core.Single.fromCallable(new MessageUpdateTask(this, conversationId, limit));
    }

    @Override
    public Single<Message> getByPayloadId(long payloadDataId) {
        // payloadDataId is a primitive long, so it cannot be null and needs no null branch.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE payload_data_id = ?", 1);
        query.bindLong(1, payloadDataId);
        return androidx.room.rxjava3.RxRoom.createSingle(new MessageQueryCallable(this, query, 4));
    }

    @Override
    public Single<List<String>> getDistinctConversationIds() {
        // DISTINCT folds repeated ids, and every row whose conversation_id is NULL collapses into
        // one null entry. For example, ids a, a, b, NULL give a, b and null, in no order the query
        // fixes.
        return androidx.room.rxjava3.RxRoom.createSingle(new MessageQueryCallable(this, RoomSQLiteQuery.acquire("SELECT DISTINCT conversation_id FROM message", 0), 6));
    }

    @Override
    public Flowable<List<Message>> getMessages(String conversationId) {
        // Ascending createdAt puts the oldest message first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE conversation_id = ? ORDER BY createdAt ASC", 1);
        if (conversationId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, conversationId);
        }
        // Room runs the callable again and emits a new list whenever the message table is
        // invalidated; false means the query is not wrapped in a transaction.
        return androidx.room.rxjava3.RxRoom.createFlowable(this.__db, false, new String[]{"message"}, new MessageQueryCallable(this, query, 0));
    }

    @Override
    public Single<Integer> getMessagesCount(String conversationId) {
        // A null conversationId gives a count of 0, because conversation_id = NULL matches no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM message WHERE conversation_id = ?", 1);
        if (conversationId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, conversationId);
        }
        return androidx.room.rxjava3.RxRoom.createSingle(new MessageQueryCallable(this, query, 1));
    }

    @Override
    public Single<List<Message>> getOldestMessages(int count, String conversationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE conversation_id = ? ORDER BY createdAt ASC LIMIT ?", 2);
        if (conversationId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, conversationId);
        }
        // The int widens to long for binding. With count 3 and five messages in the conversation,
        // the result is the three with the smallest createdAt; in SQLite a negative LIMIT sets no
        // bound.
        query.bindLong(2, (long) count);
        return androidx.room.rxjava3.RxRoom.createSingle(new MessageQueryCallable(this, query, 5));
    }

    @Override
    public Single<List<Message>> getUnreadMessages(String conversationId, String type) {
        // Parameter 1 is the conversation id and parameter 2 the type. Only rows whose seen is
        // exactly 0 count as unread, and a null in either argument gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE conversation_id = ? AND type = ? AND seen = 0 ORDER BY createdAt ASC", 2);
        if (conversationId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, conversationId);
        }
        if (type == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, type);
        }
        return androidx.room.rxjava3.RxRoom.createSingle(new MessageQueryCallable(this, query, 3));
    }

    @Override
    public Flowable<Integer> getUnreadMessagesCount(String conversationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM message WHERE conversation_id = ? AND seen = 0", 1);
        if (conversationId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, conversationId);
        }
        // Example: if a conversation holds four messages and one has seen = 0, this emits 1; after
        // another unread message is inserted, the tracker triggers a new query and 2 is emitted.
        return androidx.room.rxjava3.RxRoom.createFlowable(this.__db, false, new String[]{"message"}, new MessageQueryCallable(this, query, 2));
    }

    @Override
    public Completable insert(Message... values) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new MessageWriteTask(this, values, 1));
    }

    @Override
    public Completable markAllMessagesAsRead(String conversationId) {
        // markAllMessagesAsRead and removeMessagesByConversationId share MessageDeleteTask with 0
        // and 1; the Completable discards the task's return value, while the Single emits it as an
        // Integer.
        return io.reactivex.rxjava3.core.Completable.fromCallable(new MessageDeleteTask(this, conversationId, 0));
    }

    @Override
    public Single<Integer> removeMessagesByConversationId(String conversationId) {
        return io.reactivex.rxjava3.core.Single.fromCallable(new MessageDeleteTask(this, conversationId, 1));
    }

    @Override
    public Completable update(Message... values) {
        return io.reactivex.rxjava3.core.Completable.fromCallable(new MessageWriteTask(this, values, 0));
    }
}
