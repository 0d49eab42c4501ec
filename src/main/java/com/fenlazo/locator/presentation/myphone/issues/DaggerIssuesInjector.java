/*
 * Assembles IssuesPresenter objects from one flag and an AppProvisions set, with Dagger's
 * precondition helpers guarding every input. The nested Builder collects both inputs, and build()
 * refuses to continue until both are present. The resulting injector then makes a fresh presenter
 * on each presenter() call, fetching the scan result service from the provisions at that moment.
 */
package com.fenlazo.locator.presentation.myphone.issues;

import com.fenlazo.avengine.scan.ScanResultService;
import com.fenlazo.locator.app.di.AppProvisions;

import dagger.internal.Preconditions;

public final class DaggerIssuesInjector implements IssuesInjector {
  /**
   * Stays non-null because the private constructor is reached only through Builder.build(), which
   * rejects a missing flag.
   */
  public final Boolean enabled;

  public final AppProvisions provisions;

  private DaggerIssuesInjector(AppProvisions provisionsParam, Boolean enabledParam) {

    this.enabled = enabledParam;
    this.provisions = provisionsParam;

  }

  @Override
  public IssuesPresenter presenter() {
    // Unboxing here cannot throw, since build() already refused a null Boolean.
    boolean enabledValue = enabled;
    ScanResultService scanResultService = provisions.scanResultService();
    // Throws at once if the provisions hand back null, instead of passing a null service on.
    // Nothing is cached, so each call repeats this lookup.
    Preconditions.checkNotNullFromComponent(scanResultService);
    return new IssuesPresenter(enabledValue, scanResultService);
  }

  @Override
  public void inject(IssuesView view) {

  }

  /**
   * Setters can run in any order, and a repeated call replaces the earlier value. build() throws
   * IllegalStateException, naming the type, when either setter was never called.
   */
  public static final class Builder implements IssuesInjector.Builder {
    public AppProvisions provisions;

    public Boolean enabled;

    public Builder() {
    }

    @Override
    public Builder appProvisions(AppProvisions provisionsParam) {
      if (provisionsParam == null) {
        throw new NullPointerException();
      }
      this.provisions = provisionsParam;
      return this;
    }

    @Override
    public Builder ignored(boolean enabledParam) {
      // Boxing lets the field stay null until this runs, which is how build() tells an unset flag
      // apart from false.
      Boolean boxed = enabledParam;
      Preconditions.checkNotNull((Object) boxed);
      this.enabled = boxed;
      return this;
    }

    @Override
    public IssuesInjector build() {
      Preconditions.checkBuilderRequirement(provisions, AppProvisions.class);
      Preconditions.checkBuilderRequirement(enabled, Boolean.class);
      return new DaggerIssuesInjector(provisions, enabled);
    }
  }
}
