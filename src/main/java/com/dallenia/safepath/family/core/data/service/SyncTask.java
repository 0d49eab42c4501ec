/*
 * Declares no methods; VoiceMessageUploader implements it.
 */
package com.dallenia.safepath.family.core.data.service;

public interface SyncTask {

}
