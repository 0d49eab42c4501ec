/*
 * Lists assets for the signup screen, each as a row with a rounded photo, a name and a checkbox.
 * The constructor stores the list, and setList later replaces it along with the list of
 * already-checked assets. A row's checkbox is ticked when its asset is in that checked list. Rows
 * are recycled through a ViewHolder tag to avoid repeated view lookups.
 */
package com.fenlazo.finder.android.core.adapter;

import android.graphics.Bitmap;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.util.android.FenlaZoApplication;

import java.util.List;

/**
 * Adapter class for child/phone list in signup screen
 * 
 */
public class SignupAssetListAdapter extends ArrayAdapter<Asset> {
    /**
     * Uses the application context rather than an activity's; the list is handed to ArrayAdapter
     * and also kept in the field that getCount, getItem and getView read.
     */
    public SignupAssetListAdapter(List<Asset> assets) {
        super(FenlaZoApplication.getAppContext(), R.layout.my_family_list_item, assets);
        this.assets = assets;
    }

    private List<Asset> assets;
    /**
     * Set only by setList; getView reads it for every row, so setList must run before rows are
     * drawn.
     */
    private List<Asset> checkedAssets;

    /**
     * Replaces only this adapter's fields, not ArrayAdapter's internal list, then redraws.
     */
    public void setList(List<Asset> assets, List<Asset> checkedAssets) {
        this.assets = assets;
        this.checkedAssets = checkedAssets;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return assets != null ? assets.size() : 0;
    }

    @Override
    public Asset getItem(int index) {
        return (assets != null && assets.size() > index) ? assets.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        Asset asset = assets.get(position);
        if (asset != null) {
            if (itemView == null) {
                itemView = FinderUtils.getLayoutInflater().inflate(R.layout.my_family_list_item, parent, false);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.photo = (TrackedImageView) itemView.findViewById(R.id.signup_photo);
                viewHolder.name = (TrackedTextView) itemView.findViewById(R.id.name_or_number);
                viewHolder.checkBox = (CheckBox) itemView.findViewById(R.id.signup_check);
                itemView.setTag(viewHolder);
            }
            // Read from the tag on both new and recycled rows, since the tag was set when the row
            // was inflated.
            ViewHolder viewHolder = (ViewHolder) itemView.getTag();
            // With no photo the image is cleared, so a recycled row does not show another asset's
            // picture.
            if (asset.getPhoto() != null) {
                // The corner radius is half the shorter side, so a square photo becomes a circle;
                // e.g. a 200 by 120 bitmap gets radius 60.
                Bitmap bitmap = asset.getPhoto();

                // Create a rounded drawable from the photo
                RoundedBitmapDrawable roundDrwble = FinderUtils.getRoundedCornerDrawable(getContext().getResources(),
                        bitmap, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2F);

                viewHolder.photo.setImageDrawable(roundDrwble);
            } else {
                viewHolder.photo.setImageDrawable(null);
            }
            viewHolder.name.setText(asset.getName());
            // Membership uses Asset's equals, so the checked list must hold Asset objects that
            // compare equal to the listed ones.
            viewHolder.checkBox.setChecked(checkedAssets.contains(asset));
            return itemView;
        }
        // A null asset entry produces no row view.
        return null;
    }

    public static class ViewHolder {
        private TrackedImageView photo;
        private TrackedTextView name;
        private CheckBox checkBox;
    }
}
