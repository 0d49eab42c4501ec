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

// Endpoint getters that choose a URL for the current project and environment.
public final class j implements AuthenticationListener,XConfig,JsonArrayResponseHandler,Logger2,EnvLogicEndPoint,PluginDiscoveryListener {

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

}
