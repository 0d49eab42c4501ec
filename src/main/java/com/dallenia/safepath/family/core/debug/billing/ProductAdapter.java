/*
 * Shows billing ProductDetails items in a RecyclerView, using the DiffUtil callback passed to the
 * constructor to work out list changes. onCreateViewHolder inflates cell_in_app_subscription,
 * checks its price and title views, and wraps them in a ProductViewHolder with a click dispatcher
 * already attached. onBindViewHolder then fills that holder from the item at the bound position.
 */
package com.dallenia.safepath.family.core.debug.billing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher;
import com.dallenia.safepath.family.core.databinding.TextPairBinding2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ProductAdapter extends ListAdapter {
    /**
     * Public and not set by the constructor, so it is null until someone assigns it.
     */
    public ProductClickListener productClickListener;

    public ProductAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public int getItemCount() {
        // Counts the list most recently submitted to this ListAdapter.
        return getCurrentList().size();
    }

    /**
     * Binds a row: the product's id goes into the subtitle, and the formatted product
     * details go into the title.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String formatDetails;
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(productViewHolder, "holder");
        // Every item must be a ProductDetails, or the cast below throws.
        Object item = getCurrentList().get(i);
        NullChecks.checkNotNullExpressionValue(item, "get(...)");
        com.android.billingclient.api.ProductDetails product = (com.android.billingclient.api.ProductDetails) item;
        TextPairBinding2 binding = productViewHolder.binding;
        binding.subtitleText.setText(product.getProductId());
        formatDetails = BillingDebugUtils.formatDetails(product);
        binding.titleText.setText(formatDetails);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, because RecyclerView attaches item views itself.
        View inflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.cell_in_app_subscription, viewGroup, false);
        // viewId is updated before each lookup so the exception below names the missing view; the
        // price view is checked first, then the title view.
        int viewId = ViewIdHolder.in_app_subscription_price_text_view;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
        if (textView != null) {
            viewId = ViewIdHolder.in_app_subscription_title_text_view;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
            if (textView2 != null) {
                // The cell's root must be a ConstraintLayout for this cast to succeed.
                final ProductViewHolder productViewHolder = new ProductViewHolder(new TextPairBinding2((ConstraintLayout) inflate, textView, textView2, 0));
                // The click listener is attached once, when the holder is created, rather than on
                // every bind.
                productViewHolder.itemView.setOnClickListener(new ViewClickDispatcher(16, productViewHolder, this));
                return productViewHolder;
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
