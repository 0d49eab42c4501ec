/*
 * Marker interface with no members, implemented by the carrier account service.
 */
package com.att.securefamilyplus.data.service;

public interface AccountService {}
