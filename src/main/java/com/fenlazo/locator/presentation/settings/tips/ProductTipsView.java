/*
 * A toolbar screen that lists product tips and hands their clicks to the presenter. Its
 * constructor builds the injector with the global SdkProvisions, and createPresenter later takes
 * the presenter from that injector. createView inflates the layout and keeps the RecyclerView, and
 * onDestroyView clears it. showItems then attaches a new adapter whose click listener is the
 * presenter, so the view must exist while showItems runs. Survey and FAQ requests arrive from the
 * presenter and are turned into a pushed survey screen or a navigation.
 */
package com.fenlazo.locator.presentation.settings.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.cni.contentfiltering.screens.survey.AppControlsSurveyMonkeyView;
import com.fenlazo.locator.att_common.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.settings.SettingsItem;
import com.fenlazo.locator.presentation.settings.SettingsListAdapter;
import com.fenlazo.locator.presentation.settings.navigation.AttSettingsFaqAction;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseToolbarController;

import java.util.List;

import org.json.JSONObject;

public class ProductTipsView extends BaseToolbarController<ProductTipsContract.View, ProductTipsContract.Presenter>
        implements ProductTipsContract.View {

    @ActivityScope
    public interface Injector {
        void inject(ProductTipsView view);

        ProductTipsPresenter getPresenter();
    }

    public final Injector injector;

    public ProductTipsView() {
        // The injector is built once per screen instance, from the process-wide provisions, before
        // any view exists.
        injector = new DaggerProductTipsView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build();
        injector.inject(this);
    }

    /**
     * Null before createView and after onDestroyView; showItems dereferences it, so call it only
     * while the view is alive.
     */
    public RecyclerView recyclerView;

    @Override
    public void showSurvey(String tokenId, JSONObject customVariables) {
        AppControlsSurveyMonkeyView view = new AppControlsSurveyMonkeyView(tokenId, customVariables);
        // The survey screen is pushed on top of this one.
        pushController(view);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.recycler_view_with_toolbar, container, false);

        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);

        return root;
    }

    @Override
    public void onDestroyView(View view) {
        super.onDestroyView(view);
        // Dropping the reference lets the destroyed view hierarchy be released while this screen
        // object lives on.
        recyclerView = null;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.settings_product_help);
    }

    @Override
    public void openFaq() {
        // Navigation is skipped when the screen has no activity, for example after it has been
        // detached.
        if (getActivity() != null) {
            navigateTo(new AttSettingsFaqAction());
        }
    }

    @Override
    public ProductTipsContract.Presenter createPresenter() {
        return injector.getPresenter();
    }

    @Override
    public void onAttach(View view) {
        // The screen description is announced before the base onAttach runs, and the flag marks
        // the accessibility title as already handled.
        view.announceForAccessibility(getString(R.string.content_desc_product_tips_screen));
        setAccessibilityTitleSet(true);
        super.onAttach(view);
    }

    @Override
    public void showItems(List<SettingsItem> items) {
        // A new adapter is made on each call, with the presenter as its listener, so row clicks
        // reach onSettingsItemClick.
        SettingsListAdapter adapter = new SettingsListAdapter(items, presenter);
        recyclerView.setAdapter(adapter);
    }


}
