/*
 * Shows a non-cancelable dialog about location permission whose illustration and title depend on
 * the Android version, and closes it once the requested level of permission is held. onCreateView
 * inflates the layout, binds its required views, sizes and fills the illustration through
 * configureIllustration, and gives both buttons a LocationPermissionClickListener. Each onResume
 * reports a page view and compares locationPermission with what PermissionManager reports. When
 * that check passes, it may refresh the drive service, then dismisses the dialog and asks the
 * permission callback's activity to recheck. onDismiss records a one-time flag and notifies
 * dismissListener.
 */
package com.dallenia.safepath.family.core.fragment.permission

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment

import com.att.securefamilyplus.databinding.DriveSectionBinding
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.checkin.PermissionDismissCallback
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.drive.DriveService
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.util.CoreUtils
import com.dallenia.safepath.family.shared.data.model.LocationPermission

import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import jonathanfinerty.once.Once

class LocationPermissionDialogFragment : BaseHiltFragment(0) {

    @Inject
    lateinit var runtimePermissionsManager: PermissionManager

    @Inject
    lateinit var driveManager: DriveService

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var utils: CoreUtils

    /**
     * All three are optional and called through ?., so an unset one is simply skipped.
     */
    var dismissListener: PermissionDismissListener? = null
    var callback: PermissionHost? = null
    var permissionCallback: PermissionDismissCallback? = null
    private var binding: DriveSectionBinding? = null
    /**
     * The level this dialog waits for: Always needs an Always grant, while WhileInUse accepts
     * either Always or WhileInUse; on API 31 and above both also need fine location.
     */
    var locationPermission: LocationPermission = LocationPermission.Always

    /**
     * Holds the drive refresh started in onResume and is disposed only in onDestroy, so a refresh
     * can outlive the dialog's view.
     */
    private val disposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the title area is removed; theme 0
        // keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val itemView = inflater.inflate(utils.layoutRes, container, false)

        fun findRequiredView(id: Int): View =
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(itemView, id)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        val constraintLayout = findRequiredView(ViewIdHolder.container) as ConstraintLayout
        val allowNowButton = findRequiredView(ViewIdHolder.location_permission_dialog_allow_now_button) as Button
        val descriptionText = findRequiredView(ViewIdHolder.location_permission_dialog_description) as TextView
        val descriptionIndex1 = findRequiredView(ViewIdHolder.location_permission_dialog_description_index_1) as TextView
        val descriptionIndex2 = findRequiredView(ViewIdHolder.location_permission_dialog_description_index_2) as TextView
        val descriptionIndex3 = findRequiredView(ViewIdHolder.location_permission_dialog_description_index_3) as TextView
        val descriptionLine1 = findRequiredView(ViewIdHolder.location_permission_dialog_description_line_1) as TextView
        val descriptionLine2 = findRequiredView(ViewIdHolder.location_permission_dialog_description_line_2) as TextView
        // The third line must be present, but the binding does not keep it
        findRequiredView(ViewIdHolder.location_permission_dialog_description_line_3)
        val illustrationImageView = findRequiredView(ViewIdHolder.location_permission_dialog_image_view) as ImageView
        val titleText = findRequiredView(ViewIdHolder.location_permission_dialog_title) as TextView
        val setLaterButton = findRequiredView(ViewIdHolder.location_permission_set_later_button) as TextView

        binding = DriveSectionBinding(
            itemView as ScrollView,
            constraintLayout,
            allowNowButton,
            descriptionText,
            descriptionIndex1,
            descriptionIndex2,
            descriptionIndex3,
            descriptionLine1,
            descriptionLine2,
            illustrationImageView,
            titleText,
            setLaterButton
        )

        // 0 as an ARGB color is fully transparent, so only the layout's own background shows;
        // nothing is set if the dialog is null.
        dialog?.window?.setBackgroundDrawable(0.toDrawable())
        // Back presses and outside touches no longer close the dialog, so it closes only when code
        // calls dismiss, as onResume does.
        isCancelable = false

        // API 30 matches none of these branches, so on that version the illustration keeps its
        // layout size and image and the title keeps its layout text.
        when {
            // Only this branch passes a title; the other two pass null, which leaves the title
            // text empty.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> configureIllustration(0.85f, "10:9", utils.dialogIconSdk31,
                StringResourceIds.background_location_permission_dialog_title)
            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> configureIllustration(0.85f, "10:9", utils.dialogIconSdk29)
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> configureIllustration(0.69f, "1:1", utils.dialogIconSdkOld)
        }

        binding!!.mainDescriptionText.text = getString(StringResourceIds.location_disclosure_dialog_description, getString(StringResourceIds.app_name_resource))

        // The same listener class serves both buttons, which are told apart only by the second
        // argument.
        binding!!.allowNowButton.setOnClickListener(LocationPermissionClickListener(this, 0))
        binding!!.dismissTextView.setOnClickListener(LocationPermissionClickListener(this, 1))

        return binding!!.asScrollView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether the dismiss came from onResume or from elsewhere.
        Once.markDone("ONCE_REMEMBER_LAST_SEEN_LOCATION_PERMISSION_VIEW")
        dismissListener?.onDismissed()
    }

    override fun onResume() {
        super.onResume()
        analytics.broadcastEventWithParams("LocationPermissionExplanationPgView", null)
        // Example: when Always is requested on API 31, an Always grant without fine location fails
        // this test and the dialog stays open, while on API 30 the Always grant alone passes; a
        // null result from isFineLocationGranted counts as not granted.
        if (locationPermission == LocationPermission.Always && runtimePermissionsManager.getLocationPermission() == LocationPermission.Always && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && runtimePermissionsManager.isFineLocationGranted() == true))) {
            if (driveManager.isSetup()) {
                // The drive recording is brought up to date now that location is always allowed.
                disposables.add(driveManager.refresh().subscribe({}, { timber.log.Timber.e(it) }))
            }
            dismiss()
            // If permissionCallback or its activity is null, no recheck happens.
            permissionCallback?.activity?.checkLocationPermission()
        } else if (locationPermission == LocationPermission.WhileInUse && (runtimePermissionsManager.getLocationPermission() == LocationPermission.Always || runtimePermissionsManager.getLocationPermission() == LocationPermission.WhileInUse) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && runtimePermissionsManager.isFineLocationGranted() == true))) {
            dismiss()
            permissionCallback?.activity?.checkLocationPermission()
        }
    }

    @Suppress("SameParameterValue")
    private fun configureIllustration(ratio: Float, ratioProportion: String, @DrawableRes drawable: Int, @StringRes title: Int? = null) {
        ConstraintSet().also {
            // Cloning copies the existing constraints first, so applyTo changes only the
            // illustration's width (for example 0.85 of the parent at 10:9) and keeps every other
            // constraint.
            it.clone(binding!!.constraintLayout)
            it.constrainPercentWidth(binding!!.illustrationImageView.id, ratio)
            it.setDimensionRatio(binding!!.illustrationImageView.id, ratioProportion)
            it.applyTo(binding!!.constraintLayout)
        }
        binding!!.illustrationImageView.setImageResource(drawable)
        // A null title sets the text to null, which clears any text the layout gave the title.
        binding!!.titleText.text = title?.let { getText(it) }
    }

    companion object {
        const val defaultValue = 0
    }
}
