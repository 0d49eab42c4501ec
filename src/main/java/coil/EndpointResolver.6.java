package coil;

import android.content.Context;

import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.JsonArrayResponseHandler;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.APIVersion;
import com.att.halox.common.beans.ErrorProceedAction;
import com.att.halox.common.beans.HaloAppInfor;
import com.att.halox.common.beans.HaloXErrorAction;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.bridge.BridgeReflect;
import com.att.halox.common.conf.XConfig;
import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.utils.EnvLogicEndPoint;
import com.att.halox.common.utils.GlobalUniqueEndpointsHolder;
import com.att.halox.common.utils.LogUtils;
import com.att.halox.common.utils.PluginManagerImpl;
import com.google.firebase.crashlytics.internal.model.k1;
import com.dalvarel.IProtocol.bridge.IPlugin;
import com.dalvarel.YesHttp.core.Logger2;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

import org.json.JSONArray;

/**
 * This one object serves as the auth callback, config source, JSON handler, logger, endpoint
 * resolver and plugin listener, so one instance can be passed to each of these registrations.
 */
public final class EndpointResolver implements AuthenticationListener<Token>, XConfig, JsonArrayResponseHandler, Logger2,
		EnvLogicEndPoint, PluginDiscoveryListener {

	/**
	 * Resolves the user info endpoint for the current project and environment;
	 * environments without a built-in endpoint fail.
	 */
	@Override
	public String Endpoint4loadUserInfor() {

		// Definite assignment holds because every branch that does not set ep throws before the
		// switch ends.
		String ep;
		// The project id selects a row and the environment selects a column. Only HALOFN in CT, IT
		// or PROD and CCID in IT return a value; every other pairing throws, so callers must
		// expect an exception rather than a null.
		switch (HaloXCommonCore.mProjectId) {

		case MK_HALOFN:
			// check environment
			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				// This logs a hint about an override field, then reads the value from the global
				// holder.
				LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_userinfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				ep = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_userinfo_CT();
			}
			else if (XEnv.ST.equals(HaloXCommonCore.xEnv))
			{
				// ST has no built-in HALOFN endpoint, so this throws instead of falling back to
				// another environment.
				throw androidx.core.provider.a.f(EndpointResolver.class,
						"please add a Field : 'private String HALOFN_userinfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
						"ST is invalid Environment in loadUserInfor");
			}
			else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_userinfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				ep = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_userinfo_IT();
			}
			else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				throw androidx.core.provider.a.f(EndpointResolver.class,
						"please add a Field : 'private String HALOFN_userinfo_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
						"DEV is invalid Environment in loadUserInfor");
			}
			else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String HALOFN_userinfo_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				ep = GlobalUniqueEndpointsHolder.getEndpointHolder().getHALOFN_userinfo_PROD();
			}
			 else 
			throw new IllegalArgumentException( "invalid Environment in loadUserInfor");

			// Without this break, control would fall into the CCID branch and overwrite or throw.
			break;
		case CCID:

			if (XEnv.CT.equals(HaloXCommonCore.xEnv)) {
				throw androidx.core.provider.a.f(EndpointResolver.class,
						"please add a Field : 'private String CCID_userinfo_CT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
						"CT is invalid Environment in loadUserInfor");
			}
			else if (XEnv.ST.equals(HaloXCommonCore.xEnv))
			{
				throw androidx.core.provider.a.f(EndpointResolver.class,
						"please add a Field : 'private String CCID_userinfo_ST;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
						"ST is invalid Environment in loadUserInfor");
			}
			else if (XEnv.IT.equals(HaloXCommonCore.xEnv)) {
				LogUtils.d(EndpointResolver.class.getSimpleName(), "please add a Field : 'private String CCID_userinfo_IT;' in @EndPointOverWriter based class to overwite this endpoint in debug version ");
				ep = GlobalUniqueEndpointsHolder.getEndpointHolder().getCCID_userinfo_IT();
			}
			else if (XEnv.DEV.equals(HaloXCommonCore.xEnv)) {
				throw androidx.core.provider.a.f(EndpointResolver.class,
						"please add a Field : 'private String CCID_userinfo_DEV;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
						"DEV is invalid Environment in loadUserInfor");
			}
			else if (XEnv.PROD.equals(HaloXCommonCore.xEnv)) {
				throw androidx.core.provider.a.f(EndpointResolver.class,
						"please add a Field : 'private String CCID_userinfo_PROD;' in @EndPointOverWriter based class to overwite this endpoint in debug version ",
						"PROD is invalid Environment in loadUserInfor");
			}
			 else
			throw new IllegalArgumentException( "invalid Environment in loadUserInfor");

			break;

		// Any project id other than MK_HALOFN or CCID is rejected here, so adding a project means
		// adding a case.
		default:
			throw new IllegalArgumentException( "invalid ProjectId in loadUserInfor");
		}
		// ep comes straight from the holder getter, so a null stored there is passed through
		// unchanged.
		return ep;
	}

	@Override
	public void onXPluginFound(IPlugin xPlugin) {
		// The plugin id is the key, so a second plugin with the same id replaces the first.
		PluginManagerImpl.xPlugins.put(xPlugin.PluginID(), xPlugin);
	}

	@Override
	public void onObjectBasedPluginFound(BridgeReflect reflectxxx) {
		// Same keying as onXPluginFound, applied to the separate map of reflection-based plugins.
		PluginManagerImpl.independentPlugins.put(reflectxxx.getPlugin_id(), reflectxxx);

	}

	@Override
	public void onSuccess(Token response, Context context) {
		k1.h(response);
	}

	@Override
	public void onFailed(Object response, AuthenticationMethod method) {

		k1.o0();
	}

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

	@Override
	public HaloAppInfor appInformation() {
		// This reports a fixed app identity with no second field. Its error action lets only the
		// apps decide how to proceed.
		return new HaloAppInfor("sso_android_remote_invocation", null,
				new HaloXErrorAction(null, ErrorProceedAction.ProceedByAppsOnly));
	}

	@Override
	public void onResponse(JSONArray response) {
		LogUtil.LogMe("DUAL_SIMretrieveSIMInfoUsingDeviceTokens");
		// The client id is read once before the background task is queued, so a later change to
		// VariableKeeper does not affect this request.
		String currentClientID = VariableKeeper.currentClientID;
		com.google.android.material.shape.e simInfoCallback = new com.google.android.material.shape.e();
		// The URL is built before the task is queued, so it comes from the endpoint state at
		// response time.
		String requestUrlForSimInfo = EndpointsManager.getRequestUrlForSimInfo(com.google.android.material.shape.e.b_2);
		// fetch the SIM info in the background
		RxSchedulers.execute(new androidx.work.impl.model.o(requestUrlForSimInfo, simInfoCallback,
				response, currentClientID, 6));
	}

	@Override
	public void RcvHaloXCommonAPIVersion(APIVersion apiV) {

	}

	/**
	 * The constructor takes no arguments and keeps no state; every method reads or writes shared
	 * static holders.
	 */
	public EndpointResolver() {}

}
