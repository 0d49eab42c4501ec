package com.dallenia.safepath.family.core.fragment.messaging;

import android.media.MediaRecorder;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager;
import com.dallenia.safepath.family.core.data.repository.PayloadRepository;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.FamilyEventMarker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.MessagingManager;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.io.File;

public final class VoiceRecordViewModel extends ViewModel {
    public final DeviceService2 messageService;
    public final ProfileService sharedService;
    public final FamilyEventMarker sessionService;
    public final PayloadRepository messageRepository;
    public final VoiceMessageFileManager localStore;
    public final MessagingManager callbackManager;
    public final String conversationId;
    public MediaRecorder recorder;
    public String recordingFilePath;
    public String lastRecordingPath;

    public VoiceRecordViewModel(DeviceService2 deviceService, ProfileService profileService, FamilyEventMarker familyEventMarker, PayloadRepository payloadRepository, VoiceMessageFileManager voiceMessageFileManager, MessagingManager messagingManager, String str) {
        this.messageService = deviceService;
        this.sharedService = profileService;
        this.sessionService = familyEventMarker;
        this.messageRepository = payloadRepository;
        this.localStore = voiceMessageFileManager;
        this.callbackManager = messagingManager;
        this.conversationId = str;
    }

    /**
     * With z true the recording is discarded: the file at recordingFilePath is deleted and both
     * paths are cleared, so null is returned; otherwise lastRecordingPath is returned unchanged.
     */
    public final String stopRecording(boolean z) {
        timber.log.Timber.d("stopRecordingVoiceMessage(" + z + ")", new Object[0]);
        MediaRecorder mediaRecorder = this.recorder;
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
                this.recorder.release();
                this.recorder = null;
            }
        }
        if (z) {
            timber.log.Timber.Tree bVar = timber.log.Timber.Forest;
            Object[] objArr = new Object[2];
            objArr[0] = this.recordingFilePath;
            String str = this.recordingFilePath;
            // Throws if recordingFilePath is null, so discarding needs a recording path set first.
            NullChecks.checkNotNullParameter(str, "filePath");
            objArr[1] = Boolean.valueOf(new File(str).delete());
            bVar.o("recording:%s|deleted:%s", objArr);
            this.recordingFilePath = null;
            this.lastRecordingPath = null;
            return null;
        }
        return this.lastRecordingPath;
    }
}
