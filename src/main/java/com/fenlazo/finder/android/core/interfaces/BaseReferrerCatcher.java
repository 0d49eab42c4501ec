/*
 * Reports a referrer string as an analytics event, with category and action taken from
 * configuration keys and a value of 0.
 */
package com.fenlazo.finder.android.core.interfaces;

import com.fenlazo.finder.android.core.ui.TrackedActivity;
import com.fenlazo.util.java.Conf;

public class BaseReferrerCatcher extends TrackedActivity {
    public void setAnalytics(final String referrer) {
        getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_RETAIL"),
                Conf.needStr("GA_ACTION_REFERRER"), referrer, 0L);
    }
}
