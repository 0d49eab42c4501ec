/*
 * Shows a device-details help screen whose content depends on the device type passed in the
 * intent. onCreate sets the lazily bound layout as content, reads the optional type, then calls
 * initView. initView reveals one of two sections and fills its lists from array resources. Feature
 * phones get their own section with an HTML-formatted subheader, and every other case gets the
 * all-devices lists.
 */
package com.att.securefamilyplus.activities.details

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.att.halox.common.utils.CheckUtils
import com.att.securefamilyplus.ArrayResources
import com.att.securefamilyplus.Layout
import com.att.securefamilyplus.StringResourceIds2
import com.att.securefamilyplus.databinding.ActivityOverrideDeviceDetailsHelpBinding
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType

class OverrideDeviceDetailsHelpActivity : BaseActivity() {
    /**
     * Inflated without a parent on first access. setContentView in onCreate is that first access,
     * so the views exist before initView touches them.
     */
    private val binding by lazy {
        layoutInflater.inflate(Layout.activity_override_device_details_help, null, false).run {
            ActivityOverrideDeviceDetailsHelpBinding.bind(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        // The hasExtra check yields null when no type was sent; a serialized value of another type
        // would fail the cast.
        val deviceType = if (intent.hasExtra("EXTRA_DEVICE_TYPE")) intent.getSerializableExtra(
            "EXTRA_DEVICE_TYPE") as DeviceType? else null
        initView(deviceType)
    }

    private fun initView(deviceType: DeviceType?) {
        // Only FeaturePhone takes the else branch; a null type and every other type show the
        // all-devices section.
        if (deviceType != DeviceType.FeaturePhone) {
            binding.allDevicesView.visibility = View.VISIBLE
            CheckUtils.populateListFromArray(this, binding.firstList, ArrayResources.device_details_help_1st_list)
            CheckUtils.populateListFromArray(this, binding.secondList, ArrayResources.device_details_help_2nd_list)
            CheckUtils.populateListFromArray(this, binding.thirdList, ArrayResources.device_details_help_3rd_list)
            CheckUtils.populateListFromArray(this, binding.fourthList, ArrayResources.device_details_help_4th_list)
            CheckUtils.populateListFromArray(this, binding.fifthList, ArrayResources.device_details_help_5th_list,
                emptyList())
        } else {
            // Only the chosen section is made visible here; the other keeps whatever visibility
            // the layout gives it.
            binding.featurePhoneView.visibility = View.VISIBLE
            binding.deviceDetailsFeaturePhoneSubHeader1.text = HtmlCompat.fromHtml(
                getString(StringResourceIds2.device_details_feature_phone_sub_header_1),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            CheckUtils.populateListFromArray(this, binding.deviceDetailsFeaturePhoneList2,
                ArrayResources.device_details_feature_phone_2nd_list)
            CheckUtils.populateListFromArray(this, binding.deviceDetailsFeaturePhoneList3,
                ArrayResources.device_details_feature_phone_3rd_list,
                emptyList())
            CheckUtils.populateListFromArray(this, binding.deviceDetailsFeaturePhoneList4,
                ArrayResources.device_details_feature_phone_4th_list,
                emptyList())
        }
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            setTitleRes(StringResourceIds2.device_details_help_toolbar_title)
            homeAsUpEnabled = true
            setupToolbar()
        }
    }
}
