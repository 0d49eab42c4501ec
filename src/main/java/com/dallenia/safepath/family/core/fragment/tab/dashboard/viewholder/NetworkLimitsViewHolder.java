/*
 * Dashboard row that shows text, call and data limits from a NetworkLimitsDashboardItem. bind sets
 * the title and icons through Glide, then takes one of two paths. If the item is degraded, it
 * hides all three limit rows and shows a description. Otherwise it hides the description and fills
 * or hides each row by usage type. getUsageLimitView picks the row for a type, and formatLimit
 * turns an amount into display text; both switch on UsageType.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.PluralStringResources;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.component.TextRoundedProgressBar;
import com.dallenia.safepath.family.core.data.model.CarrierUsage;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.data.model.dashboard.NetworkLimitsDashboardItem;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.UsageType;

import java.text.DecimalFormat;

import kotlin.NoWhenBranchMatchedException;

public final class NetworkLimitsViewHolder extends DashboardItemViewHolder {

    /**
     * Allows up to two fraction digits with no trailing zeros, for data amounts: 2.0 gives "2",
     * 1.5 gives "1.5", 1.234 gives "1.23". One instance is shared by every holder.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public final LayoutBinding binding;
    /**
     * A second binding made by assignView over the same root view. bind reads the title, icons and
     * more text through it, and the limit rows and description through binding.
     */
    public final LayoutBinding limitsBinding;
    public final RequestManager requestManager;

    public NetworkLimitsViewHolder(LayoutBinding binding, RequestManager requestManager) {
        super(binding.getRootLayout());

        NullChecks.checkNotNullExpressionValue(binding.getRootLayout(), "getRoot(...)");
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        this.binding = binding;
        this.requestManager = requestManager;
        this.limitsBinding = LayoutBinding.assignView(binding.getRootLayout());
    }

    @Override
    public final void bind(ChildDashboardItem item) {
        // Only NetworkLimitsDashboardItem is accepted; any other item type throws
        // ClassCastException.
        NetworkLimitsDashboardItem networkItem = (NetworkLimitsDashboardItem) item;
        LayoutBinding limitsBinding = this.limitsBinding;
        // Marks the title as a heading for accessibility services such as TalkBack.
        androidx.core.view.ViewCompat.setAccessibilityHeading((TextView) limitsBinding.titleView, true);
        String titleLabel = itemView.getContext().getString(StringResourceIds.network_limit_dashboard_title);
        ((TextView) limitsBinding.titleView).setText(titleLabel);

        requestManager.load(DrawableIds.ic_detail_network_limits)
                .into((ImageView) limitsBinding.secondaryView);

        // The more text is hidden on both paths.
        View moreTextView = (TextView) limitsBinding.textView;
        NullChecks.checkNotNullExpressionValue(moreTextView, "dashboardMoreTextView");
        moreTextView.setVisibility(View.GONE);
        if (networkItem.isDegraded()) {
            requestManager.load(DrawableIds.ic_network_limits_dashboard_off)
                    .into((ImageView) limitsBinding.imageView);

            //hide all options
            for (UsageType usageType : UsageType.values()) {
                PhoneNumberBinding limitView = this.getUsageLimitView(usageType);
                View root = limitView.asConstraintLayout();
                NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.GONE);
            }

            TextView degradedDescription = (TextView) this.binding.textView;
            String descriptionText;
            // An empty usage list gets the no-internet text; any usage present gets the degraded
            // text.
            if (networkItem.getCarrierUsages().isEmpty()) {
                descriptionText = this.getContext()
                        .getString(StringResourceIds.network_limit_dashboard_no_internet_description);
                NullChecks.checkNotNull(descriptionText);
            } else {
                descriptionText = this.getContext()
                        .getString(StringResourceIds.network_limit_dashboard_degraded_description);
                NullChecks.checkNotNull(descriptionText);
            }
            degradedDescription.setText(descriptionText);

            View degradedDescriptionView = (TextView) this.binding.textView;
            NullChecks.checkNotNullExpressionValue(degradedDescriptionView, "degradedDescriptionTextView");
            degradedDescriptionView.setVisibility(View.VISIBLE);
        } else {
            View degradedDescription = (TextView) this.binding.textView;
            NullChecks.checkNotNullExpressionValue(degradedDescription, "degradedDescriptionTextView");
            degradedDescription.setVisibility(View.GONE);
            requestManager.load(DrawableIds.ic_network_limits_dashboard_on)
                    .into((ImageView) limitsBinding.imageView);

            //build all
            for (UsageType usageType : UsageType.values()) {
                // If the list holds more than one usage of a type, the first one wins.
                CarrierUsage carrierUsage = networkItem.getCarrierUsages().stream().filter(usage -> usage.getType() == usageType).findFirst().orElse(null);
                if (carrierUsage == null) {
                    // A type absent from the list gets a CarrierUsage built from zeros and false
                    // instead of null, so the code below never sees null.
                    carrierUsage = new CarrierUsage(usageType, 0.0, 0.0, false);
                }

                if (carrierUsage.getEnabled()) {
                    // The type read here equals the loop's usageType, since the usage was matched
                    // on it.
                    PhoneNumberBinding limitView1 = getUsageLimitView(carrierUsage.getType());
                    View linearLayout = limitView1.asConstraintLayout();
                    NullChecks.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                    linearLayout.setVisibility(View.VISIBLE);

                    TextView titleView = (TextView) limitView1.iconImageView;
                    String title;
                    switch (carrierUsage.getType()) {
                        case Text:
                            title = this.getContext()
                                    .getString(StringResourceIds.network_limit_dashboard_text_limit);
                            NullChecks.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        case Call:
                            title = this.getContext()
                                    .getString(StringResourceIds.network_limit_dashboard_call_limit);
                            NullChecks.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        case Data:
                            title = this.getContext()
                                    .getString(StringResourceIds.network_limit_dashboard_data_limit);
                            NullChecks.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        default:
                            // Reached only if UsageType gains a constant other than Text, Call and
                            // Data.
                            throw new NoWhenBranchMatchedException();
                    }
                    titleView.setText(title);

                    TextView limitValueView = (TextView) limitView1.phoneNumberEditText;
                    // Shows the limit itself; for example, a Data threshold of 2.5 is shown
                    // through the data string with "2.5".
                    String str = formatLimit(carrierUsage.getType(), carrierUsage.getThreshold());
                    limitValueView.setText(str);

                    TextRoundedProgressBar totalProgressBar = (TextRoundedProgressBar) limitView1.flagImageView;
                    NullChecks.checkNotNullExpressionValue(totalProgressBar, "totalProgressBar");
                    // The bar runs from 0 to the threshold and shows what is left, not what is
                    // used. For example, threshold 100 with usage 30 gives progress 70 and the
                    // left label for 70 texts.
                    totalProgressBar.setMax((float) carrierUsage.getThreshold());
                    double remainingValue = carrierUsage.getThreshold() - carrierUsage.getCurrentUsage();
                    totalProgressBar.setProgress((float) remainingValue);

                    // Zero or negative remaining shows the expired label instead of a count. For
                    // example, usage 120 against threshold 100 gives -20.
                    if (remainingValue <= 0) {
                        String progressLabel = this.getContext()
                                .getString(StringResourceIds.network_limit_dashboard_expired);
                        totalProgressBar.setText(progressLabel);
                    } else {
                        String progressLabel = this.getContext()
                                .getString(StringResourceIds.network_limit_dashboard_left,
                                        formatLimit(carrierUsage.getType(), remainingValue));
                        totalProgressBar.setText(progressLabel);
                    }
                } else {
                    // A disabled usage hides its row, so only enabled usages are visible.
                    PhoneNumberBinding limitView1 = getUsageLimitView(carrierUsage.getType());
                    View root = limitView1.asConstraintLayout();
                    NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                    root.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Maps each UsageType to its row binding, held in binding's titleView, imageView and
     * secondaryView. The casts require those fields to hold PhoneNumberBinding.
     */
    public final PhoneNumberBinding getUsageLimitView(UsageType usageType) {
        switch (usageType) {
            case Text:
                PhoneNumberBinding textLimit = (PhoneNumberBinding) this.binding.titleView;
                NullChecks.checkNotNullExpressionValue(textLimit, "textLimit");
                return textLimit;
            case Call:
                PhoneNumberBinding callLimit = (PhoneNumberBinding) this.binding.imageView;
                NullChecks.checkNotNullExpressionValue(callLimit, "callLimit");
                return callLimit;
            case Data:
                PhoneNumberBinding dataLimit = (PhoneNumberBinding) this.binding.secondaryView;
                NullChecks.checkNotNullExpressionValue(dataLimit, "dataLimit");
                return dataLimit;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Context of the item view, failing fast if it is null.
     */
    public final Context getContext() {
        Context context = itemView.getContext();
        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
        return context;
    }

    /**
     * Text and Call amounts are truncated to int for both the plural choice and the shown value,
     * so 4.9 becomes 4 and 0.5 becomes 0. Data keeps up to two decimals through decimalFormat
     * inside a string resource.
     */
    public final String formatLimit(UsageType usageType, double amount) {
        Resources resources = getContext().getResources();
        switch (usageType) {
            case Text:
                String plural = resources.getQuantityString(
                        PluralStringResources.plural_texts, (int) amount, (int) amount);
                NullChecks.checkNotNullExpressionValue(plural, "getQuantityString(...)");
                return plural;
            case Call:
                String plural2 = resources.getQuantityString(
                        PluralStringResources.short_period_minutes, (int) amount, (int) amount);
                NullChecks.checkNotNullExpressionValue(plural2, "getQuantityString(...)");
                return plural2;
            case Data:
                String dataLeft = this.getContext()
                        .getString(StringResourceIds.network_limit_data_left, decimalFormat.format(amount));
                NullChecks.checkNotNullExpressionValue(dataLeft, "getString(...)");
                return dataLeft;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
