/*
 * Supplies the view binding for ActivityRecognitionPermissionActivity as a function, inflating a
 * new binding from the activity's layout inflater on every call.
 */
package com.dallenia.safepath.family.core.activity.permission

import com.dallenia.safepath.family.core.databinding.ActivityRecognitionPermissionBinding

class ActivityRecognitionBindingInflater(private val activity: ActivityRecognitionPermissionActivity) :
    () -> ActivityRecognitionPermissionBinding {

    override fun invoke(): ActivityRecognitionPermissionBinding {
        return ActivityRecognitionPermissionBinding.inflate(activity.layoutInflater)
    }
}
