package coil;

import androidx.core.provider.a;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.handler.JsonArrayResponseHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.conf.XConfig;
import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.utils.EnvLogicEndPoint;
import com.att.halox.common.utils.GlobalUniqueEndpointsHolder;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.YesHttp.core.Logger2;

/**
 * Token endpoints are chosen from two static fields, HaloXCommonCore.mProjectId and
 * HaloXCommonCore.xEnv. Both must be set before either resolver runs. Each project and environment
 * pair either returns a holder getter or throws. A missing pair never falls back to another
 * environment.
 */
public final class EndpointResolver implements AuthenticationListener,
        XConfig,
        JsonArrayResponseHandler, Logger2,
        EnvLogicEndPoint, PluginDiscoveryListener {

    // Resolves the token endpoint used for the IPW login, by project and environment.
    @Override
    public String Endpoint4loadAccessTokenByIPW() {
        // The switch on mProjectId throws a NullPointerException if the project id is null, before
        // any environment check runs. Any project without a case here, including MK_HALOE and
        // MK_HALOC, ends in the IllegalArgumentException below.
        switch (HaloXCommonCore.mProjectId) {
            case CCID: {
                // Each check calls equals on the constant, not on xEnv. A null xEnv therefore
                // fails every branch and reaches the closing IllegalArgumentException instead of a
                // NullPointerException.
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    // The debug log runs just before the holder value is returned. Removing the
                    // log does not change which endpoint is chosen.
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_ST();
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    // a.f is given this class and two messages, and its result is thrown. The
                    // matching IllegalArgumentException message is kept per environment so the
                    // cause stays visible in the trace.
                    throw a.f(EndpointResolver.class, "please add a Field : 'private String CCID_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in loadAccessTokenByIPW");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    throw a.f(EndpointResolver.class, "please add a Field : 'private String CCID_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "PROD is invalid Environment in loadAccessTokenByIPW");
                }
                // This line is reached when xEnv is null, or is an environment this block does not
                // test, such as PREPROD.
                throw new IllegalArgumentException("invalid Environment in AccessTokenByIPW");
            }
            // MK_HALOFN accepts CT, IT and PROD in both resolvers, and rejects ST and DEV in both.
            case MK_HALOFN: {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw a.f(EndpointResolver.class, "please add a Field : 'private String HALOFN_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "it is invalid Environment in loadAccessTokenByIPW");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw a.f(EndpointResolver.class, "please add a Field : 'private String HALOFN_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in loadAccessTokenByIPW");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_PROD();
                }
                // This line is reached for a null xEnv, or an environment this block does not
                // test, under MK_HALOFN.
                throw new IllegalArgumentException("invalid Environment in AccessTokenByIPW");
            }
            // Any project id other than CCID and MK_HALOFN is rejected for the IPW lookup.
            default: {
                throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByIPW");
            }

        }

    }

    // Resolves the token endpoint used to exchange an authorization code, by project and environment.
    @Override
    public String Endpoint4loadAccessTokenByCode() {
        // The pairs accepted here differ from those in Endpoint4loadAccessTokenByIPW. CCID allows
        // only CT and IT here, while the IPW lookup also allows ST. MK_HALOE and MK_HALOC are
        // resolved here only.
        switch (HaloXCommonCore.mProjectId) {
            case CCID: {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    // For CCID, ST throws here but returns an endpoint in the IPW lookup. A caller
                    // that switches to code exchange in ST gets an exception.
                    throw a.f(EndpointResolver.class, "please add a Field : 'private String CCID_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "IT is invalid Environment in loadAccessTokenByCode");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw a.f(EndpointResolver.class, "please add a Field : 'private String CCID_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in loadAccessTokenByCode");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    throw a.f(EndpointResolver.class, "please add a Field : 'private String CCID_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "PROD is invalid Environment in loadAccessTokenByCode");
                }
                throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
            }
            case MK_HALOFN: {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw a.f(EndpointResolver.class, "please add a Field : 'private String HALOFN_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "invalid Environment ST in loadAccessTokenByCode");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw a.f(EndpointResolver.class, "please add a Field : 'private String HALOFN_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in loadAccessTokenByCode");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
            }
            // MK_HALOE accepts CT, ST, DEV and PROD. IT is the only tested environment that
            // throws.
            case MK_HALOE: {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_ST();
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    throw a.f(EndpointResolver.class, "please add a Field : 'private String HALOE_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "IT is invalid Environment in loadAccessTokenByCode");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // The DEV branch returns the holder's getHALOE_token_DEV3 value. No getter
                    // named exactly after the DEV environment is called here.
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
            }
            // MK_HALOC is the only project that tests PREPROD. Under every other project, PREPROD
            // falls through to the closing IllegalArgumentException. MK_HALOC accepts every
            // environment tested except ST.
            case MK_HALOC: {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw a.f(EndpointResolver.class, "please add a Field : 'private String HALOC_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "it is invalid Environment in loadAccessTokenByCode");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_DEV();
                } else if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_token_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_PREPROD();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_PROD();
                }
                // This line is reached only when xEnv is null or is an environment this block does
                // not test. Every tested MK_HALOC environment except ST has already returned.
                throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
            }
            // CCID, MK_HALOFN, MK_HALOE and MK_HALOC are the only projects this resolver handles.
            default: {
                throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByCode");
            }

        }

    }

}
