package coil;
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
 * Resolves endpoint URLs based on:
 *   1. HaloXCommonCore.mProjectId  – active auth project
 *   2. HaloXCommonCore.xEnv        – active environment (CT / ST / IT / DEV / PREPROD / PROD)
 */
public final class EndpointResolver implements
        AuthenticationListener, XConfig, JsonArrayResponseHandler, Logger2, EnvLogicEndPoint, PluginDiscoveryListener {




    /**
     * Resolves the refresh-token endpoint for the active project and environment. Supported pairs
     * are CCID in CT/ST/IT, MK_HALOFN in CT/IT/PROD, MK_HALOE in CT/ST/DEV/PROD and MK_HALOC in
     * CT/ST/DEV/PREPROD/PROD. Every other pair throws IllegalArgumentException instead of
     * returning null.
     */
    @Override
    public String Endpoint4loadAccessTokenByRefreshToken()
    {
        // Stays null only on paths that throw, so a returned value always comes from a getter on
        // the endpoint holder.
        String endpoint4loadAccessTokenByRefreshToken = null;
        // Both the project id and the environment are read from shared static state on
        // HaloXCommonCore at call time, so the result follows whatever was set most recently. The
        // switch throws NullPointerException if mProjectId is null.
        switch (HaloXCommonCore.mProjectId)
        {
            case CCID:
            {
                // XEnv.CT.equals(...) puts the constant on the left, so a null xEnv fails every
                // test and reaches the final else, which throws, rather than raising
                // NullPointerException.
                if (XEnv.CT.equals(HaloXCommonCore.xEnv))
                {
                    // The debug line names the field to add in an @EndPointOverWriter based class,
                    // and it is logged before the lookup. The CT, ST and IT branches of this case
                    // all log "CCID_token_POC" even though they read different getters.
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"CCID_token_POC;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_CT();
                }
                else if (XEnv.ST.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"CCID_token_POC;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_ST();
                }
                else if (XEnv.IT.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"CCID_token_POC;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_IT();
                }
                else if (XEnv.DEV.equals(HaloXCommonCore.xEnv))
                {
                    // The DEV and PROD branches log the field name and then throw, so the log line
                    // shows up even though no endpoint is returned.
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"CCID_token_DEV;"+mDebugEndpointOverwriteVersionLog);
                    // The message says loadAccessTokenByIPW although this method resolves the
                    // refresh-token endpoint. Search by that text when tracing this failure.
                    throw new IllegalArgumentException("DEV is invalid Environment in loadAccessTokenByIPW");
                }
                else if (XEnv.PROD.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"CCID_token_PROD;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("PROD is invalid Environment in loadAccessTokenByIPW");
                }
                else {throw new IllegalArgumentException("invalid Environment in AccessTokenByIPW");}
                // Unreachable after the throwing else, because every branch either assigns or
                // throws. It stays only to close the case.
                break;
            }
            case MK_HALOFN:
            {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_token_CT;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_CT();
                }
                else if (XEnv.ST.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_token_ST;"+mDebugEndpointOverwriteVersionLog);
                    // ST is rejected for MK_HALOFN, while MK_HALOE and MK_HALOC both accept ST.
                    throw new IllegalArgumentException("it is invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
                }
                else if (XEnv.IT.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_token_IT;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_IT();
                }
                else if (XEnv.DEV.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_token_DEV;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("DEV is invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
                }
                else if (XEnv.PROD.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_token_PROD;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_PROD();
                }
                else {throw new IllegalArgumentException("invalid Environment in Endpoint4loadAccessTokenByRefreshToken");}
                break;
            }
            // MK_HALOE rejects IT, unlike MK_HALOFN.
            case MK_HALOE:
            {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOE_token_CT;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_CT();
                }
                else if (XEnv.ST.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOE_token_ST;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_ST();
                }
                else if (XEnv.IT.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOE_token_IT;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("IT is invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
                }
                else if (XEnv.DEV.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOE_token_DEV;"+mDebugEndpointOverwriteVersionLog);
                    // DEV for MK_HALOE reads getHALOE_token_DEV3, which differs from the suffix
                    // used in the log line.
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_DEV3();
                }
                else if (XEnv.PROD.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOE_token_PROD;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_PROD();
                }
                else {throw new IllegalArgumentException("invalid Environment in Endpoint4loadAccessTokenByRefreshToken");}
                break;
            }
            // MK_HALOC is the only project here that tests PREPROD. Any other project given
            // PREPROD falls to its final else and throws.
            case MK_HALOC:
            {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOC_token_CT;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_CT();
                }
                else if (XEnv.ST.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOC_token_ST;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_ST();
                }
                else if (XEnv.IT.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOC_token_IT;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("IT is invalid Environment in Endpoint4loadAccessTokenByRefreshToken");
                }
                else if (XEnv.DEV.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOC_token_DEV;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_DEV();
                }
                else if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOC_token_PREPROD;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_PREPROD();
                }
                else if (XEnv.PROD.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOC_token_PROD;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAccessTokenByRefreshToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_PROD();
                }
                else {throw new IllegalArgumentException("invalid Environment in Endpoint4loadAccessTokenByRefreshToken");}
                break;
            }
            // An unlisted project id throws. The message names loadAccessTokenByIPW, not this
            // method.
            default: { throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByIPW"); }
        }

        return endpoint4loadAccessTokenByRefreshToken;
    }


    /**
     * Resolves the authorization-code endpoint. Only CCID in IT and MK_HALOFN in CT, IT or PROD
     * return a value; every other combination throws IllegalArgumentException.
     */
    @Override
    public String Endpoint4loadAuthorizationCodeByAccessToken()
    {
        String endpoint4loadAuthorizationCodeByAccessToken = null;
        switch (HaloXCommonCore.mProjectId)
        {
            // For CCID, IT is the only environment that resolves here, whereas the refresh-token
            // lookup accepts CT, ST and IT but rejects IT's neighbours DEV and PROD.
            case CCID:
            {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"CCID_authorize_CT;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("CT is invalid Environment in AuthorizationCodeByAccessToken");
                }
                else if (XEnv.ST.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"CCID_authorize_ST;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("ST is invalid Environment in AuthorizationCodeByAccessToken");
                }
                else if (XEnv.IT.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"CCID_authorize_IT;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAuthorizationCodeByAccessToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authorize_IT();
                }
                else if (XEnv.DEV.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"CCID_authorize_DEV;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("DEV is invalid Environment in AuthorizationCodeByAccessToken");
                }
                else if (XEnv.PROD.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"CCID_authorize_PROD;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("PROD is invalid Environment in AuthorizationCodeByAccessToken");
                }

                else {throw new IllegalArgumentException("invalid Environment in AuthorizationCodeByAccessToken");}
                // Unreachable, because every branch before it returns a value or throws.
                break;
            }
            case MK_HALOFN:
            {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_authorize_CT;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAuthorizationCodeByAccessToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authorize_CT();
                }
                else if (XEnv.ST.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_authorize_ST;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("ST is invalid Environment in AuthorizationCodeByAccessToken");
                }
                else if (XEnv.IT.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_authorize_IT;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAuthorizationCodeByAccessToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authorize_IT();
                }
                else if (XEnv.DEV.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_authorize_DEV;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("DEV is invalid Environment in AuthorizationCodeByAccessToken");
                }
                else if (XEnv.PROD.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_authorize_PROD;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadAuthorizationCodeByAccessToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authorize_PROD();
                }
                else {throw new IllegalArgumentException("invalid Environment in AuthorizationCodeByAccessToken");}
                break;
            }
            // MK_HALOE and MK_HALOC have no authorization-code endpoint, so they land here and
            // throw.
            default: { throw new IllegalArgumentException("invalid ProjectId in loadAuthorizationCodeByAccessToken"); }
        }

        return endpoint4loadAuthorizationCodeByAccessToken;
    }


    /**
     * Resolves the identity-provider configuration endpoint, which exists only for MK_HALOFN in
     * CT, IT or PROD. Every other project or environment throws IllegalArgumentException.
     */
    @Override
    public String Endpoint4loadFirstNet_IDPs()
    {
        String endpoint4loadFirstNet_IDPs = null;
        switch (HaloXCommonCore.mProjectId)
        {
            case MK_HALOFN:
            {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_IDPs_GetConfig_CT;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadFirstNet_IDPs = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_IDPs_GetConfig_CT();
                }
                else if (XEnv.ST.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_IDPs_GetConfig_ST;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("ST is invalid Environment in loadFirstNet_IDPs");
                }
                else if (XEnv.IT.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_IDPs_GetConfig_IT;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadFirstNet_IDPs = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_IDPs_GetConfig_IT();
                }
                else if (XEnv.DEV.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_IDPs_GetConfig_DEV;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("DEV is invalid Environment in loadFirstNet_IDPs");
                }
                else if (XEnv.PROD.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"HALOFN_IDPs_GetConfig_PROD;"+mDebugEndpointOverwriteVersionLog);
                    endpoint4loadFirstNet_IDPs = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_IDPs_GetConfig_PROD();
                }
                else {throw new IllegalArgumentException("invalid Environment in loadFirstNet_IDPs");}
                // Unreachable, since every branch above assigns a value or throws.
                break;
            }
            default: { throw new IllegalArgumentException("invalid ProjectId in loadFirstNet_IDPs"); }
        }


        return endpoint4loadFirstNet_IDPs;
    }



    //  Logging
    private static final String mDebugEndpointOverwriteLog =
            "please add a Field : 'private String ";
    private static final String mDebugEndpointOverwriteVersionLog =
            "' in @EndPointOverWriter based class to overwite this endpoint in debug version ";

}
