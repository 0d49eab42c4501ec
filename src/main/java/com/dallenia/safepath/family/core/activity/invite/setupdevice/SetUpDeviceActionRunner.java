/*
 * Callback object that runs one of three static SetUpDeviceActivity actions on the held activity.
 * The action is chosen by the actionId fixed at construction, so one class serves several
 * callbacks.
 */
package com.dallenia.safepath.family.core.activity.invite.setupdevice;

public final class SetUpDeviceActionRunner implements io.reactivex.rxjava3.functions.a {

  public final int actionId;
  public final SetUpDeviceActivity activity;

  public SetUpDeviceActionRunner(SetUpDeviceActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final void run() {
    int i = this.actionId;
    SetUpDeviceActivity setUpDeviceActivity = this.activity;
    // Id 0 skips to main and 1 resets the invite state; any other id, not only 2, handles back
    // press.
    switch (i) {
      case 0:
        SetUpDeviceActivity.skipToMain(setUpDeviceActivity);
        break;
      case 1:
        SetUpDeviceActivity.resetInviteState(setUpDeviceActivity);
        break;
      default:
        SetUpDeviceActivity.handleBackPressed(setUpDeviceActivity);
        break;
    }
  }
}
