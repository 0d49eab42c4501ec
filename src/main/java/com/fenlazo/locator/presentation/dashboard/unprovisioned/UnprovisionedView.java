/*
 * Renders the unprovisioned dashboard card and forwards its button clicks to the presenter.
 * createView inflates the layout and binds widgets and listeners. setNewUserId hides the card and
 * passes the id to the presenter, which later calls one of the show methods to set the title,
 * image, buttons and visibility and to reveal the card. Dismissal goes through the presenter to a
 * dialog, and onDialogShown turns button id 1 into onCardDismissed.
 */
package com.fenlazo.locator.presentation.dashboard.unprovisioned;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseViewController;

import e.e.c.a.DialogShowHelper;

public class UnprovisionedView extends BaseViewController<UnprovisionedContract.View, UnprovisionedContract.Presenter> implements UnprovisionedContract.View, SwappableUserId {
    /**
     * Used by the add-protection layouts; both this button and pairButton call onPairClicked.
     */
    public Button addProtectionButton;
    public View btnDismiss;
    public ImageView img;
    public TextView title;
    public TextView titlePair;
    public Button pairButton;
    public View unprovisionedCard;

    /**
     * Implemented by DaggerUnprovisionedView_Injector, which builds the presenter from
     * SdkProvisions.
     */
    @ActivityScope
    public interface Injector {
        UnprovisionedPresenter createPresenter();
    }

    /**
     * Sets gravity 1, which differs from setTitle's gravity; used by the umbrella and new-shield
     * variants.
     */
    private void setSecondaryTitle(String userName) {
        this.title.setText(getFormattedString(R.string.secondary_unprovisioned_title, new Object[]{userName}));
        this.title.setGravity(1);
    }

    @Override
    public void showShieldOldCopy(String userName) {
        // Same title as showDefaultTitle; the two differ only in the image.
        setTitle(getFormattedString(R.string.unprovisioned_title, new Object[]{userName}));
        this.addProtectionButton.setText(R.string.setup_phone_button);
        this.img.setImageResource(R.drawable.img_secondary_unprovisioned_upsell);
        this.btnDismiss.setVisibility(View.VISIBLE);
        showAddProtectionLayout();
        this.unprovisionedCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShieldNewCopy(String userName) {
        setSecondaryTitle(userName);
        this.addProtectionButton.setText(R.string.setup_phone_button);
        this.img.setImageResource(R.drawable.img_secondary_unprovisioned_upsell);
        this.btnDismiss.setVisibility(View.VISIBLE);
        showAddProtectionLayout();
        this.unprovisionedCard.setVisibility(View.VISIBLE);
    }

    @Override
    public UnprovisionedContract.Presenter createPresenter() {
        // A new injector is built on each call; setProvisions throws if
        // SdkProvisions.Companion.get() returns null.
        return new DaggerUnprovisionedView_Injector.Builder().setProvisions(SdkProvisions.Companion.get()).build().createPresenter();
    }

    /**
     * Callers set the texts before calling this and make the card visible afterwards.
     */
    public final void showAddProtectionLayout() {
        this.addProtectionButton.setVisibility(View.VISIBLE);
        this.title.setVisibility(View.VISIBLE);
        this.titlePair.setVisibility(View.GONE);
        this.pairButton.setVisibility(View.GONE);
    }

    @Override
    public android.view.View createView(LayoutInflater layoutInflater, ViewGroup container) {
        android.view.View root = layoutInflater.inflate(R.layout.view_unprovisioned, container, false);
        this.unprovisionedCard = root.findViewById(R.id.unprovisioned_card);
        this.img = (ImageView) root.findViewById(R.id.upsell_image);
        this.title = (TextView) root.findViewById(R.id.title_add_protection);
        this.titlePair = (TextView) root.findViewById(R.id.title_pair);
        this.btnDismiss = root.findViewById(R.id.btn_dismiss);
        this.addProtectionButton = (Button) root.findViewById(R.id.btn_add_protection);
        this.pairButton = (Button) root.findViewById(R.id.btn_pair);
        // Both action buttons reach the same handler; the presenter decides between pairing and
        // content filters.
        this.addProtectionButton.setOnClickListener(clicked -> getPresenter().onPairClicked());
        this.pairButton.setOnClickListener(clicked -> getPresenter().onPairClicked());
        this.btnDismiss.setOnClickListener(clicked -> getPresenter().onDismissClicked());
        return root;
    }

    @Override
    public void showUmbrellaBackground(String userName) {
        setSecondaryTitle(userName);
        this.addProtectionButton.setText(R.string.setup_phone_button);
        this.img.setImageResource(R.drawable.img_unprovisioned_upsell);
        this.btnDismiss.setVisibility(View.VISIBLE);
        showAddProtectionLayout();
        this.unprovisionedCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewDestroyed(android.view.View view) {
        super.onViewDestroyed(view);
        this.img = null;
        this.title = null;
        this.btnDismiss = null;
    }

    @Override
    public void showDismissDialog(String userName) {
        // The card is dismissed only when onDialogShown later receives button id 1.
        DialogShowHelper.showWithNegativeButton(createDialogBuilder().setTitle(R.string.unprovisioned_dismiss_dlg_title).setMessage((CharSequence) getFormattedString(R.string.unprovisioned_dismiss_dlg_message, new Object[]{userName})).setPositiveButton(R.string.unprovisioned_dismiss_positive_btn), R.string.unprovisioned_dismiss_negative_btn, 1);
    }

    @Override
    public void showDirectPairTitle(String userName) {
        // Setting addProtectionButton's text while hiding it does not leak into other layouts,
        // because every add-protection show method resets it to setup_phone_button.
        this.titlePair.setText(getFormattedString(R.string.direct_pair_unprovisioned_title, new Object[]{userName}));
        this.addProtectionButton.setText(R.string.pair_now);
        this.titlePair.setVisibility(View.VISIBLE);
        this.pairButton.setVisibility(View.VISIBLE);
        this.addProtectionButton.setVisibility(View.GONE);
        this.title.setVisibility(View.GONE);
        this.btnDismiss.setVisibility(View.VISIBLE);
        this.img.setImageResource(R.drawable.img_dashboard_pair);
        this.unprovisionedCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNewUserId(String userId) {
        // The card is hidden first, so the previous user's content is not shown while the
        // presenter loads the new user, and it stays hidden if loading fails. Before a presenter
        // exists, the id is dropped.
        this.unprovisionedCard.setVisibility(View.GONE);
        if (getPresenter() != null) {
            getPresenter().setNewUserId(userId);
        }
    }

    @Override
    public void setTitle(String text) {
        this.title.setText(text);
        // The gravity differs from setSecondaryTitle's, so each title path sets it explicitly.
        this.title.setGravity(8388611);
    }

    @Override
    public void showInvitedState(boolean premium) {
        // Only the title text depends on the tier. The image keeps whatever an earlier call set,
        // and the dismiss button is made invisible while still keeping its space.
        if (premium) {
            setTitle(getString(R.string.invited_premium));
        } else {
            setTitle(getString(R.string.invited_basic));
        }
        this.addProtectionButton.setText(R.string.setup_phone_button);
        this.btnDismiss.setVisibility(View.INVISIBLE);
        showAddProtectionLayout();
        this.unprovisionedCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDefaultTitle(String userName) {
        setTitle(getFormattedString(R.string.unprovisioned_title, new Object[]{userName}));
        this.addProtectionButton.setText(R.string.setup_phone_button);
        this.img.setImageResource(R.drawable.img_unprovisioned_upsell);
        this.btnDismiss.setVisibility(View.VISIBLE);
        showAddProtectionLayout();
        this.unprovisionedCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDialogShown(int buttonId) {
        super.onDialogShown(buttonId);
        // Any other button id runs only the base handling and leaves the card in place.
        if (buttonId == 1) {
            getPresenter().onCardDismissed();
        }
    }
}
