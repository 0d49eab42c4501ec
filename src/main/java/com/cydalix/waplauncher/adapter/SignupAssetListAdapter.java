package com.cydalix.waplauncher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydalix.waplauncher.R;
import com.cydalix.waplauncher.model.AssetInfo;

import java.util.List;

/**
 * Shows the assets during sign-up with a radio image that marks the selected positions.
 */
public class SignupAssetListAdapter extends ArrayAdapter<AssetInfo> {

    private Context mContext;
    private List<AssetInfo> mAssetList;
    private LayoutInflater mLayoutInflater;
    private List<Integer> mListSelected;

    /**
     * Constructs a new SignupAssetListAdapter object.
     * 
     * @param context
     *            - Context of the view.
     * @param objects
     *            - List of assets to be shown in the list view.
     */
    public SignupAssetListAdapter(Context context, List<AssetInfo> objects) {
        super(context, R.layout.signup_assets_item, objects);
        mContext = context;
        mAssetList = objects;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Sets the list of assets which are to be shown in the list view.
     * 
     * @param list
     *            - The list of assets.
     * @param listSelected
     *            - List of assets which are selected. All the assets in this list will be shown
     *            with checked image view. Rest will be shown with unchecked image view.
     */
    public void setList(List<AssetInfo> list, List<Integer> listSelected) {
        mAssetList = list;
        // Selection is matched by list position, not by asset, so it must be updated whenever the
        // order of the asset list changes.
        mListSelected = listSelected;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mAssetList != null) {
            return mAssetList.size();
        }
        else {
            return 0;
        }
    }

    @Override
    public AssetInfo getItem(int index) {
        AssetInfo assetInfo = null;
        if (mAssetList != null && mAssetList.size() > index) {
            assetInfo = mAssetList.get(index);
        }
        return assetInfo;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View curView = null;
        // There is no bounds check. When the asset is null, the method returns null to the list
        // view.
        AssetInfo assetInfo = mAssetList.get(position);
        if (assetInfo != null) {
            if (convertView == null) {
                curView = mLayoutInflater.inflate(R.layout.signup_assets_item, null, true);
                SignupListViewHolder holder = new SignupListViewHolder();
                holder.photo = (ImageView) curView.findViewById(R.id.signup_photo);

                holder.name = (TextView) curView.findViewById(R.id.signup_name);
                holder.number = (TextView) curView.findViewById(R.id.signup_number);
                holder.checked = (ImageView) curView.findViewById(R.id.signup_check);
                curView.setTag(holder);
            }
            else {
                curView = convertView;
            }

            // The holder is read back from the tag for both new and recycled views, because every
            // view this adapter makes is tagged.
            SignupListViewHolder holder = (SignupListViewHolder) curView.getTag();
            if (assetInfo.getPhoto() != null) {
                holder.photo.setImageBitmap(assetInfo.getPhoto());
            }
            else {
                // A recycled row must not keep the previous bitmap when this asset has no photo.
                holder.photo.setImageDrawable(null);
            }
            holder.name.setText(assetInfo.getName());
            holder.number.setText(assetInfo.getPhoneNumber());

            // mListSelected is only set by setList, so before setList every row is shown
            // unselected.
            if (mListSelected != null && mListSelected.contains(position)) {
                holder.checked.setImageResource(R.drawable.btn_radio_on);
            }
            else {
                holder.checked.setImageResource(R.drawable.btn_radio_off);
            }
        }
        return curView;
    }

    /**
     * Releases the context, the asset list and the inflater held by the adapter.
     */
    public void cleanUp() {
        if (mContext != null) {
            mContext = null;
        }

        if (mAssetList != null) {
            // The list is shared with the parent and the caller, so clearing it empties theirs
            // too.
            mAssetList.clear();
            mAssetList = null;
        }

        mLayoutInflater = null;
    }

    /**
     * Holder class for the views of an asset row in the sign up list.
     * 
     */
    public class SignupListViewHolder {
        private ImageView photo;
        private TextView name;
        private TextView number;
        private ImageView checked;
    }
}
