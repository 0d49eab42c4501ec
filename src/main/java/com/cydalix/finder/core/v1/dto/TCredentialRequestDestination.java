/*
 * Four client targets that a credential request can be issued for.
 */
package com.cydalix.finder.core.v1.dto;

public enum TCredentialRequestDestination {
    WAP, WEB, IPHONE, WINDOWS_PHONE_7
}
