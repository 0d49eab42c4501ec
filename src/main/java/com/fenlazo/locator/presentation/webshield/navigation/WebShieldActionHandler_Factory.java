/*
 * Supplies WebShieldActionHandler instances: each get() builds a new handler with no dependencies,
 * so calls share nothing.
 */
package com.fenlazo.locator.presentation.webshield.navigation;

import dagger.internal.Factory;
public final class WebShieldActionHandler_Factory implements Factory<WebShieldActionHandler> {

    static {
        new WebShieldActionHandler_Factory();
    }

    @Override
    public WebShieldActionHandler get() {
        return new WebShieldActionHandler();
    }

}
