/*
 * Callback receiving an EapAkaToken on success or an EapAkaError on failure.
 */
package com.att.halox.common.core;

import com.att.halox.common.beans.EapAkaError;
import com.att.halox.common.beans.EapAkaToken;

public interface EapAkaTokenListener {
    public void onSuccess(EapAkaToken token);
    public void onFailed(EapAkaError error);
}
