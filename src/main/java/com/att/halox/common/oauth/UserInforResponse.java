package com.att.halox.common.oauth;

import com.att.halox.common.beans.UserInfor;
import com.att.halox.common.utils.MyError;

/**
 * This interface handles the oauth user infor callback
 */

public interface UserInforResponse {
    /**
     * This api is used for onUserInforSuccess
     *
     * @param response : response
     */
    void onUserInforSuccess(UserInfor response);

    /**
     * This api is used for onUserInforFailed.
     *
     * @param error : error
     */
    void onUserInforFailed(MyError error);
}
