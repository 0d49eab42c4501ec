/*
 * Reads voice messages from a Room query as a Callable, mapping each row to a VoiceMessage. Kind 0
 * gathers every row into a list. Any other kind returns only the first row, or null when the query
 * returns none. The RoomSQLiteQuery is not released inside call; it is released only in finalize,
 * so call may run the same query more than once before that. Both branches find the six column
 * indices by name and then build each object the same way.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dallenia.safepath.family.core.data.model.VoiceMessage;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VoiceMessageQueryTask implements Callable {
    // 0 returns all matching rows, any other value only the first one or null
    public final int kind;
    public final VoiceMessageDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public VoiceMessageQueryTask(VoiceMessageDao_Impl dao2, RoomSQLiteQuery c0Var, int n) {
        this.kind = n;
        this.dao = dao2;
        this.statement = c0Var;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The cursor is read directly, with no copy into memory and no cancellation
                // signal.
                Cursor cursor = androidx.room.util.DBUtil.query(VoiceMessageDao_Impl.getDb(dao), statement, false, null);
                try {
                    // The column indices are looked up once, before the loop.
                    // getColumnIndexOrThrow fails here if the result lacks any of these six
                    // columns, instead of failing partway through a row.
                    int n = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int n2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int n3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
                    int n4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloaded");
                    int n5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "length");
                    int n6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // The list is sized to the row count. An empty result gives an empty list, not
                    // null.
                    ArrayList<VoiceMessage> arrayList = new ArrayList<VoiceMessage>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string2 = cursor.isNull(n) ? null : cursor.getString(n);
                        String string3 = cursor.isNull(n2) ? null : cursor.getString(n2);
                        // Flags are stored as integers, and any nonzero value reads as true; for
                        // example, 2 maps to true.
                        boolean bl = cursor.getInt(n3) != 0;
                        boolean bl2 = cursor.getInt(n4) != 0;
                        // The constructor takes no id, so the id is set afterwards from the id
                        // column.
                        VoiceMessage voiceMessage = new VoiceMessage(string2, string3, bl, bl2, cursor.getInt(n5));
                        voiceMessage.setId(cursor.getLong(n6));
                        arrayList.add(voiceMessage);
                    }
                    return arrayList;
                }
                finally {
                    // The cursor is closed in finally even if mapping a row throws.
                    cursor.close();
                }
            }
            default: {
                VoiceMessage result = null;
                Cursor cursor = androidx.room.util.DBUtil.query(VoiceMessageDao_Impl.getDb(dao), statement, false, null);
                try {
                    int n = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int n7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int n8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
                    int n9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloaded");
                    int n10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "length");
                    int n11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // moveToFirst is false on an empty result, so result stays null. Any rows
                    // after the first are ignored.
                    if (cursor.moveToFirst()) {
                        String string2 = cursor.isNull(n) ? null : cursor.getString(n);
                        String string3 = cursor.isNull(n7) ? null : cursor.getString(n7);
                        boolean bl = cursor.getInt(n8) != 0;
                        boolean bl3 = cursor.getInt(n9) != 0;
                        result = new VoiceMessage(string2, string3, bl, bl3, cursor.getInt(n10));
                        result.setId(cursor.getLong(n11));
                    }
                }
                finally {
                    cursor.close();
                }
                return result;
            }
        }
    }

    @Override
    public final void finalize() {
        RoomSQLiteQuery c0Var;
        switch (this.kind) {
            default: {
                c0Var = statement;
                break;
            }
            case 0: {
                c0Var = statement;
            }
        }
        c0Var.release();
    }
}
