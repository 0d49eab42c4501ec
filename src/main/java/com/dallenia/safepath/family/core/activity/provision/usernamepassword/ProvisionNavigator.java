/*
 * Navigation callbacks that UsernamePasswordProvisionActivity implements, each replacing the
 * content with one provisioning fragment and passing its arguments in a bundle.
 */
package com.dallenia.safepath.family.core.activity.provision.usernamepassword;

import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.shared.data.model.SubDevice;

public interface ProvisionNavigator {

    void showAddDeviceFragment(SubDevice device);
    void showDeviceListFragment(String linkedAccountId);
    void showPairingResultFragment(Avatar avatar, String objectName);
    void showProvisionLoginFragment();
}
