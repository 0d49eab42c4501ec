package com.dallenia.safepath.homebase.data.service

/**
 * The home base hub's local service, as the view models and workers hold it; the app's
 * implementation is [HomeBaseServiceImpl].
 */
interface HomeBaseService
