/*
 * Feeds a RecyclerView chat thread from a list of MessageHolder entries. Each row type is chosen
 * from the payload type and the sender, and the matching cell layout is inflated and bound. A full
 * bind sets the text, a day-separator flag and, for voice rows, the spinner, play button, duration
 * and progress bar from the VoiceMessage upload or download state. A partial bind takes an Integer
 * payload of 0, 1 or 2 and refreshes only the time text, the progress bar or the play icon.
 * Playback state lives in playing, playingPosition and downloadProgress, which both bind paths
 * read, so callers update those fields before notifying the adapter.
 */
package com.dallenia.safepath.family.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.data.model.PayloadType;
import com.dallenia.safepath.family.core.data.model.VoiceMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * RecyclerView adapter for a chat thread: text and voice messages, each split by whether the
 * sender is the chat's device (deviceUdid), so four row types. Their names take the device's side:
 * a message from the device is "outgoing" (its layout the one named incoming), one from this phone
 * "incoming" (shown as loading until its upload is done).
 */
public final class MessageAdapter extends RecyclerView.Adapter {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. They are
     * separate from the partial-bind payload codes 0 to 2, even though the numbers overlap.
     */
    private static final int VIEW_TYPE_TEXT_MESSAGE_INCOMING = 0;
    private static final int VIEW_TYPE_TEXT_MESSAGE_OUTGOING = 1;
    private static final int VIEW_TYPE_VOICE_MESSAGE_INCOMING = 2;
    private static final int VIEW_TYPE_VOICE_MESSAGE_OUTGOING = 3;
    public final Context context;
    public String currentUserId;
    /** The chat's device; MessagingFragment sets it when it builds the list. */
    public String deviceUdid;
    /**
     * The constructor overwrites this player's callback field.
     */
    public final com.dallenia.safepath.family.core.fragment.messaging.VoicePlayer voicePlayer;
    /**
     * Raw list of MessageHolder entries, read by adapter position. Every read casts, so any other
     * element type fails with ClassCastException at bind time. Callers must notify the adapter
     * after changing the list.
     */
    public final ArrayList messages = new ArrayList();
    /**
     * A row counts as playing only when this flag is true and playingPosition equals the row's
     * position. A playingPosition of -1 means no row.
     */
    public boolean playing = false;
    public int playingPosition = -1;
    /**
     * Progress value written into a voice row's progress bar. It is -1 until set and is applied by
     * a full bind only to the row at playingPosition, or to any voice row that receives payload 1.
     */
    public int downloadProgress = -1;
    /**
     * Built around this adapter and handed to every voice row holder that onCreateViewHolder
     * creates.
     */
    public final com.google.firebase.inappmessaging.internal.b eventHandler;

    public MessageAdapter(Activity context, com.dallenia.safepath.family.core.fragment.messaging.VoicePlayer callback) {
        this.context = context;
        com.google.firebase.concurrent.f onDownloadProgress = new com.google.firebase.concurrent.f(this, 17);
        this.voicePlayer = callback;
        this.eventHandler = new com.google.firebase.inappmessaging.internal.b(this, 8);

        // getClass() runs only to throw NullPointerException on a null callback before the
        // callback field is written.
        callback.getClass();
        callback.callback = onDownloadProgress;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full rebind, and super routes it to the two-argument
        // onBindViewHolder below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // Each payload must be an Integer, so any other payload object throws ClassCastException.
        // A merged list is handled payload by payload, in order.
        for (Object payload : payloads) {
            int payloadInt = (Integer) payload;

            switch (payloadInt) {
                // Payload 0 redraws only the time label: the message's createdAt is formatted by
                // DateHelper, and the holder is cast to BindingViewHolder.
                case 0: {
                    BindingViewHolder messageHolder = (BindingViewHolder) holder;
                    com.dallenia.safepath.family.core.fragment.messaging.MessageHolder message = (com.dallenia.safepath.family.core.fragment.messaging.MessageHolder) messages.get(position);
                    messageHolder.getClass();
                    Date createdAt = message.message.getCreatedAt();
                    String formattedDate = com.dallenia.safepath.family.shared.helpers.date.DateHelper.formatTimestamp(messageHolder.itemView.getContext(), createdAt);
                    messageHolder.timeText.setText(formattedDate);
                    break;
                }
                // Payload 1 pushes the current downloadProgress into the row's progress bar.
                // Non-voice holders and rows without a progress bar are left alone.
                case 1: {
                    if (holder instanceof com.dallenia.safepath.family.core.fragment.messaging.VoiceMessageViewHolder) {
                        com.dallenia.safepath.family.core.fragment.messaging.VoiceMessageViewHolder s = (com.dallenia.safepath.family.core.fragment.messaging.VoiceMessageViewHolder) holder;
                        int progress = downloadProgress;
                        ProgressBar progressBar = s.progressBar;
                        if (progressBar == null) break;
                        progressBar.setProgress(progress);
                    }
                    break;
                }
                // Payload 2 swaps the play/pause icon using isItemPlaying. Changing playing or
                // playingPosition and then notifying both the old and the new row with this
                // payload updates both icons.
                case 2: {
                    if (holder instanceof com.dallenia.safepath.family.core.fragment.messaging.VoiceMessageViewHolder) {
                        com.dallenia.safepath.family.core.fragment.messaging.VoiceMessageViewHolder s = (com.dallenia.safepath.family.core.fragment.messaging.VoiceMessageViewHolder) holder;
                        boolean isPlaying = isItemPlaying(position);
                        ImageView imageView = s.playButton;
                        if (imageView != null) {
                            imageView.setImageResource(isPlaying ? R.drawable.pause_button : R.drawable.play_button);
                        }
                    }
                    break;
                }
                default:
                    // Any other code throws, so an unsupported refresh is reported rather than
                    // silently skipped.
                    throw new IllegalArgumentException("payload " + payload.toString() + " not supported");
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean z;
        RecyclerView.ViewHolder viewHolder;
        // z is the day-separator flag. It is always set on the first row; otherwise it is set only
        // when DateHelper.isSameDay reports this message and the one above on different days. For
        // example, messages at 23:50 and at 00:10 the next day put a separator above the second.
        if (position <= 0) {
            z = true;
        } else {
            z = !com.dallenia.safepath.family.shared.helpers.date.DateHelper.isSameDay(((com.dallenia.safepath.family.core.fragment.messaging.MessageHolder) messages.get(position)).message.getCreatedAt(), ((com.dallenia.safepath.family.core.fragment.messaging.MessageHolder) messages.get(position - 1)).message.getCreatedAt());
        }

        int viewType = getItemViewType(position);
        // Text rows are bound by BindingViewHolder.bind; both voice types take the longer path
        // below.
        if (viewType != VIEW_TYPE_VOICE_MESSAGE_OUTGOING && viewType != VIEW_TYPE_VOICE_MESSAGE_INCOMING) {
            viewHolder = (BindingViewHolder) holder;
            ((BindingViewHolder) viewHolder).bind((com.dallenia.safepath.family.core.fragment.messaging.MessageHolder) messages.get(position), z);
        } else {
            boolean isPlaying = isItemPlaying(position);
            com.dallenia.safepath.family.core.fragment.messaging.VoiceMessageViewHolder s = (com.dallenia.safepath.family.core.fragment.messaging.VoiceMessageViewHolder) holder;
            com.dallenia.safepath.family.core.fragment.messaging.MessageHolder message = (com.dallenia.safepath.family.core.fragment.messaging.MessageHolder) messages.get(position);
            s.getClass();
            com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(message, "message");
            timber.log.Timber.d("setMessage(" + message + ", " + z + ", " + isPlaying, new Object[0]);

            // The shared text, separator and time views are bound first, then the voice-specific
            // state.
            s.bind(message, z);
            // A wrapped message without a payload fails fast with IllegalStateException.
            // voiceMessage is then read from the MessageHolder's own payload field, and a payload
            // that is not a VoiceMessage throws ClassCastException.
            if (message.message.getPayload() == null)
                throw new IllegalStateException("Message payload is empty");

            s.voiceMessage = (VoiceMessage) message.payload;

            // Incoming voice row. Once uploaded, the play button shows and the spinner goes
            // INVISIBLE, keeping its layout space. Until then the spinner shows and the play
            // button is GONE, so it cannot be tapped. In both cases the duration is shown and the
            // progress bar is made visible and reset to 0.
            if (s.getItemViewType() == VIEW_TYPE_VOICE_MESSAGE_INCOMING) {
                VoiceMessage vm = s.voiceMessage;
                if (vm == null) {
                    com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.throwUninitializedPropertyAccessException("voiceMessage");
                    throw null;
                }
                if (vm.getUploaded()) {
                    View load = s.loadingBar;
                    if (load != null) {
                        load.setVisibility(View.INVISIBLE);
                    }

                    View play = s.playButton;
                    if (play != null) {
                        play.setVisibility(View.VISIBLE);
                    }
                } else {
                    View load = s.loadingBar;
                    if (load != null) {
                        load.setVisibility(View.VISIBLE);
                    }

                    View play = s.playButton;
                    if (play != null) {
                        play.setVisibility(View.GONE);
                    }
                }

                TextView view = s.durationText;
                if (view != null) {
                    Context context = s.itemView.getContext();
                    com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                    VoiceMessage vmInternal = s.voiceMessage;
                    if (vmInternal == null) {
                        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.throwUninitializedPropertyAccessException("voiceMessage");
                        throw null;
                    }
                    view.setText(com.dallenia.safepath.family.core.fragment.messaging.VoiceMessageViewHolder.formatDuration(vmInternal.getLength(), context));
                }

                View prog = s.progressBar;
                if (prog != null) {
                    prog.setVisibility(View.VISIBLE);
                }

                ProgressBar progress = s.progressBar;
                if (progress != null) {
                    progress.setProgress(0);
                }
            } else {
                // Outgoing voice row. Until the audio is downloaded, the duration slot shows the
                // loading string, the progress bar is hidden and the play button is GONE. Once
                // downloaded, the row is set up like an uploaded incoming row.
                if (s.getItemViewType() == VIEW_TYPE_VOICE_MESSAGE_OUTGOING) {
                    VoiceMessage vm = s.voiceMessage;
                    if (vm == null) {
                        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.throwUninitializedPropertyAccessException("voiceMessage");
                        throw null;
                    }
                    if (vm.getDownloaded()) {
                        TextView view = s.durationText;
                        if (view != null) {
                            Context context = s.itemView.getContext();
                            com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                            VoiceMessage vmInternal = s.voiceMessage;
                            if (vmInternal == null) {
                                com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.throwUninitializedPropertyAccessException("voiceMessage");
                                throw null;
                            }
                            view.setText(com.dallenia.safepath.family.core.fragment.messaging.VoiceMessageViewHolder.formatDuration(vmInternal.getLength(), context));
                        }

                        View load = s.loadingBar;
                        if (load != null) {
                            load.setVisibility(View.INVISIBLE);
                        }

                        View play = s.playButton;
                        if (play != null) {
                            play.setVisibility(View.VISIBLE);
                        }

                        View prog = s.progressBar;
                        if (prog != null) {
                            prog.setVisibility(View.VISIBLE);
                        }

                        ProgressBar progress = s.progressBar;
                        if (progress != null) {
                            progress.setProgress(0);
                        }
                    } else {
                        TextView view = s.durationText;
                        if (view != null) {
                            view.setText(s.itemView.getResources().getString(R.string.message_loading));
                        }

                        View prog = s.progressBar;
                        if (prog != null) {
                            prog.setVisibility(View.INVISIBLE);
                        }

                        View load = s.loadingBar;
                        if (load != null) {
                            load.setVisibility(View.VISIBLE);
                        }

                        View play = s.playButton;
                        if (play != null) {
                            play.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // The icon is set on every full bind because a recycled holder still shows the icon of
            // the row it held before.
            ImageView playButtonView = s.playButton;
            if (playButtonView != null) {
                playButtonView.setImageResource(isPlaying ? R.drawable.pause_button : R.drawable.play_button);
            }

            // A new listener tied to this holder replaces, on each bind, any listener left from
            // the holder's previous row.
            View playButtonView2 = s.playButton;
            if (playButtonView2 != null) {
                playButtonView2.setOnClickListener(new com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher(s, 27));
            }

            // Only the row at playingPosition gets downloadProgress, overriding the 0 reset above,
            // and this checks the position only, not playing. For example, with playingPosition 4
            // and downloadProgress 60, row 4 shows 60 while other rows reset above stay at 0.
            if (playingPosition == position) {
                int progress = downloadProgress;
                ProgressBar progressBar = s.progressBar;
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
            }
        }
    }

    /**
     * A position matches only when it equals playingPosition and playing is true, so with
     * playingPosition at its initial -1 no row matches. Each call logs the result through Timber.
     */
    public final boolean isItemPlaying(int position) {
        timber.log.Timber.d("isItemCurrentlyPlaying: " + (playingPosition == position && playing), new Object[0]);
        return playingPosition == position && playing;
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Equality is called on the sender id, so a message without a sender throws here.
        boolean isFromSelf = ((com.dallenia.safepath.family.core.fragment.messaging.MessageHolder) messages.get(position)).message.getFrom().equals(deviceUdid);
        PayloadType payloadType = ((com.dallenia.safepath.family.core.fragment.messaging.MessageHolder) messages.get(position)).payloadType;
        // Text and Voice are the only handled payload types; any other value throws
        // IllegalArgumentException.
        switch (payloadType) {
            case Text:
                return isFromSelf ? VIEW_TYPE_TEXT_MESSAGE_OUTGOING : VIEW_TYPE_TEXT_MESSAGE_INCOMING;
            case Voice:
                return isFromSelf ? VIEW_TYPE_VOICE_MESSAGE_OUTGOING : VIEW_TYPE_VOICE_MESSAGE_INCOMING;
            default:
                throw new IllegalArgumentException("Given message type is not supported: " + payloadType);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its cell without attaching it to parent, since RecyclerView attaches
        // rows itself. It then looks up the required child views one by one and stops at the first
        // one missing.
        switch (viewType) {
            case VIEW_TYPE_TEXT_MESSAGE_INCOMING: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_messaging_text_message_outgoing, parent, false);
                int id = R.id.cell_messaging_message_text_view;
                TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (messageText != null) {
                    id = R.id.cell_messaging_separator_text_view;
                    TextView separatorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (separatorText != null) {
                        id = R.id.cell_messaging_time_text_view;
                        TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (timeText != null) {
                            com.dallenia.safepath.family.core.databinding.CellMessagingTextMessageOutgoingBinding binding = new com.dallenia.safepath.family.core.databinding.CellMessagingTextMessageOutgoingBinding((ConstraintLayout) view,
                                    messageText, separatorText, timeText);
                            return new BindingViewHolder(binding);
                        }
                    }
                }
                // id holds the last id looked up, so the exception names exactly the view that was
                // not found.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case VIEW_TYPE_TEXT_MESSAGE_OUTGOING: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_messaging_text_message_incoming, parent, false);
                int id = R.id.cell_messaging_message_text_view;
                TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (messageText != null) {
                    id = R.id.cell_messaging_separator_text_view;
                    TextView separatorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (separatorText != null) {
                        id = R.id.cell_messaging_time_text_view;
                        TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (timeText != null) {
                            com.dallenia.safepath.family.core.databinding.CellMessagingTextMessageIncomingBinding binding = new com.dallenia.safepath.family.core.databinding.CellMessagingTextMessageIncomingBinding((ConstraintLayout) view,
                                    messageText, separatorText, timeText);
                            return new BindingViewHolder(binding);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case VIEW_TYPE_VOICE_MESSAGE_INCOMING: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_messaging_voice_message_outgoing, parent, false);
                int id = R.id.cell_messaging_message_text_view;
                TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (messageText != null) {
                    id = R.id.cell_messaging_separator_text_view;
                    TextView separatorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (separatorText != null) {
                        id = R.id.cell_messaging_time_text_view;
                        TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (timeText != null) {
                            // The guideline and the message background must exist, but neither is
                            // kept in the binding.
                            id = R.id.guideline;
                            if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.message_background;
                                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.message_download_progress;
                                    ProgressBar downloadProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (downloadProgressBar != null) {
                                        id = R.id.message_play_pause_button;
                                        ImageView playPauseButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (playPauseButton != null) {
                                            id = R.id.message_play_progress;
                                            ProgressBar playProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (playProgressBar != null) {
                                                com.dallenia.safepath.family.core.databinding.CellMessagingVoiceMessageOutgoingBinding binding = new com.dallenia.safepath.family.core.databinding.CellMessagingVoiceMessageOutgoingBinding((ConstraintLayout) view,
                                                        messageText, separatorText, timeText, downloadProgressBar, playPauseButton, playProgressBar);
                                                // Both voice row types share the adapter's
                                                // eventHandler.
                                                return new com.dallenia.safepath.family.core.fragment.messaging.VoiceMessageViewHolder(eventHandler, binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case VIEW_TYPE_VOICE_MESSAGE_OUTGOING: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_messaging_voice_message_incoming, parent, false);
                int id = R.id.cell_messaging_message_text_view;
                TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (messageText != null) {
                    id = R.id.cell_messaging_separator_text_view;
                    TextView separatorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (separatorText != null) {
                        id = R.id.cell_messaging_time_text_view;
                        TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (timeText != null) {
                            id = R.id.guideline;
                            if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.message_background;
                                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.message_download_progress;
                                    ProgressBar downloadProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (downloadProgressBar != null) {
                                        id = R.id.message_play_pause_button;
                                        ImageView playPauseButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (playPauseButton != null) {
                                            id = R.id.message_play_progress;
                                            ProgressBar playProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (playProgressBar != null) {
                                                com.dallenia.safepath.family.core.databinding.CellMessagingVoiceMessageIncomingBinding binding = new com.dallenia.safepath.family.core.databinding.CellMessagingVoiceMessageIncomingBinding((ConstraintLayout) view,
                                                        messageText, separatorText, timeText, downloadProgressBar, playPauseButton, playProgressBar);
                                                return new com.dallenia.safepath.family.core.fragment.messaging.VoiceMessageViewHolder(eventHandler, binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // A view type outside 0 to 3 throws IllegalStateException naming the value.
            default: {
                throw new IllegalStateException(android.support.v4.media.SharedSnippets.concat("Unexpected message type: ", viewType));
            }
        }
    }
}
