/*
 * Mutable holder for one ParentalControlRepositoryImpl, assigned from outside.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.repository.ParentalControlRepositoryImpl;

public final class DeviceRepositoryHolder2 {
    public ParentalControlRepositoryImpl repository;
}
