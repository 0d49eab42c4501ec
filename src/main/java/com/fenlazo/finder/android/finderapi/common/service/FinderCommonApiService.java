/*
 * Static helper that resolves a service URL through one of two lookups, hessian or REST, chosen by
 * the API_LOCATOR_ACCESS_TYPE setting.
 */
package com.fenlazo.finder.android.finderapi.common.service;

import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.api.BaseFinderApiUtil;
import com.fenlazo.util.java.Conf;
import com.cydalix.finder.api.v1.hessian.ServiceLocator;

public class FinderCommonApiService {

    private static String hessianAccessType = "hessian";
    private static String restAccessType = "rest";

    private FinderCommonApiService() {
    }

    @Nullable
    public static String getServiceUrl(String service, String apiVersion, String instanceName) {
        String serviceUrl = null;

        try {
            String apiAccessType = Conf.needStr("API_LOCATOR_ACCESS_TYPE");

            // Matching is exact and case-sensitive, and any other setting value leaves the result
            // null.
            if (hessianAccessType.equals(apiAccessType)) {
                serviceUrl = ServiceLocator.locateService(service, apiVersion, instanceName);
            } else if (restAccessType.equals(apiAccessType)) {
                serviceUrl = BaseFinderApiUtil.getServiceUrlRest(service, apiVersion, instanceName);
            }
        } catch (Exception e) {
        }

        return serviceUrl;
    }
}
