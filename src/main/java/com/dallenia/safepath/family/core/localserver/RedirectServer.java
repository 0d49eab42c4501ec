/*
 * Builds, for a request session, a temporary redirect to a parental control page chosen by the
 * current redirect mode. The mode comes from LocalVpnJni as an int and is mapped through
 * RedirectMode to a base URL from the ParentalControlConfiguration. The address the client asked
 * for is appended as the redirectUrl query parameter. One constructor binds to localhost; the
 * other passes null as the host and stores the given addresses in c_2.
 */
package com.dallenia.safepath.family.core.localserver;

import android.net.Uri;
import android.support.v4.media.SharedSnippets;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlConfiguration;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.vpn.RedirectMode;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.vpn.api.LocalVpnJni;

import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.NoWhenBranchMatchedException;

import org.nanohttpd.protocols.http.d;
import org.nanohttpd.protocols.http.response.e;
import org.nanohttpd.protocols.http.response.f;

public final class RedirectServer extends d {
  public static final int DEFAULT_VALUE = 0;
  public final ExecutorService executor;
  public final ApptentiveSettingsProvider settingsService;

  public RedirectServer(ApptentiveSettingsProvider settingsService, int port) {
    super("localhost", port);
    this.executor = Executors.newSingleThreadExecutor();
    this.settingsService = settingsService;
  }

  public RedirectServer(ApptentiveSettingsProvider settingsService, InetAddress[] addresses, int port) {
    super(null, port);
    this.executor = Executors.newSingleThreadExecutor();
    this.settingsService = settingsService;
    this.c_2 = addresses;
  }

  @Override // org.nanohttpd.protocols.http.d
  public final e b(org.nanohttpd.protocols.http.b session) {
    NullChecks.checkNotNullParameter(session, "session");
    timber.log.Timber.Tree log = timber.log.Timber.Forest;
    log.i("handle");
    // The mode is read again on every request, so a change reported by LocalVpnJni applies from
    // the next request on.
    int redirectMode = LocalVpnJni.getRedirectMode();
    RedirectMode mode = RedirectMode.Companion.valueOf(redirectMode);
    // Port 45080 serves plain HTTP, any other port HTTPS.
    String requestUrl = b_2 == 45080
      ? SharedSnippets.n("http://", session.j.get("host"))
      : SharedSnippets.n("https://", session.j.get("host"));
    ParentalControlConfiguration parentalControlConfiguration =
      ((ClientConfigAccessor) this.settingsService).getParentalControlConfiguration();
    NullChecks.checkNotNullExpressionValue(parentalControlConfiguration, "getParentalControlConfiguration(...)");
    NullChecks.checkNotNullParameter(mode, "redirectMode");
    String redirectBaseUrl;
    // All five filter modes share the filter base URL, and Unknown gets an empty base, so its
    // redirect carries only the query part. A mode matched by no case throws
    // NoWhenBranchMatchedException.
    switch (mode) {
      case Unknown:
        redirectBaseUrl = "";
        break;
      case Pause:
        redirectBaseUrl = parentalControlConfiguration.getPauseBaseUrl();
        NullChecks.checkNotNullExpressionValue(redirectBaseUrl, "getPauseBaseUrl(...)");
        break;
      case TimeLimit:
        redirectBaseUrl = parentalControlConfiguration.getTimeLimitBaseUrl();
        NullChecks.checkNotNullExpressionValue(redirectBaseUrl, "getTimeLimitBaseUrl(...)");
        break;
      case Bedtime:
        redirectBaseUrl = parentalControlConfiguration.getBedTimeBaseUrl();
        NullChecks.checkNotNullExpressionValue(redirectBaseUrl, "getBedTimeBaseUrl(...)");
        break;
      case OffTime:
        redirectBaseUrl = parentalControlConfiguration.getOffTimeBaseUrl();
        NullChecks.checkNotNullExpressionValue(redirectBaseUrl, "getOffTimeBaseUrl(...)");
        break;
      case Filter:
      case FilterPrek:
      case FilterKid:
      case FilterTeen:
      case FilterAdult:
        redirectBaseUrl = parentalControlConfiguration.getFilterBaseUrl();
        NullChecks.checkNotNullExpressionValue(redirectBaseUrl, "getFilterBaseUrl(...)");
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    // Only the host header goes into redirectUrl, not the request path. With base B and host
    // kid-site on port 45080 the result is B?redirectUrl=http%3A%2F%2Fkid-site, because the
    // builder percent-encodes the parameter.
    Uri url = Uri.parse(redirectBaseUrl).buildUpon().appendQueryParameter("redirectUrl", requestUrl).build();
    // The first line logs the base URL alone; the second logs the full URL with the query.
    log.i("redirectMode:%s|redirectUrl:%s", mode.name(), redirectBaseUrl);
    Object[] logArgs = {mode.name(), url};
    log.i("redirectMode:%s|finalRedirectUrl:%s", logArgs);
    String uri = url.toString();
    NullChecks.checkNotNullExpressionValue(uri, "toString(...)");
    // The same URL goes into the HTML body as a link and into the Location header. Cache-Control
    // No-Cache keeps the redirect from being cached, since the target changes with the mode.
    e response = e.c(f.TEMPORARY_REDIRECT, "text/html", androidx.core.provider.MoreSharedSnippets.n("<html><body>Redirected: <a href=\"", uri, "\">", uri, "</a></body></html>"));
    org.nanohttpd.protocols.http.response.c headers = response.e;
    headers.put("Cache-Control", "No-Cache");
    headers.put("Location", uri);
    return response;
  }
}
