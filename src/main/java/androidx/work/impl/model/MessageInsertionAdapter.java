package androidx.work.impl.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallenia.safepath.family.core.data.database.dao.MessageDao_Impl;
import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.data.model.PayloadType;
import com.dallenia.safepath.family.core.data.model.VoiceMessage;

/**
 * The app's insert adapter of a Room DAO (moved into this package by the shrinker), by kind: 8 a
 * Message (MessageDao), 9 a VoiceMessage (VoiceMessageDao). Both replace a row with the same id, as
 * the DAOs' inserts declare; an id of 0 is bound as NULL, so SQLite gives the row a new id.
 */
public final class MessageInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object dao;

    public MessageInsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 8:
                return "INSERT OR REPLACE INTO `Message` (`id`,`type`,`payload`,`from`,`to`,`createdAt`,`payload_data_id`,`conversation_id`,`seen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `VoiceMessage` (`fileName`,`url`,`uploaded`,`downloaded`,`length`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        if (this.kind == 8) {
            Message message = (Message) entity;
            statement.bindLong(1, message.getId());
            // The payload type is stored by its name, as the message adapters and queries read it.
            String type = message.getType() == null ? null : PayloadType.getPayloadTypeString(message.getType());
            bindString(statement, 2, type);
            bindString(statement, 3, message.getPayload());
            bindString(statement, 4, message.getFrom());
            bindString(statement, 5, message.getTo());
            Long createdAt = MessageDao_Impl.getConverters((MessageDao_Impl) this.dao).dateToTimestamp(message.getCreatedAt());
            if (createdAt == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, createdAt);
            }
            if (message.getPayloadDataId() == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, message.getPayloadDataId());
            }
            bindString(statement, 8, message.getConversationId());
            statement.bindLong(9, message.getSeen() ? 1L : 0L);
        } else {
            VoiceMessage voiceMessage = (VoiceMessage) entity;
            bindString(statement, 1, voiceMessage.getFileName());
            bindString(statement, 2, voiceMessage.getUrl());
            statement.bindLong(3, voiceMessage.getUploaded() ? 1L : 0L);
            statement.bindLong(4, voiceMessage.getDownloaded() ? 1L : 0L);
            statement.bindLong(5, voiceMessage.getLength());
            statement.bindLong(6, voiceMessage.getId());
        }
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
