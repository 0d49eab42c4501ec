package com.dallenia.safepath.family.core.data.service;

/**
 * The home base's router service, as the router view models hold it (RouterDataService over the
 * router API).
 */
public interface RouterService {
}
