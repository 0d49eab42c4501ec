/*
 * A task whose endpointType is fixed at construction and picks the endpoint in run. The
 * no-argument constructor sets it to 2, so such a task always takes the general revoke endpoint.
 * It also carries arch, libraryName and buildId, which build checks before passing them to a d0
 * constructor.
 */
package com.att.halox.common.utils;

import com.att.astb.lib.util.AuthRequest;
import com.att.halox.HaloCHotUpdate.utils.ApiResponseHandler;
import com.att.halox.common.base.BaseErrorHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.MyConveyor.core.TaskBody;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.RequestDispatcher;

public final class RevokeTokenRequest implements TaskBody {
    public String arch;
    public String libraryName;
    public String buildId;


    public final int endpointType;

    public RevokeTokenRequest() {
        this.endpointType = 2;
    }

    // Fails listing every property that is still unset
    public com.google.firebase.crashlytics.internal.model.d0 build() {
        // Collects the names of unset fields; an empty result means all three are present.
        String str = "";
        if (this.arch == null) {
            str = " arch";
        }
        if (this.libraryName == null) {
            str = str.concat(" libraryName");
        }
        if (this.buildId == null) {
            str = android.support.v4.media.SharedSnippets.concat(str, " buildId");
        }
        if (str.isEmpty()) {
            return new com.google.firebase.crashlytics.internal.model.d0(this.arch, this.libraryName, this.buildId);
        }
        // Names come out in field order, for example "Missing required properties: arch buildId"
        // when only libraryName is set.
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    // Type 0 revokes the access token, any other type uses the general revoke endpoint
    @Override
    public void run() {
        switch (this.endpointType) {
            case 0 : 
                // Each run makes a new RequestDispatcher and passes this task to the request and
                // to its handlers.
                new RequestDispatcher().dispatch(new AuthRequest(this,
                    HttpMethod.POST, EnvSelector.endPoint.Endpoint4FirstNetRevokeAccessToken(), new ApiResponseHandler(this, 13),
                    new androidx.viewpager2.widget.l(this, 19), HaloXCommonCore.yeslog, 5));
                return;
            default:
                new RequestDispatcher().dispatch(new AuthRequest(this, HttpMethod.POST, EnvSelector.endPoint.Endpoint4FirstNetRevoke(), new ApiResponseHandler(this, 14),
                    new BaseErrorHandler(this, 12), HaloXCommonCore.yeslog, 6));
                return;
        }
    }

    /**
     * Any value other than 0 sends run to the general revoke endpoint.
     */
    public RevokeTokenRequest(String arch, String libraryName, String buildId, int endpointType) {
        this.endpointType = endpointType;
        this.arch       = arch;
        this.libraryName     = libraryName;
        this.buildId       = buildId;
    }
    
}
