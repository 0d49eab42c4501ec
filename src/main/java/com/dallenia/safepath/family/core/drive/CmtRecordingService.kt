/*
 * Extends the SDK's CmtService so that its listener is a DriveServiceListener. The listener is
 * built from the given service and from the shared preferences of the ApplicationComponent
 * returned by q.K0().
 */
package com.dallenia.safepath.family.core.drive

import com.att.securefamilyplus.activities.ApplicationComponent
import com.talvario.sdk.CmtService
import com.talvario.sdk.CmtServiceListener
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q

class CmtRecordingService : CmtService() {

    override fun createListener(cmtService: CmtService): CmtServiceListener {
        return DriveServiceListener(cmtService, (q.K0() as ApplicationComponent).sharedPreferences)
    }
}
