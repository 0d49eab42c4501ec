/*
 * Binds a Message's fields into the Room statement that either deletes one row by id or rewrites
 * every column of one row, chosen by the variant passed at construction. Room calls createQuery to
 * compile the SQL and bind for each entity. bind hands the entity to bindMessage, which fills the
 * placeholders in the order the chosen SQL lists them, so the query text and the binding code must
 * change together.
 */
package com.dallenia.safepath.family.core.data.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.data.model.PayloadType;

public final class MessageDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes a message by id, anything else updates it.
    public final int variant;
    public final MessageDao_Impl messageDao;

    public MessageDeleteUpdateAdapter(MessageDao_Impl messageDao, RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
        this.messageDao = messageDao;
    }

    /**
     * For an update, binds ten placeholders: positions 1 to 9 follow the SET list and position 10
     * is the WHERE id, so the id is bound twice. A seen message with id 7 gets 1 = 7, 9 = 1 and 10
     * = 7.
     */
    public final void bindMessage(SupportSQLiteStatement statement, Message message) {
        switch (this.variant) {
            case 0:
                statement.bindLong(1, (long) message.getId());
                return;
            default:
                statement.bindLong(1, (long) message.getId());
                // The enum type is stored as its string form, and a null result is written as SQL
                // NULL.
                String payloadTypeString = PayloadType.getPayloadTypeString(message.getType());
                if (payloadTypeString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, payloadTypeString);
                }
                if (message.getPayload() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, message.getPayload());
                }
                if (message.getFrom() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, message.getFrom());
                }
                if (message.getTo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, message.getTo());
                }
                // createdAt goes through the DAO's converters to a Long timestamp, and a null from
                // the converter becomes NULL in column 6.
                Long dateToTimestamp = MessageDao_Impl.getConverters(this.messageDao).dateToTimestamp(message.getCreatedAt());
                if (dateToTimestamp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, dateToTimestamp);
                }
                if (message.getPayloadDataId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, message.getPayloadDataId());
                }
                if (message.getConversationId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, message.getConversationId());
                }
                // The boolean is stored as an integer: 1 for seen and 0 otherwise.
                statement.bindLong(9, (long) (message.getSeen() ? 1 : 0));
                statement.bindLong(10, (long) message.getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `Message` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint violation abort this statement with an error instead
                // of skipping or replacing the row.
                return "UPDATE OR ABORT `Message` SET `id` = ?,`type` = ?,`payload` = ?,`from` = ?,`to` = ?,`createdAt` = ?,`payload_data_id` = ?,`conversation_id` = ?,`seen` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.variant) {
            case 0:
                bindMessage(statement, (Message) entity);
                return;
            default:
                bindMessage(statement, (Message) entity);
                return;
        }
    }
}
