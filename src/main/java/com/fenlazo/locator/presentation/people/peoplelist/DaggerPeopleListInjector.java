package com.fenlazo.locator.presentation.people.peoplelist;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.router.RouterService;
import com.fenlazo.locator.bizlogic.user.CanAddUserService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.data.stores.SharedPreferenceStore;
import com.fenlazo.locator.presentation.people.PeopleInteractor;

import e.p.a.e.y.x;

public final class DaggerPeopleListInjector implements PeopleListInjector {
  public final SdkProvisions sdkProvisions;

  private DaggerPeopleListInjector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public void inject(PeopleListView view) {
  }

  /**
   * Assembles a fresh PeopleInteractor on each call from five SdkProvisions services. They are
   * fetched in constructor argument order, and each passes through x.a before use.
   */
  private PeopleInteractor getPeopleInteractor() {
    FolderService folderService = sdkProvisions.folderService();
    x.a(folderService, "Cannot return null from a non-@Nullable component method");
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    x.a(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    CanAddUserService canAddUserService = sdkProvisions.canAddUserService();
    x.a(canAddUserService, "Cannot return null from a non-@Nullable component method");
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    x.a(resourceProvider, "Cannot return null from a non-@Nullable component method");
    RouterService routerService = sdkProvisions.routerService();
    x.a(routerService, "Cannot return null from a non-@Nullable component method");
    return new PeopleInteractor(
        folderService,
        currentGroupAndUserService,
        canAddUserService,
        resourceProvider,
        routerService
        );
  }

  /**
   * Fetches the preference store first, then builds a new interactor, so each presenter gets its
   * own interactor instead of a shared one.
   */
  @Override
  public PeopleListPresenter getPresenter() {
    SharedPreferenceStore sharedPreferenceStore = sdkProvisions.sharedPreferenceStore();
    x.a(sharedPreferenceStore, "Cannot return null from a non-@Nullable component method");
    return new PeopleListPresenter(
        sharedPreferenceStore,
        getPeopleInteractor()
        );
  }

  public static final class Builder implements PeopleListInjector.Builder {
    public SdkProvisions sdkProvisions;

    /**
     * 
     * @see PeopleListInjector.Builder#setSdkProvisions(SdkProvisions)
     */
    @Override
    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      // Null fails immediately with a NullPointerException. On success the builder returns itself
      // for chaining.
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    @Override
    public PeopleListInjector build() {
      x.a(sdkProvisions, SdkProvisions.class);
      return new DaggerPeopleListInjector(sdkProvisions);
    }
  }
}
