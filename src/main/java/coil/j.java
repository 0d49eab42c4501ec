/*
 * Groups unrelated static helpers: a merge that reconciles cached response headers with a
 * validating network response, using the end-to-end header test; a plain GET that wraps the opened
 * connection in a Lottie fetch result; and a builder for the rewards FAQ screen. A JSON-checking
 * constructor and a shared instance sit alongside them, and none of the methods read or write the
 * static fields.
 */
package coil;

import android.content.Context;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.handler.JsonArrayResponseHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.conf.XConfig;
import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.core.XLogger;
import com.att.halox.common.utils.EnvLogicEndPoint;
import com.att.halox.common.utils.GlobalUniqueEndpointsHolder;
import com.att.halox.common.utils.LogUtils;
import com.att.halox.common.utils.XEnvManager;
import com.att.securefamilyplus.ArrayResources;
import com.att.securefamilyplus.StringResourceIds2;
import com.dalvarel.YesHttp.core.Logger2;
import com.dallenia.safepath.family.core.activity.faq.FaqBuilder;
import com.dallenia.safepath.family.core.activity.faq.FaqIntroItem;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import org.json.JSONException;
import org.json.JSONObject;

public final class j extends EndpointResolver implements AuthenticationListener, XConfig,
        JsonArrayResponseHandler, Logger2, EnvLogicEndPoint, PluginDiscoveryListener {
    public static Object b_2;
    /**
     * Built once when the class loads, through the empty constructor at the end of the class.
     */
    public static final j a_3 =
            new j();

    // Only reads the keys expected for the given kind; a missing key throws.
    public j(JSONObject json, int kind) throws JSONException {
        // Kind 16 checks the two long timestamps and any other kind checks the integer discount;
        // the values are discarded, so only presence and type are enforced, e.g. kind 16 without
        // endTimeMillis throws after startTimeMillis is read.
        if (kind != 16) {
            json.getInt("percentageDiscount");
            return;
        }
        json.getLong("startTimeMillis");
        json.getLong("endTimeMillis");
    }

    // Merges cached response headers with the headers of a validating network response.
    public static Headers combine(
            Headers cachedHeaders, Headers networkHeaders) {
        // Cached headers are added first and network headers after, so that order survives in the
        // result.
        Headers.Builder builder = new Headers.Builder();
        int size = cachedHeaders.size();
        for (int i = 0; i < size; ++i) {
            String name = cachedHeaders.name(i);
            String value = cachedHeaders.value(i);
            // A cached Warning whose value starts with "1" is dropped; content headers and
            // hop-by-hop headers are kept, and any other header is kept only if the network lacks
            // it, e.g. cached ETag a with network ETag b drops a.
            if (
                    (!StringsKt.equals("Warning", name, true) || !StringsKt.startsWith(value, "1",
                            false)) && (StringsKt.equals("Content-Length", name, true) || StringsKt.equals("Content-Encoding", name, true) ||
                            StringsKt.equals("Content-Type", name, true) || !isEndToEnd(name) || networkHeaders.get(name) == null)) {
                builder.add(name, value);
            }
        }
        int size2 = networkHeaders.size();
        // Network content headers and hop-by-hop headers are skipped, so those always come from
        // the cache, while other end-to-end headers such as ETag b are taken from the network.
        for (int i2 = 0; i2 < size2; ++i2) {
            String name2 = networkHeaders.name(i2);
            if (!StringsKt.equals("Content-Length", name2, true) &&
                    !StringsKt.equals("Content-Encoding", name2, true) && !StringsKt.equals("Content-Type", name2, true) &&
                    isEndToEnd(name2)) {
                builder.add(name2, networkHeaders.value(i2));
            }
        }
        return builder.build();
    }

    public static com.airbnb.lottie.network.DefaultLottieFetchResult fetch(String str)
            throws IOException {
        // The cast fails with ClassCastException for a URL whose connection is not HTTP; connect
        // runs here, so connection errors surface as IOException before the result is built.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new com.airbnb.lottie.network.DefaultLottieFetchResult(httpURLConnection);
    }

    public static FaqBuilder rewardsFaq() {
        // Sections follow a title and bulleted intro; section 2 has one link text, sections 3 to 5
        // have two each.
        FaqBuilder faqBuilder = new FaqBuilder();
        FaqBuilder.addText(faqBuilder, StringResourceIds2.rewards_faq_title);
        faqBuilder.addItem(new FaqIntroItem(ArrayResources.rewards_faq_unordered_list_1_items,
                StringResourceIds2.rewards_faq_unordered_list_1_intro));
        faqBuilder.addFormattedText(null, StringResourceIds2.rewards_faq_title_2);
        faqBuilder.addLinkText(null, StringResourceIds2.rewards_faq_text_2a);
        faqBuilder.addFormattedText(null, StringResourceIds2.rewards_faq_title_3);
        faqBuilder.addLinkText(null, StringResourceIds2.rewards_faq_text_3a);
        faqBuilder.addLinkText(null, StringResourceIds2.rewards_faq_text_3b);
        faqBuilder.addFormattedText(null, StringResourceIds2.rewards_faq_title_4);
        faqBuilder.addLinkText(null, StringResourceIds2.rewards_faq_text_4a);
        faqBuilder.addLinkText(null, StringResourceIds2.rewards_faq_text_4b);
        faqBuilder.addFormattedText(null, StringResourceIds2.rewards_faq_title_5);
        faqBuilder.addLinkText(null, StringResourceIds2.rewards_faq_text_5a);
        faqBuilder.addLinkText(null, StringResourceIds2.rewards_faq_text_5b);
        // Opens at the top of the list and names the help button and page view events.
        faqBuilder.setScrollToPosition(0);
        faqBuilder.setHelpBtnEvent("RewardsHelpBtn");
        faqBuilder.setHelpPgViewEvent("RewardsHelpPgView");
        return faqBuilder;
    }

    // Whether the header is end-to-end rather than hop-by-hop.
    public static boolean isEndToEnd(String str) {
        // Case-insensitive test against eight hop-by-hop names: "keep-alive" gives false, "ETag"
        // gives true.
        return
                !StringsKt.equals("Connection", str, true) &&
                        !StringsKt.equals("Keep-Alive", str, true) &&
                        !StringsKt.equals("Proxy-Authenticate", str, true) &&
                        !StringsKt.equals("Proxy-Authorization", str, true) &&
                        !StringsKt.equals("TE", str, true) && !StringsKt.equals("Trailers",
                        str, true) &&
                        !StringsKt.equals("Transfer-Encoding", str, true) &&
                        !StringsKt.equals("Upgrade", str, true);
    }

    /**
     * Used by the shared instance; reads no JSON, unlike the other constructor.
     */
    public j() {
    }
}
