/*
 * Builds the presenter for the family member detail screen from two inputs: a UserIdModule that
 * supplies the user ID and an SdkProvisions that supplies every service. The nested Builder
 * collects both inputs and build() refuses to finish until each one is set. providePresenter()
 * then pulls the ID and fifteen collaborators and passes them, in constructor order, to a new
 * ManageFamilyMemberDetailPresenter. The injector keeps no cache, so each call fetches fresh
 * references from SdkProvisions and returns a separate presenter.
 */
package com.fenlazo.locator.presentation.settings.managefamily.detail;

import com.fenlazo.ActivationFlagsService;
import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.bizlogic.user.UserDeletionService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.ring.cellulardatablock.CellularDataBlockService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

/**
 * Implements the view's Injector contract; instances exist only through Builder because the
 * constructor is private.
 */
public final class DaggerManageFamilyMemberDetailView_Injector implements ManageFamilyMemberDetailView.Injector {
  /**
   * Used only to resolve the user ID through the generated factory at the start of each
   * providePresenter call.
   */
  public final UserIdModule userIdModule;
  
  /**
   * Source of every service the presenter needs; it is queried again on each providePresenter
   * call, never cached here.
   */
  public final SdkProvisions sdkProvisions;
  
  /**
   * Each dependency is followed by checkNotNullFromComponent, which throws NullPointerException if
   * SdkProvisions returns null. A null premiumService, for example, fails here before any later
   * service is fetched. SettingsEvents is the only collaborator created directly, so each
   * presenter gets its own instance. The arguments on the final line must keep the presenter
   * constructor's parameter order, since several share no type that would catch a swap.
   */
  @Override
  public ManageFamilyMemberDetailPresenter providePresenter() {
    // The ID comes first, so a failure to resolve it stops construction before any service is
    // requested.
    String userId = UserIdModule_GetUserIdFactory.requireUserId(this.userIdModule);
    UserFinderService userFinderService = this.sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    ProfileImageGetter profileImageGetter = this.sdkProvisions.profileImageGetter();
    Preconditions.checkNotNullFromComponent(profileImageGetter);
    UserDeletionService userDeletionService = this.sdkProvisions.userDeletionService();
    Preconditions.checkNotNullFromComponent(userDeletionService);
    UserCreationService userCreationService = this.sdkProvisions.userCreationService();
    Preconditions.checkNotNullFromComponent(userCreationService);
    ResourceProvider resourceProvider = this.sdkProvisions.resourceProvider();
    Preconditions.checkNotNullFromComponent(resourceProvider);
    EnrollmentStateManager enrollmentStateManager = this.sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    PremiumService premiumService = this.sdkProvisions.premiumService();
    Preconditions.checkNotNullFromComponent(premiumService);
    SettingsEvents settingsEvents = new SettingsEvents();
    CellularDataBlockService cellularDataBlockService = this.sdkProvisions.cellularDataBlockService();
    Preconditions.checkNotNullFromComponent(cellularDataBlockService);
    FeaturesService featuresService = this.sdkProvisions.featuresService();
    Preconditions.checkNotNullFromComponent(featuresService);
    PairingActionResolver pairingActionResolver = this.sdkProvisions.pairingActionResolver();
    Preconditions.checkNotNullFromComponent(pairingActionResolver);
    FolderService folderService = this.sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    ActivationFlagsService activationFlagsService = this.sdkProvisions.activationFlagsService();
    Preconditions.checkNotNullFromComponent(activationFlagsService);
    return new ManageFamilyMemberDetailPresenter(userId, userFinderService, currentGroupAndUserService, profileImageGetter, userDeletionService, userCreationService, resourceProvider, enrollmentStateManager, premiumService, settingsEvents, cellularDataBlockService, featuresService, pairingActionResolver, folderService, activationFlagsService);
  }
  
  /**
   * Private so that construction goes through Builder, which is where the null and presence checks
   * live.
   */
  private DaggerManageFamilyMemberDetailView_Injector(UserIdModule userIdModule, SdkProvisions sdkProvisions) {
    this.userIdModule = userIdModule;
    this.sdkProvisions = sdkProvisions;
  }
  
  /**
   * Both setters throw NullPointerException immediately on null, so a missing value in build() can
   * only mean the setter was never called.
   */
  public static final class Builder {
    public UserIdModule userIdModule;
    
    public SdkProvisions sdkProvisions;
    
    public Builder setUserIdModule(UserIdModule userIdModule) {
      if (userIdModule == null)
        throw new NullPointerException();
      this.userIdModule = userIdModule;
      return this;
    }
    
    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null)
        throw new NullPointerException();
      this.sdkProvisions = sdkProvisions;
      return this;
    }
    
    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing module class.
     * Calling build() with only setSdkProvisions done therefore fails on UserIdModule.
     */
    public ManageFamilyMemberDetailView.Injector build() {
      Preconditions.checkBuilderRequirement(this.userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
      return new DaggerManageFamilyMemberDetailView_Injector(this.userIdModule, this.sdkProvisions);
    }
  }
}
