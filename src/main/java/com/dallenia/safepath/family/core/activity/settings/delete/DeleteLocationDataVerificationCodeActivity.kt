/*
 * Deletes the account's location data once the inherited code step reports a verified code.
 * onCodeVerified shows a progress dialog and subscribes to the view model's delete. It hands
 * success to MainActionRunner, and on failure it logs the error and shows an error dialog. The
 * subscription lives in compositeDisposable until onDestroy.
 */
package com.dallenia.safepath.family.core.activity.settings.delete

import android.app.Activity
import android.widget.Toast
import androidx.activity.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.main.MainActionRunner
import com.dallenia.safepath.family.core.activity.settings.base.SettingAccountViewType
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The location data deletion's code step: a verified and confirmed code deletes the account's
 * location data on the server.
 */
@AndroidEntryPoint
class DeleteLocationDataVerificationCodeActivity : Hilt_DeleteLocationDataVerificationCodeActivity() {

    override val viewModel: DeleteLocationDataViewModel by viewModels()

    override val settingAccountViewType = SettingAccountViewType.DeleteLocation

    /**
     * Holds the delete subscription so that onDestroy can cancel it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCodeVerified() {
        showProgressDialog(true)
        // doFinally runs on success, error or disposal, so the progress dialog is hidden in each
        // case.
        compositeDisposable.add(
            viewModel.deleteLocationData()
                .doFinally { showProgressDialog(false) }
                .subscribe(MainActionRunner(this, 18)) { error ->
                    Timber.w(error)
                    showErrorDialog(errorTypeOf(error))
                }
        )
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that a late result cannot reach this activity once it
        // is torn down.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        /** The data is deleted: told with a toast, and the flow ends. */
        @JvmStatic
        fun onDeleteCodeVerified(activity: DeleteLocationDataVerificationCodeActivity) {
            activity.viewModel.trackEvent("DataDeletionSuccess")
            // The application context lets the toast outlive this activity, which finishes right
            // after. RESULT_OK tells the calling screen that the data is gone.
            Toast.makeText(
                activity.application,
                R.string.account_settings_delete_location_data_deleted,
                Toast.LENGTH_SHORT
            ).show()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
