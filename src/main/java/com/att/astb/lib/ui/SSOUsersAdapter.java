/*
 * Binds saved SSO users to RecyclerView rows. Each row shows the user id with the dummy domain
 * removed, a subtitle of product names, and an avatar chosen from those names. The names come from
 * the row's ID token: services in the titanSvcLst claim come first, then entries in the usergroups
 * claim. Each is resolved through RemoteConfigLoader, and names are deduplicated in first-seen
 * order. A tap shows the row's spinner and passes the user and its 1-based position to
 * SSOActivity.processUserIDSelection. A single isClickable flag shared by all rows then blocks
 * further taps.
 */
package com.att.astb.lib.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.att.astb.lib.DrawableIds;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.sso.model.SSOUserInfo;
import com.att.astb.lib.util.LogUtil;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonGroupConfig;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonServiceConfig;
import com.att.halox.common.beans.AccountTypes;
import com.google.firebase.crashlytics.internal.model.k1;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SSOUsersAdapter extends RecyclerView.Adapter<SSOUsersAdapter.ViewHolder>
{

    /**
     * The caller's list is used as given, so getItemCount and binding follow any later changes the
     * caller makes to it.
     */
    private ArrayList<SSOUserInfo> listdata;
    private SSOActivity mActivity;
    /**
     * Shared by every row. Once the first tap sets it false, nothing in this class sets it back.
     */
    boolean isClickable = true;

    public SSOUsersAdapter(ArrayList<SSOUserInfo> listdata, SSOActivity activity) {
        this.listdata = listdata;
        this.mActivity = activity;
    }//SSOUsersAdapter

    public static SSOActivity getActivity(SSOUsersAdapter adapter) {
        return adapter.mActivity;
    }//getActivity

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem= layoutInflater.inflate(LayoutResources.halo_selection_item_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }//onCreateViewHolder

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SSOUserInfo myListData = listdata.get(position);
        String userID = myListData.getUserId();


        //Remove dummyusr and dummyusrDomain from the end of the userIds.
        userID = AccountTypes.removeDummyUserIdDomain(userID);
        LogUtil.LogMe("SSOActivity userid after removal of dummyTokens: "+ userID);

        holder.emailID.setText(userID);
        // The spinner is hidden on every bind, since a recycled view may still show it from an
        // earlier tap.
        holder.loadingView.setVisibility(View.GONE);

        // A null idToken is passed on as an empty string.
        setServicesAndAvatar(holder.avatar, holder.subTitle, (myListData.idToken == null ? "" : myListData.idToken));

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isClickable) {
                    holder.loadingView.setVisibility(View.VISIBLE);
                    isClickable = false;
                    // The position is passed plus one, so the first row is sent as 1.
                    getActivity(SSOUsersAdapter.this).processUserIDSelection(myListData, (position + 1));
                }//if clickable
            }//onClick
        });
    }//onBindViewHolder

    @Override
    public int getItemCount() {
        return listdata.size();
    }//getItemCount


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView emailID,subTitle;
        LinearLayout container;
        ImageView avatar;
        LinearLayout loadingView;
        public ViewHolder(View itemView) {
            super(itemView);
            this.emailID = (TextView) itemView.findViewById(ResourceIds.main_title);
            this.subTitle = (TextView) itemView.findViewById(ResourceIds.sub_title);
            this.avatar = (ImageView) itemView.findViewById(ResourceIds.avatar);
            this.container = (LinearLayout) itemView.findViewById(ResourceIds.saveduser_id_holder);
            this.loadingView = itemView.findViewById(ResourceIds.spin_kit);
        }//ViewHolder
    }//ViewHolder

    /**
     * Each group is trimmed before lookup. Groups with no config or a blank friendly name are
     * skipped, and a name already in the list is not added again. For example, groups "G1" and "
     * G1" both resolve once, to a single entry.
     */
    private ArrayList<String> getGroupFriendlyNames(String[] groups, ArrayList<String> listOfProducts ) {
        for (String svc: groups) {
            svc = svc.trim();
            // A new loader is created for each entry, with the activity passed as context.
            RemoteConfigLoader loader = new RemoteConfigLoader();
            RemoteJsonGroupConfig remoteJsonServiceConfig = loader.LoadGroupFriendlyNameFromGroup(svc, this.mActivity);
            String productFriendlyName = ( remoteJsonServiceConfig != null ) ? remoteJsonServiceConfig.getGroupFriendlyName() : "";
            if ((productFriendlyName.trim().length() > 0) && !listOfProducts.contains(productFriendlyName))
                    listOfProducts.add(productFriendlyName);
        }
        return listOfProducts;
    }//getGroupFriendlyNames

    /**
     * Works like getGroupFriendlyNames but looks up service names. Its results are appended to the
     * list passed in.
     */
    private ArrayList<String> getTitanFriendlyNames(String[] services, ArrayList<String> listOfProducts ) {
        for (String svc: services) {
            svc = svc.trim();
            RemoteConfigLoader loader = new RemoteConfigLoader();
            RemoteJsonServiceConfig remoteJsonServiceConfig = loader.LoadServiceFriendlyNameFromService(svc, this.mActivity);
            String productFriendlyName = ( remoteJsonServiceConfig != null ) ? remoteJsonServiceConfig.getServiceFriendlyName() : "";
            if ((productFriendlyName.trim().length() > 0) && !listOfProducts.contains(productFriendlyName))
                listOfProducts.add(productFriendlyName);
        }
        return listOfProducts;
    }//getTitanFriendlyNames

    private ArrayList<String> getTitanFriendlyNames(JSONObject jsonObject, ArrayList<String> listOfProducts )
    {
        try {
            // Only the first element of titanSvc is read, and its svcList is split on commas. For
            // example, {"titanSvc":[{"svcList":"a,b"}]} gives services "a" and "b". Any exception
            // leaves the list as it was passed in.
            JSONArray jsonArray = jsonObject.getJSONArray("titanSvc");
            if (jsonArray.length() > 0) {
                JSONObject svc = jsonArray.getJSONObject(0);
                String[] services = svc.getString("svcList").split(",");
                listOfProducts = getTitanFriendlyNames (services, listOfProducts);
            }
        } catch (Exception e) {
            LogUtil.LogMe("Error reading json: "+ e.getLocalizedMessage());
        }
        return  listOfProducts;
    }//getTitanFriendlyNames

    /**
     * The titan names and the group names are read in separate try blocks. A missing claim, which
     * makes org.json getString throw JSONException, skips only its own part.
     */
    private ArrayList<String> parseIdToken(String idToken) {
        ArrayList<String> listOfProducts = new ArrayList<>();
        try {
            // The literal string "null" is treated the same as no token.
            if (idToken != null && !idToken.equals("null"))
            {
                // Both claims are read from the JSONObject that k1.jwtClaims returns for the
                // token.
                JSONObject jsidtoken = k1.jwtClaims(idToken);
                try {
                    if (jsidtoken.getString("titanSvcLst") != null ) {
                        String strTitanSvcLst = jsidtoken.getString("titanSvcLst");
                        JSONObject titanJSON = new JSONObject(strTitanSvcLst);
                        listOfProducts = getTitanFriendlyNames(titanJSON, listOfProducts);
                    }
                } catch (JSONException e) {
                    LogUtil.LogMe("Error reading json: "+ e.getLocalizedMessage());
                }

                try {
                    if (jsidtoken.getString("usergroups") != null) {
                        String usergroups = jsidtoken.getString("usergroups");
                        String[] groups = usergroups.split(",");
                        listOfProducts = getGroupFriendlyNames(groups, listOfProducts);
                    }
                } catch (JSONException e) {
                    LogUtil.LogMe("Error reading json: "+ e.getLocalizedMessage());
                }

            }
        } catch (Exception e) {
            LogUtil.LogMe("Error reading json: "+ e.getLocalizedMessage());
        }

        return listOfProducts;
    }//parseIdToken

    private void setServicesAndAvatar(ImageView iv_Avatar, TextView subTitle, String idToken) {
        ArrayList<String> listOfProducts = new ArrayList<>();

        // Create a list of Strings.
        String strProducts ="";

        try {

            if (idToken != null) {
                listOfProducts = parseIdToken(idToken);
            }//if idtoken not null

            // Names are joined with " • ". For example, Wireless and DSL become "Wireless • DSL".
            for (String prod : listOfProducts) {
                if (strProducts.trim().length() > 0) {
                    strProducts += " " + '\u2022' + " ";
                }
                strProducts += prod;
            }

            // Splitting on the bullet counts the products: "Wireless • DSL" gives two parts, so
            // the combined avatar is used. An empty string gives one empty part, which matches no
            // name and falls to the default avatar.
            String[] parsedProducts = strProducts.split("•");
            if(parsedProducts.length > 1) {
                //more than one product
                iv_Avatar.setImageResource(DrawableIds.avatar_all);
            }//more than one product
            else if(parsedProducts.length == 1){
                //single product
                if(parsedProducts[0].equalsIgnoreCase("U-verse")){
                    iv_Avatar.setImageResource(DrawableIds.avatar_uverse);
                }//if product is uverse
                else if(parsedProducts[0].equalsIgnoreCase("DSL")){
                    iv_Avatar.setImageResource(DrawableIds.avatar_dsl);
                }//if product is DSL
                else if(parsedProducts[0].equalsIgnoreCase("Wireless")){
                    iv_Avatar.setImageResource(DrawableIds.avatar_wireless);
                }//if product is wireless
                else if(parsedProducts[0].equalsIgnoreCase("Wireless Internet")){
                    iv_Avatar.setImageResource(DrawableIds.avatar_internet);
                }//if product is wireless internet
                else if(parsedProducts[0].equalsIgnoreCase("VoIP")){
                    iv_Avatar.setImageResource(DrawableIds.avatar_voip);
                }//if product is VoIP
                else if(parsedProducts[0].equalsIgnoreCase("Internet")){
                    iv_Avatar.setImageResource(DrawableIds.avatar_internet);
                }//if product is internet
                else if(parsedProducts[0].equalsIgnoreCase("Wireline Home Phone")){
                    iv_Avatar.setImageResource(DrawableIds.avatar_wireless_phone);
                }//if product is wireline home phone
                else if(parsedProducts[0].equalsIgnoreCase("Wireline Phone")){
                    iv_Avatar.setImageResource(DrawableIds.avatar_wireless_phone);
                }//if product is wireline phone
                else if(parsedProducts[0].equalsIgnoreCase("DIRECTV")){
                    iv_Avatar.setImageResource(DrawableIds.avatar_directv);
                }
                else if(parsedProducts[0].equalsIgnoreCase("High Speed Internet")){
                    iv_Avatar.setImageResource(DrawableIds.avatar_internet);
                }
                else if(parsedProducts[0].equalsIgnoreCase("DIRECTV STREAM")){
                    iv_Avatar.setImageResource(DrawableIds.avatar_watchtv);
                }
                else if(parsedProducts[0].equalsIgnoreCase("Watch TV")){
                    iv_Avatar.setImageResource(DrawableIds.avatar_watchtv);
                }
                else{
                    iv_Avatar.setImageResource(DrawableIds.avatar_default);
                }//else product is unknown
            }//single product
            else{
                iv_Avatar.setImageResource(DrawableIds.avatar_default);
            }
        }
        catch (Exception ex){
            // On any exception, the default avatar is shown. The subtitle still gets whatever text
            // was built before the failure.
            LogUtil.LogMe(ex.getMessage());
            iv_Avatar.setImageResource(DrawableIds.avatar_default);
        }//catch

        // The subtitle is hidden when no product names were found. Its text is set either way.
        if(strProducts.trim().equalsIgnoreCase("")){
            subTitle.setVisibility(View.GONE);
        }//if no products found
        else{
            subTitle.setVisibility(View.VISIBLE);
        }//else atleast one product
        subTitle.setText(strProducts);
    }//setServicesAndAvatar

}//class SSOUsersAdapter
