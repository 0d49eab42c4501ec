/*
 * Uploads a recorded voice message and then sends it. The file name and message id come from the
 * work input, and the file is posted as multipart form data through the uploader's remote API. The
 * uploaded body string then goes, with the message id, to DriveActionHandler, which produces the
 * worker's Result. Missing input ends in failure without any upload.
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker
import com.google.firebase.sessions.o
import com.dallenia.safepath.family.core.activity.drive.DriveActionHandler
import com.dallenia.safepath.family.core.data.model.FileOption
import com.dallenia.safepath.family.core.data.repository.MessageRepository
import com.dallenia.safepath.family.core.data.repository.PayloadRepository
import com.dallenia.safepath.family.core.data.service.AccountMappers
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.SyncTask
import com.dallenia.safepath.family.core.data.service.VoiceMessageUploader
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File
import javax.inject.Inject

class UploadAndSendVoiceMessageWorker(appContext: Context, workerParams: WorkerParameters) : BaseSessionRxWorker(appContext, workerParams) {
    @Inject
    lateinit var fileService: SyncTask

    @Inject
    lateinit var voiceMessagesRepository: PayloadRepository

    @Inject
    lateinit var messagesRepository: MessageRepository

    @Inject
    lateinit var fileDataService: DeviceService2

    @Inject
    lateinit var eventBus: EventBus

    override fun buildSessionWork(): Single<Result> {
        timber.log.Timber.d("onCreateWorkLoggedIn()")
        val fileName = inputData.getString("voice_message_file_name")
        val messageId = inputData.getLong("voice_message_id", -1L)

        // The id defaults to -1 when absent, so a missing id and a negative id both fail, as does
        // a null or empty name; for example, name clip.m4a with id 5 goes ahead.
        return if (fileName == null || fileName.isEmpty() || messageId < 0) {
            timber.log.Timber.e(Throwable("File name or voice message key is missing!"))
            Single.just(ListenableWorker.Result.failure())
        } else {
            // The cast expects the injected SyncTask to be a VoiceMessageUploader, whose file
            // manager context and remote API are used below.
            val uploaderService = fileService as VoiceMessageUploader
            val filePath = o.voiceMessagePath(uploaderService.voiceMessageFileManager.context, fileName)
            val file = File(filePath)
            // An extension that MimeTypeMap does not recognise gives a null media type, and the
            // body is then sent without a content type.
            val mediaType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName))?.toMediaTypeOrNull()
            val fileRequestBody = file.asRequestBody(mediaType)

            timber.log.Timber.d("fileName: $fileName")
            // The form field is named file, and its filename is the full local path rather than
            // just fileName.
            val filePart = MultipartBody.Part.createFormData("file", filePath, fileRequestBody)

            val fileOptions = listOf(FileOption.PROTECTED.option, FileOption.TEMPORARY.option)
            val uploadResponse = uploaderService.remoteApi.uploadFile(fileOptions, filePart)

            // The raw response is reduced to its body; a failure becomes a RepositoryException
            // (uploadResultMapper maps a Throwable), and FILE_MAPPER only logs the posted file.
            val mappedResponse = uploadResponse.flatMap { AccountMappers.uploadResponseMapper.apply(it) as Single<String> }
            val mappedBody = mappedResponse.onErrorResumeNext { AccountMappers.uploadResultMapper.apply(it) as Single<String> }
            val uploadedFile = mappedBody.doOnSuccess(AccountMappers.FILE_MAPPER)
            // DriveActionHandler receives the uploaded body string, and its Single supplies the
            // worker's Result, so sending happens only after a successful upload.
            val sendMessage = DriveActionHandler(messageId, this, 4)
            return uploadedFile.flatMap { sendMessage.apply(it) as Single<Result> }
        }
    }
}
