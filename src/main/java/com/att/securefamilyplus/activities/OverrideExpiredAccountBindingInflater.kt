/*
 * Inflates an ExpiredAccountBinding from the activity's layout inflater on each invoke and returns
 * it typed as Any.
 */
package com.att.securefamilyplus.activities

import com.att.securefamilyplus.databinding.ExpiredAccountBinding
import kotlin.jvm.internal.Lambda

class OverrideExpiredAccountBindingInflater(private val activity: OverrideExpiredAccountActivity) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return ExpiredAccountBinding.inflate(activity.layoutInflater)
    }
}
