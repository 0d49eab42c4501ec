/*
 * Satisfies DeepLinkHandler as one shared injected instance that resolves every link to nothing
 * and stores no following action.
 */
package com.fenlazo.locator.bizlogic.deeplink

import android.net.Uri
import com.fenlazo.ring.common.locator.rx2.Optional
import com.fenlazo.ring.navigator.Action
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NoOpDeepLinkHandler @Inject constructor() : DeepLinkHandler {
    override fun setFollowingAction(action: Action<*>?) {

    }

    override fun handleDeepLink(link: Uri?): Single<Optional<Action<*>>> {
        // Emits an empty Optional for any link, null included, so subscribers never receive an
        // action.
        return Single.just(Optional.empty())
    }

    override fun getFollowingAction(): Action<*>? {
        return null
    }
}
