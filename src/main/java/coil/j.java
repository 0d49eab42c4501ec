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

    // Endpoint getters that choose a URL for the current project and environment.
	/**
	 * Only MK_HALOE has self-push polling endpoints; every other project id throws. IT has no
	 * endpoint and throws, and DEV maps to the DEV3 getter.
	 */
	@Override
	public String EndPoint4SelfPushPolling() {
		// The environment is never passed in: this reads the static project id and
		// HaloXCommonCore.xEnv on every call, so the result follows whatever those fields hold at
		// that moment. A null project id makes the switch throw NullPointerException.
		switch (HaloXCommonCore.mProjectId) {

			case MK_HALOE:
				// The branches compare by equals against constants, so a null xEnv matches none of
				// them and reaches the IllegalArgumentException below.
				if(XEnv.CT.equals(HaloXCommonCore.xEnv)){
					// Each debug line names the field to declare in an @EndPointOverWriter based
					// class to replace this endpoint in a debug build. The value itself always
					// comes from the global endpoint holder.
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_selfPushPolling_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_CT();
				}else if(XEnv.ST.equals(HaloXCommonCore.xEnv)){
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_selfPushPolling_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_ST();
				}else if (XEnv.IT.equals(HaloXCommonCore.xEnv)){
					// IT is not served for this project, so this branch always throws rather than
					// returning a URL.
					throw androidx.core.provider.a.f(j.class,"please add a Field : 'private String HALOE_selfPushPolling_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","IT is invalid in EndPoint4CommonLogging for ");
				}else if(XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_selfPushPolling_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_DEV3();
				}else if(XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_selfPushPolling_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_PROD();
				}
				// This is reached for any environment not listed above, such as PREPROD, or a null
				// xEnv.
				throw new IllegalArgumentException("invalid Environment in EndPoint4SelfPushPolling");

			default:
				throw new IllegalArgumentException("invalid ProjectId in EndPoint4SelfPushPolling");
		}
	}


	/**
	 * Only PROD and CT are served. ST, IT, DEV, PREPROD and every other environment throw
	 * UnsupportedOperationException whatever the project id, because the project id is not
	 * consulted here.
	 */
	@Override
	public String EndPoint4SnapApi() {
		// Switching on the enum throws NullPointerException when xEnv is null, while the
		// project-based getters compare with XEnv.X.equals and fall through to their
		// IllegalArgumentException instead.
		switch (HaloXCommonCore.xEnv) {
			case PROD:
				LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String CCID_SnapApi_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder().get_SnapApi_PROD();
			case CT:
				LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String CCID_SnapApi_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				return GlobalUniqueEndpointsHolder.getEndpointHolder().get_SnapApi_CT();
			default:
				throw new UnsupportedOperationException("Not supported yet.");
		}

	}


	/**
	 * Only MK_HALOE and MK_HALOFN have device-info endpoints. For both, IT throws and DEV resolves
	 * through the DEV3 getter.
	 */
	@Override
	 public String EndPoint4UpdateDeviceInfo() {
		 switch (HaloXCommonCore.mProjectId) {

			 case MK_HALOE:
				 // The field named in the log text differs in spelling from the getter it stands
				 // next to, so a rename here should keep the two in step deliberately.
				 if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_UpdateInfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					 return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_CT();
				 } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_UpdateInfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					 return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_ST();
				 } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
					 // IT always throws for MK_HALOE here.
					 throw androidx.core.provider.a.f(j.class,"please add a Field : 'private String HALOE_UpdateInfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","ST is invalid Environment in EndPoint4SecretKey");
				 } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_UpdateInfo_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					 return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_DEV3();
				 }else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_UpdateInfo_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					 return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_PROD();
				 }

				 // Each project case ends in its own throw, so control never falls from one case
				 // into the next.
				 throw new IllegalArgumentException("invalid Environment in UpdateDeviceInfo");


			case MK_HALOFN:
				if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOFN_updateDeviceInfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_updateDeviceInfo_CT();
				} else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOFN_updateDeviceInfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_updateDeviceInfo_ST();
				} else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
					// IT always throws for MK_HALOFN here.
					throw androidx.core.provider.a.f(j.class,"please add a Field : 'private String HALOFN_updateDeviceInfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","IT is invalid Environment in EndPoint4UpdateDeviceInfo");
				}
				else if(XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOFN_updateDeviceInfo_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_updateDeviceInfo_DEV3();
				}
				else if(XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOFN_updateDeviceInfo_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_updateDeviceInfo_PROD();
				}

				throw new IllegalArgumentException("invalid Environment in UpdateDeviceInfo");


			default:
				throw new IllegalArgumentException("invalid ProjectId in UpdateDeviceInfo");
		}
	}




	/**
	 * Which environments are served depends on the project. CCID and MK_HALOFN serve CT, IT and
	 * PROD, and throw for ST and DEV. MK_HALOE serves CT, ST, DEV3 and PROD, and throws for IT.
	 * MK_HALOC serves CT, IT, DEV, PREPROD and PROD, and throws for ST. Any other project id
	 * throws.
	 */
	@Override
	public String Endpoint4AAIDPassWDAuthentication() {
		switch (HaloXCommonCore.mProjectId) {
			case CCID:
				if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
					// For CT the value is read before the log line, but the result is the same as
					// in the other branches: the holder value is returned unchanged.
					String mAAIDAuthentication4CT=GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_CT();
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String CCID_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return mAAIDAuthentication4CT;
				} else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
					// ST always throws for CCID.
					throw androidx.core.provider.a.f(j.class,"please add a Field : 'private String CCID_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","ST is invalid Environment in AAIDPassWDAuthentication");
				} else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String CCID_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					String mAAIDAuthentication4IT=GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_IT();
					return mAAIDAuthentication4IT;
				}
				else if(XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
					// DEV always throws for CCID.
					throw androidx.core.provider.a.f(j.class,"please add a Field : 'private String CCID_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","DEV is invalid Environment in AAIDPassWDAuthentication");
				}
				else if(XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String CCID_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					String mAAIDAuthentication4PROD=GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_PROD();
					return mAAIDAuthentication4PROD;
				}


				// PREPROD and a null xEnv reach this throw for CCID.
				throw new IllegalArgumentException("invalid Environment in AAIDPassWDAuthentication");



			case MK_HALOFN:
				 if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOFN_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_CT();
				} else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
					// ST always throws for MK_HALOFN.
					throw androidx.core.provider.a.f(j.class,"please add a Field : 'private String HALOFN_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","ST is invalid Environment in AAIDPassWDAuthentication");
				 } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOFN_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					 return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_IT();
				 }
				else if(XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
					 // DEV always throws for MK_HALOFN.
					 throw androidx.core.provider.a.f(j.class,"please add a Field : 'private String HALOFN_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","DEV is invalid Environment in AAIDPassWDAuthentication");
				 }
				 else if(XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOFN_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					 return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_PROD();
				 }


				 throw new IllegalArgumentException("invalid Environment in AAIDPassWDAuthentication");



			// For MK_HALOE the value comes from the authorize getters, not authsvc, even though
			// the log text names authsvc fields. DEV maps to the DEV3 getter.
			case MK_HALOE:
				if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_CT();
				} else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_ST();
				} else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
					// IT always throws for MK_HALOE.
					throw androidx.core.provider.a.f(j.class,"please add a Field : 'private String HALOE_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","IT is invalid Environment in EapAuthentication");
				}
				else if(XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_DEV3();
				}
				else if(XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_PROD();
				}

				throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");

			// MK_HALOC is the only project that checks PREPROD in this class.
			case MK_HALOC:
				if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOC_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_CT();
				} else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
					// ST always throws for MK_HALOC.
					throw androidx.core.provider.a.f(j.class,"please add a Field : 'private String HALOC_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","ST is invalid Environment in EapAuthentication");
				} else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOC_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_IT();
				}else if(XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOC_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_DEV();
				}else if(XEnv.PREPROD.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOC_authsvc_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_PREPROD();
				}
				else if(XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOC_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_PROD();
				}
				throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");

			// Any project id without a case above throws here, including one added to the enum
			// later.
			default:
				throw new IllegalArgumentException("invalid ProjectId in AAIDPassWDAuthentication");
		}
	}

    /*
     * Endpoint resolver for the HaloX projects. Every method maps the global project id and
     * environment to one endpoint string, and throws for any pair it does not support instead of
     * returning null.
     */
    /**
     * Picks the device authentication endpoint from the current project id and environment, both
     * read from static HaloXCommonCore fields at each call, so a change there takes effect on the
     * next call. Each resolved branch logs the override hint at debug level before returning the
     * holder's value.
     */
    @Override
    public String Endpoint4DeviceAuthentication() {

        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOC:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // The HALOC branch returns the authorize endpoints, not authsvc ones as the
                    // log text names, so overriding a field called HALOC_authsvc_* is not what
                    // this getter reads.
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    // ST is rejected for HALOC rather than mapped, so requests in that environment
                    // fail here instead of reaching a server; the helper builds the exception that
                    // is thrown.
                    throw androidx.core.provider.a.f(j.class, "please add a Field : 'private String HALOC_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in EapAuthentication");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_DEV();
                } else if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_PREPROD();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_PROD();
                }
                // PREPROD is accepted only for HALOC; every other project reaches its own trailing
                // throw for PREPROD, and a null environment also lands here because each check
                // calls equals on the constant.
                throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");

            case MK_HALOE:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    // Here the endpoint is fetched before logging, the reverse of the other
                    // branches; the order has no effect because the log call does not read it.
                    String endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authsvc_CT();
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return endpoint;
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class, "please add a Field : 'private String HALOE_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in EapAuthentication");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    // HALOE accepts only CT, DEV and PROD; ST and IT both throw, and PREPROD falls
                    // through to the IllegalArgumentException below.
                    throw androidx.core.provider.a.f(j.class, "please add a Field : 'private String HALOE_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "IT is invalid Environment in EapAuthentication");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // DEV for HALOE reads the DEV3 getter; the log text names HALOE_authsvc_DEV,
                    // so the override field and the value returned differ in name.
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authsvc_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authsvc_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");

            case MK_HALOFN:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class, "please add a Field : 'private String HALOFN_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in DeviceAuthentication");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    // HALOFN and CCID share one rule: CT, IT and PROD resolve, ST and DEV throw,
                    // and PREPROD falls through to the trailing throw.
                    throw androidx.core.provider.a.f(j.class, "please add a Field : 'private String HALOFN_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in DeviceAuthentication");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");

            case CCID:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class, "please add a Field : 'private String CCID_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in DeviceAuthentication");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class, "please add a Field : 'private String CCID_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in DeviceAuthentication");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");

        }
        // Reached for any project id with no case above; a null project id never gets here, since
        // switching on a null enum throws NullPointerException first.
        throw new IllegalArgumentException("invalid ProjectId in DeviceAuthentication");

    }

    /**
     * Resolves the forgot-password apply-change endpoint, which exists only for HALOFN; CCID is
     * rejected with its own message, and every other project gets the generic project error.
     */
    @Override
    public String Endpoint4FNForgotPwdApplyChange() {

        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOFN:
                // Same environment rule as device authentication for HALOFN: CT, IT and PROD
                // resolve, ST and DEV throw.
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordApplyChange_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class, "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in FNForgotPwdApplyChange");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordApplyChange_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class, "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in FNForgotPwdApplyChange");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordApplyChange_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in FNForgotPwdApplyChange");
            // CCID is named explicitly so its message differs from the generic invalid-project
            // one; no endpoint is looked up for it.
            case CCID:
                throw new IllegalArgumentException("CCID is not supported in FNForgotPwdApplyChange now");
        }
        throw new IllegalArgumentException("invalid ProjectId in FNForgotPwdApplyChange");
    }

    /**
     * Resolves the endpoint that sends the forgot-password one-time code, under the same project
     * and environment rules as the apply-change endpoint.
     */
    @Override
    public String Endpoint4FNForgotPwdSendVerifyOTP() {

        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOFN:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordOTP_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordOTP_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class, "please add a Field : 'private String HALOFN_ForgetPasswordOTP_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in SendVerifyOTP");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordOTP_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordOTP_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.a.f(j.class, "please add a Field : 'private String HALOFN_ForgetPasswordOTP_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in SendVerifyOTP");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordOTP_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordOTP_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in SendVerifyOTP");

            case CCID:
                // The message says OTP while the other errors in this method say SendVerifyOTP, so
                // a search by message text should try both.
                throw new IllegalArgumentException("CCID is not supported in OTP now");
        }
        throw new IllegalArgumentException("invalid ProjectId in SendVerifyOTP");
    }
}
