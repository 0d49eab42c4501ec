/*
 * Declares two overloaded click callbacks, taking one IMEI string or a list of profile-image
 * strings.
 */
package com.dallenia.safepath.family.core.map;

import java.util.List;

public interface DeviceAnnotationListener {

    void onDeviceAnnotationClicked(String imei);

    void onDeviceAnnotationClicked(List<String> profileImages);
}
