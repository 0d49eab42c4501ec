/*
 * Holds one PhoneActivityServiceContract, given at construction and first passed through
 * NullChecks.checkNotNullParameter, as a final field for the lifetime of the view model.
 */
package com.dallenia.safepath.family.core.fragment.provision;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class LocalizationViewModel extends ViewModel {
    public final PhoneActivityServiceContract localizationService;

    public LocalizationViewModel(final PhoneActivityServiceContract localizationService) {
        super();
        NullChecks.checkNotNullParameter(localizationService, "localizationService");
        this.localizationService = localizationService;
    }
}
