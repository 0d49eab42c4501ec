/*
 * Declares no methods; ScheduledAlertRemote implements it.
 */
package com.dallenia.safepath.family.core.data.service;

public interface ScheduledAlertService {

}
