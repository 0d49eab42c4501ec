/*
 * Receives certificate results: whether one is installed, whether it is valid, and user
 * information loaded from it.
 */
package com.att.halox.common.conf;

import com.att.halox.common.beans.HaloEuserInfor;

public interface API4HaloE {
    public void isCertificateInstalled(boolean b);
    public void isCertificateValid(boolean b);
    public void loadUserInforFromCert(HaloEuserInfor hinfor);
}
