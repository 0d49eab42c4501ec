/*
 * Declares the two sides of the product tips screen. The presenter takes settings item clicks,
 * while the view can show the item list, open a survey, open the FAQ or navigate to an action.
 */
package com.fenlazo.locator.presentation.settings.tips;

import com.fenlazo.locator.presentation.settings.SettingsContract;
import com.fenlazo.locator.presentation.settings.SettingsItem;
import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.navigator.Action;

import java.util.List;

import org.json.JSONObject;

/**
 * Contract between the product tips view and its presenter.
 */
public class ProductTipsContract {

    public interface Presenter extends ConductorContract.Presenter<View>, SettingsContract.SettingsItemListener {

    }

    public interface View extends ConductorContract.View {

        /**
         * Called with the full item list to show; the view replaces whatever it showed before.
         */
        void showItems(List<SettingsItem> items);

        /**
         * The token selects the survey, and the JSON object carries extra variables sent along
         * with it.
         */
        void showSurvey(String tokenId, JSONObject customVariable);

        void openFaq();

        /**
         * Performs an item's own navigation action.
         */
        void navigateTo(Action<?> action);
    }
}
