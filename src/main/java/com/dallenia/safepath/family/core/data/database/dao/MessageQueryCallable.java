/*
 * Runs a prepared Room query against the message DAO's database and turns the cursor into the
 * result kind the variant asks for: a list of messages, a list of strings, an integer, or a single
 * message. call dispatches on the variant to readList, readInteger or the inline single-message
 * read. Each path opens a cursor, maps it and closes it in a finally block, even when mapping
 * throws. The RoomSQLiteQuery is held for the callable's lifetime and released only in finalize,
 * so call can run the same query more than once.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;

import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.data.model.PayloadType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MessageQueryCallable implements Callable {
    // Selects which of the DAO's queries this callable runs.
    public final int variant;
    public final MessageDao_Impl messageDao;
    /**
     * The query with its arguments already bound; it is run on every call and released in
     * finalize.
     */
    public final RoomSQLiteQuery query;

    public MessageQueryCallable(MessageDao_Impl messageDao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.messageDao = messageDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return readList();
            case 1:
                return readInteger();
            case 2:
                return readInteger();
            case 3:
                return readList();
            case 4:
                MessageDao_Impl dao = this.messageDao;
                RoomDatabase database = MessageDao_Impl.getDb(dao);
                RoomSQLiteQuery roomQuery = this.query;
                // Passing false and null asks Room not to copy the cursor and gives it no
                // cancellation signal.
                Cursor cursor = androidx.room.util.DBUtil.query(database, roomQuery, false, null);
                try {
                    // Looks up each column by name once before reading rows; a missing column
                    // throws instead of returning -1.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int payloadIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int fromIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "from");
                    int toIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "to");
                    int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int payloadDataIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payload_data_id");
                    int conversationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
                    int seenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seen");
                    Message message = null;
                    // Only the first row is mapped, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        Message row = new Message();
                        row.setId(cursor.getInt(idIndex));
                        // The stored type string is mapped back to a PayloadType, with NULL passed
                        // on as null.
                        row.setType(PayloadType.getPayloadType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex)));
                        row.setPayload(cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex));
                        row.setFrom(cursor.isNull(fromIndex) ? null : cursor.getString(fromIndex));
                        row.setTo(cursor.isNull(toIndex) ? null : cursor.getString(toIndex));
                        // A NULL createdAt passes null into the converter rather than reading 0
                        // from the cursor.
                        row.setCreatedAt(MessageDao_Impl.getConverters(dao).dateFromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex))));
                        row.setPayloadDataId(cursor.isNull(payloadDataIdIndex) ? null : Long.valueOf(cursor.getLong(payloadDataIdIndex)));
                        row.setConversationId(cursor.isNull(conversationIdIndex) ? null : cursor.getString(conversationIdIndex));
                        // Any nonzero integer in seen counts as seen.
                        row.setSeen(cursor.getInt(seenIndex) != 0);
                        message = row;
                    }
                    if (message != null) {
                        return message;
                    }
                    // With no row, this variant throws EmptyResultSetException carrying the SQL
                    // instead of returning null.
                    throw new EmptyResultSetException("Query returned empty result set: " + roomQuery.getSql());
                } finally {
                    cursor.close();
                }
            case 5:
                return readList();
            default:
                return readList();
        }
    }

    /**
     * Builds the list result. Variants 0, 3 and 5 map every row to a full Message, while every
     * other variant collects the first column of each row as a string, keeping NULLs as null
     * entries. call reaches the string branch only for variants outside 0 to 5.
     */
    public final ArrayList readList() {
        switch (this.variant) {
            case 0:
            case 3:
            case 5: {
                Cursor cursor = androidx.room.util.DBUtil.query(MessageDao_Impl.getDb(this.messageDao), this.query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int payloadIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int fromIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "from");
                    int toIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "to");
                    int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int payloadDataIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payload_data_id");
                    int conversationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
                    int seenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seen");
                    // The row count is only the initial capacity; an empty result set gives an
                    // empty list, not null.
                    ArrayList<Message> arrayList = new ArrayList<>(cursor.getCount());
                    // Starting before the first row, moveToNext visits every row in order.
                    while (cursor.moveToNext()) {
                        Message message = new Message();
                        message.setId(cursor.getInt(idIndex));
                        message.setType(PayloadType.getPayloadType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex)));
                        message.setPayload(cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex));
                        message.setFrom(cursor.isNull(fromIndex) ? null : cursor.getString(fromIndex));
                        message.setTo(cursor.isNull(toIndex) ? null : cursor.getString(toIndex));
                        message.setCreatedAt(MessageDao_Impl.getConverters(this.messageDao).dateFromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex))));
                        message.setPayloadDataId(cursor.isNull(payloadDataIdIndex) ? null : Long.valueOf(cursor.getLong(payloadDataIdIndex)));
                        message.setConversationId(cursor.isNull(conversationIdIndex) ? null : cursor.getString(conversationIdIndex));
                        message.setSeen(cursor.getInt(seenIndex) != 0);
                        arrayList.add(message);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = androidx.room.util.DBUtil.query(MessageDao_Impl.getDb(this.messageDao), this.query, false, null);
                try {
                    ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is read by position, so the query must put the wanted value
                        // first.
                        arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Reads column 0 of the first row as an Integer. Variant 1 treats both no rows and a NULL
     * value as an error. The other branch, reached from call by variant 2, returns null in those
     * cases.
     */
    public final Integer readInteger() {
        switch (this.variant) {
            case 1: {
                Integer num = null;
                Cursor cursor = androidx.room.util.DBUtil.query(MessageDao_Impl.getDb(this.messageDao), this.query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            num = Integer.valueOf(cursor.getInt(0));
                        }
                    }
                    if (num == null) {
                        // The exception is thrown inside try, so the finally block still closes
                        // the cursor before it leaves.
                        throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return num;
            }
            default: {
                Integer num = null;
                Cursor cursor = androidx.room.util.DBUtil.query(MessageDao_Impl.getDb(this.messageDao), this.query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            num = Integer.valueOf(cursor.getInt(0));
                        }
                    }
                    // Returning inside try still runs the finally block, so the cursor is closed
                    // after num is read.
                    return num;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        switch (this.variant) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            case 5:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
