package com.dorrira.OpenCarrierDetector;

/**
 * The carriers that a SIM's MCC/MNC is told apart as.
 */
public enum Carrier {
    US_ATT,
    US_FirstNet,
    US_FirstNetLab
}
