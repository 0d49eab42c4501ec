package com.fenlazo.locator.presentation.schedulecheck;

import com.fenlazo.locator.analytics.ScheduleAlertsEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;

import dagger.internal.Preconditions;

public final class DaggerScheduleCheckListContract_Injector implements ScheduleCheckListContract.Injector {
	public final UserIdModule userIdModule;
	public final SdkProvisions sdkProvisions;

	private DaggerScheduleCheckListContract_Injector(UserIdModule userIdModule, SdkProvisions sdkProvisions) {
		this.userIdModule = userIdModule;
		this.sdkProvisions = sdkProvisions;
	}

	/**
	 * Every call creates a new presenter and a new events object. The user id and the
	 * schedule-check service are looked up again each time, and the service goes through the Preconditions check with
	 * a message that the component method may not return null.
	 */
	@Override
	public ScheduleCheckListPresenter getPresenter() {
		return new ScheduleCheckListPresenter(UserIdModule_GetUserIdFactory.requireUserId(userIdModule),
		                                      Preconditions.checkNotNullFromComponent(sdkProvisions.scheduleCheckService()),
		                                      new ScheduleAlertsEvents());
	}

	@Override
	public void inject(ScheduleCheckListView view) {

	}

	public static final class Builder {
		public UserIdModule userIdModule;
		public SdkProvisions sdkProvisions;

		public Builder() {
		}

		/**
		 * Both setters below must be called first. Each one rejects null, so a field that has been
		 * set is never null.
		 */
		public ScheduleCheckListContract.Injector build() {
			Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
			Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
			return new DaggerScheduleCheckListContract_Injector(userIdModule, sdkProvisions);
		}

		/**
		 * A null value fails here, where it is supplied, and not later at build time or when a
		 * presenter is created.
		 */
		public Builder userIdModule(UserIdModule userIdModule) {
			if (userIdModule == null) {
				throw new NullPointerException();
			} else {
				this.userIdModule = userIdModule;
				return this;
			}
		}

		public Builder sdkProvisions(SdkProvisions sdkProvisions) {
			if (sdkProvisions == null) {
				throw new NullPointerException();
			} else {
				this.sdkProvisions = sdkProvisions;
				return this;
			}
		}
	}
}
