/*
 * Drives the product tips screen. On each start it hands the view the injected item list. When an
 * item is clicked, its own action wins; if there is none, the feedback item fetches the current
 * user's id and then opens a survey, and the FAQ item opens the FAQ. Clicks on items that match
 * none of these cases do nothing.
 */
package com.fenlazo.locator.presentation.settings.tips;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.version.VersionProvider;
import com.fenlazo.locator.presentation.settings.SettingsItem;
import com.fenlazo.ring.common.locator.util.Environments;
import com.fenlazo.ring.common.locator.util.SurveyMonkeyUtil;
import com.fenlazo.ring.commons.base.BasePresenter;
import com.fenlazo.ring.commons.entities.User;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

/**
 * Presents the product tips view.
 */
public class ProductTipsPresenter extends BasePresenter<ProductTipsContract.View> implements
        ProductTipsContract.Presenter {

    /**
     * Injected under the "product_tips_items" name; the same list is shown on every start.
     */
    public final List<SettingsItem> items;
    public final CurrentGroupAndUserService groupAndUserService;

    @Inject
    public ProductTipsPresenter(@Named("product_tips_items") List<SettingsItem> items,
            CurrentGroupAndUserService groupAndUserService) {
        this.items = items;
        this.groupAndUserService = groupAndUserService;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so returning to the screen rebuilds the list from this same list.
        getView().showItems(items);
    }

    public final void openSurvey(String userId) {

        // The survey extras are built from the app version, and the token id comes from the
        // default environment variables.
        JSONObject extras = SurveyMonkeyUtil.buildExtras(VersionProvider.INSTANCE.getVersion(true));
        getView().showSurvey(Environments.getDefaultVariables().surveyTokenId, extras);
    }


    @Override
    public void onSettingsItemClick(SettingsItem item) {
        // Items are checked in this order, so an item with an action navigates even if it is the
        // feedback or FAQ constant; those two are matched by identity with ==.
        if (item.getAction() != null) {
            getView().navigateTo(item.getAction());
        } else if (item == SettingsItem.feedback) {
            // The survey opens only after the current-user stream emits; the subscription is
            // registered with addDisposable.
            addDisposable(groupAndUserService.getCurrentUser()
                    .map(User::getId)
                    .compose(bindUiWithProgressMaybeDefault())
                    .subscribe(userId -> openSurvey(userId)));
        } else if (item == AttTipsSettingsItem.faqItem) {
            getView().openFaq();
        }
    }
}
