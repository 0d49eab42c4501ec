package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

/**
 * Something a user proves who they are with when signing in or signing up.
 */
public interface TCredential extends Serializable {
}
