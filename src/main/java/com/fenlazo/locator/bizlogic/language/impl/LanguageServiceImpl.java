package com.fenlazo.locator.bizlogic.language.impl;

import com.fenlazo.locator.bizlogic.language.LanguageService;
import com.fenlazo.locator.data.manager.PoliciesDataManager;

import javax.inject.Inject;

/**
 * The languages of the content policies, through the policies data manager.
 */
public class LanguageServiceImpl implements LanguageService {

    public final PoliciesDataManager policiesDataManager;

    @Inject
    public LanguageServiceImpl(PoliciesDataManager policiesDataManager) {
        this.policiesDataManager = policiesDataManager;
    }
}
