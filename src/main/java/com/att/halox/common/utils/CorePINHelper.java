/*
 * Checks and stores per-user PINs behind the PinInitializer interface, using one process-wide
 * instance. New PINs are saved through SPHelper. Lookups fall back to an older entry kept under
 * the user key in the spKey preferences file, which is decrypted with HaloXRSA when matching.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.rsa.HaloXRSA;
import com.att.halox.common.rsa.HaloXSecurityAgent;
import com.att.halox.common.utils.inits.PinInitializer;

public class CorePINHelper implements PinInitializer {

    private static CorePINHelper pinHelper = null;

    private final SPHelper sharedPreferences;
    private final HaloXRSA haloXRSA;
    private final String spKey;
    private Context context;

    /**
     * The context and spkey from the first call are kept for the life of the process; arguments
     * passed on later calls are ignored.
     */
    public static CorePINHelper getInstance(Context context, String spkey) {
        if (pinHelper == null) {
            pinHelper = new CorePINHelper(context, spkey);
        }
        return pinHelper;
    }

    private CorePINHelper(Context context, String spkey) {
        this.sharedPreferences = new SPHelper(context,spkey);
        this.haloXRSA = HaloXSecurityAgent.getHaloXRSAInstance(context);
        this.context = context;
        this.spKey = spkey;
    }

    @Override
    public boolean doesPINExistForUserKey(String userKey) {
        // An empty result from SPHelper means there is no new-format PIN, so the older preference
        // entry decides whether a PIN exists.
        String pinFormat = sharedPreferences.getFNUserPin(userKey);
        if (pinFormat.equals("")){
            String enc_pin = context.getSharedPreferences(spKey,Context.MODE_PRIVATE).getString(userKey,"");
            if (enc_pin.equals("")){

                return false;

            } else{
                return true;
            }
        }

        return  true;
    }

    @Override
    public boolean doesPINMatchForUserKey(String userKey, String pin) {
        String pinFormat = sharedPreferences.getFNUserPin(userKey);
        if (pin.equals("")){
            return false;
        }
        if (pinFormat == null){
            return false;
        } else if (!pinFormat.isEmpty()){
            // Only the text before the first comma is compared; for example, a stored "1234,ab"
            // matches pin "1234". The legacy branch below applies the same rule after decryption.
            return pin.equals(pinFormat.split(",")[0]);
        } else {
            String enc_pin = context.getSharedPreferences(spKey,Context.MODE_PRIVATE).getString(userKey,"");
            String pinFormatOldUser = haloXRSA.decrypt(enc_pin,context);
            if (pinFormatOldUser != null){
                return pin.equals(pinFormatOldUser.split(",")[0]);
            }
            return false;
        }
    }

    /**
     * Returns true when any three adjacent characters rise by one, repeat, or fall by one: "1234"
     * hits at "123", "777" repeats, and "9877" hits at "987". Strings shorter than three
     * characters never enter the loop and return false.
     */
    @Override
    public boolean isStringAllowed(String entredPin) {
        for (int i = 0; i < (entredPin.length() - 2); i++) {
            // The rising test compares Character.getNumericValue results, while the repeat and
            // falling tests compare the raw chars.
            if (Character.getNumericValue(entredPin.charAt(i)) == Character.getNumericValue(entredPin.charAt(i + 1) - 1) &&
                    Character.getNumericValue(entredPin.charAt(i + 1)) == Character.getNumericValue(entredPin.charAt(i + 2) - 1)) {
                return true;
            } else if (entredPin.charAt(i) == entredPin.charAt(i + 1) && entredPin.charAt(i + 1) == entredPin.charAt(i + 2)) {
                return true;
            } else if (entredPin.charAt(i) == (entredPin.charAt(i + 1) + 1) && entredPin.charAt(i + 1) == entredPin.charAt(i + 2) + 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNewPINForUserKey(String userKey, String pin) {
        sharedPreferences.saveFNUserPin(userKey,pin);
    }

    /**
     * Stores the PIN exactly as setNewPINForUserKey does, overwriting any earlier PIN for the key.
     */
    @Override
    public void setupPINForNewUser(String userKey, String pin) {
        sharedPreferences.saveFNUserPin(userKey,pin);
    }
}
