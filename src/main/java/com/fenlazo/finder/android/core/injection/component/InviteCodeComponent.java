package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.InviteCodeActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.injection.module.InviteCodeModule;

import dagger.Subcomponent;

/**
 * Component which provides injections into the InviteCodeActivity.
 */
@ActivityScope
@Subcomponent(modules = {InviteCodeModule.class})
public interface InviteCodeComponent {

  /**
   * Injects the objects provided by the InviteCodeModule.
   */
  InviteCodeActivity inject(InviteCodeActivity inviteCodeActivity);
}
