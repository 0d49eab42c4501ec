/*
 * Marks sign-up credentials as a TCredential subtype that adds no members of its own.
 */
package com.cydalix.finder.core.v1.dto.signup;

import com.cydalix.finder.core.v1.dto.TCredential;

public interface TSignUpCredential extends TCredential {

}
