/*
 * Captures build and OS identifiers from Build at construction, together with Google and Huawei
 * mobile services version codes taken from the given CmsProvider; toString is its only output.
 */
package com.talvario.sdk.tuple;

import android.os.Build;

import androidx.annotation.NonNull;

import com.talvario.sdk.cms.CmsProvider;

public class DeviceTuple {
    /**
     * Field initializers run before the constructor body, so each Build value is read once per
     * instance and never refreshed.
     */
    final String manufacturer = Build.MANUFACTURER;
    final String model = Build.MODEL;
    final String product = Build.PRODUCT;
    final String id = Build.ID;
    final String radio = Build.getRadioVersion();
    final String brand = Build.BRAND;
    final String versionRelease = Build.VERSION.RELEASE;
    /**
     * Kept as a String, unlike the boxed version codes below.
     */
    final String versionSdkInt = String.valueOf(Build.VERSION.SDK_INT);
    final String versionCodename = Build.VERSION.CODENAME;
    final String versionIncremental = Build.VERSION.INCREMENTAL;
    /**
     * Boxed Integer fields, so a null from the provider is kept and prints as null.
     */
    public final Integer versionGooglePlayServices;
    public final Integer versionHuaweiMobileServices;

    public DeviceTuple(@NonNull CmsProvider cmsProvider) {
        versionGooglePlayServices = cmsProvider.getGmsVersionCode();
        versionHuaweiMobileServices = cmsProvider.getHmsVersionCode();
    }

    @Override
    public String toString() {
        return "Device [" +
                "product=" + product
                + ", versionCodename=" + versionCodename
                + ", brand=" + brand
                + ", versionIncremental=" + versionIncremental
                + ", versionRelease=" + versionRelease
                + ", radio=" + radio
                + ", model=" + model
                + ", manufacturer=" + manufacturer
                + ", versionSdkInt=" + versionSdkInt
                + ", buildId=" + id
                + ", versionGooglePlayServices=" + versionGooglePlayServices
                + ", versionHuaweiMobileServices=" + versionHuaweiMobileServices
                + "]";
    }
}
