/*
 * Satisfies the MembersInjector type for ProtectOnTheGoSelectDeviceView; the view's icon getter is
 * assigned by the select-device injector's inject method.
 */
package com.fenlazo.locator.presentation.dashboard.protectonthego.selectdevice;

import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProtectOnTheGoSelectDeviceView_MembersInjector implements MembersInjector<ProtectOnTheGoSelectDeviceView> {
  public ProtectOnTheGoSelectDeviceView_MembersInjector(
      Provider<DeviceIconGetter> deviceIconGetterProvider) {
  }

  @Override
  public void injectMembers(ProtectOnTheGoSelectDeviceView instance) {
  }
}
