/*
 * Trims a conversation's message history as an RxJava Function whose behaviour depends on
 * operation. With 0, it maps a count to that many oldest messages of conversationId, read through
 * the owner's message DAO. With any other value, it maps a list of messages to a Single of the map
 * built by MessageService.toPayloadTypeMap, after deleting as many oldest messages. Both branches
 * block on DAO calls, so apply runs synchronously on the calling thread.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.repository.MessageRepository;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.LinkedHashMap;
import java.util.List;

public final class HistoryTrimFunction implements io.reactivex.rxjava3.functions.Function {

    // 0 looks up the oldest messages of the conversation, any other value deletes the given messages
    public final int operation;

    public final String conversationId;

    public final MessageService owner;

    public HistoryTrimFunction(MessageService owner, String conversationId, int operation) {
        this.operation = operation;
        this.owner = owner;
        this.conversationId = conversationId;
    }

    /**
     * Case 0 returns the list itself, while the default branch returns a Single wrapping a map.
     */
    @Override
    public Object apply(Object param) {
        switch (operation) {
            case 0: {
                int presentMessagesUnderLimit = ((Number) param).intValue();
                timber.log.Timber.d("removeFromHistoryCount : " + presentMessagesUnderLimit);

                List messagesToRemoveCursor;
                // A count of zero or less skips the DAO and yields an empty list.
                if (presentMessagesUnderLimit > 0) {
                    MessageRepository messageRepository = this.owner.messageRepository;
                    // getClass() throws NullPointerException if the repository is null, before the
                    // DAO is touched.
                    messageRepository.getClass();

                    Object oldestMessages = messageRepository.messageDao.getOldestMessages(presentMessagesUnderLimit, this.conversationId).blockingGet();

                    NullChecks.checkNotNull(oldestMessages);
                    messagesToRemoveCursor = (List) oldestMessages;

                } else {
                    messagesToRemoveCursor = kotlin.collections.CollectionsKt.emptyList();
                }
                return messagesToRemoveCursor;
            }

            default: {
                List messagesToRemove = (List) param;
                NullChecks.checkNotNullParameter(messagesToRemove, "messagesToRemove");

                timber.log.Timber.Tree logger = timber.log.Timber.Forest;
                logger.d("Messages to remove: " + messagesToRemove);

                // An empty list returns an empty map without touching the DAO.
                if (messagesToRemove.isEmpty()) {
                    return io.reactivex.rxjava3.core.Single.just(kotlin.collections.MapsKt.emptyMap());

                } else {
                    // The map is built before deleting and is kept only if the delete succeeds.
                    LinkedHashMap messageTypeEntitiesMap = MessageService.toPayloadTypeMap(this.owner, messagesToRemove);
                    int toRemoveCount = messagesToRemove.size();
                    MessageRepository messageRepository = this.owner.messageRepository;
                    messageRepository.getClass();
                    // Deletion goes by count and conversation id, not by the listed entries, and
                    // any DAO error becomes -1.
                    Object readMessagesCount = messageRepository.messageDao.deleteOldestMessages(toRemoveCount, this.conversationId).onErrorReturnItem(-1).blockingGet();

                    NullChecks.checkNotNullExpressionValue(readMessagesCount, "blockingGet(...)");
                    int deletedUnreadMessages = ((Number) readMessagesCount).intValue();

                    // For three listed messages, a reported count of 3 returns the map, while 0 or
                    // the error value -1 returns an empty map.
                    if (deletedUnreadMessages > 0) {
                        logger.d("Removed " + deletedUnreadMessages + " from message repository");
                        return io.reactivex.rxjava3.core.Single.just(messageTypeEntitiesMap);

                    } else {
                        return io.reactivex.rxjava3.core.Single.just(new LinkedHashMap<>());
                    }
                }
            }
        }
    }
}
