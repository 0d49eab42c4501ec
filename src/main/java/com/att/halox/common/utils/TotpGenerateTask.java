/*
 * Runs TOTP generation for a `TotpBean` as a background task body. It passes
 * `TOTPHelper.generateOTP`'s result to `onSuccess`, or the exception to `onFailure` when one of
 * three checked exceptions occurs.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.TotpBean;
import com.att.halox.common.core.TotpListener;
import com.att.halox.common.rsa.Base32;
import com.dalvarel.MyConveyor.core.TaskBody;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public final class TotpGenerateTask implements TaskBody {
    public final TotpListener listener;
    public final TotpBean bean;

    public TotpGenerateTask(TotpBean bean, TotpListener listener) {
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // For these three checked exceptions the listener gets exactly one call. Any unchecked
            // exception leaves `run` with no listener call.
            listener.onSuccess(TOTPHelper.generateOTP(bean));
        } catch (Base32.DecodingException e2) {
            HaloXCommonCore.yeslog.e(Base32.DecodingException.class.getName() + e2.getMessage());
            listener.onFailure(e2);
        } catch (NoSuchAlgorithmException e3) {
            HaloXCommonCore.yeslog.e("NoSuchAlgorithmException:===<" + e3.getMessage());
            listener.onFailure(e3);
        } catch (InvalidKeyException e4) {
            HaloXCommonCore.yeslog.e("InvalidKeyException:===<" + e4.getMessage());
            listener.onFailure(e4);
        }
    }
}
