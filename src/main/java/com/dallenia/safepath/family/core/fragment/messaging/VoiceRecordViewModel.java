package com.dallenia.safepath.family.core.fragment.messaging;

import android.media.MediaRecorder;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager;
import com.dallenia.safepath.family.core.data.repository.PayloadRepository;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.FamilyEventMarker;
import com.dallenia.safepath.family.core.managers.ValueHolder;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.io.File;

public final class VoiceRecordViewModel extends ViewModel {
    public final DeviceService2 deviceService;
    public final ProfileService profileService;
    /** The message store (MessageService): sends, saves and lists the conversation's messages. */
    public final FamilyEventMarker messageService;
    public final PayloadRepository messageRepository;
    public final VoiceMessageFileManager voiceFileManager;
    /** The conversation open on screen (its id while the chat is shown, null when it is left). */
    public final ValueHolder activeChat;
    public final String ownDeviceUdid;
    public MediaRecorder mediaRecorder;
    public String voiceFilePath;
    /** The file name of the recorded voice message waiting to be sent. */
    public String voiceFileName;

    public VoiceRecordViewModel(DeviceService2 deviceService, ProfileService profileService, FamilyEventMarker familyEventMarker, PayloadRepository payloadRepository, VoiceMessageFileManager voiceMessageFileManager, ValueHolder activeChat, String str) {
        this.deviceService = deviceService;
        this.profileService = profileService;
        this.messageService = familyEventMarker;
        this.messageRepository = payloadRepository;
        this.voiceFileManager = voiceMessageFileManager;
        this.activeChat = activeChat;
        this.ownDeviceUdid = str;
    }

    /**
     * With z true, or with no recording started (a null voiceFilePath), the recording is
     * discarded: the file at voiceFilePath is deleted and both paths are cleared, so null is
     * returned; otherwise voiceFileName is returned unchanged.
     */
    public final String stopRecording(boolean z) {
        timber.log.Timber.d("stopRecordingVoiceMessage(" + z + ")", new Object[0]);
        MediaRecorder mediaRecorder = this.mediaRecorder;
        if (mediaRecorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when stopped too soon after start
                // with no valid data; it is logged and swallowed so release still runs.
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    timber.log.Timber.e(e, "Suppressed exception", new Object[0]);
                }
            } finally {
                this.mediaRecorder.release();
                this.mediaRecorder = null;
            }
        }
        if (z || this.voiceFilePath == null) {
            timber.log.Timber.Tree bVar = timber.log.Timber.Forest;
            Object[] objArr = new Object[2];
            objArr[0] = this.voiceFilePath;
            String str = this.voiceFilePath;
            // A null path has no file to delete.
            objArr[1] = Boolean.valueOf(str != null && new File(str).delete());
            bVar.d("recording:%s|deleted:%s", objArr);
            this.voiceFilePath = null;
            this.voiceFileName = null;
            return null;
        }
        return this.voiceFileName;
    }
}
