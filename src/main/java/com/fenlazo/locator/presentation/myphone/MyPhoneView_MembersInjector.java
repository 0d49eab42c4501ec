/*
 * Member injector for MyPhoneView whose constructor takes a FileShield provider without keeping
 * it, and whose injectMembers leaves the instance unchanged. The view's fileShield is set by
 * DaggerMyPhoneInjector.injectMembers.
 */
package com.fenlazo.locator.presentation.myphone;

import com.fenlazo.avengine.fileshield.FileShield;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyPhoneView_MembersInjector implements MembersInjector<MyPhoneView> {
  public MyPhoneView_MembersInjector(Provider<FileShield> fileShieldProvider) {
  }

  @Override
  public void injectMembers(MyPhoneView instance) {
  }
}
