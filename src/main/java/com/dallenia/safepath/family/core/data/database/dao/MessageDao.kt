package com.dallenia.safepath.family.core.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.dallenia.safepath.family.core.data.model.Message
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Defines the methods used to access and adjust the [Message] records in the database.
 */
@Dao
interface MessageDao : BaseDao<Message> {
    /**
     * Returns the messages of the given conversation, newest first.
     *
     * @param conversationId A [String] describing conversation id.
     * @return Returns a Flowable that contains the messages of the conversation
     */
    @Query("SELECT * FROM message WHERE message_conversation_id = :conversationId ORDER BY message_timestamp DESC")
    fun getMessages(conversationId: String): Flowable<List<Message>>

    /**
     * Returns message corresponding to given payloadId
     *
     * @param payloadId corresponding to Message
     * @return a Single message
     */
    @Query("SELECT * FROM message WHERE message_payload_id = :payloadId")
    fun getByPayloadId(payloadId: Long): Single<Message>

    /**
     * Removes all non-social messages from the "message" database table.
     */
    @Query("DELETE FROM message WHERE message_is_social IS 0")
    fun deleteMessages(): Completable

    /**
     * Marks all messages of the given conversation as read in the "message" database table.
     */
    @Query("UPDATE message SET message_status = 'read' WHERE message_conversation_id = :conversationId AND message_status != 'read' AND message_is_social IS 0")
    fun markAllMessagesAsRead(conversationId: String): Completable

    /**
     * Gets all the conversation id's from the Database
     *
     * @return A Single Object that contains the List of Id's
     */
    @Query("SELECT DISTINCT(message_conversation_id) FROM message WHERE message_is_social IS 0")
    fun getDistinctConversationIds(): Single<List<String>>

    /**
     * Gets all the unread messages from the Database
     *
     * @param conversationId for which you need list of conversation
     * @param type           direction of the messages
     * @return A Single Object that contains the List of all unread messages
     */
    @Query("SELECT * FROM message WHERE message_status != 'read' AND message_conversation_id =:conversationId AND message_direction =:type AND message_is_social IS 0")
    fun getUnreadMessages(conversationId: String, type: String): Single<List<Message>>

    /**
     * Gets all the messages count per conversation from the Database
     *
     * @param conversationId for which you need count of conversation
     * @return A Single Object that contains the count of messages available for that conversation
     */
    @Query("SELECT COUNT(*) FROM message WHERE message_conversation_id =:conversationId AND message_is_social IS 0")
    fun getMessagesCount(conversationId: String): Single<Int>

    /**
     * Removes certain number of oldest messages  from the "message" database table and limit by conversation id.
     * The argument is defined by the [count] value as the number of reserved records.
     *
     * @param count The reserved number of records.
     */
    @Query("DELETE FROM message WHERE message_id NOT IN (SELECT message_id FROM message WHERE message_conversation_id =:conversationId ORDER BY message_timestamp DESC LIMIT :count) AND message_is_social IS 0 AND message_conversation_id =:conversationId")
    fun deleteOldestMessages(count: Int, conversationId: String): Single<Int>

    /**
     * Unlike the other deletes here, this one has no message_is_social filter, so social messages
     * of the conversation go too.
     */
    @Query("DELETE FROM message WHERE message_conversation_id =:conversationId")
    fun removeMessagesByConversationId(conversationId: String): Single<Int>

    /**
     * Rows come oldest first, and LIMIT keeps the first count of them: with count 3 it returns the
     * three oldest non-social messages.
     */
    @Query("SELECT * FROM message WHERE message_conversation_id =:conversationId AND message_is_social IS 0 ORDER BY message_timestamp ASC LIMIT :count")
    fun getOldestMessages(count: Int, conversationId: String?) : Single<List<Message>>

    /**
     * Counts the unread non-social messages of the given conversation.
     */
    @Query("SELECT COUNT(message_id) FROM message WHERE message_conversation_id =:conversationId AND message_status != 'read' AND message_is_social IS 0")
    fun getUnreadMessagesCount(conversationId: String): Flowable<Int>
}
