package coil;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.conf.XConfig;
import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.utils.EnvLogicEndPoint;
import com.att.halox.common.utils.GlobalUniqueEndpointsHolder;
import com.att.halox.common.utils.LogUtils;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.handler.JsonArrayResponseHandler;
import com.dalvarel.YesHttp.core.Logger2;

/**
 * Resolves service endpoints for the current project and environment.
 */
final public class EndpointResolver
    implements AuthenticationListener, XConfig, JsonArrayResponseHandler,
    Logger2, EnvLogicEndPoint, PluginDiscoveryListener {

  /**
   * Resolves the update-PIN endpoint. Only CCID with CT or IT, and MK_HALOFN with CT, IT or PROD,
   * return a value. Every other combination throws, so callers must expect an exception rather
   * than a null return.
   */
  @Override
  public String Endpoint4UpdatelPin() {
    // The switch reads two global values on every call: HaloXCommonCore.mProjectId and
    // HaloXCommonCore.xEnv. Nothing is cached, so a change to either takes effect on the next
    // call. A null mProjectId throws NullPointerException from the enum switch before any
    // environment check runs.
    switch (HaloXCommonCore.mProjectId) {
      case CCID:
        // XEnv.CT.equals(...) is called on the constant, so a null xEnv matches no branch. It
        // falls through to the final else and throws IllegalArgumentException.
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          // This debug log is written before the return. It tells which field an
          // @EndPointOverWriter class must declare to replace this endpoint. The field name in the
          // text must stay in step with the getter below, or the hint points at the wrong field.
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String CCID_FQDN_credential_Pin_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_credential_Pin_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          // Combinations with no endpoint throw whatever the helper returns. It receives this
          // class, the same override hint used in the log lines, and the reason text. Only the
          // reason text changes from branch to branch.
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String CCID_FQDN_credential_Pin_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in CredentialPin");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String CCID_FQDN_credential_Pin_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_credential_Pin_IT();
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String CCID_FQDN_credential_Pin_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "DEV is invalid Environment in CredentialPin");
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String CCID_FQDN_credential_Pin_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "PROD is invalid Environment in CredentialPin");
        } else {
          // This is reached only when xEnv is none of CT, ST, IT, DEV or PROD, including null.
          throw new IllegalArgumentException("invalid Environment in CredentialPin");
        }
      // MK_HALOFN accepts PROD here while CCID rejects it. A project can therefore pass in one
      // environment and fail in another for the same feature.
      case MK_HALOFN:
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_UpdatePin_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_UpdatePin_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String HALOFN_UpdatePin_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in CredentialPin");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_UpdatePin_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_UpdatePin_IT();
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String HALOFN_UpdatePin_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "DEV is invalid Environment in CredentialPin");
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_UpdatePin_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_UpdatePin_PROD();
        } else {
          throw new IllegalArgumentException("invalid Environment in CredentialPin");
        }
      // MK_HALOE and any other project id are rejected for update-PIN. The message names the
      // project id, not the environment.
      default:
        throw new IllegalArgumentException("invalid ProjectId in CredentialPin");
    }

  }

  /**
   * Resolves the registration endpoint. CCID resolves only CT and IT. MK_HALOFN resolves CT, IT
   * and PROD. MK_HALOE resolves CT, ST, DEV and PROD, but throws for IT.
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
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String CCID_FQDN_registration_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in UserRegistration");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String CCID_FQDN_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_FQDN_registration_IT();
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String CCID_FQDN_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "DEV is invalid Environment in UserRegistration");
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String CCID_FQDN_registration_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "PROD is invalid Environment in UserRegistration");
        } else {
          throw new IllegalArgumentException("invalid Environment in UserRegistration");
        }
      case MK_HALOFN:
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_registration_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registration_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String HALOFN_registration_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in UserRegistration");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registration_IT();
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String HALOFN_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "DEV is invalid Environment in UserRegistration");
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_registration_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_registration_PROD();
        } else {
          throw new IllegalArgumentException("invalid Environment in UserRegistration");
        }

      // MK_HALOE is the only project here that accepts ST. To add a new environment, add a branch
      // in every project case, or that combination will throw.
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
          // IT is rejected for MK_HALOE even though both other projects accept IT for
          // registration.
          throw androidx.core.provider.a.f(EndpointResolver.class,
                  "please add a Field : 'private String HALOE_registration_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
                  "IT is invalid Environment in UserRegistration");
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
                  "please add a Field : 'private String HALOE_registration_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          // In this project the DEV environment is served by a getter named with a DEV3 suffix,
          // while the log hint names a field without that suffix.
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_registration_DEV3();
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
                  "please add a Field : 'private String HALOE_registration_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_registration_PROD();
        } else {
          throw new IllegalArgumentException("invalid Environment in UserRegistration");
        }

      default:
        // Any project id without a case here throws. Adding a project to the enum needs a new case
        // in each method of this class.
        throw new IllegalArgumentException("invalid ProjectId in UserRegistration");
    }
  }

  /**
   * Resolves the PIN authentication endpoint. CCID and MK_HALOFN each resolve CT, IT and PROD.
   * MK_HALOE resolves CT, DEV and PROD.
   */
  @Override
  public String Endpoint4XIDPinAuthentication() {
    switch (HaloXCommonCore.mProjectId) {
      case CCID:
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String CCID_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String CCID_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in XIDPinAuthentication");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String CCID_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_IT();
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String CCID_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "DEV is invalid Environment in XIDPinAuthentication");
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          // Unlike update-PIN and registration, CCID accepts PROD for this endpoint.
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String CCID_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_authsvc_PROD();
        } else {
          throw new IllegalArgumentException("invalid Environment in XIDPinAuthentication");
        }
      case MK_HALOFN:
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String HALOFN_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in XIDPinAuthentication");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_IT();
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String HALOFN_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "DEV is invalid Environment in XIDPinAuthentication");
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOFN_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_authsvc_PROD();
        } else {
          throw new IllegalArgumentException("invalid Environment in XIDPinAuthentication");
        }

      case MK_HALOE:
        if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOE_authsvc_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          // For MK_HALOE this method returns the authorize endpoints, not authsvc ones. Only CT,
          // DEV and PROD resolve; ST and IT throw.
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_CT();
        } else if (XEnv.ST.equals(HaloXCommonCore.xEnv)) {
          // For MK_HALOE, the ST, IT and final else branches use other operation names in their
          // messages than the method name. Search logs by those names when tracing these failures.
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String HALOE_authsvc_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "ST is invalid Environment in EapAuthentication");
        } else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
          throw androidx.core.provider.a.f(EndpointResolver.class,
              "please add a Field : 'private String HALOE_authsvc_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
              "IT is invalid Environment in EapAuthentication");
        } else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOE_authsvc_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          // The DEV branch reads the authorize endpoint through a getter with a DEV3 suffix. The
          // hint above still names the authsvc field, so the name to add differs from the getter
          // that is read.
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_DEV3();
        } else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
          LogUtils.d(EndpointResolver.class.getSimpleName(),
              "please add a Field : 'private String HALOE_authsvc_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
          return GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOE_authorize_PROD();
        } else {
          throw new IllegalArgumentException("invalid Environment in DeviceAuthentication");
        }

      default:
        // The return value comes only from the endpoint holder getters above. This method never
        // builds or changes a URL itself.
        throw new IllegalArgumentException("invalid ProjectId in XIDPinAuthentication");
    }
  }

}
