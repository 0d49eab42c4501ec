// Stand-in for the carrier sign-in SDK's carrier detector (OpenCarrierDetector, not served by the registry):
// tells the carrier of a SIM apart by its MCC/MNC (the first six digits of the IMSI or operator code),
// from the public network codes below; any other code is no known carrier (null).
package com.google.firebase.inappmessaging.internal;

import com.dorrira.OpenCarrierDetector.Carrier;

import java.util.HashMap;
import java.util.Map;

public final class OpenCarrierDetector {

    /** Public MCC/MNC assignments of the carriers that the sign-in code tells apart. */
    private static final String[][] KNOWN_CODES = {
            {"310410", "US_ATT"}, {"310150", "US_ATT"}, {"310170", "US_ATT"}, {"310380", "US_ATT"},
            {"310560", "US_ATT"}, {"310680", "US_ATT"}, {"310980", "US_ATT"}, {"311180", "US_ATT"},
            {"313100", "US_FirstNet"},
    };

    private final Map<String, Carrier> carriers = new HashMap<>();

    public OpenCarrierDetector() {
        for (String[] code : KNOWN_CODES) {
            carriers.put(code[0], Carrier.valueOf(code[1]));
        }
    }

    /** The carrier of the six-digit MCC/MNC, or null when the code is empty or unknown. */
    public Carrier detectCarrier(String mccMnc) {
        if (mccMnc == null || mccMnc.length() < 6) {
            return null;
        }
        return carriers.get(mccMnc.substring(0, 6));
    }
}
