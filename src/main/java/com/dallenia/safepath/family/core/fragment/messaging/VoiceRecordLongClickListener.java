/*
 * Starts a voice recording from a long press while the fragment is in voice input mode. With the
 * microphone permission it switches the input area into recording mode and creates a time-named
 * AAC file through the view model. It then starts a MediaRecorder and subscribes a timer whose
 * ticks reach ChatEventConsumer as kind 3. Without the permission it only requests it, and if the
 * recorder fails to start the fragment stops the recording at once.
 */
package com.dallenia.safepath.family.core.fragment.messaging;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.att.securefamilyplus.workers.CompletableAction;
import com.dallenia.safepath.family.core.adapter.MessageAdapter;
import com.dallenia.safepath.family.core.component.FooterView;
import com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;


import java.io.File;
import java.io.IOException;

/**
 * Handles the recording functionality.
 * <p>
 * On a long click in voice mode this listener starts recording audio, disables text input
 * and starts the recording timer. Without the microphone permission it requests it instead.
 */
public final class VoiceRecordLongClickListener implements View.OnLongClickListener {

    public final MessagingFragment fragment;

    public VoiceRecordLongClickListener(MessagingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        timber.log.Timber.d("Message type %s", fragment.inputMode);
        // Outside voice mode the method returns false, so the long press is not consumed.
        if (fragment.inputMode == MessageType.VOICE) {
            boolean permited = androidx.core.content.ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

            if (permited) {
                // The recording UI is shown first, and the text field loses its hint, focus and
                // enabled state, so no text can be typed while recording.
                fragment.animateSendButton(true);
                ((ImageView) fragment.binding.centerGuide).setVisibility(View.VISIBLE);
                ((TextView) fragment.binding.edgeGuide).setVisibility(View.VISIBLE);
                ((Group) fragment.binding.headerLayout).setVisibility(View.VISIBLE);
                ((FooterView) fragment.binding.topGuide).setVisibility(View.GONE);
                ((EditText) fragment.binding.endGuide).setHint("");
                ((EditText) fragment.binding.endGuide).clearFocus();
                ((EditText) fragment.binding.endGuide).setEnabled(false);

                VoiceRecordViewModel viewModel = fragment.viewModel;
                timber.log.Timber.d("recordVoiceMessage()");
                // The file name is the current time in milliseconds, so a recording started at
                // 1234567 ms is stored as 1234567.aac.
                String fileName = System.currentTimeMillis() + ".aac";
                viewModel.voiceFileName = fileName;
                VoiceMessageFileManager fileManager = viewModel.voiceFileManager;
                viewModel.voiceFilePath = com.google.firebase.sessions.o.voiceMessagePath(fileManager.context, fileName);
                File directory = new File(com.google.firebase.sessions.o.voiceMessagesDirectory(fileManager.context));
                // The directory is created before the recorder receives its path, so the output
                // file's parent exists when prepare opens it.
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                // MediaRecorder needs this order: audio source, then output format, then encoder
                // and output file, then prepare and start; one channel records mono.
                viewModel.mediaRecorder = new MediaRecorder();
                viewModel.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                viewModel.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                viewModel.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                viewModel.mediaRecorder.setOutputFile(viewModel.voiceFilePath);
                viewModel.mediaRecorder.setAudioChannels(1);
                try {
                    viewModel.mediaRecorder.prepare();
                    viewModel.mediaRecorder.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A null path marks a recording that never started; the UI above has already
                    // switched to recording mode, and is restored below.
                    viewModel.voiceFilePath = null;
                }

                // Set even when prepare failed, so stop handling still runs and restores the
                // input: a recording that never started ends at once with the could-not-be-recorded
                // dialog.
                fragment.recording = true;
                // The recording never started: the fragment's stop path, given BACKGROUND,
                // restores the input, and the long press still counts as consumed.
                if (viewModel.voiceFilePath == null) {
                    fragment.stopVoiceRecording(VoiceStopReason.BACKGROUND);
                    return true;
                }
                // stop any message that is being played back
                MessageAdapter adapter = fragment.adapter;
                // The voice message that is playing is stopped, and its row is refreshed with a
                // partial payload so only that item rebinds.
                if (adapter.playing) {
                    adapter.playing = false;
                    adapter.voicePlayer.stop();
                    adapter.notifyItemChanged(adapter.playingPosition, Integer.valueOf(2));
                }

                // The maximum length comes from the wearable device data for this udid and goes to
                // the timer along with the start time and the fragment handler.
                int maxVoiceMessageLength = ((WearableSubDevice) ((DeviceServiceImpl) viewModel.deviceService).findDevice(fragment.deviceUdid)
                        .getData(SingleDeviceData.class).getDevice()).getMaxVoiceMessageLength();
                long startTime = System.currentTimeMillis();
                io.reactivex.rxjava3.core.Observable timer = io.reactivex.rxjava3.core.Observable.create(new TimerParams(viewModel, startTime, maxVoiceMessageLength, fragment.handler));
                // Ticks go to ChatEventConsumer kind 3, whose default branch updates the elapsed
                // time label and ends the recording on -1; the disposable is kept with the
                // fragment's other subscriptions.
                io.reactivex.rxjava3.disposables.Disposable observer = timer.subscribe(new ChatEventConsumer(fragment, 3), new CompletableAction(9));
                fragment.disposables.add(observer);
            } else {
                // Request code 1 tags this permission request; nothing is recorded on this press,
                // but the press is still consumed.
                fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }

            // Returning true consumes the long press, so the view does not also deliver a click
            // for it.
            return true;
        }
        return false;
    }
}
