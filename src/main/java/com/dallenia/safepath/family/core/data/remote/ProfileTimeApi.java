package com.dallenia.safepath.family.core.data.remote;

/**
 * Remote source for profile time; its callers read profiles only from the local repository, so it
 * declares no endpoint.
 */
public interface ProfileTimeApi {
}
