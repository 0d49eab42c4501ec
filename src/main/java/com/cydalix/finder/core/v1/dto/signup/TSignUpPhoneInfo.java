package com.cydalix.finder.core.v1.dto.signup;

import java.io.Serializable;
import java.util.List;

/**
 * The phones of the signing-up account that can be located.
 */
public class TSignUpPhoneInfo implements Serializable {
    private List<TSignUpPhoneDetails> phones;

    public TSignUpPhoneInfo() {
    }

    public List<TSignUpPhoneDetails> getPhones() {
        return phones;
    }
}
