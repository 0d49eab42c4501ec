/*
 * Activity-scoped ConductorRouter that is built by injection from the given Router and adds no
 * behavior of its own.
 */
package com.fenlazo.cni.contentfiltering;

import com.bluelinelabs.conductor.Router;
import com.fenlazo.ring.common.dagger.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class ContentFilteringRouter extends ConductorRouter {

    @Inject
    public ContentFilteringRouter(Router router) {
        super(router);
    }
}
