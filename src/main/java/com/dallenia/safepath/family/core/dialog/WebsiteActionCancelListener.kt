/*
 * When the dialog is cancelled, it calls the website dialog's listener, if one is set, with the
 * website ID the shared reference holds at that moment.
 */
package com.dallenia.safepath.family.core.dialog

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class WebsiteActionCancelListener(
    private val viewBinding: WebsiteDialog,
    private val websiteIdRef: Ref.ObjectRef<String>,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        viewBinding.listener?.onWebsiteActionCanceled(websiteIdRef.element)
    }
}
