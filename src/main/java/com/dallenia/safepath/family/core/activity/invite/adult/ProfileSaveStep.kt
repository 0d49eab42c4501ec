/*
 * Acts as both the subscribe callback and the mapping step of an Rx profile save chain for
 * CreateProfileViewModel. As a Consumer, it casts its argument to a Disposable and clears the
 * camera-permission-denied flag in the view model's UI state. As a Function, it turns a Profile
 * into the next SingleSource. The kind chosen at construction picks the mapping: 0 refreshes and
 * re-reads the profile, and any other value renames it and applies it together with whatever
 * avatar the UI currently holds.
 */
package com.dallenia.safepath.family.core.activity.invite.adult

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.flow.update

class ProfileSaveStep(
    val owner: CreateProfileViewModel,
    val kind: Int,
) : Consumer<Any>, Function<Any, Any> {

    override fun accept(value: Any) {
        when(kind) {
            0 -> {
                onSubscribe(value as Disposable)
            }
            else -> {
                onSubscribe(value as Disposable)
            }
        }
    }

    override fun apply(value: Any): Any {
        return when(kind) {
            0 -> {
                mapProfile(value as Profile)
            }
            else -> mapProfile(value as Profile)
        }
    }

    fun onSubscribe(disposable: Disposable) {
        when(kind) {
            0 -> {
                owner.uiState.update {
                    it.copy(cameraPermissionDenied = false)
                }
            }
            else -> {
                owner.uiState.update {
                    it.copy(cameraPermissionDenied = false)
                }
            }
        }
    }
    fun mapProfile(profile: Profile): SingleSource<*> {
        return when(kind) {
            0 -> {
                // andThen makes the profile read run after the refresh. The value read is then
                // flat-mapped through ProfileErrorHandler.singleMapper.
                val refreshed = owner.profileService.refreshProfile(profile.id)
                    .andThen(owner.profileService.getProfileFlow(profile.id))
                refreshed.flatMap(ProfileErrorHandler.singleMapper)
            }
            else -> {
                // The copy takes the name entered in the view model and is marked as the user's
                // own profile. The avatar is read from UI state at mapping time, not at
                // subscription.
                val updatedProfile = profile.copy(name = owner.profileName, ownProfile = true)
                val profileId = profile.id
                val uiAvatar = owner.uiState.value.avatar
                owner.profileService.getProfileFlow(profileId).flatMap(
                    ProfileUpdateMapper(
                        uiAvatar,
                        owner,
                        profileId,
                        updatedProfile
                    )
                )
            }
        }
    }

}
