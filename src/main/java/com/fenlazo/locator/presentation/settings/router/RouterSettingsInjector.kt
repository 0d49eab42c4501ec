/*
 * Dagger component, depending on SdkProvisions, that provides the RouterDetailsPresenter used by
 * RouterDetailsView.
 */
package com.fenlazo.locator.presentation.settings.router

import com.fenlazo.locator.bizlogic.SdkProvisions
import com.fenlazo.ring.common.dagger.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [SdkProvisions::class])
interface RouterSettingsInjector {

    val presenter: RouterDetailsPresenter
}
