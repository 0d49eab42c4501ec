/*
 * Serves two JSON endpoints on localhost port 4444. /api/USERPHOTO returns the current profile's
 * avatar as Base64. /api/USERINFO returns stored user info with the current time, day and device
 * name added. Both first require the request to come from this device through isLocalRequest;
 * external requests and unknown paths get emptyCorsResponse. The profile comes from
 * ProfileServiceImpl and the stored info from PrefsEventBusHolder, which is read synchronously
 * while the request waits.
 */
package com.dallenia.safepath.family.core.localserver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.work.impl.utils.h;

import com.dallenia.safepath.family.core.Strings;
import com.dallenia.safepath.family.core.data.service.PrefsEventBusHolder;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.nanohttpd.protocols.http.d;
import org.nanohttpd.protocols.http.response.e;
import org.nanohttpd.protocols.http.response.f;

public final class UserInfoServer extends d {
  public static final int DEFAULT_VALUE = 0;
  public final Context context;
  public final ExecutorService executor = Executors.newSingleThreadExecutor();
  public final ProfileService profileService;
  public final PrefsEventBusHolder userInfoStore;

  public UserInfoServer(Context context, ProfileService profileService, PrefsEventBusHolder userInfoStore) {
    super("localhost", 4444);
    this.context = context;
    this.profileService = profileService;
    this.userInfoStore = userInfoStore;
  }

  /**
   * Zero-pads two Calendar fields of the current time and joins them with a colon, so field values
   * 9 and 5 give "09:05".
   */
  public static String getCurrentTime() {
    Calendar instance = Calendar.getInstance();
    instance.setTime(new Date());
    StringBuilder sb = new StringBuilder();
    Object[] hourArgs = {instance.get(11)};
    sb.append(String.format("%02d", hourArgs));
    sb.append(":");
    Object[] minuteArgs = {instance.get(12)};
    sb.append(String.format("%02d", minuteArgs));
    return sb.toString();
  }

  /**
   * Returns status OK with an empty body and a wildcard Access-Control-Allow-Origin header. It
   * answers refused, unknown and photo-less requests, so callers see no error status for them.
   */
  public static e emptyCorsResponse() {
    e response = e.c(f.OK, "text/html", "");
    response.e.put("Access-Control-Allow-Origin", "*");
    return response;
  }

  private static boolean isLocalRequest(org.nanohttpd.protocols.http.b session) {
    return ("127.0.0.1".equals(session.l) || "::1".equals(session.l)) && "localhost".equals(session.m);
  }

  @Override
  public final e e(org.nanohttpd.protocols.http.b session) {
    timber.log.Timber.Tree log = timber.log.Timber.Forest;
    Object[] uriArgs = {session.g};
    String uri = session.g;
    log.i("serve: uri: %s", uriArgs);
    // getClass throws NullPointerException for a null uri before any comparison is made.
    uri.getClass();
    boolean equals = uri.equals("/api/USERPHOTO");
    Context context = this.context;
    ProfileService profileService = this.profileService;
    if (equals) {
      log.d("Serve api/USERPHOTO");
      if (!isLocalRequest(session)) {
        log.w("External request");
        return emptyCorsResponse();
      }
      Profile currentProfile = ((ProfileServiceImpl) profileService).getCurrentProfile();
      String imageUrl;
      if (currentProfile != null) {
        imageUrl = currentProfile.getImageUrl();
      } else {
        imageUrl = "";
      }
      // With no profile the URL is empty as well, so both cases end in the empty OK response
      // rather than an error.
      if (TextUtils.isEmpty(imageUrl)) {
        return emptyCorsResponse();
      }
      byte[] avatarBytes = AvatarUtils.getAvatarBytes(com.bumptech.glide.b.b(context).b(context), AvatarUtils.avatarFromString(imageUrl));
      JSONObject photoJson = new JSONObject();
      try {
        photoJson.put("photo", Base64.encodeToString(avatarBytes, 3));
        photoJson.put("result", "success");
        // No Access-Control-Allow-Origin: a web page open in the device's browser must not read the photo.
        e response = e.c(f.OK, "application/json", photoJson.toString());
        return response;
      } catch (JSONException exception) {
        timber.log.Timber.e(exception);
        return e.c(f.INTERNAL_ERROR, "application/text", "");
      }
    } else if (!uri.equals("/api/USERINFO")) {
      log.w("Unknown api for userinfo server: %s", uri);
      return emptyCorsResponse();
    } else {
      log.d("Serve api/USERINFO");
      Object[] remoteArgs = {session.l, session.m};
      log.d("RemoteIpAddress: %s RemoteHostname: %s", remoteArgs);
      // Only requests coming from this device are answered.
      if (!isLocalRequest(session)) {
        log.w("External request");
        return emptyCorsResponse();
      }
      PrefsEventBusHolder userInfoStore = this.userInfoStore;
      userInfoStore.getClass();
      h userInfoCallable = new h(userInfoStore, 16);
      // blockingGet holds the serving thread until the callable returns the stored string.
      String userInfo = (String) io.reactivex.rxjava3.core.Single.fromCallable(userInfoCallable).blockingGet();
      // Missing or empty stored info is the only USERINFO case answered with INTERNAL_ERROR.
      if (TextUtils.isEmpty(userInfo)) {
        log.w("UserInfo data doesn't exist");
        return e.c(f.INTERNAL_ERROR, "application/text", "");
      }
      // The status stays OK even if parsing fails below. On a JSONException, including a missing
      // info object, the unchanged stored string is sent as it is.
      f status = f.OK;
      try {
        Profile currentProfile = ((ProfileServiceImpl) profileService).getCurrentProfile();
        JSONObject userInfoJson = new JSONObject(userInfo);
        JSONObject info = userInfoJson.getJSONObject("info");
        // These fields are written on every request, so they reflect the moment of serving rather
        // than when the info was stored.
        info.put("circleTime", getCurrentTime());
        // The day value is a Calendar field minus one, written as a string, so a field value of 3
        // becomes "2".
        info.put("circleDay", String.valueOf(Calendar.getInstance().get(7) - 1));
        Object[] nameArgs = new Object[1];
        String name;
        if (currentProfile != null) {
          name = currentProfile.getName();
        } else {
          name = "";
        }
        nameArgs[0] = name;
        info.put("deviceName", context.getString(Strings.profile_devices_device_name_value, nameArgs));
        userInfoJson.put("info", info);
        userInfo = userInfoJson.toString(2);
      } catch (JSONException ignored) {
      }
      // No Access-Control-Allow-Origin: a web page open in the device's browser must not read the user info.
      e response2 = e.c(status, "application/json", userInfo);
      return response2;
    }
  }
}
