/*
 * Empty class, exposed as SnapStatusCode's static Companion field.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth;

public final class StatusCodeCompanion {}
