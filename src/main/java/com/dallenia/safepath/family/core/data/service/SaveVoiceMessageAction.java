package com.dallenia.safepath.family.core.data.service;

import com.google.firebase.sessions.o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.functions.Action;

import okhttp3.ResponseBody;

/**
 * Writes a downloaded voice message's body to its file in the voice messages' folder, where the
 * file manager reads it back (kind 0: a download of InviteDispatcher's voice message branch).
 */
public final class SaveVoiceMessageAction implements Action {
    public final VoiceMessageUploader uploader;
    public final ResponseBody body;
    public final String fileName;
    public final int kind;

    public SaveVoiceMessageAction(VoiceMessageUploader uploader, ResponseBody body, String fileName, int kind) {
        this.uploader = uploader;
        this.body = body;
        this.fileName = fileName;
        this.kind = kind;
    }

    @Override
    public void run() throws IOException {
        File file = new File(o.voiceMessagePath(uploader.voiceMessageFileManager.context, fileName));
        File folder = file.getParentFile();
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            throw new IOException("Unable to create " + folder);
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
