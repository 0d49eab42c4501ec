/*
 * Declares an empty response type with no fields or behavior of its own.
 */
package com.att.halox.common.beans;

public class VerifiIdentityResponse {
}
