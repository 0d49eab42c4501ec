/*
 * Controller for the premium upsell card. createPresenter builds the presenter through the
 * injector, and createView inflates the card and wires its purchase and dismiss buttons. The title
 * read in createView is what the presenter attaches to every analytics call. Dismissing goes
 * through a dialog with id 1, and its onDialogShown callback triggers onDismissConfirmed.
 */
package com.fenlazo.locator.presentation.dashboard.upsellpremium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseViewController;

/**
 * Premium Upsell View.
 *
 */
public class UpsellPremiumView extends BaseViewController<UpsellPremiumContract.View, UpsellPremiumContract.Presenter> implements UpsellPremiumContract.View, SwappableUserId {
    /**
     * Set in createView; it stays null until the view is created, so analytics sent earlier carry
     * a null title.
     */
    public String upsellTitle;

    @ActivityScope
    public interface Injector {
        UpsellPremiumPresenter upsellPremiumPresenter();
    }

    @Override
    public void setNewUserId(String userId) {
        // User id changes that arrive before the presenter exists are dropped, not queued.
        if (getPresenter() != null) {
            getPresenter().setNewUserId(userId);
        }
    }

    /**
     * Shows confirmation dialog, when dismiss clicked
     */
    public void showDismissDialog() {
        createDialogBuilder()
                .setTitle(R.string.upsell_premium_dismiss_dlg_title)
                .setMessage(R.string.upsell_premium_dismiss_dlg_message)
                .setPositiveButton(R.string.ok)
                .setNegativeButton(R.string.undo)
                .setDialogId(1)
                .show();
        // The click is reported as soon as the dialog is asked to show, before the user answers
        // it.
        getPresenter().onDismissClicked();
    }

    @Override
    public void onDialogShown(int dialogId) {
        super.onDialogShown(dialogId);
        // 1 is the id given to the dismiss dialog
        if (dialogId == 1) {
            getPresenter().onDismissConfirmed();
        }
    }

    @Override
    public UpsellPremiumContract.Presenter createPresenter() {
        Injector injector = new DaggerUpsellPremiumView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build();
        return injector.upsellPremiumPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.view_upsell_premium, container, false);
        upsellTitle = getString(R.string.upsell_premium_title);
        view.findViewById(R.id.btn_purchase_premium).setOnClickListener(view1 -> getPresenter().onPurchaseClicked());
        view.findViewById(R.id.btn_dismiss).setOnClickListener(v -> showDismissDialog());
        return view;
    }

    @Override
    public String getUpsellTitle() {
        return upsellTitle;
    }
}
