package com.att.securefamilyplus.data.service.thirdpartyauth;

/**
 * Marker type; declares no members.
 */
public interface ThirdPartyAuthRepository {}
