package com.att.halox.common.utils;

import android.app.Activity;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.HaloEuserInfor;
import com.att.halox.common.conf.API4HaloE;
import com.google.firebase.crashlytics.internal.common.x;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.security.auth.x500.X500Principal;

public final class CertAliasCallback implements KeyChainAliasCallback {
    public final API4HaloE api;
    public final Activity activity;

    public CertAliasCallback(Activity activity, API4HaloE api) {
        this.api = api;
        this.activity = activity;
    }

    /**
     * Returns the value after the first "=" of the first comma-separated part starting with "CN",
     * e.g. "CN=jdoe,O=x" gives "jdoe"; null if none.
     */
    public static String extractCommonName(String x509Name) {
        if (x.i(x509Name)) {
            return null;
        }

        String[] nameParts = x509Name.split(",");
        if (nameParts != null && nameParts.length > 0) {
            int tempLen = nameParts.length;
            int i = 0;
            while (i < tempLen) {
                String temp = nameParts[i];
                if (!x.i(temp) && temp.startsWith("CN")) {
                    // A part "CN" with no "=" throws ArrayIndexOutOfBoundsException here.
                    return temp.split("=")[1];
                }

                ++i;
            }
        }

        return null;
    }

    @Override
    public void alias(String chosenAlias) {
        HaloXCommonCore.xLogger.d("HaloE", "===>Key alias is: " + chosenAlias);
        // A null alias means no certificate was chosen, so it counts as both not installed and not
        // valid.
        if (chosenAlias == null) {
            api.isCertificateInstalled(false);
            api.isCertificateValid(false);
        } else {
            api.isCertificateInstalled(true);
            try {
                X509Certificate[] mX509CertificateArray = KeyChain.getCertificateChain(this.activity, chosenAlias);
                if (mX509CertificateArray != null) {
                    if (mX509CertificateArray.length > 0) {
                        X509Certificate certificate = mX509CertificateArray[0];

                        X500Principal user_x500Principal = certificate.getSubjectX500Principal();
                        String subjectName = user_x500Principal.getName();
                        // Only certificates whose subject contains "ATTSSO" are accepted.
                        if (subjectName == null || !subjectName.contains("ATTSSO")) {
                            api.isCertificateValid(false);
                            return;
                        }

                        HaloXCommonCore.xLogger.d("HaloE", "User has selected the right certificate.");
                        Date notAfter = certificate.getNotAfter();
                        long isCertificateValid = notAfter.getTime();
                        HaloXCommonCore.xLogger.d("HaloE", "User has selected the right certificate : expiryDate : " + notAfter + ", timestamp : " + isCertificateValid);
                        long currentTimeMillis = System.currentTimeMillis();
                        HaloXCommonCore.xLogger.d("HaloE", "Key Chain is accessible : currentTime : " + currentTimeMillis);
                        // Expiry is compared with the device clock; notBefore is not checked.
                        if (isCertificateValid < currentTimeMillis) {
                            api.isCertificateValid(false);
                            return;
                        }

                        api.isCertificateValid(true);
                        HaloXCommonCore.xLogger.d("HaloE", "getNotAfter: " + certificate.getNotAfter());
                        HaloXCommonCore.xLogger.d("HaloE", "getNotBefore: " + certificate.getNotBefore());
                        HaloXCommonCore.xLogger.d("HaloE", "tempUserID: " + subjectName);
                        // getSubjectAlternativeNames can return null, which would throw here
                        // before the loop's null check is reached.
                        Iterator iterator = certificate.getSubjectAlternativeNames().iterator();
                        int i = 0;
                        HaloEuserInfor user_infor = new HaloEuserInfor();
                        user_infor.setmUserId(CertAliasCallback.extractCommonName(subjectName));
                        // the alternative name entries are read by position: 1 server, 2 first name, 3 last name
                        while (iterator != null && iterator.hasNext()) {
                            // Each entry is a [type, value] list, so get(1) is the value; entry 0
                            // is skipped.
                            List entry = (List) iterator.next();
                            if (i == 1) {
                                user_infor.setmServer((String) entry.get(1));
                            }

                            if (i == 2) {
                                user_infor.setmFirstName((String) entry.get(1));
                            }

                            if (i == 3) {
                                user_infor.setmLastName((String) entry.get(1));
                            }

                            ++i;
                            HaloXCommonCore.xLogger.d("HaloE", i + " iterarer value: " + entry);
                        }

                        this.api.loadUserInforFromCert(user_infor);
                    }
                }
            } catch (KeyChainException e1) {
                HaloXCommonCore.xLogger.d("HaloE", "Exception  : " + e1.toString());
                return;
            } catch (InterruptedException e2) {
                HaloXCommonCore.xLogger.d("HaloE", "Exception  : " + e2.toString());
                return;
            } catch (CertificateParsingException e3) {
                HaloXCommonCore.xLogger.d("HaloE", "Exception  : " + e3.toString());
                return;
            }

        }

    }
}
