package com.dallenia.safepath.family.core.activity.privacy;

import com.dallenia.safepath.family.core.deeplink.DynamicLinksService;
import com.dallenia.safepath.family.core.deeplink.FirebaseDeepLinkResolver;

import io.reactivex.rxjava3.functions.Function;

/**
 * One Rx function for the splash screen's deep link chain; the kind picks the step and target is
 * the service that runs it.
 */
public final class DispatchingFunction implements Function {
    public final Object target;
    public final int kind;

    public DispatchingFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 19:
                // The parsed link parameters become the navigation action that the splash runs.
                return ((FirebaseDeepLinkResolver) target).resolveNavigationAction(value);
            case 20:
                // The dynamic link found in the launching intent is parsed into its parameters.
                return ((DynamicLinksService) target).parseDynamicLink(value);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
