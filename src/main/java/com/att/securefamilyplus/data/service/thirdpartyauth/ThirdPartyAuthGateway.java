/*
 * Interface with no members; LoggingAuthGateway is the implementation passed to
 * AuthRequestDependencies.
 */
package com.att.securefamilyplus.data.service.thirdpartyauth;

public interface ThirdPartyAuthGateway {}
