/*
 * Routes one of the messaging screen's Rx subscriptions to a handler picked by the kind given at
 * construction. Kind 0 receives the refreshed list of MessageHolder items, and kinds 1 and 2
 * receive Throwables from a load and from a send. Every other kind receives recording times in
 * milliseconds; the voice recording listener uses kind 3 for this. Each branch casts the payload
 * without checking, so a subscription must be paired with the matching kind.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.activities.subscription.SubscriptionRouteAction;
import com.att.securefamilyplus.workers.CompletableAction;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.adapter.MessageAdapter;
import com.dallenia.safepath.family.core.adapter.MessageDiffCallback;
import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.MessageService;
import com.dallenia.safepath.family.core.notificationbar.LogTags;
import com.dallenia.safepath.family.core.notificationbar.NotificationActions;
import com.dallenia.safepath.family.shared.exception.RequestErrorException;
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.f0;

/**
 * Handles the fragment's Rx callbacks, chosen by kind: message list updates, errors,
 * send failures and recording timer ticks.
 */
public final class ChatEventConsumer implements Consumer {
    public final int kind;

    public final MessagingFragment fragment;

    public ChatEventConsumer(MessagingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object payload) {
        switch (kind) {
            case 0 -> {
                List<MessageHolder> messages = (List<MessageHolder>) payload;
                // One dismiss broadcast goes out for the whole conversation's tag, then one per
                // unseen message, whose tag appends the message's payload data id to the device
                // udid.
                fragment.getContext().sendBroadcast(NotificationActions.createDismissIntent(fragment.getContext(), LogTags.tagFor(fragment.deviceUdid)));
                for (MessageHolder msg : messages) {
                    Message message = msg.message;
                    if (!message.getSeen()) {
                        fragment.getContext().sendBroadcast(NotificationActions.createDismissIntent(fragment.getContext(), LogTags.tagFor(fragment.deviceUdid + message.getPayloadDataId())));
                    }
                }

                MessageService messageService = (MessageService) fragment.viewModel.messageService;
                // The conversation id combines the owner's udid with this device's udid, so a
                // single DAO call marks every message between the two as read.
                String conversationId = Message.buildConversationId(messageService.getDeviceOwnerUdid(), fragment.deviceUdid);
                io.reactivex.rxjava3.core.Completable markAsRead = messageService.messageRepository.messageDao.markAllMessagesAsRead(conversationId)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                // Subscribing starts the update on the io scheduler; the disposable is kept in the
                // fragment's set so it can be disposed together with the fragment's other
                // subscriptions.
                io.reactivex.rxjava3.disposables.Disposable observer = markAsRead.subscribe(new SubscriptionRouteAction(23), new CompletableAction(10));
                fragment.disposables.add(observer);

                MessageAdapter adapter = fragment.adapter;
                // The diff is computed and dispatched while adapter.messages still holds the old
                // list, and that list is replaced only afterwards, so the adapter's contents and
                // the dispatched changes end up in step.
                androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(new MessageDiffCallback(adapter, messages, 1));
                diffResult.dispatchUpdatesTo(adapter);
                // -1 means no voice message is playing; otherwise this is the playing item's index
                // in the old list, so old index 4 with two earlier messages removed maps to 2.
                int playingPosition = adapter.playingPosition;
                if (playingPosition != -1) {
                    // map the played item's old position to its position in the new list; -1
                    // when the item was removed (a position outside the old list throws)
                    int newPosition = diffResult.convertOldPositionToNew(playingPosition);
                    timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                    tree.d("Currently played item position: " + adapter.playingPosition);
                    tree.d("New position of played item: " + newPosition);
                    if (newPosition == -1) {
                        // The played message is no longer in the list, so playback stops instead
                        // of following another item.
                        adapter.voicePlayer.stop();
                    } else {
                        adapter.playingPosition = newPosition;
                        tree.d(android.support.v4.media.SharedSnippets.concat("Updated played item position to ", newPosition));
                    }
                }
                // The new items are copied into the adapter's existing ArrayList in place rather
                // than replacing the list object.
                ArrayList items = adapter.messages;
                items.clear();
                items.addAll(messages);

                if (fragment.autoScroll) {
                    ((RecyclerView) fragment.binding.subtitleText).smoothScrollToPosition(fragment.adapter.messages.size() - 1);
                }
            }
            case 1 -> {
                // A failed message load is logged and reported with the generic client error
                // dialog.
                final Throwable error = (Throwable) payload;
                timber.log.Timber.e(error);
                fragment.showErrorDialogFor(ErrorType.CLIENT_ERROR);
            }
            case 2 -> {
                // A failed send first enables the button again so the user can retry, then logs
                // the error.
                final Throwable throwable = (Throwable) payload;
                ((ImageButton) fragment.binding.pickerView).setEnabled(true);
                timber.log.Timber.d("Error while sending message");
                timber.log.Timber.e(throwable);
                // A dialog appears only for a FORBIDDEN request error while the fragment has a
                // context; it names the device. Other request errors are only logged.
                if (throwable instanceof RequestErrorException exception) {
                    if (exception.getRequestError() == ConsentErrorCode.FORBIDDEN && fragment.getContext() != null) {
                        fragment.showErrorMessageDialog(fragment.getString(StringResourceIds.message_contact_not_set,
                                ((DeviceServiceImpl) fragment.viewModel.deviceService).findDevice(fragment.deviceUdid).getName()));
                    }
                } else {
                    fragment.showErrorDialogFor(f0.errorType(throwable));
                }
            }
            default -> {
                // Recording timer tick: the payload is elapsed milliseconds, or -1 when the
                // recording has reached its length limit.
                final Long time = (Long) payload;
                if (time.equals(-1L)) {
                    // Every pending callback and message on the fragment handler is removed before
                    // stopping, so nothing queued there runs after the recording ends.
                    fragment.handler.removeCallbacksAndMessages(null);
                    fragment.stopVoiceRecording(VoiceStopReason.MAX_LENGTH);
                } else {
                    // Shows whole minutes and the remaining seconds: 75500 ms gives 1 minute and
                    // 75 - 60 = 15 seconds, displayed as 1:15.
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    ((TextView) fragment.binding.edgeGuide).setText(String.format("%d:%02d", unit.toMinutes(time),
                            unit.toSeconds(time) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(time))));
                    // Only more than one second clears the too-short flag; at exactly 1000 ms it
                    // keeps its previous value.
                    if (time > 1000L) {
                        fragment.recordingTooShort = false;
                    }
                }
            }
        }
    }
}
