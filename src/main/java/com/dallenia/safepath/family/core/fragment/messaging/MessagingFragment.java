/*
 * Shows and sends the conversation with one device, whose UDID comes from the fragment arguments.
 * Hilt injection at attach supplies the services, scheduler, analytics, event bus and message
 * adapter; onCreate gets the view model and the device's voice length limit, and onCreateView
 * binds the views and attaches the listeners. onStart registers for error events, marks the
 * conversation active and subscribes to its messages through MessageListMapper, while onStop
 * undoes both; onResume and onPause register and unregister the minute tick receiver, and onPause
 * also stops playback. Text and finished voice recordings go out through sendMessage, and every Rx
 * subscription is kept in one CompositeDisposable.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.InputTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ScrollPositionListener;

import com.att.securefamilyplus.activities.ActivityFragmentComponent;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.MenuResources;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.activity.messaging.MessagingManagementActivity;
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher;
import com.dallenia.safepath.family.core.adapter.MessageAdapter;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.component.FooterView;
import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.data.model.PayloadType;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.MessageService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.databinding.ScreenVariantBinding;
import com.dallenia.safepath.family.core.event.ErrorEvent;
import com.dallenia.safepath.family.core.fragment.base.BaseFragment;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;


import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements Hilt's GeneratedComponentManager itself, so the component creation, context wrapping,
 * inflater cloning and view-model factory below follow Hilt's fragment pattern.
 */
public class MessagingFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public static final int DEFAULT_COUNT = 0;
    public final int timerLimitSeconds = 10;
    public SchedulerProvider schedulerProvider;
    /**
     * Built during injection, before any view exists; onCreateView, onPause and onDestroyView all
     * read it, so an attach must have injected first.
     */
    public MessageAdapter adapter;
    /**
     * Set in onCreateView and nulled in onDestroyView; finishVoiceRecording checks it for null
     * before touching any view.
     */
    public ScreenVariantBinding binding;
    /**
     * Read from the EXTRA_DEVICE_UDID argument; it is the send target, the other half of the
     * conversation id and the device whose limit, name and avatar are shown.
     */
    public String deviceUdid;
    public LinearLayoutManager layoutManager;
    public AnalyticsTracker analytics;
    public EventBus eventBus;
    public VoiceRecordViewModel viewModel;
    public com.bumptech.glide.RequestManager glideManager;

    /**
     * One container for the message stream and every send, so the lifecycle methods can cancel
     * them all in one call.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /**
     * Bound to the looper of the thread that builds the fragment; a finished recording removes
     * every task still queued on it.
     */
    public final Handler handler = new Handler();
    /**
     * Device-specific limit read in onCreate and formatted into both the footer text and the
     * max-length dialog title.
     */
    public int maxVoiceMessageLength;
    /**
     * Registered in onResume for TIME_TICK: each minute the rows are bound again so their
     * times stay current.
     */
    public final android.content.BroadcastReceiver timeTickReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(Context context, android.content.Intent intent) {
            MessageAdapter messageAdapter = adapter;
            if (messageAdapter != null) {
                messageAdapter.notifyDataSetChanged();
            }
        }
    };
    public boolean autoScroll = true;

    public MessageType inputMode = MessageType.VOICE;
    /**
     * Cleared first thing in finishVoiceRecording, so a second stop request returns false and does
     * nothing.
     */
    public boolean recording = false;

    public boolean errorShown = false;
    public boolean recordingCanceled = false;

    public boolean recordingErrorEnabled = true;

    /** True until the running recording has lasted a second (the timer clears it). */
    public boolean recordingTooShort = true;

    /**
     * Only MAX_LENGTH and BACKGROUND set a title; any other reason shows the dialog with an empty
     * title. With a limit of 30, the max-length title is the format string filled with 30.
     */
    public final void showRecordingError(VoiceStopReason reason) {
        errorShown = true;
        String title = "";
        if (reason.equals(VoiceStopReason.MAX_LENGTH)) {
            title = String.format(getString(StringResourceIds.voice_message_max_length_reached),
                    Integer.valueOf(maxVoiceMessageLength));
        } else if (reason.equals(VoiceStopReason.BACKGROUND)) {
            // This repeats part of finishVoiceRecording, which has already run when the call comes
            // from stopVoiceRecording.
            animateSendButton(Boolean.FALSE);
            handler.removeCallbacksAndMessages(null);
            ((ImageView) binding.centerGuide).setVisibility(View.GONE);
            ((TextView) binding.edgeGuide).setVisibility(View.GONE);
            ((Group) binding.headerLayout).setVisibility(View.GONE);
            ((EditText) binding.endGuide)
                    .setHint(getResources().getString(StringResourceIds.messaging_text_message));
            title = getString(StringResourceIds.voice_message_record_error);
        }
        showFragmentDialog(new DialogSetup(title, 0));
    }

    /**
     * Ends a running recording for the given reason: the recorder stops and keeps its file, the
     * recording views give way to the text input, a recording long enough is sent as a voice
     * message and the reason's dialog is shown.
     */
    public final void stopVoiceRecording(VoiceStopReason reason) {
        // finishVoiceRecording returns false when nothing is recording, so stopping an idle
        // recorder shows no dialog.
        if (finishVoiceRecording()) {
            showRecordingError(reason);
        }
    }

    /**
     * The voice button's touch listener: lifting the finger (or the gesture being cancelled)
     * while a recording runs ends it the ordinary way, without a dialog. The event is not
     * consumed, so the button's click and long click (which starts the recording) still work.
     * GUESS: the original listener (short name com.google.android.material.textfield.i kind 3)
     * is not in the sources; it may also have cancelled on a slide away.
     */
    public final boolean onVoiceButtonTouch(View view, android.view.MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) && recording) {
            finishVoiceRecording();
        }
        return false;
    }

    /**
     * Stops a running recording (false when none runs): the recorder stops and keeps its file
     * unless the recording was too short, the recording views give way to the text input and a
     * kept recording is sent as a voice message.
     */
    public final boolean finishVoiceRecording() {
        if (!recording) {
            return false;
        }
        // Cleared before any other step, so any later call, from a touch-up or a stop reason,
        // returns false at the check above.
        recording = false;
        // Drops every task still queued on the handler so none runs against a finished recording.
        handler.removeCallbacksAndMessages(null);
        animateSendButton(Boolean.FALSE);
        // A null file name, as when the recording is not kept, skips the send below.
        String fileName = viewModel.stopRecording(recordingTooShort);
        if (binding != null) {
            ((ImageView) binding.centerGuide).setVisibility(View.GONE);
            ((TextView) binding.edgeGuide).setVisibility(View.GONE);
            ((Group) binding.headerLayout).setVisibility(View.GONE);
            ((EditText) binding.endGuide).setEnabled(true);
            ((EditText) binding.endGuide).setHint(getResources().getString(StringResourceIds.messaging_text_message));
        }
        if (fileName != null) {
            sendMessage(fileName, PayloadType.Voice);
        }
        return true;
    }

    /**
     * Hilt's wrapper around the host context, built once in ensureHiltContext and returned by
     * getContext.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Read once together with the wrapper; it decides whether getContext returns null while the
     * fragment is detached.
     */
    public boolean getContextFixDisabled;
    /**
     * volatile so the double-checked locking in generatedComponent publishes a fully built
     * manager; lock makes sure only one is ever created.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads can run for one attach, and each calls injectDependencies, so this
     * flag makes the injection happen once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        injectDependencies();
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach passes only when it comes from the same activity the wrapper was built
        // around; moving to a new activity fails the check.
        boolean check = componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity;
        dagger.hilt.internal.Preconditions.checkState(
                check,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectDependencies();
    }

    public final void ensureHiltContext() {
        // Built once; later calls, including those from getContext, reuse the same wrapper.
        if (componentManager == null) {
            Context ctx = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(ctx, this);
            getContextFixDisabled = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            ActivityFragmentComponent activityFragmentComponent =
                    (ActivityFragmentComponent) (MessagingCallbacks) generatedComponent();
            ApplicationComponent appComponent = activityFragmentComponent.appComponent;

            glideManager = (com.bumptech.glide.RequestManager) appComponent.glideProvider.get();
            schedulerProvider = (SchedulerProvider) appComponent.schedulerProviderProvider.get();

            analytics = (AnalyticsTracker) appComponent.analyticsProvider.get();

            // The voice player handed to the adapter here is the one stopped and released in
            // onDestroyView.
            adapter = new MessageAdapter(
                    activityFragmentComponent.activityComponent.activity,
                    (VoicePlayer) appComponent.voicePlayerProvider.get());

            eventBus = (EventBus) appComponent.eventBusProvider.get();
        }
    }

    /**
     * Sends text (ordinal 0) or voice (ordinal 1) to deviceUdid. Text is trimmed first
     * (MessageTextUtils.prepareText in the original). For voice, the view model's pending voice
     * message is cleared before the send starts.
     */
    public final void sendMessage(String payload, PayloadType type) {
        VoiceRecordViewModel viewModel = this.viewModel;
        String deviceUdid = this.deviceUdid;
        MessageService messageService = (MessageService) viewModel.messageService;
        io.reactivex.rxjava3.core.Completable completable;
        // Any ordinal past 1 throws IllegalArgumentException before anything is sent or
        // subscribed.
        switch (type.ordinal()) {
            case 0: {
                // GUESS: MessageTextUtils.prepareText (core.util, not in the sources) read as
                // trimming the typed text.
                String text = payload != null ? payload.trim() : null;
                completable = messageService.sendMessage2(text, type, deviceUdid);
                break;
            }
            case 1:
                viewModel.voiceFileName = null;
                completable = messageService.sendMessage2(payload, type, deviceUdid);
                break;
            default:
                throw new IllegalArgumentException("Unsupported PayloadType: " + type);
        }
        // observeOn puts the completion and error callbacks on the main thread; subscribeOn runs
        // the send itself on the io scheduler, whatever their order in the chain.
        io.reactivex.rxjava3.core.Completable observedCompletable = completable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.rxjava3.core.Completable subscribedCompletable = observedCompletable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        androidx.room.rxjava3.CompletionAction onComplete = new androidx.room.rxjava3.CompletionAction(23, this, type);
        ChatEventConsumer onError = new ChatEventConsumer(this, 2);
        io.reactivex.rxjava3.disposables.Disposable observer = subscribedCompletable.subscribe(onComplete, onError);
        // Kept in disposables so the clear in onStop cancels a send that has not finished.
        disposables.add(observer);
    }

    /**
     * Scales the voice button to 2.2 times while pressed and back to 1.0 otherwise; pressed is
     * unboxed and must not be null, and binding must exist.
     */
    public final void animateSendButton(Boolean pressed) {
        if (pressed) {
            ((ImageButton) binding.pickerView).animate().scaleX(2.2F).scaleY(2.2F);
        } else {
            ((ImageButton) binding.pickerView).animate().scaleX(1.0F).scaleY(1.0F);
        }
    }

    @Override
    public final Context getContext() {
        // While detached it returns null unless the context fix is disabled; otherwise callers get
        // the Hilt wrapper rather than the raw host context.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureHiltContext();
        return componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come from Hilt's factory, which hands non-Hilt view models to the default
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments deviceUdid stays null and the device lookup below runs with null.
            this.deviceUdid = getArguments().getString("EXTRA_DEVICE_UDID");
        }
        // Scoped to this fragment's ViewModelStore, so it lives as long as that store does.
        viewModel = new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(VoiceRecordViewModel.class);
        // The lookup must find a device, and its data is cast to a wearable sub-device; any other
        // device type throws ClassCastException here.
        maxVoiceMessageLength = ((WearableSubDevice) ((DeviceServiceImpl) viewModel.deviceService).findDevice(deviceUdid)
                .getData(SingleDeviceData.class).getDevice()).getMaxVoiceMessageLength();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResourceIds.fragment_messaging, container, false);

        // i always holds the ID being looked up, so when a lookup returns null control falls
        // through to the end and the exception names that view.
        int i = ViewIdHolder.messaging_arrow_and_slide_text_group;
        Group messagingArrowAndSlideTextGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (messagingArrowAndSlideTextGroup != null) {
            i = ViewIdHolder.messaging_arrow_back_image_view;
            ImageView messagingArrowBackImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (messagingArrowBackImageView != null) {
                i = ViewIdHolder.messaging_bottom_bar;
                View messagingBottomBar = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (messagingBottomBar != null) {
                    i = ViewIdHolder.messaging_edit_text;
                    EditText messagingEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (messagingEditText != null) {
                        i = ViewIdHolder.messaging_record_message_info_footer;
                        FooterView messagingRecordMessageInfoFooter = (FooterView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (messagingRecordMessageInfoFooter != null) {
                            i = ViewIdHolder.messaging_recycle_bin_image_view;
                            ImageView messagingRecycleBinImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (messagingRecycleBinImageView != null) {
                                i = ViewIdHolder.messaging_recycler_view;
                                RecyclerView messagingRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (messagingRecyclerView != null) {
                                    i = ViewIdHolder.messaging_slide_to_cancel_text_view;
                                    TextView messagingSlideToCancelTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (messagingSlideToCancelTextView != null) {
                                        i = ViewIdHolder.messaging_voice_record_image_view;
                                        ImageView messagingVoiceRecordImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (messagingVoiceRecordImageView != null) {
                                            i = ViewIdHolder.messaging_voice_record_timer_text_view;
                                            TextView messagingVoiceRecordTimerTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (messagingVoiceRecordTimerTextView != null) {
                                                i = ViewIdHolder.messaging_voice_send_button;
                                                ImageButton messagingVoiceSendButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                if (messagingVoiceSendButton != null) {
                                                    // The binding's fields are positional, so the views
                                                    // are read back under the binding's own names:
                                                    // subtitleText is the recycler view, endGuide the
                                                    // edit text, pickerView the voice send button,
                                                    // topGuide the footer and headerLayout the
                                                    // arrow-and-slide group.
                                                    binding = new ScreenVariantBinding(((ConstraintLayout) view), messagingArrowAndSlideTextGroup,
                                                            messagingArrowBackImageView, messagingBottomBar, messagingEditText,
                                                            messagingRecordMessageInfoFooter, messagingRecycleBinImageView,
                                                            messagingRecyclerView, messagingSlideToCancelTextView,
                                                            messagingVoiceRecordImageView, messagingVoiceRecordTimerTextView,
                                                            messagingVoiceSendButton);
                                                    // Same owner and class as in onCreate, so this
                                                    // returns the same instance.
                                                    viewModel = new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(VoiceRecordViewModel.class);

                                                    // The adapter was built at attach without the UDID,
                                                    // so it gets the UDID here before it is attached to
                                                    // the list.
                                                    adapter.deviceUdid = deviceUdid;
                                                    layoutManager = new LinearLayoutManager(getActivity());
                                                    ((RecyclerView) binding.subtitleText).setLayoutManager(layoutManager);
                                                    ((RecyclerView) binding.subtitleText).setAdapter(adapter);

                                                    ((FooterView) binding.topGuide).setText(
                                                            String.format(getString(StringResourceIds.voice_message_recording_info_footer),
                                                                    Integer.valueOf(maxVoiceMessageLength)));

                                                    ((RecyclerView) binding.subtitleText).addOnScrollListener(new ScrollPositionListener(this, 4));
                                                    ((RecyclerView) binding.subtitleText)
                                                            .addOnLayoutChangeListener(new com.google.android.material.carousel.MessagingLayoutChangeListener(this, 2));

                                                    ((EditText) binding.endGuide).addTextChangedListener(new InputTextWatcher(this, 14));
                                                    ((ImageButton) binding.pickerView).setOnClickListener(new ClickDispatcher(this, 26));

                                                    ((ImageButton) binding.pickerView).setOnLongClickListener(new VoiceRecordLongClickListener(this));

                                                    ((ImageButton) binding.pickerView)
                                                            .setOnTouchListener(this::onVoiceButtonTouch);

                                                    ((FooterView) binding.topGuide).setOnDismissClickListener(new HideOnClickListener());

                                                    return binding.getRoot();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After dispose, any disposable added to the container is disposed at once.
        disposables.dispose();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The progress runnable is removed first so it cannot run against a released player; then
        // the callback hears that playback stopped, the MediaPlayer is released and the field is
        // nulled.
        VoicePlayer voicePlayer = adapter.voicePlayer;
        voicePlayer.handler.removeCallbacks(voicePlayer.progressRunnable);
        com.google.firebase.concurrent.f callback = voicePlayer.callback;
        callback.onPlaybackStopped();
        voicePlayer.isPaused = false;
        MediaPlayer mediaPlayer = voicePlayer.getPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        voicePlayer.player = null;
        // Dropped so the fragment, which can outlive its views, keeps no view references.
        binding = null;
    }

    /**
     * EventBus delivers this on the main thread only while the fragment is registered, between
     * onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ErrorEvent errorEvent) {
        timber.log.Timber.d("onEvent(%s)", new Object[] {errorEvent});
        // Only FORBIDDEN is handled, with a dialog naming the device; other error types are just
        // logged.
        if (errorEvent.error == com.dallenia.safepath.family.shared.retrofit.errors.ErrorType.FORBIDDEN) {
            showErrorMessageDialog(getString(StringResourceIds.message_contact_not_set,
                    ((DeviceServiceImpl) viewModel.deviceService).findDevice(deviceUdid).getName()));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around Hilt's wrapper gives views inflated by this fragment the
        // Hilt context.
        android.content.ContextWrapper contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onPause() {
        super.onPause();
        VoiceRecordViewModel viewModel = this.viewModel;
        timber.log.Timber.d("onChatStop()", new Object[0]);
        // onStart sets this to the conversation id; clearing it here means no conversation is
        // active.
        viewModel.activeChat.value = null;
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        getContext().unregisterReceiver(timeTickReceiver);
        MessageAdapter adapter = this.adapter;
        // A playing voice message is stopped, and only its row is rebound, with payload 2.
        if (adapter.playing) {
            adapter.playing = false;
            adapter.voicePlayer.stop();
            adapter.notifyItemChanged(adapter.playingPosition, Integer.valueOf(2));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // From API 33 a runtime receiver needs an export flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(timeTickReceiver, new IntentFilter("android.intent.action.TIME_TICK"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(timeTickReceiver, new IntentFilter("android.intent.action.TIME_TICK"));
        }
        analytics.trackScreenView("MessageHistoryPgView", logTag);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so error events arrive only while the
        // fragment is started.
        eventBus.register(this);
        VoiceRecordViewModel viewModel = this.viewModel;
        String deviceUdid = this.deviceUdid;
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        logger.d("onChatStart(" + deviceUdid + ")", new Object[0]);
        // The conversation id is built from this device's UDID and the other device's UDID.
        viewModel.activeChat.value = Message.buildConversationId(viewModel.ownDeviceUdid, deviceUdid);

        logger.d("getMessages()");
        MessageService messageService = (MessageService) viewModel.messageService;
        String conversationId = Message.buildConversationId(messageService.getDeviceOwnerUdid(), deviceUdid);
        io.reactivex.rxjava3.core.Flowable<List<Message>> messages = messageService.messageRepository.messageDao.getMessages(conversationId);
        // distinctUntilChanged drops emissions equal to the previous list, and switchMap disposes
        // the previous combination on each new list: going from [A, B] to [A, B, C] ends the
        // two-source combination and starts a three-source one.
        io.reactivex.rxjava3.core.Flowable mappedMessages = messages.distinctUntilChanged().switchMap(new MessageListMapper(viewModel, 0));
        io.reactivex.rxjava3.core.Flowable observedMessages = mappedMessages.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // subscribeOn moves the query to the io scheduler; consumer modes 0 and 1 take the lists
        // and the errors, and completion does nothing.
        io.reactivex.rxjava3.disposables.Disposable disposable = observedMessages.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(new ChatEventConsumer(this, 0), new ChatEventConsumer(this, 1), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // Held in disposables so the clear in onStop ends it and the next onStart subscribes
        // again.
        disposables.add(disposable);
    }

    @Override
    public final void onStop() {
        super.onStop();
        eventBus.unregister(this);
        // clear, unlike dispose, keeps the container usable for the next onStart.
        disposables.clear();
    }

    @Override
    public final void setUpContent() {
        // Up navigation and the options menu are turned on for every profile; the preset-messages
        // menu is added only for adult profiles.
        ToolbarHelper toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(getActivity());
        toolbar.homeAsUpEnabled = true;
        toolbar.optionsMenuEnabled = true;
        Profile profile = ((ProfileServiceImpl) viewModel.profileService).getCurrentProfile();
        // A missing profile counts as not adult, so no menu resource is set.
        Boolean isProfileAdult = profile != null && profile.getType().isAdult();
        if (isProfileAdult) {
            toolbar.menuResId = MenuResources.menu_preset_messages;
            toolbar.searchMenuItem = new androidx.room.rxjava3.a(this, 25);
        }

        toolbar.setupToolbar();
        // The avatar loads only inside MessagingManagementActivity, but the title line below casts
        // requireActivity without a check, so any other host throws ClassCastException.
        if (getActivity() instanceof MessagingManagementActivity) {
            CircularImageView messagingAvatarView = ((MessagingManagementActivity) getActivity()).getViewAvatarAppbarBinding().avatarImageView;
            AvatarUtils.loadAvatarFromString(glideManager, messagingAvatarView,
                    ((DeviceServiceImpl) viewModel.deviceService).findDevice(deviceUdid).getImageUrl());

        }
        ((MessagingManagementActivity) requireActivity()).getAppBarTextView()
                .setText(((DeviceServiceImpl) viewModel.deviceService).findDevice(deviceUdid).getName());
    }
}
