package com.fenlazo.ring.commons.base

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter

/**
 * Base of the ring presenters: holds the attached view through Mosby's [MvpBasePresenter].
 */
abstract class KotlinSuperPresenter<V : ConductorContract.View> : MvpBasePresenter<V>()
