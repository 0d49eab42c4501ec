/*
 * Creates a FamilyMemberCellularDataPresenter on demand from four providers. They supply the user
 * id, the current group and user service, the cellular data block service and the settings
 * analytics events.
 */
package com.fenlazo.locator.presentation.settings.managefamily.cellulardata;

import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.ring.cellulardatablock.CellularDataBlockService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyMemberCellularDataPresenter_Factory implements Factory<FamilyMemberCellularDataPresenter> {
  public final Provider<String> userIdProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<CellularDataBlockService> cellularDataBlockServiceProvider;

  public final Provider<SettingsEvents> settingsEventsProvider;

  /**
   * Providers are only stored here, not resolved; nothing is fetched until get() is called.
   */
  public FamilyMemberCellularDataPresenter_Factory(Provider<String> userIdProvider, Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider, Provider<CellularDataBlockService> cellularDataBlockServiceProvider, Provider<SettingsEvents> settingsEventsProvider) {
    this.userIdProvider = userIdProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.cellularDataBlockServiceProvider = cellularDataBlockServiceProvider;
    this.settingsEventsProvider = settingsEventsProvider;
  }

  @Override
  public FamilyMemberCellularDataPresenter get() {
    // Each call asks every provider again and constructs a new presenter. The argument order must
    // match the order of the presenter constructor's parameters.
    return new FamilyMemberCellularDataPresenter(userIdProvider.get(), currentGroupAndUserServiceProvider.get(), cellularDataBlockServiceProvider.get(), settingsEventsProvider.get());
  }
}
