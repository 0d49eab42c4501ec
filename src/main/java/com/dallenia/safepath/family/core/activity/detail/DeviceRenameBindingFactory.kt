package com.dallenia.safepath.family.core.activity.detail

import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.ActivityDeviceRenameBinding

class DeviceRenameBindingFactory(private val activity: DeviceRenameActivity) : () -> ActivityDeviceRenameBinding {

  /**
   * Inflated with no parent, so the caller must attach the root view itself.
   */
  override fun invoke() = activity.layoutInflater.inflate(R.layout.activity_device_rename, null, false).run {
    ActivityDeviceRenameBinding.bind(this)
  }
}
