/*
 * Reads the playback length of a stored voice message with MediaMetadataRetriever. Every failure
 * becomes a result of zero, and the retriever is released afterwards in all cases. The context
 * field is public and is not set here, so it must be assigned before getAudioLength is called.
 */
package com.dallenia.safepath.family.core.data.local;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.sessions.o;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.io.File;


public final class VoiceMessageFileManager {
    public Context context;

    public final int getAudioLength(String fileName) {
        int vmAudioLen = 0;
        String TAG = "retrieveLength";

        NullChecks.checkNotNullParameter(fileName, "fileName");
        timber.log.Timber.d(TAG + '(' + fileName + ')');
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String filePath = o.voiceMessagePath(context, fileName);
            timber.log.Timber.d("filepath : " + filePath);
            timber.log.Timber.d("File exists: " + new File(filePath).exists());
            retriever.setDataSource(context, Uri.parse(filePath));
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration comes back as a decimal string in milliseconds. A missing value gives
            // 0, and a non-numeric one throws NumberFormatException, which the catch below also
            // turns into 0.
            vmAudioLen = duration != null ? Integer.parseInt(duration) : 0;
        } catch (Exception ee) {
            timber.log.Timber.e("Error when retrieving audio length");
            timber.log.Timber.e(ee);
            timber.log.Timber.d("Retry fetching file duration");
        } finally {
            // Runs on success and on failure, so the native retriever is freed even when
            // setDataSource throws.
            releaseRetriever(retriever);
        }
        return vmAudioLen;
    }

    private final void releaseRetriever(MediaMetadataRetriever retriever) {
        // release() declares an IOException on the newer platforms; it is logged, like the
        // failures above.
        try {
            retriever.release();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                retriever.release();
            }
        } catch (java.io.IOException e) {
            timber.log.Timber.e(e);
        }
    }
}
