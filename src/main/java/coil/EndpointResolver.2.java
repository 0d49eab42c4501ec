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
 * Resolves one endpoint string per operation from the global project id and environment. Every
 * lookup reads the holder returned by GlobalUniqueEndpointsHolder.getEndpointHolder(), so values
 * set there at runtime take effect on the next call.
 */
public final class EndpointResolver implements AuthenticationListener, XConfig, JsonArrayResponseHandler,
        Logger2, EnvLogicEndPoint, PluginDiscoveryListener {

    @Override
    public String Endpoint4FirstNetRevoke() {
        // The project id and environment are static fields read on every call, so the result
        // tracks whatever values HaloXCommonCore holds at call time rather than at construction.
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOFN:
                String halofn_revoke;
                // The environment is compared by equals with the constant on the left, so a null
                // xEnv matches no branch and reaches the final else instead of throwing
                // NullPointerException.
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    // The debug line names the field an @EndPointOverWriter class must declare to
                    // supply this endpoint, and it is logged before the lookup. The name must
                    // match the holder getter used on the next line.
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    halofn_revoke=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // For this project, ST has no revoke endpoint. The name of the missing field
                    // is still logged before the throw, so the log shows what would need to be
                    // added.
                    throw new IllegalArgumentException(EndpointResolver.class.getSimpleName() + " : ST is invalid Environment in FirstNetRevoke");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    halofn_revoke=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException(EndpointResolver.class.getSimpleName() + " : DEV is invalid Environment in FirstNetRevoke");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    halofn_revoke=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_PROD();
                } else{
                    throw new IllegalArgumentException("invalid Environment in FirstNetRevoke");
                }
                // This is reached only after one of the CT, IT or PROD getters has assigned the
                // value. Every other path throws.
                return halofn_revoke;
            case MK_HALOC:
                // For MK_HALOC, DEV and PREPROD are valid as well as CT, IT and PROD, so only ST
                // throws.
                String haloc_revoke;
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_revoke_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloc_revoke=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_revoke_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException(EndpointResolver.class.getSimpleName() + " : ST is invalid Environment in FirstNetRevoke");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_revoke_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloc_revoke=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_revoke_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloc_revoke=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_DEV();
                } else if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_revoke_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloc_revoke=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_PREPROD();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_revoke_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloc_revoke=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_PROD();
                } else{
                    throw new IllegalArgumentException("invalid Environment in FirstNetRevoke");
                }
                return haloc_revoke;
            // Any other project id, including MK_HALOE and CCID, has no revoke endpoint and
            // throws.
            default:
                throw new IllegalArgumentException("invalid ProjectId in Endpoint4FirstNetRevoke");

        }
    }

    @Override
    public String Endpoint4FirstNetRevokeAccessToken() {
        // Only MK_HALOFN has an access-token revoke endpoint. Every other project id takes the
        // default branch and throws.
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOFN:
                String halofn_revokeAT;
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_AT_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    halofn_revokeAT=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_AT_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_AT_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // ST and DEV are rejected for the access-token revoke, the same as for the
                    // plain revoke above.
                    throw new IllegalArgumentException(EndpointResolver.class.getSimpleName() + " : ST is invalid Environment in Endpoint4FirstNetRevokeAccessToken");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_AT_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    halofn_revokeAT=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_AT_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException(EndpointResolver.class.getSimpleName() + " : DEV is invalid Environment in Endpoint4FirstNetRevokeAccessToken");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_AT_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    halofn_revokeAT=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_AT_PROD();
                } else{
                    throw new IllegalArgumentException("invalid Environment in FirstNetRevokeAccessToken");
                }
                return halofn_revokeAT;
            default:
                throw new IllegalArgumentException("invalid ProjectId in FirstNetRevokeAccessToken");

        }
    }


    @Override
    public String Endpoint4RequestToken() {
        // This always returns null, whatever the project id or environment.
        return null;
    }

    @Override
    public String Endpoint4LoadAccessTokenByCertCode() {
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOE:
                // The variable starts as null because this chain has no final else. An environment
                // that matches none of CT, ST, DEV or PROD returns null instead of throwing,
                // unlike the other methods.
                String haloe_certAuthAccessToken=null;
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certAuthAccessToken_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_certAuthAccessToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuthAccessToken_CT();

                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certAuthAccessToken_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_certAuthAccessToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuthAccessToken_ST();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)){
                    // DEV reads the field with the DEV3 suffix, and the logged field name uses
                    // that suffix too.
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certAuthAccessToken_DEV3' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_certAuthAccessToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuthAccessToken_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certAuthAccessToken_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_certAuthAccessToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuthAccessToken_PROD();
                }
                // May be null. This happens when no listed environment matched, or when the holder
                // has no value for the chosen field.
                return haloe_certAuthAccessToken;
            default:
                // Only MK_HALOE resolves here. Every other project id throws.
                throw new IllegalArgumentException("invalid ProjectId in LoadAccessTokenByCertCode");
        }
    }

    @Override
    public String Endpoint4LogOut() {
        // Three projects resolve logout endpoints, and each accepts a different set of
        // environments. A caller must not assume that an environment valid for one project is
        // valid for another.
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOFN:
                String halofn_logout;
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_LogOut_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    halofn_logout=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_LogOut_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_LogOut_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException(EndpointResolver.class.getSimpleName() + " : ST is invalid Environment in LogOut");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_LogOut_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    halofn_logout=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_LogOut_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_LogOut_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException(EndpointResolver.class.getSimpleName() + " : DEV is invalid Environment in LogOut");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_LogOut_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    halofn_logout=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_LogOut_PROD();
                } else{
                    throw new IllegalArgumentException("invalid Environment in LogOut");
                }
                return halofn_logout;
            case MK_HALOC:
                String haloc_logout;
                // For MK_HALOC, the logged field name uses the LogOut prefix, but the value comes
                // from the holder getter called on the next line. Keep the two in step when adding
                // an override field.
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_LogOut_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloc_logout=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_LogOut_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException(EndpointResolver.class.getSimpleName() + " : ST is invalid Environment in LogOut");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_LogOut_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloc_logout=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_LogOut_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloc_logout=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_DEV();
                } else if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_LogOut_PREPROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloc_logout=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_PREPROD();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_LogOut_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloc_logout=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_revoke_PROD();
                }else{
                    throw new IllegalArgumentException("invalid Environment in LogOut");
                }
                return haloc_logout;
            case CCID:
                String ccid_logout;
                // CCID accepts only CT and PROD. ST, IT and DEV all throw below.
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_logout_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    ccid_logout=GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_logout_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_logout_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException(EndpointResolver.class.getSimpleName() + " : ST is invalid Environment in LogOut");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_logout_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException(EndpointResolver.class.getSimpleName() + " : IT is invalid Environment in LogOut");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_logout_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException(EndpointResolver.class.getSimpleName() + " : DEV is invalid Environment in LogOut");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_logout_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // PROD reads the holder getter with the POC suffix, while the log line names a
                    // PROD field.
                    ccid_logout= GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_logout_POC();
                } else{
                    throw new IllegalArgumentException("invalid Environment in LogOut");
                }
                return ccid_logout;
            default:
                throw new IllegalArgumentException("invalid ProjectId in LogOut");
        }
    }

    @Override
    public String Endpoint4UpdatePin() {
        // Only MK_HALOE resolves a PIN update endpoint. Every other project id throws.
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOE:
                // This starts as null. A branch that only logs, without assigning, leaves it null
                // and returns null.
                String haloe_updatePin = null;
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_updatePin = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updatePin_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_updatePin = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updatePin_ST();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)){
                    // This branch logs the expected field name and assigns nothing, so with DEV
                    // the method returns null instead of throwing.
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_DEV3' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_updatePin = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updatePin_PROD();
                } else{
                    throw new IllegalArgumentException("invalid Environment in Endpoint4UpdatePin");
                }
                // Null is possible here only through the DEV branch, or when the holder getter
                // itself returns null.
                return haloe_updatePin;
            default:
                throw new IllegalArgumentException("invalid ProjectId in Endpoint4UpdatePin");
        }
    }

}
