/*
 * Builds the people list presenter from an SdkProvisions: the Builder stores the provisions,
 * build() makes the injector, and getPresenter() fetches the shared preference store plus a newly
 * assembled PeopleInteractor from them. No presenter, interactor or service is kept, so each
 * getPresenter() call asks SdkProvisions again for all six services. Calling build() before
 * setSdkProvisions fails the builder requirement check.
 */
package com.fenlazo.locator.presentation.people.peoplelist;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.bizlogic.user.CanAddUserService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.data.stores.SharedPreferenceStore;
import com.fenlazo.locator.presentation.people.PeopleInteractor;

import dagger.internal.Preconditions;

public final class DaggerPeopleListInjector implements PeopleListInjector {
  /**
   * Held for the injector's lifetime and queried anew on each presenter request; it is the only
   * source of dependencies.
   */
  public final SdkProvisions sdkProvisions;

  private DaggerPeopleListInjector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public void inject(PeopleListView view) {
  }

  /**
   * Assembles a fresh PeopleInteractor on each call from five SdkProvisions services. They are
   * fetched in constructor argument order, and each passes through the Preconditions check before use.
   */
  private PeopleInteractor getPeopleInteractor() {
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    CanAddUserService canAddUserService = sdkProvisions.canAddUserService();
    Preconditions.checkNotNullFromComponent(canAddUserService);
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNullFromComponent(resourceProvider);
    RouterService routerService = sdkProvisions.routerService();
    Preconditions.checkNotNullFromComponent(routerService);
    return new PeopleInteractor(
        folderService,
        currentGroupAndUserService,
        canAddUserService,
        resourceProvider,
        routerService
        );
  }

  @Override
  public PeopleListPresenter getPresenter() {
    // The store is fetched and checked before getPeopleInteractor() runs, so a null store ends the
    // call before any of the five interactor services are requested.
    SharedPreferenceStore sharedPreferenceStore = sdkProvisions.sharedPreferenceStore();
    Preconditions.checkNotNullFromComponent(sharedPreferenceStore);
    return new PeopleListPresenter(
        sharedPreferenceStore,
        getPeopleInteractor()
        );
  }

  /**
   * Implements PeopleListInjector.Builder, so callers can build through the interface type, and
   * the setter returns this for chaining.
   */
  public static final class Builder implements PeopleListInjector.Builder {
    public SdkProvisions sdkProvisions;

    /**
     * 
     * @see PeopleListInjector.Builder#setSdkProvisions(SdkProvisions)
     */
    @Override
    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      // Null is rejected here, so the requirement check in build() only trips when the setter was
      // never called.
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    @Override
    public PeopleListInjector build() {
      // Stops with an exception if setSdkProvisions was never called, instead of creating an
      // injector with no provisions.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerPeopleListInjector(sdkProvisions);
    }
  }
}
