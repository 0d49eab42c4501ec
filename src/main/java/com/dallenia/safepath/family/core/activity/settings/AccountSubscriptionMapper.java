/*
 * Maps an Account to a Boolean for an RxJava map step, with actionId choosing between two
 * subscription tests; the PrivacySettingViewModel it holds is only touched by getClass(), which
 * throws a NullPointerException if it is null. Both tests need a current price plan with in-app
 * subscription enabled and a non-null product id. Id 0 also accepts any account pending
 * cancelation, while every other id rejects such accounts.
 */
package com.dallenia.safepath.family.core.activity.settings;

import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.model.core.account.AccountStatus;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Function;

public final class AccountSubscriptionMapper implements Function {
    public final int actionId;
    public final PrivacySettingViewModel viewModel;

    public AccountSubscriptionMapper(PrivacySettingViewModel privacySettingViewModel, int i) {
        this.actionId = i;
        this.viewModel = privacySettingViewModel;
    }

    /**
     * Example: an enabled plan with a product id and status PENDING_CANCELATION gives true for id
     * 0 and false for any other id; a plan with no product id gives true only for id 0, and only
     * when the account is pending cancelation.
     */
    public final Boolean evaluate(Account account) {
        int i = this.actionId;
        PrivacySettingViewModel privacySettingViewModel = this.viewModel;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(account, "it");
                privacySettingViewModel.getClass();
                return Boolean.valueOf((account.getPricePlanCurrent().isInAppSubscriptionEnabled() && account.getPricePlanCurrent().getProductId() != null) || account.getStatus() == AccountStatus.PENDING_CANCELATION);
            default:
                NullChecks.checkNotNullParameter(account, "it");
                privacySettingViewModel.getClass();
                return Boolean.valueOf(account.getPricePlanCurrent().isInAppSubscriptionEnabled() && account.getPricePlanCurrent().getProductId() != null && account.getStatus() != AccountStatus.PENDING_CANCELATION);
        }
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        switch (this.actionId) {
            case 0:
                return evaluate((Account) obj);
            default:
                return evaluate((Account) obj);
        }
    }
}
