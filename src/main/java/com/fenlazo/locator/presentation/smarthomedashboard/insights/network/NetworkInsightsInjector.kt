package com.fenlazo.locator.presentation.smarthomedashboard.insights.network

import com.fenlazo.ring.common.dagger.ActivityScope
import com.fenlazo.locator.bizlogic.SdkProvisions
import dagger.Component

/**
 * Dependency Injector
 */
@ActivityScope
@Component(dependencies = [SdkProvisions::class])
interface NetworkInsightsInjector {
    /**
     * Presenter with supported dependencies
     */
    fun presenter(): NetworkInsightsPresenter

    /**
     * Inject into target View class
     * @param view View to be injected
     */
    fun inject(view: NetworkInsightsView)

}
