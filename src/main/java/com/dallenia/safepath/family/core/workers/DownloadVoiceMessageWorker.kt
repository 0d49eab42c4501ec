/*
 * Downloads one voice message by its URL and hands the response to a save step. The request
 * carries a header with the protected file option. InviteDispatcher turns the response into a
 * completable. A failure in the download or the save is replaced by the completable from
 * ServiceFunctions.fileMapper. Completion is reported as the value supplied by
 * VoiceUploadMapper(0).
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.att.securefamilyplus.activities.invite.InviteDispatcher
import com.dallenia.safepath.family.core.data.model.FileOption
import com.dallenia.safepath.family.core.data.service.SyncTask
import com.dallenia.safepath.family.core.data.service.VoiceMessageUploader
import com.dallenia.safepath.family.core.data.service.ServiceFunctions
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response


class DownloadVoiceMessageWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var fileService: SyncTask

    override fun buildSessionWork(): Single<*> {
        // A missing URL throws while the single is being built, before any request is made,
        // instead of returning a failure result.
        val voiceMessageUrl = inputData.getString("voice_message_url")
                ?: throw IllegalStateException("Missing KEY_VOICE_MESSAGE_URL input value")
        timber.log.Timber.d("onCreateWorkLoggedIn($voiceMessageUrl)")
        val service = fileService as VoiceMessageUploader
        val headers = mapOf("X-SafePath-File-Option" to FileOption.PROTECTED.option)
        val response: Single<Response<ResponseBody>> = service.remoteApi.download(voiceMessageUrl, headers)
        val saveFile = InviteDispatcher(28, service, voiceMessageUrl)
        return response.flatMapCompletable { saveFile.apply(it) as CompletableSource }
            .onErrorResumeNext { ServiceFunctions.fileMapper.apply(it) as CompletableSource }
            .toSingle(VoiceUploadMapper(0))
    }

}
