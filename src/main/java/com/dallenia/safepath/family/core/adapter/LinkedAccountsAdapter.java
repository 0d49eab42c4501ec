/*
 * Lists linked accounts followed by one extra trailing row. Positions below the list size show an
 * account (view type 1), and the single position equal to the size shows the other row (view type
 * 0). onCreateViewHolder inflates one of two layouts, looks up every child view it needs and wraps
 * them in a binding and a holder. onBindViewHolder then fills only account rows, and it gives the
 * name text and the icon each a LinkedAccountClickListener that carries the holder and the
 * account.
 */
package com.dallenia.safepath.family.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.AvatarBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.model.core.account.LinkedAccount;
import com.dallenia.safepath.family.core.databinding.ContactEditableBinding;

import java.util.List;

public final class LinkedAccountsAdapter extends RecyclerView.Adapter {

	public ItemListener listener;
	public List accounts;

	public LinkedAccountsAdapter(List accounts, ItemListener listener) {
		this.accounts = accounts;
		this.listener = listener;
	}

	@Override
	public final int getItemCount() {
		// The count is one more than the list size. With 3 accounts the count is 4, positions 0 to
		// 2 are accounts and position 3 is the trailing row. An empty list still yields the single
		// trailing row.
		return accounts.size() + 1;
	}

	@Override
	public final int getItemViewType(int position) {
		// Only the last position gets type 0. onCreateViewHolder treats 0 as the trailing row and
		// any other value as an account row.
		return position == this.accounts.size() ? 0 : 1;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Type-0 rows are skipped because their position equals the list size, so get(position)
		// would be out of range.
		if (holder.getItemViewType() == 1) {
			ImageTextViewHolder viewHolder = (ImageTextViewHolder) holder;
			LinkedAccount account = (LinkedAccount) this.accounts.get(position);
			viewHolder.nameText.setText(account.getName());
			// New listeners are made on every bind and replace those left from the account the
			// recycled holder showed before. Kinds 0 and 1 tell a tap on the name apart from a tap
			// on the icon.
			viewHolder.nameText.setOnClickListener(new LinkedAccountClickListener(viewHolder, account, 0));
			viewHolder.iconView.setOnClickListener(new LinkedAccountClickListener(viewHolder, account, 1));
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		if (viewType == 0) {
			View view = inflater.inflate(LayoutResourceIds.cell_username_password_add_account, parent, false);
			// i always holds the ID being looked up. When a lookup returns null, the chain falls
			// through with i still naming that missing view.
			int i = ViewIdHolder.account_name;
			TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

			if (textView != null) {
				i = ViewIdHolder.device_image_bottom_guideline;
				Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

				if (guideline != null) {
					i = ViewIdHolder.device_image_end_guideline;
					Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

					if (guideline2 != null) {
						i = ViewIdHolder.device_image_top_guideline;
						Guideline guideline3 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

						if (guideline3 != null) {
							i = ViewIdHolder.fab_outer_left;
							ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

							if (imageView != null) {
								AvatarBinding binding = new AvatarBinding((ConstraintLayout) view, textView, guideline, guideline2, guideline3, imageView, (ConstraintLayout) view);
								return new ProvisionLoginViewHolder(this, binding);
							}
						}
					}
				}
			}

			// Reached only when a lookup failed. getResourceName turns the failing ID into its
			// resource name for the exception message.
			String missingId = view.getResources().getResourceName(i);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Any view type other than 0 builds an account row, and all eight child views must be
		// present.
		View view = inflater.inflate(LayoutResourceIds.cell_username_password_account, parent, false);
		int i = ViewIdHolder.account_avatar_image;
		CircularImageView circularImageView = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

		if (circularImageView != null) {
			i = ViewIdHolder.account_name;
			TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

			if (textView != null) {
				i = ViewIdHolder.bottom_line;
				View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, i);

				if (divider != null) {
					i = ViewIdHolder.close_button_guideline;
					Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

					if (guideline != null) {
						i = ViewIdHolder.device_image_bottom_guideline;
						Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

						if (guideline2 != null) {
							i = ViewIdHolder.device_image_end_guideline;
							Guideline guideline3 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

							if (guideline3 != null) {
								i = ViewIdHolder.device_image_top_guideline;
								Guideline guideline4 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

								if (guideline4 != null) {
									i = ViewIdHolder.remove_linked_account;
									ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

									if (imageView != null) {
										// Arguments follow the binding's order: root, avatar,
										// name, divider, four guidelines, then the remove icon.
										ContactEditableBinding binding = new ContactEditableBinding((ConstraintLayout) view, circularImageView, textView, divider, guideline, guideline2, guideline3, guideline4, imageView);
										return new ImageTextViewHolder(this, binding);
									}
								}
							}
						}
					}
				}
			}
		}

		String missingId = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
