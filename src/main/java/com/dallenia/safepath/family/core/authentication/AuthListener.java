/*
 * Declares an empty interface that AuthenticationManager implements.
 */
package com.dallenia.safepath.family.core.authentication;

public interface AuthListener {
}
