package com.dorrira.OpenCarrierDetector;

/**
 * The owner of a built-in carrier table; the table's setter keeps it beside the rows it builds.
 */
public interface CarrierSource {
}
