package com.dallenia.safepath.family.core.activity.settings

import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.room.rxjava3.ActionRunnable
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.account.ViewModelEnableAction
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.data.model.notification.PushNotificationSetting
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.util.SchedulerProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject

/**
 * The push notification settings: one switch for each kind of push notification the account can
 * get. A switch shows whether the account's notifications hold its setting; turning it adds the
 * setting to the account or takes it out, and a failed update shows the error and turns the switch
 * back.
 */
@AndroidEntryPoint
class PushNotificationSettingsActivity : Hilt_PushNotificationSettingsActivity() {

    companion object {
        /** The switches' ids, in the order of the settings (and of PushNotificationCheckedListener's ids). */
        private val SWITCH_IDS = intArrayOf(
            R.id.time_limit_reached_switch,
            R.id.home_base_removed_switch,
            R.id.home_base_offline_switch,
            R.id.home_base_needs_attention_switch,
            R.id.new_device_on_network_switch,
            R.id.new_admin_app_setup_switch
        )

        /** The end of a setting's save, success or error (MainActionRunner kind 13): the progress dialog goes. */
        @JvmStatic
        fun onPushSettingsSaved(activity: PushNotificationSettingsActivity) {
            activity.showProgressDialog(false)
        }

        /** After a setting was saved on the account. */
        @JvmStatic
        fun onSettingUpdated(activity: PushNotificationSettingsActivity, setting: PushNotificationSetting) {
            timber.log.Timber.i("Updated setting %s", activity.getString(setting.displayName))
        }

        @JvmStatic
        fun `initSwitches$lambda$0`(activity: PushNotificationSettingsActivity, button: CompoundButton, isChecked: Boolean) =
            activity.onSettingChanged(PushNotificationSetting.TimeLimit, button, isChecked)

        @JvmStatic
        fun `initSwitches$lambda$1`(activity: PushNotificationSettingsActivity, button: CompoundButton, isChecked: Boolean) =
            activity.onSettingChanged(PushNotificationSetting.Removed, button, isChecked)

        @JvmStatic
        fun `initSwitches$lambda$2`(activity: PushNotificationSettingsActivity, button: CompoundButton, isChecked: Boolean) =
            activity.onSettingChanged(PushNotificationSetting.Offline, button, isChecked)

        @JvmStatic
        fun `initSwitches$lambda$3`(activity: PushNotificationSettingsActivity, button: CompoundButton, isChecked: Boolean) =
            activity.onSettingChanged(PushNotificationSetting.NeedAttention, button, isChecked)

        @JvmStatic
        fun `initSwitches$lambda$4`(activity: PushNotificationSettingsActivity, button: CompoundButton, isChecked: Boolean) =
            activity.onSettingChanged(PushNotificationSetting.NewDevice, button, isChecked)

        @JvmStatic
        fun `initSwitches$lambda$5`(activity: PushNotificationSettingsActivity, button: CompoundButton, isChecked: Boolean) =
            activity.onSettingChanged(PushNotificationSetting.NewAdminApp, button, isChecked)
    }

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    val viewModel: AccountViewModel by viewModels()

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_notification_settings)
        initSwitches()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            setTitleRes(R.string.account_settings_push_notifications)
            homeAsUpEnabled = true
            setupToolbar()
        }
    }

    /**
     * Checks each switch whose setting the account holds, then listens to the switches, so filling
     * them in is not taken for a change.
     */
    private fun initSwitches() {
        compositeDisposable.add(
            ((viewModel.accountService as AccountRepository).getAccounts() as Flowable<Account>).firstElement()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ account ->
                    val notifications = account.data.notifications
                    PushNotificationSetting.values().forEachIndexed { index, setting ->
                        ActivityCompat.requireViewById<SwitchCompat>(this, SWITCH_IDS[index]).apply {
                            isChecked = setting in notifications
                            setOnCheckedChangeListener(PushNotificationCheckedListener(this@PushNotificationSettingsActivity, index))
                        }
                    }
                }, { error -> timber.log.Timber.e(error) })
        )
    }

    /** Adds the setting to the account's notifications (checked) or takes it out. */
    fun onSettingChanged(setting: PushNotificationSetting, button: CompoundButton, isChecked: Boolean) {
        val update = ViewModelEnableAction(setting, viewModel, isChecked, 3) as Function<Any, Completable>
        compositeDisposable.add(
            ((viewModel.accountService as AccountRepository).getAccounts() as Flowable<Account>).firstOrError()
                .flatMapCompletable { account -> update.apply(account) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally { showProgressDialog(false) }
                .subscribe(ActionRunnable(12, this, setting), PushNotificationUpdateConsumer(this, setting, button, isChecked))
        )
    }
}
