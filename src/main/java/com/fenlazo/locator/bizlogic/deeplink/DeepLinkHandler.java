package com.fenlazo.locator.bizlogic.deeplink;

import android.net.Uri;

import com.fenlazo.ring.common.locator.rx2.Optional;
import com.fenlazo.ring.navigator.Action;

import io.reactivex.Single;

/**
 * Turns a deep link that opened the app into the navigation action it stands for, and keeps the
 * action to follow once the app is ready for it.
 */
public interface DeepLinkHandler {

    void setFollowingAction(Action<?> action);

    /**
     * @return the action of the link, or an empty Optional for a link that is not handled
     */
    Single<Optional<Action<?>>> handleDeepLink(Uri link);

    Action<?> getFollowingAction();
}
