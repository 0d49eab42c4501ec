/*
 * Click handler for the website action rows: it closes the bottom sheet, then passes the current
 * website id to the dialog's listener method chosen by type.
 */
package com.dallenia.safepath.family.core.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

// type: 0 = allow, 1 = block, anything else = unmanage
class WebsiteActionClickListener(val dialog: BottomSheetDialog,
                                 val websiteDialog: WebsiteDialog,
                                 val websiteId: Ref.ObjectRef<String>,
                                 val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every branch dismisses first, so with a null listener a click only closes the sheet.
        when (type) {
            0 -> {
                dialog.dismiss()
                // The id is read from the shared holder at click time, not at construction.
                websiteDialog.listener?.onAllowedWebsiteActionClicked(websiteId.element)
            }

            1 -> {
                dialog.dismiss()
                websiteDialog.listener?.onNotAllowedWebsiteActionClicked(websiteId.element)
            }

            else -> {
                dialog.dismiss()
                websiteDialog.listener?.onUnmanagedWebsiteActionClicked(websiteId.element)
            }
        }
    }
}
