package com.dorrira.OpenCarrierDetector;

/**
 * One row of the carrier table: the combined code (country code followed by the network code
 * zero-padded to three digits), the country code, the network code, the country and the operator.
 */
public final class CarrierInfo {
    public final String mccMnc;
    public final String mcc;
    public final String mnc;
    public final String country;
    public final String operator;

    public CarrierInfo(String mccMnc, String mcc, String mnc, String country, String operator) {
        this.mccMnc = mccMnc;
        this.mcc = mcc;
        this.mnc = mnc;
        this.country = country;
        this.operator = operator;
    }
}
