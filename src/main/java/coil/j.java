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

import kotlin.text.s;

import okhttp3.h0;
import okhttp3.i0;
import org.json.JSONException;
import org.json.JSONObject;

public final class j implements AuthenticationListener, XConfig,
        JsonArrayResponseHandler, Logger2, EnvLogicEndPoint, PluginDiscoveryListener {
    public static p b_2;
    public static final j a_3 =
            new j();

    // Only reads the keys expected for the given kind; a missing key throws.
    public j(JSONObject json, int kind) throws JSONException {
        // The parsed values are discarded, so this constructor only checks that the object is well
        // formed. Kind 16 needs both time fields; every other kind needs only percentageDiscount.
        if (kind != 16) {
            json.getInt("percentageDiscount");
            return;
        }
        json.getLong("startTimeMillis");
        json.getLong("endTimeMillis");
    }

    // Merges cached response headers with the headers of a validating network response.
    public static i0 a(
            i0 cachedHeaders, i0 networkHeaders) {
        // Output order follows input order: the cached pass runs before the network pass.
        h0 builder = new h0();
        int size = cachedHeaders.size();
        for (int i = 0; i < size; ++i) {
            String name = cachedHeaders.j(i);
            String value = cachedHeaders.m(i);
            // A cached header is kept unless it is a Warning whose value starts with "1", or an
            // end-to-end header that the network response also carries. Content-Length,
            // Content-Encoding and Content-Type always come from the cached copy, because the
            // validating response describes no body of its own.
            if (
                    (!s.G("Warning", name, true) || !s.i0(value, "1",
                            false)) && (s.G("Content-Length", name, true) || s.G("Content-Encoding", name, true) ||
                            s.G("Content-Type", name, true) || !d(name) || networkHeaders.h(name) == null)) {
                builder.a(name, value);
            }
        }
        int size2 = networkHeaders.size();
        // Only end-to-end headers from the network response are added, and never the three content
        // headers, so those cannot appear twice. An end-to-end header dropped in the first loop is
        // replaced here by the network value.
        for (int i2 = 0; i2 < size2; ++i2) {
            String name2 = networkHeaders.j(i2);
            if (!s.G("Content-Length", name2, true) &&
                    !s.G("Content-Encoding", name2, true) && !s.G("Content-Type", name2, true) &&
                    d(name2)) {
                builder.a(name2, networkHeaders.m(i2));
            }
        }
        // A header found in neither response is absent from the result. Cached headers come first
        // in the output, then the network ones.
        return builder.e();
    }

    public static com.airbnb.lottie.network.a b(String str)
            throws IOException {
        // The connection is opened and connected here, before wrapping, so network errors surface
        // as IOException from this method and not later from the wrapper.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new com.airbnb.lottie.network.a(httpURLConnection);
    }

    /**
     * The order of the calls below is the order of the FAQ on screen: a title, an intro list, then
     * sections 2 to 5, each a formatted heading followed by its link paragraphs.
     */
    public static FaqBuilder c() {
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
        // Position 0 opens the page at the top.
        faqBuilder.setScrollToPosition(0);
        // These event names are the analytics keys for the help button and the page view; renaming
        // them changes what gets reported.
        faqBuilder.setHelpBtnEvent("RewardsHelpBtn");
        faqBuilder.setHelpPgViewEvent("RewardsHelpPgView");
        return faqBuilder;
    }

    // Whether the header is end-to-end rather than hop-by-hop.
    public static boolean d(String str) {
        return
                !s.G("Connection", str, true) &&
                        !s.G("Keep-Alive", str, true) &&
                        !s.G("Proxy-Authenticate", str, true) &&
                        !s.G("Proxy-Authorization", str, true) &&
                        !s.G("TE", str, true) && !s.G("Trailers",
                        str, true) &&
                        !s.G("Transfer-Encoding", str, true) &&
                        !s.G("Upgrade", str, true);
    }

    @Override
    public Context ConfigContext() {
        // The context is read from a static field each time it is called, so it is only as current
        // as whoever last set that field.
        return com.google.android.material.shape.e.b_2;
    }

    @Override
    public ProjectId ConfigProjectId() {
        return ProjectId.MK_HALOC;
    }

    @Override
    public XEnv ConfigXEnv() {
        // The environment is looked up on every call, not cached here, so a change made through
        // the manager takes effect on the next call.
        return XEnvManager.getCurrentXEnv(com.google.android.material.shape.e.b_2);
    }

    @Override
    public XLogger ConfigXLogger() {
        // No logger is configured.
        return null;
    }

    @Override
    public String EndPoint4CommonLogging() {
        String url;

        // The endpoint depends on both the static project id and the static environment, so both
        // must be set before this is called. Only the HALOE and HALOFN projects are accepted; any
        // other project throws.
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOE:
                // Each debug log only hints at how to override the endpoint in a debug build. The
                // URL always comes from the global endpoint holder.
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_commonLogging_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_commonLogging_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_ST();
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    // For HALOE, IT has no logging endpoint and fails fast instead of returning a
                    // URL.
                    throw androidx.core.provider.a.f(j.class,
                            "please add a Field : 'private String HALOE_commonLogging_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "IT is invalid in EndPoint4CommonLogging for ");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_commonLogging_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // For HALOE, the DEV environment maps to the DEV3 endpoint.
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_commonLogging_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in CommonLogging");
                }
                break;

            case MK_HALOFN:
                // For HALOFN, only CT and PROD have logging endpoints; ST, IT and DEV throw.
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOFN_commonLogging_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_commonLogging_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class,
                            "please add a Field : 'private String HALOFN_commonLogging_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalide in EndPoint4CommonLogging for ");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class,
                            "please add a Field : 'private String HALOFN_commonLogging_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "IT is invalide in EndPoint4CommonLogging for ");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class,
                            "please add a Field : 'private String HALOFN_commonLogging_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "DEV is invalide in EndPoint4CommonLogging for ");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOFN_commonLogging_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_commonLogging_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in CommonLogging");
                }

                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in CommonLogging");
        }

        return url;
    }

    @Override
    public String EndPoint4ConsentedAppList() {
        String url;

        // Consented app lists exist only for the HALOFN project, and only in CT and PROD. Every
        // other project or environment throws.
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOFN:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOFN_Consented_APP_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_Consented_APP_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class,
                            "please add a Field : 'private String HALOFN_Consent_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalide in EndPoint4Consent for ");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class,
                            "please add a Field : 'private String HALOFN_Consent_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "IT is invalide in EndPoint4Consent for ");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class,
                            "please add a Field : 'private String HALOFN_Consent_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "DEV is invalide in EndPoint4Consent for ");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOFN_Consented_APP_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_Consented_APP_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in Consent");
                }

                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in Consent");
        }

        return url;
    }

    @Override
    public String EndPoint4PendingPush() {
        String url;

        // Pending push exists only for the HALOE project. CT, PROD, ST and DEV are mapped; DEV
        // uses the DEV3 endpoint.
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOE:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_pendingPush_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_pendingPush_CT();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_pendingPush_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder()
                            .getHALOE_pendingPush_PROD();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_pendingPush_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_pendingPush_ST();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_pendingPush_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder()
                            .getHALOE_pendingPush_DEV3();
                } else {
                    // Unlike the other endpoint methods, an unmapped environment such as IT
                    // returns null here instead of throwing, so callers must handle null.
                    url = null;
                }
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in Consent");
        }
        return url;
    }

    @Override
    public String EndPoint4RegisterSFDevice() {
        String url;

        // Device registration exists only for HALOFN, in CT and PROD. Every other environment or
        // project throws.
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOFN:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOFN_registerSFDevice_CT;'" +
                                    " " +
                                    "in @EndPointOverWriter based class to overwite this endpoint " +
                                    "in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder()
                            .getHALOFN_registerSFDevice_CT();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOFN_registerSFDevice_PROD;' in @EndPointOverWriter based class to overwite this endpoint in PROD version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registerSFDevice_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in Consent");
                }
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in RegisterSFDevice");
        }
        return url;
    }

    @Override
    public String EndPoint4SecretKey() {
        String url;

        // The secret key endpoint exists only for HALOE. IT throws; DEV maps to the DEV3 endpoint.
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOE:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String getHALOE_secretKey_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_secretKey_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String EndPoint4SecretKey_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_secretKey_ST();
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class,
                            "please add a Field : 'private String getHALOE_secretKey_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalid Environment in EndPoint4SecretKey");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String EndPoint4SecretKey_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_secretKey_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String EndPoint4SecretKey_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_secretKey_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in EndPoint4SecretKey");
                }
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in EndPoint4SecretKey");
        }

        return url;
    }

    @Override
    public String EndPoint4SelfApprovalPush() {

        String url;
        // Self-approval push exists only for HALOE. IT throws; DEV maps to the DEV3 endpoint.
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOE:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_selfApprovalPush_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder()
                            .getHALOE_selfApprovalPush_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_selfApprovalPush_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder()
                            .getHALOE_selfApprovalPush_ST();
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class,
                            "please add a Field : 'private String HALOE_selfApprovalPush_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "IT is invalid in EndPoint4CommonLogging for ");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_selfApprovalPush_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder()
                            .getHALOE_selfApprovalPush_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_selfApprovalPush_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder()
                            .getHALOE_selfApprovalPush_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in EndPoint4SelfApprovalPush");
                }
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in EndPoint4SelfApprovalPush");
        }

        return url;
    }

}
