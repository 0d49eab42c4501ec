/*
 * Exposes the stored SSO users to other apps as a content provider. query returns each user as one
 * JSON string per row, and update saves one user built from ContentValues through
 * SsoPrefManager.saveUserInfo. insert, delete and getType do nothing. Before reading, query fills
 * e.b_2 from the provider's context and e.d_2 when either is null, and the SsoPrefManager is
 * created lazily on first use.
 */
package com.att.astb.lib.sso;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import coil.EndpointResolver;

import com.att.astb.lib.sso.model.SsoAuthMethod;
import com.att.astb.lib.sso.model.SsoAuthType;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.util.LogUtil;
import com.att.halox.common.utils.HaloXCommonPlatform;
import com.google.android.material.shape.e;

import java.util.ArrayList;

import org.json.JSONException;

public class TGuardContentProvider extends ContentProvider {

  private static final String TAG = "====TGuardContentProvider - ";
  private SsoPrefManager ssoSharedPrefenceManager;

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projections, String selection, String[] sArgs, String sortBy) {

    LogUtil.LogMe(TAG + "starting the content provider query method");
    initializeContext();
    ArrayList<SsoUserInfo> userInfoList = getSSOSharedPrefenceManager().getUserList();
    LogUtil.LogMe(
        TAG + "UserInfo list is received from the shared preference and size is : " + userInfoList.size());
    return getCursor(userInfoList);
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {

    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {

    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

    LogUtil.LogMe(TAG + "Starting the update method");

    // Null values write nothing and return 0. Otherwise 1 is returned once the save was attempted,
    // even if saveUserInfo only logged an error.
    if (values == null) {
      LogUtil.LogMe(TAG + "Content values are null");
      return 0;
    }
    SsoUserInfo sSOUserInfo = new SsoUserInfo();
    sSOUserInfo.userId = getValueByKey(values, "USER_ID");
    sSOUserInfo.appId = getValueByKey(values, "APP_ID");
    sSOUserInfo.refreshToken = getValueByKey(values, "SSO_REFRESH_TOKEN");
    sSOUserInfo.accessToken = getValueByKey(values, "SSO_ACCESS_TOKEN");
    sSOUserInfo.idToken = getValueByKey(values, "SSO_ID_TOKEN");
    sSOUserInfo.accountType = getValueByKey(values, "ACCOUNT_TYPE");
    // The value must be stored as a Boolean. When the key is absent, the field keeps whatever a
    // new SsoUserInfo holds.
    if (values.containsKey("USER_REMOVED_FLAG")) {
      sSOUserInfo.userRemovedFlag = (Boolean) values.get("USER_REMOVED_FLAG");
    }
    // AUTH_METHOD and AUTH_TYPE must hold exact enum constant names. A missing or unknown name
    // makes valueOf throw before anything is saved.
    sSOUserInfo.authMethod = SsoAuthMethod.valueOf(getValueByKey(values, "AUTH_METHOD"));
    sSOUserInfo.authType = SsoAuthType.valueOf(getValueByKey(values, "AUTH_TYPE"));
    getSSOSharedPrefenceManager().saveUserInfo(sSOUserInfo);
    LogUtil.LogMe(TAG + "Finishing the update method");

    return 1;
  }

  private Cursor getCursor(ArrayList<SsoUserInfo> userInfoArrayList) {

    String[] columns = new String[]{"CURSOR_ROW_USERINFO"};

    MatrixCursor cursor = new MatrixCursor(columns);
    for (SsoUserInfo sSOUserInfo : userInfoArrayList) {
      try {
        // A user whose toJson fails is logged and skipped, so the cursor can have fewer rows than
        // there are users.
        cursor.newRow().add(sSOUserInfo.toJson());
      } catch (JSONException e) {
        LogUtil.LogMe(TAG + e.getMessage());
      }

    }
    return cursor;
  }

  private String getValueByKey(ContentValues values, String key) {
    return values.containsKey(key) ? (String) values.get(key) : null;
  }

  /**
   * Created on first use because the SsoPrefManager constructor reads e.b_2, which query sets just
   * before this call.
   */
  public SsoPrefManager getSSOSharedPrefenceManager() {
    if (ssoSharedPrefenceManager == null) {
      ssoSharedPrefenceManager = new SsoPrefManager();
    }
    return ssoSharedPrefenceManager;
  }

  private void initializeContext() {

    if (e.b_2 == null) {
      e.b_2 = getContext().getApplicationContext();
    }

    if(e.d_2 == null) {
      e.d_2= HaloXCommonPlatform.getOAuthContextInstance(new EndpointResolver());
    }
  }
}
