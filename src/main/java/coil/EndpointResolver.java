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
 * Resolves service endpoints for each project and environment, including the credential,
 * password change, consent and verification endpoint lookups.
 */
public final class  EndpointResolver implements AuthenticationListener, XConfig, JsonArrayResponseHandler,Logger2,
        EnvLogicEndPoint, PluginDiscoveryListener {

    /**
     * Picks the endpoint from the global project id and environment held in HaloXCommonCore. Both
     * are read on every call, so the result follows whatever values are set at that moment.
     */
    @Override
    public String Endpoint4CertEapPassWDAuthentication() {
        // Only MK_HALOE is supported. Any other project id reaches the default branch and throws,
        // and so does an environment outside CT, ST, DEV and PROD.
        switch (HaloXCommonCore.mProjectId){
            case MK_HALOE:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    // Each branch logs a hint naming the field an @EndPointOverWriter based class
                    // must declare to replace this endpoint. The value returned still comes from
                    // the shared endpoint holder.
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certEapAuth_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certEapAuth_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certEapAuth_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certEapAuth_ST();
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    // DEV resolves to the DEV3 getter. The field name in the hint follows that
                    // suffix.
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certEapAuth_DEV3' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certEapAuth_DEV3();
                } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOE_certEapAuth_PROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_certEapAuth_PROD();
                }else
                    throw new IllegalArgumentException ("invalid Environment in CertEapPassWDAuthentication");
            // The HALOE branch has no break. It needs none because every path in it returns or
            // throws.
            default:
                throw new IllegalArgumentException ("invalid ProjectId in CertEapPassWDAuthentication");
        }
    }

    /**
     * Unlike most lookups in this class, this one can return null rather than throwing. Callers
     * must check the result before use.
     */
    @Override
    public String Endpoint4CertPassWDAuthentication() {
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
                    // An environment outside CT, ST, DEV and PROD leaves the HALOE branch here and
                    // ends in the null return below, rather than throwing as
                    // Endpoint4CertEapPassWDAuthentication does.
                    break;
            case MK_HALOC:
                // The CT and ST branches only log. They return nothing and fall through to the
                // break, so for those environments this method yields null.
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_authorize_CT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_authorize_ST' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_authorize_DEV' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_DEV();
                } else if (XEnv.PREPROD.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_authorize_PREPROD' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_PREPROD();
                } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOC_authorize_IT' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOC_authorize_IT();
                }
                // For HALOC, only DEV, PREPROD and IT return an endpoint. CT, ST and any other
                // environment break out to the null return below.
                break;
        default:
                throw new IllegalArgumentException ("invalid ProjectId in CertPassWDAuth");
        }
        // Reached only when a known project meets an environment none of its branches returns for.
        // Callers then receive null instead of an exception, unlike the default branch, which
        // throws for an unknown project.
        return null;
    }

    /**
     * Returns null only for ordinal 1 with CT. Every other unsupported combination throws
     * IllegalArgumentException.
     */
    @Override
    public String Endpoint4ChangePassword() {
        // cases are ordinals of the current project id
        switch (HaloXCommonCore.mProjectId.ordinal()){
            // Every environment in this branch ends the call. CT logs and returns null, and all
            // others throw. So callers get null for CT rather than an exception, and control never
            // falls into the next case.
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
            // For this branch, CT, IT and PROD return an endpoint. ST and DEV log the override
            // hint and then throw, so adding an override field for them alone does not make them
            // usable here.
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
            // This branch reads the same HALOE change-password getters, in the same order, as
            // Endpoint4ChangePasswordMKHaloE. Keep the two in step when an environment is added or
            // dropped, or the two entry points will disagree.
            case 4:
                // IT throws after logging, while CT, ST, DEV and PROD resolve. DEV maps to the
                // DEV3 getter, not a plain DEV one.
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

            // Any ordinal other than 1, 4 or 5 throws here.
            default:
                throw new IllegalArgumentException ("invalid ProjectId in ChangePassword");
        }
    }


    /**
     * Returns the same endpoints as the ordinal 4 branch of Endpoint4ChangePassword, but switches
     * on the enum constant.
     */
    @Override
    public String Endpoint4ChangePasswordMKHaloE() {
        switch (HaloXCommonCore.mProjectId){
            // Only MK_HALOE is accepted. IT throws after logging, and DEV resolves through the
            // DEV3 getter.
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
     * Resolves the consent endpoint. Unsupported combinations always throw and never return null.
     */
    @Override
    public String Endpoint4Consent() {
        switch (HaloXCommonCore.mProjectId){
            // Any project other than MK_HALOFN throws at the default branch, so no other project
            // has a consent endpoint.
            case MK_HALOFN:
                    // Only CT and PROD return an endpoint for MK_HALOFN. ST, IT and DEV log the
                    // override hint and then throw.
                    if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                        LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_Consent_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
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
     * Resolves the identity verification endpoint for CCID. Every unsupported combination throws
     * IllegalArgumentException.
     */
    @Override
    public String Endpoint4CredentialVerifiIdentity() {
        switch (HaloXCommonCore.mProjectId){
            // Only CCID is handled, and within it only CT and IT return an endpoint. ST, DEV and
            // PROD throw after logging, so a PROD build cannot resolve this endpoint.
            case CCID:
                if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_credential_VerifiIdentity_CT();
                } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
                    throw new IllegalArgumentException ("ST is invalid Environment in CredentialVerifiIdentity");
                }else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
                    LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_FQDN_credential_VerifiIdentity_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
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
}
