package com.dallenia.safepath.family.core.activity.settings.download

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.dallenia.safepath.family.core.activity.ExplanationScreen
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.data.model.core.account.Account
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The personal information download, reached once the code is verified: the account's data
 * export is saved to the Downloads folder (PersonalInformationDownloadViewModel.fileName); a done
 * download returns to the account settings.
 */
@AndroidEntryPoint
class PersonalInformationDownloadActivity : Hilt_PersonalInformationDownloadActivity() {

    val viewModel: PersonalInformationDownloadViewModel by viewModels()

    private val compositeDisposable = CompositeDisposable()

    /** Before Android 10 the Downloads folder needs the storage permission; its answer starts the download. */
    private val storagePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> download(granted) }

    /** No toolbar: the screen draws its own content. */
    override fun setToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ExplanationScreen(R.string.account_settings_download_information_title, R.string.account_settings_download_information_description, R.string.account_settings_download_information_download, { onDownloadClick(this@PersonalInformationDownloadActivity, null) })
        }
    }

    /** Starts the download, asking for the storage permission first where the system needs it. */
    internal fun requestDownload() {
        val needsPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        if (needsPermission) {
            storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            download(true)
        }
    }

    /**
     * The export saved to its file (PersonalInformationDownloadMapper: a refused permission fails
     * with FORBIDDEN), then the account for the way back (PersonalInformationDownloadConsumer).
     */
    @Suppress("UNCHECKED_CAST")
    private fun download(allowed: Boolean) {
        compositeDisposable.add(
            (Single.just(allowed).flatMapCompletable(PersonalInformationDownloadMapper(viewModel, 0) as io.reactivex.rxjava3.functions.Function<Boolean, io.reactivex.rxjava3.core.CompletableSource>))
                .andThen((viewModel.accountService.account as Flowable<Account>).firstOrError())
                .subscribeOn(viewModel.schedulerProvider.io())
                .observeOn(viewModel.schedulerProvider.ui())
                .doOnSubscribe(PersonalInformationDownloadConsumer(this, 0))
                .doFinally { showProgressDialog(false) }
                .subscribe(PersonalInformationDownloadConsumer(this, 1), PersonalInformationDownloadConsumer(this, 2))
        )
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        /** The download button (ClickDispatcher kind 10). */
        @JvmStatic
        fun onDownloadClick(activity: PersonalInformationDownloadActivity, view: View?) {
            activity.requestDownload()
        }

        /** The flow's code is verified (MainActionRunner kind 20): the download starts. */
        @JvmStatic
        fun onDownloadCodeVerified(activity: PersonalInformationDownloadActivity) {
            activity.requestDownload()
        }
    }
}
