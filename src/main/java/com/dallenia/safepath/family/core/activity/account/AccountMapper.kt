package com.dallenia.safepath.family.core.activity.account

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the home's profile to the account settings' follow-up work. Kind 2: the account holds no
 * Home Base any more, so the home's filtering through it is turned off.
 */
class AccountMapper(
    @JvmField val viewModel: AccountSettingsViewModel,
    @JvmField val kind: Int
) : Function<Profile, CompletableSource> {

    override fun apply(profile: Profile): CompletableSource = viewModel.changeHomeBaseMode(profile, false)
}
