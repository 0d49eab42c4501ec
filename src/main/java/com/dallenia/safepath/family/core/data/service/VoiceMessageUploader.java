/*
 * Uploads raw bytes to the upload API as a multipart file and maps the reply. It also keeps the
 * voice-message file manager that ActionDispatcher mode 0 uses to write downloaded bodies to disk.
 * Only the file manager is null-checked at construction; the API and the payload repository are
 * stored as given.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager;
import com.dallenia.safepath.family.core.data.model.FileOption;
import com.dallenia.safepath.family.core.data.remote.UploadApi;
import com.dallenia.safepath.family.core.data.repository.PayloadRepository;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;
import java.util.regex.Pattern;

public final class VoiceMessageUploader implements SyncTask {
    public final UploadApi remoteApi;
    public final VoiceMessageFileManager voiceMessageFileManager;
    public final PayloadRepository repository;

    public VoiceMessageUploader(UploadApi remoteApi, VoiceMessageFileManager voiceMessageFileManager, PayloadRepository repository) {
        NullChecks.checkNotNullParameter(voiceMessageFileManager, "voiceMessageFileManager");
        this.remoteApi = remoteApi;
        this.voiceMessageFileManager = voiceMessageFileManager;
        this.repository = repository;
    }

    public final io.reactivex.rxjava3.core.Single uploadVoiceMessage(byte[] bytes) {
        NullChecks.checkNotNullParameter(bytes, "bytes");
        okhttp3.RequestBody.Companion bodyFactory = okhttp3.RequestBody.Companion;
        okhttp3.MediaType.Companion mediaTypePattern = okhttp3.MediaType.Companion;
        // The whole array, from offset 0 to its length, is sent as form field file with no file
        // name and the media type image/png; an empty array sends an empty part.
        okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("file", null,
                okhttp3.RequestBody.create(bytes, okhttp3.MediaType.get("image/png"), 0, bytes.length));
        // A single option, the SCALED file option, is sent with the upload.
        List<String> options = java.util.Collections.singletonList(FileOption.SCALED.getOption());
        io.reactivex.rxjava3.core.Single<retrofit2.Response<okhttp3.ResponseBody>> response = this.remoteApi.uploadFile(options, part);
        AccountMappers uploadResponseMapper = AccountMappers.uploadResponseMapper;
        response.getClass();
        // uploadResponseMapper turns the HTTP response into the result, and uploadResultMapper
        // handles any error from the request or the mapping.
        io.reactivex.rxjava3.core.Single mapped = response.flatMap(uploadResponseMapper);
        AccountMappers uploadResultMapper = AccountMappers.uploadResultMapper;
        return mapped.onErrorResumeNext(uploadResultMapper);
    }
}
