package com.cydalix.finder.core.v1.api;

/**
 * The finder core service's calls for the account: its data, e-mail, time zone and family members (assets), reached over Hessian at
 * finder_core_api/v1 (see CoreServiceLocator).
 */
public interface AccountService {
}
