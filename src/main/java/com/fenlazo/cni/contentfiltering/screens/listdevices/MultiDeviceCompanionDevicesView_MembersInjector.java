/*
 * Declares Dagger's members-injection contract for MultiDeviceCompanionDevicesView and takes a
 * provider of LogicalDeviceUiHelper at construction. The view's helper field is assigned in
 * DaggerMultiDeviceCompanionDevicesInjector.inject.
 */
package com.fenlazo.cni.contentfiltering.screens.listdevices;

import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiDeviceCompanionDevicesView_MembersInjector implements MembersInjector<MultiDeviceCompanionDevicesView> {
  public MultiDeviceCompanionDevicesView_MembersInjector(
      Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider) {
  }

  @Override
  public void injectMembers(MultiDeviceCompanionDevicesView instance) {
  }

}
