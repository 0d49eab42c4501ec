/*
 * Gives ImproveLocationActivity its OptimizelyWrapper field by taking an instance from a Provider.
 * injectMembers rejects a null activity before assigning; the static injectOptimizelyWrapper makes
 * the same assignment without that check.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.finder.android.core.util.OptimizelyWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImproveLocationActivity_MembersInjector implements MembersInjector<ImproveLocationActivity> {
	
	private final Provider<OptimizelyWrapper> optimizelyProvider;

	public ImproveLocationActivity_MembersInjector(Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
		// The assert only runs when assertions are enabled; otherwise a null provider is stored
		// and fails at its first get.
		assert optimizelyWrapperProvider != null;
		this.optimizelyProvider = optimizelyWrapperProvider;
	}
	
	public static MembersInjector<ImproveLocationActivity> create(Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
		return new  ImproveLocationActivity_MembersInjector(optimizelyWrapperProvider);
	}
	
	@Override
	public void injectMembers(ImproveLocationActivity instance) {
		if(instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		
		instance.optimizely = optimizelyProvider.get();
	}
	
	public static void injectOptimizelyWrapper(ImproveLocationActivity instance, Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
		instance.optimizely = optimizelyWrapperProvider.get();
	}

}
