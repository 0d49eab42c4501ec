/*
 * Base activity that hands its lifecycle to the injected SharedService, cast to
 * ProviderInstallLifecycle at each use, so a service without that interface throws
 * ClassCastException. Creation, start, destroy and a failed security provider install each forward
 * to the matching service call.
 */
package com.dallenia.safepath.family.shared.activity

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.security.ProviderInstaller
import com.dallenia.safepath.family.core.managers.socialmedia.ProviderInstallLifecycle
import com.dallenia.safepath.family.shared.service.SharedService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class SharedBaseActivity : Hilt_SharedBaseActivity(), ProviderInstaller.ProviderInstallListener {

    /**
     * Hilt sets this during onCreate, so it is only read after super.onCreate has run.
     */
    @Inject
    lateinit var sharedBaseActivityService: SharedService

    override fun onStart() {
        super.onStart()
        (sharedBaseActivityService as ProviderInstallLifecycle).start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (sharedBaseActivityService as ProviderInstallLifecycle).handleIntent(
            intent,
            this,
            this,
            isFinishing,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        (sharedBaseActivityService as ProviderInstallLifecycle).destroy()
    }

    override fun onProviderInstalled() {}

    /**
     * The recovery intent is dropped; only the error code and this activity reach the service.
     */
    override fun onProviderInstallFailed(errorCode: Int, intent: Intent?) {
        (sharedBaseActivityService as ProviderInstallLifecycle).handleProviderInstallFailure(
            errorCode,
            this,
        )
    }
}
