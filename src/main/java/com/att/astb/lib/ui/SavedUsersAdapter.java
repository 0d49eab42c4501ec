/*
 * Binds the saved sign-in identities held by LoginSavedSelectionActivity to a RecyclerView list
 * and turns a row tap into a sign-in. Each row shows the user ID, prefixed for ID-collision
 * entries, with a subtitle of friendly service and group names and an avatar picked from those
 * names. The names come from stored per-user service info when it yields any, otherwise from keys
 * in the ID token, and each is mapped through RemoteConfigLoader. A tap locks the row and the
 * window, then processSavedUserInfo and loginOrShowBiometric choose between a biometric prompt, a
 * token fetch on the activity or the re-login screen. The activity owns the user list, while the
 * adapter keeps selectedUser and the isClickable flag between a tap and the login outcome.
 */
package com.att.astb.lib.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.x;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.DrawableIds;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.LayoutResources;
import com.att.astb.lib.StringResources;
import com.att.astb.lib.StyleIds;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.login.biometric.BiometricHelper;
import com.att.astb.lib.login.biometric.BiometricResultListener;
import com.att.astb.lib.services.NavigationIconButtons;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonGroupConfig;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonServiceConfig;
import com.att.halox.common.beans.AccountTypes;
import com.google.firebase.crashlytics.internal.model.k1;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SavedUsersAdapter extends RecyclerView.Adapter<SavedUsersAdapter.ViewHolder> {

    /**
     * Static, so each new adapter overwrites the value for every instance; getShapeSecurity and
     * the re-login calls pass on whichever instance was given last.
     */
    private static ShapeSecurity shapeSecurity;
    private static final String TAG = "SavedUsersAdapter: ";
    /**
     * Set when a row is tapped and replaced by the record from k1.e0 when that is non-null. The
     * biometric success path reads it back through getSelectedUser, so it must be set before the
     * prompt opens.
     */
    private userLogonInfo selectedUser = null;
    public boolean isUserClicked = false;
    /**
     * Stops a second tap from starting another sign-in. It is cleared before processSavedUserInfo
     * runs and set back to true only on that method's early-failure paths, which the click handler
     * checks right after the call so it can unlock the row.
     */
    public boolean isClickable = true;
    /**
     * Owns the list of saved users and the actions the adapter hands off: token fetch, error
     * dialog, undo snackbar, removal and finish. Every position lookup goes through its
     * getUserInfos.
     */
    final LoginSavedSelectionActivity loginSavedSelectionActivityRef;
    final AuthenticationListener listenerForAlternateAuthenticationPaths;
    /**
     * Kept as a field so the cancel and remove listeners built in displayRemoveAlert can dismiss
     * the dialog; each call to that method replaces it.
     */
    AlertDialog alertDialog;

    public static ShapeSecurity getShapeSecurity() {
        return shapeSecurity;
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so each holder construction reassigns these two to the views of the holder
         * created last; they are not per-row.
         */
        public static LinearLayout saveduserIdHolder;
        public static LinearLayout deleteOption;
        private final LinearLayout moreButton;
        private ImageView avatarImage;
        private TextView mainTitle;
        private TextView subTitle;
        private RelativeLayout rlMain;
        private ImageView goBtn;
        private LinearLayout loadingView;

        /**
         * View holder for recyclerview items.
         *
         * @param v inflated view
         */
        public ViewHolder(View v) {
            super(v);
            avatarImage = v.findViewById(ResourceIds.avatar);
            mainTitle = v.findViewById(ResourceIds.main_title);
            subTitle = v.findViewById(ResourceIds.sub_title);
            rlMain = v.findViewById(ResourceIds.rlMain);
            moreButton = v.findViewById(ResourceIds.threedots);
            saveduserIdHolder = v.findViewById(ResourceIds.saveduser_id_holder);
            deleteOption = v.findViewById(ResourceIds.swiped_delete_option);
            // Looked up inside the saveduserIdHolder just assigned above, so at this point it
            // belongs to this holder's own row. The click handler shows it while a sign-in is in
            // progress.
            loadingView = saveduserIdHolder.findViewById(ResourceIds.spin_kit);

        }

        /**
         * These static accessors take the holder as an argument and give the adapter read access
         * to the private views captured in the constructor.
         */
        public static ImageView getAvatarImage(ViewHolder vh) {
            return vh.avatarImage;
        }

        public static LinearLayout getLoadingView(ViewHolder vh) {
            return vh.loadingView;
        }

        public static TextView getMainTitle(ViewHolder vh) {
            return vh.mainTitle;
        }

        public static TextView getSubTitle(ViewHolder vh) {
            return vh.subTitle;
        }

        public static LinearLayout getMoreButton(ViewHolder vh) {

            return vh.moreButton;
        }


    }

    /**
     * Trims each group name, maps it to a friendly name through a new RemoteConfigLoader lookup
     * and appends the result to the list passed in, which is both changed and returned. Names with
     * no config or a blank friendly name are dropped, and a friendly name already in the list is
     * not added again. Example: groups "g1, g1" both trim to "g1", the second resolves to the same
     * friendly name, and only one entry is added.
     */
    private ArrayList<String> getGroupFriendlyNames(String[]groupNames, ArrayList<String> groupList){
        for(int i=0; i<groupNames.length; i++){

            String groupFriendlyName ="";
            RemoteJsonGroupConfig remoteJsonGroupConfig = new RemoteConfigLoader().
                    LoadGroupFriendlyNameFromGroup(groupNames[i].trim(), loginSavedSelectionActivityRef);
            if(remoteJsonGroupConfig !=null){
                groupFriendlyName= remoteJsonGroupConfig.getGroupFriendlyName();
            }
            if(groupFriendlyName.trim().length()>0 && !groupList.contains(groupFriendlyName))
                groupList.add(groupFriendlyName);
        }
        return groupList;
    }
    /**
     * Follows the same rule as getGroupFriendlyNames but resolves service names. Each name is
     * trimmed and looked up, and blank, missing or duplicate results are skipped. New entries go
     * after whatever the list already holds, so earlier names keep their order.
     */
    private ArrayList<String> getTitanFriendlyNames(String[]serviceNames, ArrayList<String>titanSvcList) {
        for(int i=0; i<serviceNames.length; i++){
            String tempFriendlyName ="";
            RemoteJsonServiceConfig svc = new RemoteConfigLoader().
                    LoadServiceFriendlyNameFromService(serviceNames[i].trim(), loginSavedSelectionActivityRef);
            if(svc!=null){
                tempFriendlyName= svc.getServiceFriendlyName();
            }
            if(tempFriendlyName.trim().length()>0 && !titanSvcList.contains(tempFriendlyName))
                titanSvcList.add(tempFriendlyName);
        }
        return titanSvcList;
    }

    /**
     * Reads a "titanSvc" array and takes the "svcList" string of its first element only; later
     * elements are ignored. A missing key or a type mismatch is logged and the list comes back
     * unchanged. Example: {"titanSvc":[{"svcList":"a,b"}]} resolves "a" and then "b".
     */
    private ArrayList<String> getTitanFriendlyNames(JSONObject jsonObject, ArrayList<String>titanSvcList) {

        try {
            JSONArray titanSvcObj   = jsonObject.getJSONArray("titanSvc");
            if(titanSvcObj.length()>0){
                JSONObject tempObj  = titanSvcObj.getJSONObject(0);
                String tempSvcList  = tempObj.getString("svcList");
                String []tempSvcs   = tempSvcList.split(",");
                titanSvcList    = getTitanFriendlyNames(tempSvcs, titanSvcList);
            }
        }
        catch (Exception e) {
            LogUtil.LogMe("Error reading json: "+ e.getLocalizedMessage());
        }
        return titanSvcList;
    }

    /**
     * Method to check for titanService info and usergroup info.
     * Adds a check for ID collision.
     * Case 1: Titan Service info present.
     * Case 2: Group info present.
     * Case 3: ID collision.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The bind-time position indexes the activity's list directly, so the list must hold at
        // least position+1 entries when the RecyclerView binds.
        userLogonInfo userInfo= loginSavedSelectionActivityRef.getUserInfos().get(position);
        String idTokenValue=userInfo.getId_token();
        // This static flag is overwritten on every bind, so after a pass over the list it holds
        // the collision state of the row bound last, not of the row tapped.
        VariableKeeper.isFromIDCollision = userInfo.isFromIDCollision();
        String userServiceInfo ="";
        try {
            ArrayList<String> serviceList = new ArrayList<String>();
            // Stored service info comes first. The ID token is parsed only when that info is
            // absent or blank, or when parsing it yields no names at all.
            if  (userInfo.getTempServiceInfoHolder() != null && userInfo.getTempServiceInfoHolder().trim().length()>0 ){
                serviceList = parseServiceInfo(userInfo);
                if(serviceList.size() ==0)
                    serviceList = parseIdToken(idTokenValue);
            }
            else{
                serviceList = parseIdToken(idTokenValue);
            }
            // Collision entries rebuild the list by the same rule, so their subtitle also uses
            // stored info first and the token second.
            if(userInfo.isFromIDCollision()){
                if(userInfo.getTempServiceInfoHolder() != null && userInfo.getTempServiceInfoHolder().trim().length()>0){
                    serviceList = parseServiceInfo(userInfo);
                    if(serviceList.size() ==0)
                        serviceList = parseIdToken(idTokenValue);
                }
                else{
                    serviceList = parseIdToken(idTokenValue);
                }
            }
            // Joins the names with a spaced bullet and adds the separator only once something has
            // been written. Example: ["A","B"] becomes "A • B".
            for (String svcName : serviceList) {
                if (userServiceInfo.trim().length() > 0) {
                    userServiceInfo += " \u2022 ";
                }
                userServiceInfo += svcName;
            }

            // Splitting on the bare bullet leaves spaces around each piece, but only the count
            // matters when there are several. Example: "A • B" gives two pieces and avatar_all,
            // and "A" gives one piece that is matched below. An empty string gives one empty piece
            // and reaches avatar_default through the last else of the single-name chain.
            String[] titanSvclListstr=userServiceInfo.split("\u2022");
            int listSize=titanSvclListstr.length;
            if (listSize > 1) {
                ViewHolder.getAvatarImage((ViewHolder) holder)
                        .setImageResource(DrawableIds.avatar_all);
            } else if (listSize == 1) {
                // A single name is compared, ignoring case, with a fixed set of labels. Several
                // labels share one drawable, and any name not listed gets avatar_default.
                if (titanSvclListstr[0].equalsIgnoreCase("U-verse")) {
                    ViewHolder.getAvatarImage((ViewHolder) holder)
                            .setImageResource(DrawableIds.avatar_uverse);
                } else if (titanSvclListstr[0].equalsIgnoreCase("DSL")) {
                    ViewHolder.getAvatarImage((ViewHolder) holder)
                            .setImageResource(DrawableIds.avatar_dsl);
                } else if (titanSvclListstr[0].equalsIgnoreCase("Wireless")) {
                    ViewHolder.getAvatarImage((ViewHolder) holder)
                            .setImageResource(DrawableIds.avatar_wireless);
                } else if (titanSvclListstr[0].equalsIgnoreCase("Wireless Internet")) {
                    ViewHolder.getAvatarImage((ViewHolder) holder)
                            .setImageResource(DrawableIds.avatar_internet);
                } else if (titanSvclListstr[0].equalsIgnoreCase("VoIP")) {
                    ViewHolder.getAvatarImage((ViewHolder) holder)
                            .setImageResource(DrawableIds.avatar_voip);
                } else if (titanSvclListstr[0].equalsIgnoreCase("Internet")) {
                    ViewHolder.getAvatarImage((ViewHolder) holder)
                            .setImageResource(DrawableIds.avatar_internet);
                } else if (titanSvclListstr[0].equalsIgnoreCase("Wireline Home Phone")) {
                    ViewHolder.getAvatarImage((ViewHolder) holder)
                            .setImageResource(DrawableIds.avatar_wireless_phone);
                } else if (titanSvclListstr[0].equalsIgnoreCase("Wireline Phone")) {
                    ViewHolder.getAvatarImage((ViewHolder) holder)
                            .setImageResource(DrawableIds.avatar_wireless_phone);
                } else if (titanSvclListstr[0].equalsIgnoreCase("DIRECTV")) {
                    ViewHolder.getAvatarImage((ViewHolder) holder)
                            .setImageResource(DrawableIds.avatar_directv);
                } else if (titanSvclListstr[0].equalsIgnoreCase("High Speed Internet")) {
                    ViewHolder.getAvatarImage((ViewHolder) holder)
                            .setImageResource(DrawableIds.avatar_internet);
                } else if (titanSvclListstr[0].equalsIgnoreCase("DIRECTV STREAM")) {
                    ViewHolder.getAvatarImage((ViewHolder) holder)
                            .setImageResource(DrawableIds.avatar_watchtv);
                } else if (titanSvclListstr[0].equalsIgnoreCase("Watch TV")) {
                    ViewHolder.getAvatarImage((ViewHolder) holder)
                            .setImageResource(DrawableIds.avatar_watchtv);
                } else {
                    ViewHolder.getAvatarImage((ViewHolder) holder)
                            .setImageResource(DrawableIds.avatar_default);
                }
            } else {
                ViewHolder.getAvatarImage((ViewHolder) holder).setImageResource(DrawableIds.avatar_default);
            }

        } catch (Exception e) {
            // A failure while building names or picking the avatar is only logged. The row still
            // shows whatever subtitle text was built before the failure.
            LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
        }

        // An empty subtitle is hidden with GONE rather than left blank, so the row collapses to
        // the title alone; the text is set either way.
        if(userServiceInfo.trim().equalsIgnoreCase(""))
            ViewHolder.getSubTitle(holder).setVisibility(View.GONE);
        else
            ViewHolder.getSubTitle(holder).setVisibility(View.VISIBLE);

        ViewHolder.getSubTitle(holder).setText(userServiceInfo);


        // Collision entries get the prefixed ID from displayPrefixUserIDForCollision; other
        // entries show the ID with the dummy domain removed by AccountTypes.
        if(userInfo.isFromIDCollision()) {
            String userItem = displayPrefixUserIDForCollision(userInfo.getUserid());
            ViewHolder.getMainTitle((ViewHolder) holder).setText(userItem);
        }else {
            ViewHolder.getMainTitle((ViewHolder) holder).setText(AccountTypes.removeDummyUserIdDomain(userInfo.getUserid()));
        }
        // A new listener is attached on every bind and replaces the one a recycled holder carried,
        // so the handler refers to the current holder.
        ViewHolder.getMoreButton((ViewHolder) holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog fills the window and sits at the bottom. The content view is set
                // before show, so the find calls after show locate the delete and cancel holders.
                final Dialog dialog = new Dialog(loginSavedSelectionActivityRef, StyleIds.DialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = dialog.getWindow();
                dialog.setContentView(LayoutResources.halo_save_password_delete_modal);

                if (window != null) {
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setGravity(Gravity.START | Gravity.END | Gravity.BOTTOM);
                }

                dialog.show();//For show the dialog
                View deleteHolder = dialog.findViewById(ResourceIds.delete_modal_holder);
                deleteHolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // The position is read when delete is tapped, not captured at bind, so a
                        // row that has moved since binding still reports its current place.
                        loginSavedSelectionActivityRef.showUndoSnackBar(holder.getAbsoluteAdapterPosition());
                    }
                });
                View cancelHolder = dialog.findViewById(ResourceIds.cancel_modal_holder);
                cancelHolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
        holder.itemView.findViewById(ResourceIds.saveduser_id_holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row, the tapped view and the whole window stop taking touches before any
                // work starts, so no other row can be tapped while a sign-in is being chosen.
                holder.itemView.setEnabled(false);
                view.setClickable(false);
                // The position is read from the holder at tap time, so it matches the entry shown
                // now even after the list has changed.
                final int position = holder.getAdapterPosition();
                final userLogonInfo userLogonInfo = loginSavedSelectionActivityRef.getUserInfos().get(position);

                loginSavedSelectionActivityRef.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                if (isClickable) {
                    ViewHolder.getLoadingView(holder).setVisibility(View.VISIBLE);
                    isClickable = false;
                    // processSavedUserInfo gets a 1-based position: the first row is passed as 1.
                    // That number later appears in metric labels such as "UserId_1" and in the
                    // fetchToken call.
                    processSavedUserInfo(userLogonInfo, holder.getAdapterPosition() + 1);
                    // Only the synchronous failure paths of processSavedUserInfo set isClickable
                    // back to true. In that case this block unlocks the row, hides the spinner and
                    // clears the window flag at once; on every other path the row stays locked
                    // here.
                    if (isClickable) {
                        ViewHolder.getLoadingView(holder).setVisibility(View.GONE);
                        holder.itemView.setEnabled(true);
                        view.setClickable(true);
                        loginSavedSelectionActivityRef.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                }
                LogUtil.LogMe(TAG + "User Selection Event Tracking : " + ViewHolder
                        .getSubTitle(holder).getText().toString());
            }
        });

        // If the swipe delete option has focus at bind time, its description is announced to
        // accessibility services.
        if (holder.itemView.findViewById(ResourceIds.swiped_delete_option).hasFocus()) {
            RxSchedulers.announceForAccessibility(loginSavedSelectionActivityRef, holder.itemView, loginSavedSelectionActivityRef.getResources().getString(StringResources.delete_text_desc));
        }

    }
    /**
     * Reads the service and group friendly names from the id token payload.
     */
    private ArrayList<String> parseIdToken(String idToken) {
        // Keys are read from the JSONObject that k1.jwtClaims returns for the token, and a null
        // token or the literal string "null" gives an empty list. "titanSvcLst" holds a JSON
        // string that is parsed again as an object for getTitanFriendlyNames, while "usergroups"
        // is a comma list. Each key is read in its own try, so a missing service key still lets
        // the group names through, and service names come first.
        ArrayList<String> serviceList = new ArrayList<>();
        try {
            if(idToken != null && !idToken.equals("null")) {
                JSONObject payload = k1.jwtClaims(idToken);
                try {
                    if (payload.getString("titanSvcLst") != null) {
                        String titanSvcLst = payload.getString("titanSvcLst");
                        JSONObject titanSvcListObject = new JSONObject(titanSvcLst);
                        serviceList = getTitanFriendlyNames(titanSvcListObject, serviceList);
                    }

                } catch (JSONException e) {
                    LogUtil.LogMe("Error reading json: " + e.getLocalizedMessage());
                }
                try {
                    String userGroups   = payload.getString("usergroups");
                    if(userGroups!=null){
                        userGroups       = payload.getString("usergroups");
                        String []userGroupArray = userGroups.split(",");
                        serviceList = getGroupFriendlyNames(userGroupArray, serviceList);
                    }

                }catch (JSONException e) {
                    LogUtil.LogMe("Error reading json: "+ e.getLocalizedMessage());
                }
            }
        }catch (Exception e){
            LogUtil.LogMe("Error reading json: "+ e.getLocalizedMessage());
        }
        return serviceList;
    }
    /**
     * The stored info is a JSON object keyed by the value of getTempRefreshTokenHolder. The entry
     * under that key holds "titanSvcList" and "userGroups" as comma lists, spelled differently
     * from the token keys. Example: {"k":{"titanSvcList":"a,b","userGroups":"g"}} with the holder
     * value "k" resolves a, b, then g. If the outer parse or the key lookup fails, the empty list
     * is returned.
     */
    private ArrayList<String> parseServiceInfo(userLogonInfo userinfo) {
        ArrayList<String> serviceList = new ArrayList<>();
        try {
            JSONObject jsonObject   = new JSONObject(userinfo.getTempServiceInfoHolder());
            JSONObject serviceInfo  = jsonObject.getJSONObject( userinfo.getTempRefreshTokenHolder());
            try {
                String titanSvcList = "";
                if (serviceInfo.getString("titanSvcList") != null) {
                    titanSvcList = serviceInfo.getString("titanSvcList");
                    String []titanSvcListArray = titanSvcList.split(",");
                    serviceList = getTitanFriendlyNames(titanSvcListArray, serviceList);
                }
            } catch (JSONException e) {
                LogUtil.LogMe("Error reading json: "+ e.getLocalizedMessage());
            }

            // Group names are read in their own try, so a missing "titanSvcList" key does not stop
            // them from being added.
            try {
                String userGroups   = "";
                if(serviceInfo.getString("userGroups") != null){
                    userGroups       = serviceInfo.getString("userGroups");
                    String []userGroupArray = userGroups.split(",");
                    serviceList = getGroupFriendlyNames(userGroupArray, serviceList);
                }

            }catch (JSONException e) {
                LogUtil.LogMe("Error reading json: "+ e.getLocalizedMessage());
            }

        }catch (Exception e){
            LogUtil.LogMe("Error reading json: "+ e.getLocalizedMessage());
        }
        return serviceList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int
            viewType) {

        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(LayoutResources.halo_saved_id_view, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The listener may be null. loginOrShowBiometric and the biometric error path then open the
     * re-login screen with no listener.
     */
    public SavedUsersAdapter(LoginSavedSelectionActivity savedSelectionActivityRef
            , final AuthenticationListener listener, ShapeSecurity SSInstance) {
        loginSavedSelectionActivityRef = savedSelectionActivityRef;
        listenerForAlternateAuthenticationPaths = listener;
        shapeSecurity = SSInstance;
    }

    /**
     * This static accessor takes the adapter as an argument. The biometric success callback uses
     * it to read the refreshed selectedUser.
     */
    public static userLogonInfo getSelectedUser(SavedUsersAdapter adapterObj) {
        return adapterObj.selectedUser;
    }

    /**
     * Reads "userGroups" from the SharedPreferences that k1.Z returns for this ID. A null
     * preferences object gives an empty string and a missing key gives null; an exception is
     * logged and also gives an empty string, and a SecurityException also calls k1.s0. The suffix
     * checks then run in order, the first match wins, and every occurrence of the suffix is
     * removed. Example: "abc@dtv" shows the third prefix followed by "abc". Only when no suffix
     * matches does a groups value containing "PREPAID" add a prefix.
     */
    private String displayPrefixUserIDForCollision(String userId) {
        String userGroups;
        try {
            SharedPreferences preferences = k1.Z(userId);
            if (preferences != null) {
                userGroups = preferences.getString("userGroups", null);
            } else {
                userGroups = "";
            }
        } catch (Exception e) {
            LogUtil.LogMe(e.getMessage());
            if (e instanceof SecurityException) {
                k1.s0(userId);
            }
            userGroups = "";
        }
        if (userId.contains("@slid.dum")) {
            return "Acme - " + userId.replace("@slid.dum", "");
        }
        if (userId.contains("@acme.example")) {
            return "Acme - " + userId.replace("@acme.example", "");
        }
        if (userId.contains("@dtv")) {
            return "Skyview - " + userId.replace("@dtv", "");
        }
        return userGroups != null && userGroups.contains("PREPAID") ? "Acme Prepaid - ".concat(userId) : userId;
    }

    private void processSavedUserInfo(final userLogonInfo userInfo, int position) {

        // When k1.f0 returns false, error 600 is shown through the activity and logged with the
        // texts from x.m and x.t. isClickable is then reset so the tap handler unlocks the row.
        if(!k1.f0()){
            loginSavedSelectionActivityRef.showErrorDialog("600");
            LogUtil.LogMe(TAG +
                    "error_description: "+ x.m("600") +
                    " error_message: " +x.t("600")+
                    " error_code: "+ "600");
            isClickable=true;
            return;
        }
        selectedUser = userInfo;
        // The tapped entry is kept as selectedUser and then replaced by the record k1.e0 returns
        // for the same ID. A null result ends the attempt and re-enables tapping, with
        // selectedUser left as the tapped entry.
        userLogonInfo tmpUserInfo = k1.e0(selectedUser.getUserid());
        if(tmpUserInfo != null){
            selectedUser =tmpUserInfo;

            loginOrShowBiometric(tmpUserInfo, position);
        } else {
            isClickable = true;
        }
    }

    private void loginOrShowBiometric(userLogonInfo tmpUserInfo, int position) {
        // There are three outcomes. With a refresh token, keep-signed-in set and no forced login,
        // a biometric prompt opens when BiometricHelper allows it; otherwise the activity fetches
        // a token tagged "User_SavedPassword". If any of those conditions fails, link and
        // previous-page metrics are sent and the re-login screen opens for this ID.
        VariableKeeper.userID=tmpUserInfo.getUserid();
        // if there is a stored refreshToken and isKeepMeSignedIn
        if(tmpUserInfo.getToken().getRefresh_token() != null && tmpUserInfo.isKeepMeSignedIn() && !VariableKeeper.isForceLoginUser){

            if (tmpUserInfo.isKeepMeSignedIn() && BiometricHelper.canUseBiometric(com.google.android.material.shape.e.b_2)) {
                showBiometricForLogin(tmpUserInfo,position);
            } else {
                loginSavedSelectionActivityRef.fetchToken(tmpUserInfo, "User_SavedPassword", position);
            }

        } else {
            SSAFMetricsProvider.getInstance()
                    .linkTracking("/halocsdk/virtual/login", "UserId_"+position, "Body");
            SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/multipleids");
            if(listenerForAlternateAuthenticationPaths != null){
                // The wrapper forwards failures with a null login type. On success it forwards the
                // token and then finishes the selection activity, so the caller's listener sees
                // the result before the activity closes.
                LoginUI.showReLoginScreenAfterIdSelection(tmpUserInfo.getUserid(), com.google.android.material.shape.e.b_2, false, shapeSecurity,
                        new AuthenticationListener() {
                            @Override
                            public void onFailed(Object error, AuthenticationMethod loginType) {
                                listenerForAlternateAuthenticationPaths.onFailed(error, null);
                            }

                            @Override
                            public void onSuccess(Token response, Context ref) {
                                listenerForAlternateAuthenticationPaths.onSuccess(response, ref);
                                loginSavedSelectionActivityRef.finish();
                            }
                        });
            }
            else
                LoginUI.showReLoginScreenAfterIdSelection(tmpUserInfo.getUserid(), com.google.android.material.shape.e.b_2, false, shapeSecurity, null);
        }
    }

    private void displayRemoveAlert(final userLogonInfo user) {

        ViewGroup viewGroup = loginSavedSelectionActivityRef.findViewById(android.R.id.content);
        View view = LayoutInflater.from(loginSavedSelectionActivityRef).inflate(LayoutResources.halo_remove_user_alert_view, viewGroup, false);

        TextView messageTxt = view.findViewById(ResourceIds.message_txt);
        // Builds the message from the prefix, the ID without its dummy domain and the postfix,
        // separated by single spaces.
        messageTxt.setText(loginSavedSelectionActivityRef.getResources().getString(StringResources.remove_dialog_prefix) + " " + AccountTypes.removeDummyUserIdDomain(user.getUserid()) + " " + loginSavedSelectionActivityRef.getResources().getString(StringResources.remove_dialog_postfix));

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(loginSavedSelectionActivityRef, StyleIds.DialogStyle);
        alertDialogBuilder.setView(view);

        // track only when an Adobe MCID is set
        if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())){
            SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/removeid/modal", "Remove", "Body");
            SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/removeid/modal", "Common Login Remove ID Modal Pg", "", k1.c0().toString());
        }
        alertDialog = alertDialogBuilder.create();

        view.findViewById(ResourceIds.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NavigationIconButtons.isNullOrEmpty("")) {
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login/multipleids", "Cancel", "Body");
                    SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/multipleids", "Common Login Multiple ID Pg", "", k1.c0().toString());
                }
                alertDialog.dismiss();
            }
        });

        view.findViewById(ResourceIds.remove_btn).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal runs in a runnable delayed by 25 ms on a Handler bound to the
                        // current thread's looper. It removes the record k1.e0 returns for the
                        // user's ID and then dismisses the dialog.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loginSavedSelectionActivityRef.removeUser(k1.e0(user.getUserid()));
                                alertDialog.dismiss();
                            }
                        }, 25);

                    }
                });

        alertDialog.show();
    }


    @Override
    public int getItemCount() {
        // The adapter keeps no copy of the users; each count reads the activity's list afresh.
        return loginSavedSelectionActivityRef.getUserInfos().size();
    }

    private void showBiometricForLogin(final userLogonInfo userInfo, final int position) {
        BiometricHelper.authenticate(loginSavedSelectionActivityRef, new BiometricResultListener() {
            // This flag belongs to the listener, so the fallback runs at most once for this prompt
            // even if several errors are reported.
            boolean bioPromptDismissed=false;

            @Override
            public void onAuthenticationSuccessful(BiometricPrompt.AuthenticationResult result) {
                String responseType="User_Biometric";
                // A device-credential result is reported as "User_Passcode"; a null result or any
                // other type counts as "User_Biometric".
                if(result != null && result.getAuthenticationType() == BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL){
                    responseType="User_Passcode";
                }
                // Uses selectedUser, the record refreshed in processSavedUserInfo, rather than the
                // userInfo parameter.
                loginSavedSelectionActivityRef.fetchToken(getSelectedUser(SavedUsersAdapter.this), responseType, position);
            }
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString){
                // Any error sends the user to the re-login screen, with the same forwarding
                // wrapper as loginOrShowBiometric or with no listener when none was given.
                if(!bioPromptDismissed){
                    bioPromptDismissed = true;
                    if(listenerForAlternateAuthenticationPaths != null){
                        LoginUI.showReLoginScreenAfterIdSelection(userInfo.getUserid(), com.google.android.material.shape.e.b_2, false,
                                getShapeSecurity(), new AuthenticationListener() {
                                    @Override
                                    public void onFailed(Object error, AuthenticationMethod loginType) {
                                        listenerForAlternateAuthenticationPaths.onFailed(error, null);
                                    }
                                    @Override
                                    public void onSuccess(com.att.astb.lib.comm.util.beans.Token
                                                                response, Context ref) {
                                        listenerForAlternateAuthenticationPaths.onSuccess(response, ref);
                                        loginSavedSelectionActivityRef.finish();
                                    }
                                });
                    }
                    else
                        LoginUI.showReLoginScreenAfterIdSelection(userInfo.getUserid(), com.google.android.material.shape.e.b_2, false, getShapeSecurity(), null);
                }
            }
        });
    }


}
