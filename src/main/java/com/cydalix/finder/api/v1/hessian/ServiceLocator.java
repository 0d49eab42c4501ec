package com.cydalix.finder.api.v1.hessian;

import com.caucho.hessian.client.HessianProxyFactory;

import java.net.MalformedURLException;

/**
 * Asks the finder server's locator service, over Hessian, for the address of a service: the locator
 * at the given URL answers with the URL that serves the API version for the app's instance (its
 * carrier). The REST form of the same lookup is BaseFinderApiUtil.getServiceUrlRest.
 */
public class ServiceLocator {

    /** The locator service's one call. */
    public interface LocatorService {
        String getServiceUrl(String apiVersion, String instanceName);
    }

    private ServiceLocator() {
    }

    public static String locateService(String locatorUrl, String apiVersion, String instanceName) throws MalformedURLException {
        HessianProxyFactory factory = new HessianProxyFactory();
        LocatorService locator = (LocatorService) factory.create(LocatorService.class, locatorUrl);
        return locator.getServiceUrl(apiVersion, instanceName);
    }
}
