/*
 * Turns the static pair HaloXCommonCore.mProjectId and HaloXCommonCore.xEnv into service endpoint
 * URLs. It also answers configuration, logging, plugin discovery, sign-in result and JSON response
 * callbacks. The lookup methods read those two statics when called and test them against enum
 * constants. They write a debug hint through LogUtils, or hand it to
 * MoreSharedSnippets.missingEndpoint, and then return the matching getter of
 * GlobalUniqueEndpointsHolder.getEndpointHolder(); an unsupported project and environment pair
 * throws instead. The class has no instance fields, so any instance gives the same answers, and
 * both statics must be set before a lookup is made.
 */
package coil;

import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.handler.JsonArrayResponseHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.utils.XEnvManager;
import com.att.halox.common.core.XLogger;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.conf.XConfig;
import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.utils.EnvLogicEndPoint;
import com.att.halox.common.utils.GlobalUniqueEndpointsHolder;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.YesHttp.core.Logger2;
import androidx.core.provider.MoreSharedSnippets;
import android.content.Context;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.beans.APIVersion;
import com.att.halox.common.beans.ErrorProceedAction;
import com.att.halox.common.beans.HaloAppInfor;
import com.att.halox.common.beans.HaloXErrorAction;
import com.att.halox.common.bridge.BridgeReflect;
import com.att.halox.common.utils.PluginManagerImpl;
import com.google.firebase.crashlytics.internal.model.k1;
import com.dalvarel.IProtocol.bridge.IPlugin;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import org.json.JSONArray;

/**
 * Resolves service endpoints for each project and environment, including the credential,
 * password change, consent and verification endpoint lookups.
 */
public class  EndpointResolver implements AuthenticationListener, XConfig, JsonArrayResponseHandler,Logger2,
        EnvLogicEndPoint, PluginDiscoveryListener {

    /**
     * Gives the cert EAP password endpoint for MK_HALOE alone, across CT, ST, DEV and PROD, with
     * DEV reading the DEV3 getter. IT, PREPROD or any other unlisted environment reaches the final
     * else. A non-null project other than MK_HALOE goes to default. Both paths throw
     * IllegalArgumentException. Whatever the holder getter returns, null included, is passed back
     * without a check.
     */
    @Override
    public String Endpoint4CertEapPassWDAuthentication() {
        // A null mProjectId makes this enum switch throw NullPointerException before any case
        // runs, and the same holds for every switch on mProjectId in this class. A null xEnv
        // behaves differently: XEnv.CT.equals(null) and the other tests are false, so control
        // reaches the last else and throws IllegalArgumentException, just as an unlisted
        // environment does.
        switch (HaloXCommonCore.mProjectId){
            case MK_HALOE:
                // XEnv is an enum, so these are identity tests and at most one can be true; the
                // order of the tests does not decide the branch. With xEnv set to ST, the CT test
                // fails and the ST branch returns getHALOE_certEapAuth_ST().
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    // The debug line does not affect the result. By its own wording it names the
                    // field an @EndPointOverWriter-based class would declare to replace this
                    // endpoint in a debug build, and it is written before the getter below
                    // supplies the URL.
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certEapAuth_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certEapAuth_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certEapAuth_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certEapAuth_ST();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certEapAuth_DEV3' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certEapAuth_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certEapAuth_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certEapAuth_PROD();
                }else
                    throw new IllegalArgumentException ("invalid Environment in CertEapPassWDAuthentication");
            // Reached by a non-null project that has no case above; the message names the project,
            // not the environment, as the problem.
            default:
                throw new IllegalArgumentException ("invalid ProjectId in CertEapPassWDAuthentication");
        }
    }

    /**
     * Gives the cert password endpoint for MK_HALOE and MK_HALOC. HALOE returns HALOE_certAuth
     * getters for CT, ST, DEV (DEV3) and PROD; HALOC returns HALOC_authorize getters for DEV,
     * PREPROD and IT. A path that leaves the switch through one of the two breaks ends at the
     * return null after it, so a caller of this method may receive null instead of an exception.
     * Any other project throws from default.
     */
    @Override
    public String Endpoint4CertPassWDAuthentication() {
        // The MK_HALOE block ends in break, not in a throwing else. In the EAP variant above, an
        // unmatched HALOE environment throws; here it leaves the switch.
        switch (HaloXCommonCore.mProjectId){
            case MK_HALOE:
                    if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                        LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certAuthsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                        return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuth_CT();
                    } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                        LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certAuthsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                        return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuth_ST();
                    } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                        LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certAuthsvc_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                        return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuth_DEV3();
                    } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                        LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certAuthsvc_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                        return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuth_PROD();
                    }
                    // This break stops an unmatched HALOE environment from falling into the
                    // MK_HALOC block. Without it, HALOE with IT would reach the HALOC IT test and
                    // return getHALOC_authorize_IT(). With the break, control goes to the return
                    // null after the switch.
                    break;
            case MK_HALOC:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_authorize_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_authorize_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_authorize_DEV' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // HALOC DEV reads getHALOC_authorize_DEV(), the same getter
                    // Endpoint4AAIDPassWDAuthentication and Endpoint4DeviceAuthentication return
                    // for HALOC DEV. A change to that holder value therefore moves all three
                    // lookups together.
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_DEV();
                } else if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_authorize_PREPROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_PREPROD();
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_authorize_IT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_IT();
                }
                // Without this break, an unmatched HALOC environment would drop into default and
                // throw the project message, which names the wrong cause. With it, the method
                // returns null.
                break;
        default:
                throw new IllegalArgumentException ("invalid ProjectId in CertPassWDAuth");
        }
        // Both breaks arrive here, so null is the result for any pair that matched a case but no
        // returning branch. Callers can tell this apart from a resolved URL only by testing for
        // null.
        return null;
    }

    /**
     * Gives a change-password endpoint by the position of the project constant, not its name. Case
     * 5 returns HALOFN_ChangePassword getters for CT, IT and PROD. Case 1 returns null for CT and
     * throws for every other environment. Case 4 is described below. Each case ends in return or
     * throw, so no case falls into the next and the method needs no return after the switch.
     */
    @Override
    public String Endpoint4ChangePassword() {
        // cases are ordinals of the current project id
        switch (HaloXCommonCore.mProjectId.ordinal()){
            // For CT, case 1 logs its message with an empty tag and returns null without touching
            // the holder. ST, IT, DEV and PROD each throw with a message naming that environment.
            // An xEnv outside those five, null included, reaches the last else.
            case 1:
                    if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                        LogUtils.d ("","CT is invalid Environment in ChangePassword");
                        return null;
                    } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                        throw new IllegalArgumentException ("ST is invalid Environment in ChangePassword");
                    }else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                        throw new IllegalArgumentException ("IT is invalid Environment in ChangePassword");
                    }else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                        throw new IllegalArgumentException ("DEV is invalid Environment in ChangePassword");
                    }else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                        throw new IllegalArgumentException ("PROD is invalid Environment in ChangePassword");
                    }
                    else
                        throw new IllegalArgumentException ("invalid Environment in ChangePassword");
            // In case 5, ST and DEV log the override hint and then throw, so for those two
            // environments the lookup ends in IllegalArgumentException whatever the holder holds.
            // CT, IT and PROD return holder values.
            case 5:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_ChangePassword_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ChangePassword_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_ChangePassword_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException ("ST is invalid Environment in ChangePassword");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_ChangePassword_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ChangePassword_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_ChangePassword_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException ("DEV is invalid Environment in ChangePassword");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_ChangePassword_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ChangePassword_PROD();
                }else
                    throw new IllegalArgumentException ("invalid Environment in ChangePassword");
            // Case 4 repeats Endpoint4ChangePasswordMKHaloE branch for branch, messages included:
            // CT, ST, DEV3 and PROD return HALOE_changepwd getters and IT throws. An edit to one
            // of the two leaves them disagreeing unless it is copied to the other.
            case 4:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_changepwd_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_changepwd_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_ST();
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_changepwd_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException ("IT is invalid Environment in ChangePasswordMKHaloE");
                }else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_changepwd_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_changepwd_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_PROD();
                }else
                    throw new IllegalArgumentException ("invalid Environment in ChangePasswordMKHaloE");

            // Reached for any ordinal other than 1, 4 and 5; a constant at position 0, 2 or 3, for
            // example, lands here and throws.
            default:
                throw new IllegalArgumentException ("invalid ProjectId in ChangePassword");
        }
    }


    /**
     * Gives the HALOE change-password endpoint by constant name, so, unlike
     * Endpoint4ChangePassword, it does not depend on how ProjectId orders its constants. CT, ST,
     * DEV (DEV3) and PROD return HALOE_changepwd getters. IT logs its hint and throws, and so does
     * an unlisted environment through the final else.
     */
    @Override
    public String Endpoint4ChangePasswordMKHaloE() {
        switch (HaloXCommonCore.mProjectId){
            case MK_HALOE:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_changepwd_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_changepwd_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_ST();
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_changepwd_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException ("IT is invalid Environment in ChangePasswordMKHaloE");
                }else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_changepwd_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_changepwd_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_changepwd_PROD();
                }else
                    throw new IllegalArgumentException ("invalid Environment in ChangePasswordMKHaloE");
            default:
                throw new IllegalArgumentException ("invalid ProjectId in ChangePasswordMKHaloE");
        }
    }

    /**
     * Gives the consent endpoint for MK_HALOFN alone. CT and PROD return HALOFN_Consent getters.
     * ST, IT and DEV write the override hint and then throw without calling any getter, so
     * declaring the hinted field would not change their outcome. EndPoint4ConsentedAppList reuses
     * this method's exception wording for its own throws.
     */
    @Override
    public String Endpoint4Consent() {
        switch (HaloXCommonCore.mProjectId){
            case MK_HALOFN:
                    // For xEnv IT, the CT and ST tests fail, the IT branch logs its hint and
                    // throws IllegalArgumentException with the IT message, and no holder getter is
                    // called.
                    if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                        LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_Consent_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                        // CT and PROD are the two environments that get a consent URL. With xEnv
                        // CT, getHALOFN_Consent_CT() is returned straight after the hint.
                        return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_Consent_CT();
                    } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                        LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_Consent_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                        throw new IllegalArgumentException ("ST is invalide in EndPoint4Consent for ");
                    }else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                        LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_Consent_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                        throw new IllegalArgumentException ("IT is invalide in EndPoint4Consent for ");
                    }else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                        LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_Consent_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                        throw new IllegalArgumentException ("DEV is invalide in EndPoint4Consent for ");
                    }else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                        LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_Consent_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                        return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_Consent_PROD();
                    }
                    else
                        throw new IllegalArgumentException ("invalid Environment in Consent");
            default:
                throw new IllegalArgumentException ("invalid ProjectId in Consent");
        }
    }

    /**
     * Gives the identity-verification endpoint for CCID alone. CT and IT return
     * CCID_FQDN_credential_VerifiIdentity getters, while ST, DEV and PROD log and throw. With
     * project CCID and xEnv PROD, this lookup therefore fails with IllegalArgumentException
     * instead of returning a URL.
     */
    @Override
    public String Endpoint4CredentialVerifiIdentity() {
        switch (HaloXCommonCore.mProjectId){
            case CCID:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_credential_VerifiIdentity_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException ("ST is invalid Environment in CredentialVerifiIdentity");
                }else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // IT is the second of the two environments that return here, CT being the
                    // first. PREPROD or a null environment reaches the closing else.
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_credential_VerifiIdentity_IT();
                }else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException ("DEV is invalid Environment in CredentialVerifiIdentity");
                }else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException ("PROD is invalid Environment in CredentialVerifiIdentity");
                }

                else
                    throw new IllegalArgumentException ("invalid Environment in CredentialVerifiIdentity");
            default:
                throw new IllegalArgumentException ("invalid ProjectId in CredentialVerifiIdentity");
        }
    }

    /**
     * Gives the revoke endpoint for MK_HALOFN and MK_HALOC. It stores the chosen value in a
     * case-local variable and returns it after the if chain. HALOFN returns for CT, IT and PROD.
     * HALOC returns for CT, IT, DEV, PREPROD and PROD, and throws for ST or an unlisted
     * environment.
     */
    @Override
    public String Endpoint4FirstNetRevoke() {
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOFN:
                // halofn_revoke has no initial value, so Java's definite-assignment rule requires
                // every branch of the chain to assign it or throw before the return below. A new
                // branch that does neither fails to compile.
                String halofn_revoke;
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    halofn_revoke=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    // The message is prefixed with the simple class name, giving EndpointResolver
                    // : ST is invalid Environment in FirstNetRevoke, while the final else message
                    // has no prefix. Both are IllegalArgumentException.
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
                // Reached only after one of the three assignments, since the other branches throw.
                return halofn_revoke;
            // The HALOFN block ends in return or throw on every path, so control reaches this
            // label only by a direct match on MK_HALOC.
            case MK_HALOC:
                // Case labels without braces share one block scope in a switch, so this local
                // needs a name different from halofn_revoke; reusing that name here would not
                // compile.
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
            default:
                throw new IllegalArgumentException("invalid ProjectId in Endpoint4FirstNetRevoke");

        }
    }

    /**
     * Gives the access-token revoke endpoint for MK_HALOFN alone, using the HALOFN_revoke_AT
     * getters. CT, IT and PROD return, ST and DEV log and throw, and an unlisted environment
     * throws from the final else. The case-local halofn_revokeAT is unassigned when declared, so
     * every non-throwing branch must set it before the return.
     */
    @Override
    public String Endpoint4FirstNetRevokeAccessToken() {
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOFN:
                String halofn_revokeAT;
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_AT_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    halofn_revokeAT=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_AT_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_AT_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException(EndpointResolver.class.getSimpleName() + " : ST is invalid Environment in Endpoint4FirstNetRevokeAccessToken");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_revoke_AT_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    halofn_revokeAT=GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_revoke_AT_IT();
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
        return null;
    }

    /**
     * Gives the HALOE endpoint that loads an access token by cert code; other projects throw from
     * default. The CT, ST, DEV (DEV3) and PROD branches read HALOE_certAuthAccessToken getters.
     * The local starts as null, so, unlike the unassigned locals in the revoke methods, Java does
     * not require each branch to set it before the return.
     */
    @Override
    public String Endpoint4LoadAccessTokenByCertCode() {
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOE:
                String haloe_certAuthAccessToken=null;
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certAuthAccessToken_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_certAuthAccessToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuthAccessToken_CT();

                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certAuthAccessToken_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_certAuthAccessToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuthAccessToken_ST();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certAuthAccessToken_DEV3' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_certAuthAccessToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuthAccessToken_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certAuthAccessToken_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_certAuthAccessToken = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certAuthAccessToken_PROD();
                }
                return haloe_certAuthAccessToken;
            default:
                throw new IllegalArgumentException("invalid ProjectId in LoadAccessTokenByCertCode");
        }
    }

    /**
     * Gives the logout endpoint for MK_HALOFN, MK_HALOC and CCID, each case with its own local
     * returned at the end of its block. HALOFN returns for CT, IT and PROD; HALOC for CT, IT, DEV,
     * PREPROD and PROD; CCID for CT and PROD. Any other non-null project reaches default.
     */
    @Override
    public String Endpoint4LogOut() {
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
            // HALOC is the one project in this method with a PREPROD branch; the HALOFN and CCID
            // blocks send PREPROD to their final else.
            case MK_HALOC:
                String haloc_logout;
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
            // For CCID with xEnv DEV, the CT, ST and IT tests fail and the DEV branch logs and
            // throws. CT and PROD are the two environments that yield a URL.
            case CCID:
                String ccid_logout;
                // ccid_logout, like the two other case locals, is declared without a value, so a
                // branch added here must assign it or throw.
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
                    ccid_logout= GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_logout_PROD();
                } else{
                    throw new IllegalArgumentException("invalid Environment in LogOut");
                }
                return ccid_logout;
            default:
                throw new IllegalArgumentException("invalid ProjectId in LogOut");
        }
    }

    /**
     * Gives the HALOE update-PIN endpoint; other projects throw from default. CT, ST and PROD read
     * HALOE_updatePin getters, and an environment outside CT, ST, DEV and PROD throws from the
     * final else. PIN updates for CCID and HALOFN go through the separate Endpoint4UpdatelPin.
     */
    @Override
    public String Endpoint4UpdatePin() {
        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOE:
                String haloe_updatePin = null;
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_updatePin = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updatePin_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_updatePin = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updatePin_ST();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_DEV3' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)){
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_updatePin_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    haloe_updatePin = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updatePin_PROD();
                } else{
                    throw new IllegalArgumentException("invalid Environment in Endpoint4UpdatePin");
                }
                return haloe_updatePin;
            default:
                throw new IllegalArgumentException("invalid ProjectId in Endpoint4UpdatePin");
        }
    }

    /*
     * Resolves service endpoints for the current project and environment.
     */
  @Override
  public String Endpoint4UpdatelPin() {
    // Handles CCID and MK_HALOFN. For both, CT and IT return holder getters, and HALOFN also
    // returns for PROD. ST and DEV, and CCID's PROD, throw the value returned by
    // MoreSharedSnippets.missingEndpoint instead of logging first, so that call must be typed as a
    // Throwable for these throw statements to compile.
    switch (HaloXCommonCore.mProjectId) {
      case CCID:
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          // For CCID, the CT and IT branches log and return CCID_FQDN_credential_Pin getters. PROD
          // is not among them and throws through missingEndpoint.
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String CCID_FQDN_credential_Pin_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_credential_Pin_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          // The override hint and the exception text both go into this call, in place of the
          // separate LogUtils.d line the returning branches use. The class literal passed first is
          // EndpointResolver here and j in the later methods.
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String CCID_FQDN_credential_Pin_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in CredentialPin");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String CCID_FQDN_credential_Pin_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_credential_Pin_IT();
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String CCID_FQDN_credential_Pin_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "DEV is invalid Environment in CredentialPin");
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String CCID_FQDN_credential_Pin_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "PROD is invalid Environment in CredentialPin");
        } else {
          throw new IllegalArgumentException("invalid Environment in CredentialPin");
        }
      // The CCID block returns or throws on every path, so control reaches this label only by a
      // direct match on MK_HALOFN.
      case MK_HALOFN:
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_UpdatePin_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_UpdatePin_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String HALOFN_UpdatePin_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in CredentialPin");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_UpdatePin_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_UpdatePin_IT();
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String HALOFN_UpdatePin_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "DEV is invalid Environment in CredentialPin");
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          // PROD returns here for HALOFN but goes through missingEndpoint for CCID. In both
          // blocks, PREPROD or a null environment reaches the final else.
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_UpdatePin_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_UpdatePin_PROD();
        } else {
          throw new IllegalArgumentException("invalid Environment in CredentialPin");
        }
      default:
        throw new IllegalArgumentException("invalid ProjectId in CredentialPin");
    }

  }

  /**
   * Gives the registration endpoint for CCID, MK_HALOFN and MK_HALOE. CCID returns for CT and IT;
   * HALOFN for CT, IT and PROD; HALOE for CT, ST, DEV and PROD, with IT thrown through
   * missingEndpoint. HALOE is the only project here whose ST branch returns a URL.
   */
  @Override
  public String Endpoint4UserRegistration() {
    switch (HaloXCommonCore.mProjectId) {
      case CCID:
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String CCID_FQDN_registration_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_registration_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String CCID_FQDN_registration_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in UserRegistration");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String CCID_FQDN_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_registration_IT();
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String CCID_FQDN_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "DEV is invalid Environment in UserRegistration");
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String CCID_FQDN_registration_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "PROD is invalid Environment in UserRegistration");
        } else {
          throw new IllegalArgumentException("invalid Environment in UserRegistration");
        }
      // For HALOFN with xEnv PROD, the CT, ST, IT and DEV tests fail and
      // getHALOFN_registration_PROD() is returned.
      case MK_HALOFN:
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_registration_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registration_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String HALOFN_registration_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in UserRegistration");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registration_IT();
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String HALOFN_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "DEV is invalid Environment in UserRegistration");
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_registration_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registration_PROD();
        } else {
          throw new IllegalArgumentException("invalid Environment in UserRegistration");
        }

      // HALOE accepts ST and DEV and rejects IT, the reverse of the CCID and HALOFN blocks above
      // for those three environments.
      case MK_HALOE:
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
                  "please add a Field : 'private String HALOE_registration_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_registration_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
                  "please add a Field : 'private String HALOE_registration_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_registration_ST();
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
                  "please add a Field : 'private String HALOE_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                  "IT is invalid Environment in UserRegistration");
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          // DEV resolves through getHALOE_registration_DEV3(), the DEV3 suffix the other HALOE
          // getters in this class use for DEV.
          LogUtils.d(EndpointResolver.class.getSimpleName(),
                  "please add a Field : 'private String HALOE_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_registration_DEV3();
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
                  "please add a Field : 'private String HALOE_registration_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_registration_PROD();
        } else {
          throw new IllegalArgumentException("invalid Environment in UserRegistration");
        }

      default:
        throw new IllegalArgumentException("invalid ProjectId in UserRegistration");
    }
  }

  /**
   * Gives the XID PIN authentication endpoint. CCID and HALOFN return authsvc getters for CT, IT
   * and PROD, the same getters Endpoint4AAIDPassWDAuthentication and Endpoint4DeviceAuthentication
   * return for those projects. HALOE returns HALOE_authorize getters for CT, DEV (DEV3) and PROD
   * and throws for ST and IT. The AAID method's HALOE block matches this one except that its ST
   * returns getHALOE_authorize_ST().
   */
  @Override
  public String Endpoint4XIDPinAuthentication() {
    switch (HaloXCommonCore.mProjectId) {
      // For CCID with xEnv IT, the CT and ST tests fail and getCCID_authsvc_IT() is returned. With
      // xEnv PREPROD, all five tests fail and the final else throws.
      case CCID:
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String CCID_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String CCID_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in XIDPinAuthentication");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String CCID_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_IT();
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String CCID_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "DEV is invalid Environment in XIDPinAuthentication");
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String CCID_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_PROD();
        } else {
          throw new IllegalArgumentException("invalid Environment in XIDPinAuthentication");
        }
      // HALOFN mirrors the CCID block branch for branch, PROD included; only the getter family and
      // hint names differ.
      case MK_HALOFN:
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String HALOFN_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in XIDPinAuthentication");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_IT();
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String HALOFN_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "DEV is invalid Environment in XIDPinAuthentication");
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_PROD();
        } else {
          throw new IllegalArgumentException("invalid Environment in XIDPinAuthentication");
        }

      // For HALOE with xEnv PROD, the CT, ST, IT and DEV tests fail and getHALOE_authorize_PROD()
      // is returned.
      case MK_HALOE:
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOE_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String HALOE_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in EapAuthentication");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
              "please add a Field : 'private String HALOE_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "IT is invalid Environment in EapAuthentication");
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOE_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_DEV3();
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOE_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_PROD();
        } else {
          throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");
        }

      default:
        throw new IllegalArgumentException("invalid ProjectId in XIDPinAuthentication");
    }
  }

    /*
     * Token endpoints are chosen from two static fields, HaloXCommonCore.mProjectId and
     * HaloXCommonCore.xEnv. Both must be set before either resolver runs. Each project and environment
     * pair either returns a holder getter or throws. A missing pair never falls back to another
     * environment.
     */
    // Resolves the token endpoint used for the IPW login, by project and environment.
    @Override
    public String Endpoint4loadAccessTokenByIPW() {
        // Handles CCID and MK_HALOFN. CCID returns CCID_token getters for CT, ST and IT. The code
        // and refresh-token lookups read these same getters for CCID, so a change to one of those
        // holder values reaches several flows. HALOFN returns HALOFN_token getters for CT, IT and
        // PROD.
        switch (HaloXCommonCore.mProjectId) {
            // The braces give each case its own block, so a local declared inside one case cannot
            // clash with one in another, unlike the brace-less cases in the revoke and logout
            // methods.
            case CCID: {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_ST();
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_token_POC;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    // missingEndpoint is given this class and two messages, and its result is thrown. The
                    // matching IllegalArgumentException message is kept per environment so the
                    // cause stays visible in the trace.
                    throw MoreSharedSnippets.missingEndpoint(EndpointResolver.class, "please add a Field : 'private String CCID_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in loadAccessTokenByIPW");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    throw MoreSharedSnippets.missingEndpoint(EndpointResolver.class, "please add a Field : 'private String CCID_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "PROD is invalid Environment in loadAccessTokenByIPW");
                }
                // Reached when xEnv matches none of the five tests, for example PREPROD or null,
                // since each test above returns or throws.
                throw new IllegalArgumentException("invalid Environment in AccessTokenByIPW");
            }
            // HALOFN's ST branch throws through missingEndpoint with no LogUtils.d line, whereas
            // CCID's ST branch logs and returns getCCID_token_ST().
            case MK_HALOFN: {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw MoreSharedSnippets.missingEndpoint(EndpointResolver.class, "please add a Field : 'private String HALOFN_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "it is invalid Environment in loadAccessTokenByIPW");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw MoreSharedSnippets.missingEndpoint(EndpointResolver.class, "please add a Field : 'private String HALOFN_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in loadAccessTokenByIPW");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in AccessTokenByIPW");
            }
            default: {
                throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByIPW");
            }

        }

    }

    // Resolves the token endpoint used to exchange an authorization code, by project and environment.
    @Override
    public String Endpoint4loadAccessTokenByCode() {
        // Gives the token endpoint for an authorization-code exchange across four projects. CCID
        // accepts CT and IT; HALOFN CT, IT and PROD; HALOE CT, ST, DEV (DEV3) and PROD; HALOC CT,
        // IT, DEV, PREPROD and PROD. For HALOC, Endpoint4loadAccessTokenByRefreshToken does the
        // reverse: it returns for ST and throws for IT, while this method throws for ST and
        // returns for IT.
        switch (HaloXCommonCore.mProjectId) {
            // In this method CCID returns for CT and IT only; ST, DEV and PROD go through
            // missingEndpoint. A CCID ST lookup therefore fails here, though the IPW lookup
            // returns getCCID_token_ST() for it.
            case CCID: {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw MoreSharedSnippets.missingEndpoint(EndpointResolver.class, "please add a Field : 'private String CCID_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "IT is invalid Environment in loadAccessTokenByCode");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_token_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw MoreSharedSnippets.missingEndpoint(EndpointResolver.class, "please add a Field : 'private String CCID_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in loadAccessTokenByCode");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    throw MoreSharedSnippets.missingEndpoint(EndpointResolver.class, "please add a Field : 'private String CCID_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "PROD is invalid Environment in loadAccessTokenByCode");
                }
                throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
            }
            case MK_HALOFN: {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw MoreSharedSnippets.missingEndpoint(EndpointResolver.class, "please add a Field : 'private String HALOFN_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "invalid Environment ST in loadAccessTokenByCode");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw MoreSharedSnippets.missingEndpoint(EndpointResolver.class, "please add a Field : 'private String HALOFN_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in loadAccessTokenByCode");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_token_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
            }
            // HALOE DEV reads getHALOE_token_DEV3(), which the refresh-token lookup also returns
            // for HALOE DEV. HALOE is the one project in this method that throws for IT.
            case MK_HALOE: {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_ST();
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    throw MoreSharedSnippets.missingEndpoint(EndpointResolver.class, "please add a Field : 'private String HALOE_token_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "IT is invalid Environment in loadAccessTokenByCode");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_token_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_token_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_token_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
            }
            // HALOC is the one project in this method with a PREPROD branch. For the other three,
            // PREPROD falls past their tests to the throw that closes each block.
            case MK_HALOC: {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_token_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_token_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw MoreSharedSnippets.missingEndpoint(EndpointResolver.class, "please add a Field : 'private String HALOC_token_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "it is invalid Environment in loadAccessTokenByCode");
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
                throw new IllegalArgumentException("invalid Environment in loadAccessTokenByCode");
            }
            default: {
                throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByCode");
            }

        }

    }

    /*
     * Resolves endpoint URLs based on:
     *   1. HaloXCommonCore.mProjectId  – active auth project
     *   2. HaloXCommonCore.xEnv        – active environment (CT / ST / IT / DEV / PREPROD / PROD)
     */
    @Override
    public String Endpoint4loadAccessTokenByRefreshToken()
    {
        // Gives the refresh-token endpoint by assigning one local per case and returning it after
        // the switch. Unsupported pairs log and then throw IllegalArgumentException directly, with
        // no missingEndpoint call. The hint is built from the two string constants declared
        // further down. For HALOC DEV it is mDebugEndpointOverwriteLog, then HALOC_token_DEV;,
        // then mDebugEndpointOverwriteVersionLog, which yields the same sentence other methods
        // write as one literal.
        String endpoint4loadAccessTokenByRefreshToken = null;
        switch (HaloXCommonCore.mProjectId)
        {
            // CCID returns for CT, ST and IT here; DEV, PROD and any other environment throw. The
            // break below is therefore reached only after one of those three assignments.
            case CCID:
            {
                if (XEnv.CT.equals(HaloXCommonCore.xEnv))
                {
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
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"CCID_token_DEV;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("DEV is invalid Environment in loadAccessTokenByIPW");
                }
                else if (XEnv.PROD.equals(HaloXCommonCore.xEnv))
                {
                    LogUtils.d(EndpointResolver.class.getSimpleName(),mDebugEndpointOverwriteLog+"CCID_token_PROD;"+mDebugEndpointOverwriteVersionLog);
                    throw new IllegalArgumentException("PROD is invalid Environment in loadAccessTokenByIPW");
                }
                else {throw new IllegalArgumentException("invalid Environment in AccessTokenByIPW");}
                // Without this break, CCID with xEnv CT would fall into the MK_HALOFN block, whose
                // CT branch would replace the value with getHALOFN_token_CT().
                break;
            }
            // HALOFN returns for CT, IT and PROD and throws for ST and DEV, the same support as
            // its blocks in the IPW and code lookups.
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
                // Like the CCID break, this one keeps the HALOFN value from being overwritten by
                // the HALOE block that follows.
                break;
            }
            // HALOE returns for CT, ST, DEV (DEV3) and PROD and throws for IT, the same support as
            // in the code lookup.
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
            // HALOC returns for CT, ST, DEV, PREPROD and PROD here and throws for IT.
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
                // The last case still needs its break. Falling through would reach default and
                // throw the project message despite a valid assignment.
                break;
            }
            default: { throw new IllegalArgumentException("invalid ProjectId in loadAccessTokenByIPW"); }
        }

        // Each path reaching this return has assigned the local inside a case, so the value comes
        // from a holder getter, which may itself be null. The null initializer is not what such a
        // path returns.
        return endpoint4loadAccessTokenByRefreshToken;
    }


    /**
     * Gives the endpoint that exchanges an access token for an authorization code, for CCID and
     * MK_HALOFN, with the same local-break-return shape as the refresh-token method. CCID returns
     * only for IT, through getCCID_authorize_IT(). HALOFN returns HALOFN_authorize getters for CT,
     * IT and PROD.
     */
    @Override
    public String Endpoint4loadAuthorizationCodeByAccessToken()
    {
        String endpoint4loadAuthorizationCodeByAccessToken = null;
        switch (HaloXCommonCore.mProjectId)
        {
            // For CCID with xEnv CT this lookup throws, though the token lookups return a CCID CT
            // URL; IT is the only environment that yields a value.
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
                // For CCID, only the IT branch reaches this break; CT, ST, DEV, PROD and the else
                // all throw.
                break;
            }
            // HALOFN returns HALOFN_authorize getters for CT, IT and PROD and throws for ST and
            // DEV, the same pattern as its refresh-token block.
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
            default: { throw new IllegalArgumentException("invalid ProjectId in loadAuthorizationCodeByAccessToken"); }
        }

        return endpoint4loadAuthorizationCodeByAccessToken;
    }


    /**
     * Gives the endpoint that loads the IDP configuration, for MK_HALOFN alone, through
     * HALOFN_IDPs_GetConfig getters. CT, IT and PROD return; ST and DEV log and throw; an unlisted
     * environment throws from the else. With a single case, the break leads straight to the
     * return.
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

	/**
	 * Resolves the user info endpoint for the current project and environment;
	 * environments without a built-in endpoint fail.
	 */
	@Override
	public String Endpoint4loadUserInfor() {

		// ep starts unassigned, and return ep compiles only because every branch in both chains
		// assigns it or throws. HALOFN assigns for CT, IT and PROD. CCID assigns for IT alone, and
		// its other named environments go through missingEndpoint.
		String ep;
		switch (HaloXCommonCore.mProjectId) {

		// For HALOFN, CT, IT and PROD assign ep after logging; ST and DEV throw through
		// missingEndpoint, and an unlisted environment reaches the else.
		case MK_HALOFN:
			// check environment
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_userinfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				ep = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_userinfo_CT();
			}
			else if (XEnv.ST.equals(HaloXCommonCore.xEnv))
			{
				throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
						"please add a Field : 'private String HALOFN_userinfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
						"ST is invalid Environment in loadUserInfor");
			}
			else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_userinfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				ep = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_userinfo_IT();
			}
			else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
						"please add a Field : 'private String HALOFN_userinfo_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
						"DEV is invalid Environment in loadUserInfor");
			}
			else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_userinfo_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				ep = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_userinfo_PROD();
			}
			 else 
			throw new IllegalArgumentException( "invalid Environment in loadUserInfor");

			// This break keeps HALOFN from falling into the CCID checks. Without it, a HALOFN CT
			// lookup would go on to CCID's CT branch and end in an exception despite a valid
			// value.
			break;
		case CCID:

			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
						"please add a Field : 'private String CCID_userinfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
						"CT is invalid Environment in loadUserInfor");
			}
			else if (XEnv.ST.equals(HaloXCommonCore.xEnv))
			{
				throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
						"please add a Field : 'private String CCID_userinfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
						"ST is invalid Environment in loadUserInfor");
			}
			else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_userinfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				ep = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_userinfo_IT();
			}
			else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
						"please add a Field : 'private String CCID_userinfo_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
						"DEV is invalid Environment in loadUserInfor");
			}
			else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(EndpointResolver.class,
						"please add a Field : 'private String CCID_userinfo_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
						"PROD is invalid Environment in loadUserInfor");
			}
			 else
			throw new IllegalArgumentException( "invalid Environment in loadUserInfor");

			break;

		default:
			throw new IllegalArgumentException( "invalid ProjectId in loadUserInfor");
		}
		return ep;
	}

	/**
	 * Registers a discovered plugin in PluginManagerImpl.xPlugins under the id from its PluginID()
	 * method. The registry is a static member reached through the class name, so every
	 * EndpointResolver shares it, as does all other code reading PluginManagerImpl. A null xPlugin
	 * throws NullPointerException at the PluginID() call, before anything is stored.
	 */
	@Override
	public void onXPluginFound(IPlugin xPlugin) {
		PluginManagerImpl.xPlugins.put(xPlugin.PluginID(), xPlugin);
	}

	/**
	 * Object-based plugins go to a second static registry, independentPlugins, keyed by
	 * getPlugin_id(). The two discovery paths keep their plugins apart, so a lookup has to use the
	 * registry that matches how the plugin was found.
	 */
	@Override
	public void onObjectBasedPluginFound(BridgeReflect reflectxxx) {
		PluginManagerImpl.independentPlugins.put(reflectxxx.getPlugin_id(), reflectxxx);

	}

	/**
	 * Passes the token on to k1.deliverToken as soon as authentication succeeds, with no check or
	 * change made here.
	 */
	@Override
	public void onSuccess(Token response, Context context) {
		k1.deliverToken(response);
	}

	/**
	 * Any failure, whatever its response object or authentication method, leads to the same
	 * k1.cancelSignIn() call.
	 */
	@Override
	public void onFailed(Object response, AuthenticationMethod method) {

		k1.cancelSignIn();
	}

	/**
	 * The five logger methods pass the message unchanged to LogUtils under the fixed tag HaloX,
	 * each through the LogUtils call in its own body; no filtering or formatting happens here.
	 */
	@Override
	public void error(String msg) {
		LogUtils.e("HaloX", msg);
	}

	@Override
	public void warn(String msg) {
		LogUtils.v("HaloX", msg);
	}

	@Override
	public void debug(String msg) {
		LogUtils.d("HaloX", msg);
	}

	@Override
	public void trace(String msg) {
		LogUtils.w("HaloX", msg);
	}

	@Override
	public void info(String msg) {
		LogUtils.i("HaloX", msg);
	}

	/**
	 * Builds a fresh HaloAppInfor on each call from a fixed name string, a null second argument,
	 * and an error action of ProceedByAppsOnly with a null first argument. Nothing is cached, so
	 * two calls give distinct objects built from the same arguments.
	 */
	@Override
	public HaloAppInfor appInformation() {
		return new HaloAppInfor("sso_android_remote_invocation", null,
				new HaloXErrorAction(null, ErrorProceedAction.ProceedByAppsOnly));
	}

	/**
	 * Starts a SIM info request when a JSON array arrives. It logs a marker, captures the current
	 * client id, and builds a callback object and the request URL. It then passes those, with the
	 * response and the number 6, to RxSchedulers.execute. The array is not read here, only handed
	 * on.
	 */
	@Override
	public void onResponse(JSONArray response) {
		LogUtil.LogMe("DUAL_SIMretrieveSIMInfoUsingDeviceTokens");
		// Reading the static into a local before scheduling means a later change to
		// VariableKeeper.currentClientID does not alter the value given to the task.
		String currentClientID = VariableKeeper.currentClientID;
		com.google.android.material.shape.e simInfoCallback = new com.google.android.material.shape.e();
		// The URL comes from the same static context field that ConfigContext returns and
		// ConfigXEnv reads.
		String requestUrlForSimInfo = EndpointsManager.getRequestUrlForSimInfo(com.google.android.material.shape.e.b_2);
		// fetch the SIM info in the background
		RxSchedulers.execute(new androidx.work.impl.model.Quadruple(requestUrlForSimInfo, simInfoCallback,
				response, currentClientID, 6));
	}

	@Override
	public void RcvHaloXCommonAPIVersion(APIVersion apiV) {

	}

    // Moved from j, which now extends this class and keeps its static helpers.
    @Override
    public Context ConfigContext() {
        // Returns a static field, not a stored reference. ConfigXEnv and onResponse read the same
        // field, so all three see the one Context it holds at call time.
        return com.google.android.material.shape.e.b_2;
    }

    /**
     * Reports MK_HALOC as a constant and does not read HaloXCommonCore.mProjectId, the field the
     * endpoint switches in this class test.
     */
    @Override
    public ProjectId ConfigProjectId() {
        return ProjectId.MK_HALOC;
    }

    /**
     * Nothing is cached; each call asks XEnvManager for the current environment, using the shared
     * static context.
     */
    @Override
    public XEnv ConfigXEnv() {
        return XEnvManager.getCurrentXEnv(com.google.android.material.shape.e.b_2);
    }

    @Override
    public XLogger ConfigXLogger() {
        return null;
    }

    /**
     * Gives the common logging endpoint for MK_HALOE, through CT, ST, DEV (DEV3) and PROD, and for
     * MK_HALOFN, through CT and PROD. Log tags and the missingEndpoint class argument come from
     * j.class, so these messages carry j's simple name, not EndpointResolver. url is unassigned at
     * the start, so each branch must assign it or throw.
     */
    @Override
    public String EndPoint4CommonLogging() {
        String url;

        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOE:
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
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,
                            "please add a Field : 'private String HALOE_commonLogging_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "IT is invalid in EndPoint4CommonLogging for ");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_commonLogging_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOE_commonLogging_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_commonLogging_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in CommonLogging");
                }
                // This break stops HALOE from falling into the HALOFN checks. Without it, a HALOE
                // ST lookup would assign url and then hit HALOFN's ST branch and throw.
                break;

            // HALOFN accepts only CT and PROD here; ST, IT and DEV throw through missingEndpoint.
            case MK_HALOFN:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(
                            j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOFN_commonLogging_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_commonLogging_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,
                            "please add a Field : 'private String HALOFN_commonLogging_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalide in EndPoint4CommonLogging for ");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,
                            "please add a Field : 'private String HALOFN_commonLogging_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "IT is invalide in EndPoint4CommonLogging for ");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,
                            "please add a Field : 'private String HALOFN_commonLogging_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "DEV is invalide in EndPoint4CommonLogging for ");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOFN_commonLogging_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_commonLogging_PROD();
                } else {
                    throw new IllegalArgumentException("invalid Environment in CommonLogging");
                }

                // Falling past this break would reach default and throw, discarding the assigned
                // url; the break carries it to the return.
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in CommonLogging");
        }

        return url;
    }

    /**
     * Gives the consented-app list endpoint for MK_HALOFN, returning Consented_APP getters for CT
     * and PROD. The throwing branches and the default reuse the hint fields and wording of
     * Endpoint4Consent, so exception text alone does not identify this method.
     */
    @Override
    public String EndPoint4ConsentedAppList() {
        String url;

        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOFN:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(),
                            "please add a Field : " + "'private String HALOFN_Consented_APP_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    url = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_Consented_APP_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,
                            "please add a Field : 'private String HALOFN_Consent_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "ST is invalide in EndPoint4Consent for ");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,
                            "please add a Field : 'private String HALOFN_Consent_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                            "IT is invalide in EndPoint4Consent for ");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,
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

    /**
     * Gives the pending push endpoint for MK_HALOE. CT, PROD, ST and DEV (DEV3) return holder
     * values. Any other environment, including IT, PREPROD and null, sets url to null instead of
     * throwing, so a caller has to expect null.
     */
    @Override
    public String EndPoint4PendingPush() {
        String url;

        switch (HaloXCommonCore.mProjectId) {
            // The tests run CT, PROD, ST, DEV. For xEnv DEV, the first three fail and
            // getHALOE_pendingPush_DEV3() is read; because the enum identity tests cannot overlap,
            // the order changes nothing.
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
                    url = null;
                }
                // Falling past this break would reach default and throw, so the break is what lets
                // the else branch's null be returned.
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in Consent");
        }
        return url;
    }

    /**
     * Gives the register-SF-device endpoint for MK_HALOFN in CT and PROD. Every other environment,
     * ST and IT included, throws from the else. No branch here uses missingEndpoint; each
     * returning branch logs and then reads its getter.
     */
    @Override
    public String EndPoint4RegisterSFDevice() {
        String url;

        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOFN:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    // The CT hint is assembled from adjacent literals. Joined, they equal the
                    // single-literal hint form used elsewhere, from please add a Field through in
                    // debug version.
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

    /**
     * Gives the secret key endpoint for MK_HALOE, returning HALOE_secretKey getters for CT, ST,
     * DEV (DEV3) and PROD. IT goes through missingEndpoint, and an environment outside the five
     * reaches the final else.
     */
    @Override
    public String EndPoint4SecretKey() {
        String url;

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
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,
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

    /**
     * Gives the self-approval push endpoint for MK_HALOE, with the same support as
     * EndPoint4SecretKey. CT, ST, DEV (DEV3) and PROD return, IT goes through missingEndpoint, and
     * anything else throws from the else.
     */
    @Override
    public String EndPoint4SelfApprovalPush() {

        String url;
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
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,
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
                // Needed so the assigned url reaches the return instead of the default throw.
                break;
            default:
                throw new IllegalArgumentException("invalid ProjectId in EndPoint4SelfApprovalPush");
        }

        return url;
    }

    // Endpoint getters that choose a URL for the current project and environment.
	@Override
	public String EndPoint4SelfPushPolling() {
		// Returns straight from each branch for MK_HALOE. CT, ST, DEV (DEV3) and PROD yield holder
		// values, and IT goes through missingEndpoint. An environment matching none of the tests
		// leaves the chain and hits the throw after it, which also keeps control from falling into
		// default.
		switch (HaloXCommonCore.mProjectId) {

			case MK_HALOE:
				if(XEnv.CT.equals(HaloXCommonCore.xEnv)){
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_selfPushPolling_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_CT();
				}else if(XEnv.ST.equals(HaloXCommonCore.xEnv)){
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_selfPushPolling_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_ST();
				}else if (XEnv.IT.equals(HaloXCommonCore.xEnv)){
					throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,"please add a Field : 'private String HALOE_selfPushPolling_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","IT is invalid in EndPoint4CommonLogging for ");
				}else if(XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_selfPushPolling_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_DEV3();
				}else if(XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_selfPushPolling_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_selfPushPolling_PROD();
				}
				throw new IllegalArgumentException("invalid Environment in EndPoint4SelfPushPolling");

			default:
				throw new IllegalArgumentException("invalid ProjectId in EndPoint4SelfPushPolling");
		}
	}


	/**
	 * Switches on HaloXCommonCore.xEnv alone, so the project has no effect. PROD and CT return the
	 * SnapApi getters. Every other environment throws UnsupportedOperationException rather than
	 * IllegalArgumentException, and a null xEnv makes the switch throw NullPointerException.
	 */
	@Override
	public String EndPoint4SnapApi() {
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
	 * Gives the device-info update endpoint for MK_HALOE and MK_HALOFN, with the same support in
	 * both. CT, ST, DEV (through the DEV3 getters) and PROD return, while IT goes through
	 * missingEndpoint. Each block returns or throws on every path, so neither falls into the next
	 * case.
	 */
	@Override
	 public String EndPoint4UpdateDeviceInfo() {
		 switch (HaloXCommonCore.mProjectId) {

			 case MK_HALOE:
				 if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_UpdateInfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					 return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_CT();
				 } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_UpdateInfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					 return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_ST();
				 } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
					 throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,"please add a Field : 'private String HALOE_UpdateInfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","ST is invalid Environment in EndPoint4SecretKey");
				 } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_UpdateInfo_DEV3;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					 return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_DEV3();
				 }else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_UpdateInfo_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					 return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_updateDeviceInfo_PROD();
				 }

				 // A HALOE environment matching none of the tests, such as PREPROD, throws here,
				 // which also stops the block from running the HALOFN tests below.
				 throw new IllegalArgumentException("invalid Environment in UpdateDeviceInfo");


			// The HALOE block closes with its own throw, so control reaches this label only on a
			// direct MK_HALOFN match.
			case MK_HALOFN:
				if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOFN_updateDeviceInfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_updateDeviceInfo_CT();
				} else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOFN_updateDeviceInfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_updateDeviceInfo_ST();
				} else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
					throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,"please add a Field : 'private String HALOFN_updateDeviceInfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","IT is invalid Environment in EndPoint4UpdateDeviceInfo");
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
	 * Gives the AAID password authentication endpoint for four projects. CCID and HALOFN return
	 * authsvc getters for CT, IT and PROD. HALOE returns HALOE_authorize getters for CT, ST, DEV
	 * (DEV3) and PROD. HALOC returns HALOC_authorize getters for CT, IT, DEV, PREPROD and PROD,
	 * the same set Endpoint4DeviceAuthentication returns for HALOC.
	 */
	@Override
	public String Endpoint4AAIDPassWDAuthentication() {
		switch (HaloXCommonCore.mProjectId) {
			case CCID:
				if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
					// Here the getter runs before the log line, so a getter that throws leaves no
					// hint in the log; the IT and PROD branches below log first.
					String mAAIDAuthentication4CT=GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_CT();
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String CCID_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return mAAIDAuthentication4CT;
				} else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
					throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,"please add a Field : 'private String CCID_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","ST is invalid Environment in AAIDPassWDAuthentication");
				} else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String CCID_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					String mAAIDAuthentication4IT=GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_IT();
					return mAAIDAuthentication4IT;
				}
				else if(XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
					throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,"please add a Field : 'private String CCID_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","DEV is invalid Environment in AAIDPassWDAuthentication");
				}
				else if(XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String CCID_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					String mAAIDAuthentication4PROD=GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_PROD();
					return mAAIDAuthentication4PROD;
				}


				// After the CCID chain, an environment matching none of the tests, such as
				// PREPROD, lands on this throw, which also stops CCID from falling into the HALOFN
				// case.
				throw new IllegalArgumentException("invalid Environment in AAIDPassWDAuthentication");



			// HALOFN returns for CT, IT and PROD, the same set as CCID above; the two blocks
			// differ only in getter family and hint names.
			case MK_HALOFN:
				 if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOFN_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_CT();
				} else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
					throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,"please add a Field : 'private String HALOFN_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","ST is invalid Environment in AAIDPassWDAuthentication");
				 } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOFN_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					 return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_IT();
				 }
				else if(XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
					 throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,"please add a Field : 'private String HALOFN_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","DEV is invalid Environment in AAIDPassWDAuthentication");
				 }
				 else if(XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
					 LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOFN_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					 return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_PROD();
				 }


				 throw new IllegalArgumentException("invalid Environment in AAIDPassWDAuthentication");



			// For HALOE, ST returns getHALOE_authorize_ST() while IT throws; the XID PIN method's
			// HALOE block throws for ST as well.
			case MK_HALOE:
				if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_CT();
				} else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOE_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_ST();
				} else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
					throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,"please add a Field : 'private String HALOE_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","IT is invalid Environment in EapAuthentication");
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

			// For HALOC with xEnv PREPROD, the CT, ST, IT and DEV tests fail and
			// getHALOC_authorize_PREPROD() is returned.
			case MK_HALOC:
				if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
					LogUtils.d(j.class.getSimpleName(),"please add a Field : 'private String HALOC_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
					return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_CT();
				} else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
					throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class,"please add a Field : 'private String HALOC_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ","ST is invalid Environment in EapAuthentication");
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
				// HALOC is the one project in this method with a PREPROD branch; for the other
				// three, PREPROD reaches the throw closing their block.
				throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");

			default:
				throw new IllegalArgumentException("invalid ProjectId in AAIDPassWDAuthentication");
		}
	}

    /**
     * Gives the device authentication endpoint for MK_HALOC, MK_HALOE, MK_HALOFN and CCID. The
     * switch has no default: a project outside the four leaves the switch and reaches the throw
     * after it. For HALOE it returns HALOE_authsvc getters for CT, DEV (DEV3) and PROD, whereas
     * the AAID and XID PIN methods return HALOE_authorize getters for that project.
     */
    @Override
    public String Endpoint4DeviceAuthentication() {

        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOC:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOC_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class, "please add a Field : 'private String HALOC_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in EapAuthentication");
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
                throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");

            // For HALOE this method throws for both ST and IT through missingEndpoint; CT, DEV
            // (DEV3) and PROD return authsvc getters.
            case MK_HALOE:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    // As in the AAID method's CCID CT branch, the getter runs before the log line
                    // here.
                    String endpoint = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authsvc_CT();
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return endpoint;
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class, "please add a Field : 'private String HALOE_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in EapAuthentication");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class, "please add a Field : 'private String HALOE_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "IT is invalid Environment in EapAuthentication");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authsvc_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOE_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authsvc_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");

            // HALOFN and CCID below share one pattern: CT, IT and PROD return authsvc getters, and
            // ST and DEV throw through missingEndpoint.
            case MK_HALOFN:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class, "please add a Field : 'private String HALOFN_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in DeviceAuthentication");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class, "please add a Field : 'private String HALOFN_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in DeviceAuthentication");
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
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class, "please add a Field : 'private String CCID_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in DeviceAuthentication");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class, "please add a Field : 'private String CCID_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in DeviceAuthentication");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String CCID_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");

        }
        // Reached only for a project without a case, since each case above ends in return or
        // throw.
        throw new IllegalArgumentException("invalid ProjectId in DeviceAuthentication");

    }

    /**
     * Gives the forgot-password apply-change endpoint for MK_HALOFN, returning for CT, IT and PROD
     * and sending ST and DEV through missingEndpoint. CCID has a case of its own that throws a
     * not-supported message. Other projects leave the switch, which has no default, and reach the
     * throw at the end.
     */
    @Override
    public String Endpoint4FNForgotPwdApplyChange() {

        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOFN:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordApplyChange_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class, "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in FNForgotPwdApplyChange");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordApplyChange_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class, "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in FNForgotPwdApplyChange");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordApplyChange_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordApplyChange_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in FNForgotPwdApplyChange");
            // CCID is rejected with a message distinct from the unknown-project text, so the
            // exception tells this case apart from a project with no case at all.
            case CCID:
                throw new IllegalArgumentException("CCID is not supported in FNForgotPwdApplyChange now");
        }
        throw new IllegalArgumentException("invalid ProjectId in FNForgotPwdApplyChange");
    }

    /**
     * Same structure as Endpoint4FNForgotPwdApplyChange, reading HALOFN_ForgetPasswordOTP getters.
     * CT, IT and PROD return, ST and DEV go through missingEndpoint, CCID has its own
     * not-supported throw, and other projects fall out to the final throw.
     */
    @Override
    public String Endpoint4FNForgotPwdSendVerifyOTP() {

        switch (HaloXCommonCore.mProjectId) {
            case MK_HALOFN:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordOTP_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordOTP_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class, "please add a Field : 'private String HALOFN_ForgetPasswordOTP_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "ST is invalid Environment in SendVerifyOTP");
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordOTP_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordOTP_IT();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    throw androidx.core.provider.MoreSharedSnippets.missingEndpoint(j.class, "please add a Field : 'private String HALOFN_ForgetPasswordOTP_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ", "DEV is invalid Environment in SendVerifyOTP");
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(j.class.getSimpleName(), "please add a Field : 'private String HALOFN_ForgetPasswordOTP_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_ForgetPasswordOTP_PROD();
                }
                throw new IllegalArgumentException("invalid Environment in SendVerifyOTP");

            // As in the apply-change method, CCID gets its own message, here naming OTP, instead
            // of the unknown-project text.
            case CCID:
                throw new IllegalArgumentException("CCID is not supported in OTP now");
        }
        throw new IllegalArgumentException("invalid ProjectId in SendVerifyOTP");
    }

	/**
	 * The class holds no instance state, so this public no-argument constructor has nothing to set
	 * up; it is equivalent to the default one Java would supply.
	 */
	public EndpointResolver() {}
}
