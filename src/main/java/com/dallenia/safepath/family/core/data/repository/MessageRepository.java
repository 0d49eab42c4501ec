/*
 * Adapts MessageDao to the MigrationStep interface. The working calls wrap one Message in a
 * single-element array and return the DAO's reactive result, and the insert path echoes the
 * message back to the caller.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.data.database.dao.MessageDao;
import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Only insert (replaceAll) and delete (saveAll) are backed by the DAO; get, getAll, refresh and update throw
 * UnsupportedOperationException when called.
 */
public final class MessageRepository implements MigrationStep {
   public final MessageDao messageDao;

   public MessageRepository(MessageDao messageDao) {
      NullChecks.checkNotNullParameter(messageDao, "messageDao");
      this.messageDao = messageDao;
   }

   @Override
   public final io.reactivex.rxjava3.core.Completable saveAll(Object input) {
      Message message = (Message) input;
      NullChecks.checkNotNullParameter(message, "entity");
      // The DAO takes an array, so the single message is wrapped. The DAO's own Completable is
      // returned as is.
      return this.messageDao.delete(new Message[]{message});
   }

   @Override
   public final io.reactivex.rxjava3.core.Maybe replaceAll(Object input) {
      // Delegates to insertMessage, so replaceAll acts as an insert of exactly one message and
      // emits that message.
      return insertMessage((Message) input);
   }

   public final io.reactivex.rxjava3.core.Maybe insertMessage(Message entity) {
      NullChecks.checkNotNullParameter(entity, "entity");
      // andThen makes the Maybe emit the same entity only after the insert completes. If the
      // insert fails, that error is emitted instead and the entity never is.
      return this.messageDao.insert(new Message[]{entity}).andThen(io.reactivex.rxjava3.core.Maybe.just(entity));
   }

   @Override
   public final io.reactivex.rxjava3.core.Flowable get(Object input) {
      String key = (String) input;
      throw new UnsupportedOperationException("Not implemented");
   }

   @Override
   public final io.reactivex.rxjava3.core.Flowable getAll() {
      throw new UnsupportedOperationException("Not implemented");
   }

   @Override
   public final io.reactivex.rxjava3.core.Completable refresh() {
      throw new UnsupportedOperationException("Not implemented");
   }

   @Override
   public final io.reactivex.rxjava3.core.Maybe update(Object input) {
      Message message = (Message) input;
      throw new UnsupportedOperationException("Not implemented");
   }
}
