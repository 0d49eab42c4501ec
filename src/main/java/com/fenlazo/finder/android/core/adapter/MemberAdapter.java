/*
 * Drives a horizontal bar of family members loaded from AssetController and tracks one selected
 * position, set through setPosition. Each row shows a circular photo or a default icon and the
 * member's name. When DataStore enables badge loading, each row also shows a status badge: a
 * spinner while locating, and otherwise a coloured dot. The selected row gets the member's colour
 * bar, a bold name and the pressed state. The Asset badge-loaded flag remembers that the selected
 * member's result was seen, so that member's dot stays hidden afterwards. refresh only reloads the
 * list and does not notify the view.
 */
package com.fenlazo.finder.android.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.fenlazo.finder.android.core.AssetController;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.AssetStatus;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.WMTextView;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.ResourceUtil;

import java.util.Collections;
import java.util.List;

public class MemberAdapter extends BaseAdapter {
    /**
     * Built once in the constructor and shared by every row that has no photo.
     */
    private final RoundedBitmapDrawable defaultIcon;
	private List<Asset> assets;
    private Context context;
	private LayoutInflater inflater;
	/**
	 * -1 means no member is selected; getCurrentItem returns null for it.
	 */
	private int position = -1;

	public MemberAdapter(Context context) {
		super();
		this.context = context;
		defaultIcon = FinderUtils.getCircularDrawable(context.getResources(), R.drawable.default_icon);
		refresh();
		inflater = FinderUtils.getLayoutInflater();
    }

	public void refresh() {
		assets = AssetController.getAssets();
		if(assets != null) {
			// Null entries are stripped so getView can call methods on every asset without null
			// checks.
			assets.removeAll(Collections.singleton(null));
		}
	}

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
	public int getCount() {
		return assets == null ? 0 : assets.size();
	}

	@Override
	public Object getItem(int position) {
		return (assets != null) && (assets.size() > position) ? assets.get(position) : null;
	}

    public Asset getCurrentItem() {
        return (assets != null) && (position >= 0) && (assets.size() > position) ? assets.get(position) : null;
    }

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
        MemberViewHolder viewHolder;
        Asset asset = assets.get(position);
		if (convertView == null) {
			viewHolder = new MemberViewHolder();
			view = inflater.inflate(R.layout.family_bar_horizontal_list_item, parent, false);
			viewHolder.photoImageView = (TrackedImageView) view.findViewById(R.id.iv_family_member);
			viewHolder.photoImageView.setImageDrawable(defaultIcon);
			viewHolder.nameTextView = (WMTextView) view.findViewById(R.id.tv_name);
			viewHolder.colorBar = view.findViewById(R.id.child_color_bar);
			view.setTag(viewHolder);
		} else {
			view = convertView;
            viewHolder = (MemberViewHolder) view.getTag();
		}
        // The photo is set on every bind, so a recycled row never keeps the previous member's
        // image.
        if (asset.getPhoto() != null) {
            viewHolder.photoImageView.setImageDrawable(FinderUtils.getCircularDrawable(context.getResources(), asset.getPhoto()));
        } else {
            viewHolder.photoImageView.setImageDrawable(defaultIcon);
        }

		LinearLayout progressBarLayout = (LinearLayout)view.findViewById(R.id.locate_progress_bar_view);
		final View innerView = view.findViewById(R.id.inner_view);
		GradientDrawable innerViewGradientDrawable = (GradientDrawable)innerView.getBackground();
		ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.locate_progress_bar);
		AssetStatus status = asset.getStatus();

		if(DataStore.isBadgeLoadingEnabled()) {
			// While the member is locating or relocating, the badge-loaded flag is cleared and the
			// spinner is shown, so a dot appears again once a new result arrives.
			if ((status == AssetStatus.LOCATING) || (status == AssetStatus.RELOCATING)) {
				asset.setBadgeLoaded(false);
				progressBarLayout.setVisibility(View.VISIBLE);
				innerView.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
			} else {
				if (status == AssetStatus.LOCATED) {
					// The selected member, or one already marked loaded, shows no badge, and
					// selecting a member marks it loaded. For example, a located member at
					// position 2 with selection -1 shows a coloured dot. After setPosition(2) and
					// a redraw, its flag is true and the badge is hidden. After setPosition(0), it
					// stays hidden because the flag remains true.
					if ((this.position == position) || asset.isBadgeLoaded()) {
						if(this.position == position)
						{
							asset.setBadgeLoaded(true);
						}
						progressBarLayout.setVisibility(View.GONE);
					}
					else {
						progressBarLayout.setVisibility(View.VISIBLE);
						progressBar.setVisibility(View.GONE);
						innerView.setVisibility(View.VISIBLE);
						// mutate gives this row's background its own state, so colouring one badge
						// does not recolour other views that share the same drawable.
						innerViewGradientDrawable = (GradientDrawable)innerViewGradientDrawable.mutate();
						innerViewGradientDrawable.setColor(ResourceUtil.getAssetResource(asset.getId()).getAssetColor());
					}
				} else if (status == AssetStatus.LOCATING_FAILED) {
					if ((this.position == position) || asset.isBadgeLoaded()) {
						if(this.position == position)
						{
							asset.setBadgeLoaded(true);
						}
						progressBarLayout.setVisibility(View.GONE);
					}
					else {
						progressBarLayout.setVisibility(View.VISIBLE);
						progressBar.setVisibility(View.GONE);
						innerView.setVisibility(View.VISIBLE);

						// A failed locate uses the fixed failed-locate colour instead of the
						// member's own colour.
						int badgeColor = ContextCompat.getColor(context, R.color.badge_failed_locate_color);
						innerViewGradientDrawable = (GradientDrawable)innerViewGradientDrawable.mutate();
						innerViewGradientDrawable.setColor(badgeColor);
					}
				}
				else {
					// Any other status hides the whole badge area.
					progressBarLayout.setVisibility(View.GONE);
				}
			}
		}
        viewHolder.nameTextView.setText(asset.getConsistentName());
        // Selection styling is reset explicitly in the else branch, so a recycled row does not
        // keep another member's highlight.
        boolean isSelected = this.position == position;
        if (isSelected) {
            viewHolder.colorBar.setBackgroundColor(ResourceUtil.getAssetResource(asset.getId()).getAssetColor());
            viewHolder.nameTextView.setFont(R.string.font_name_bold);
            view.setPressed(true);
        } else {
            viewHolder.colorBar.setBackgroundColor(Color.TRANSPARENT);
            viewHolder.nameTextView.setFont(R.string.font_name_default);
            view.setPressed(false);
        }
		return view;
	}

	class MemberViewHolder {
        WMTextView nameTextView;
        TrackedImageView photoImageView;
		View colorBar;
    }
}
