package com.att.securefamilyplus.data.service.thirdpartyauth;

import io.reactivex.rxjava3.core.Single;

/**
 * The third-party (carrier network) authorization: a token for the app's account calls, which
 * the token interceptor fetches again when the server rejects the current one.
 */
public interface ThirdPartyAuthRepository {
    Single<String> getThirdPartyAuthToken();
}
