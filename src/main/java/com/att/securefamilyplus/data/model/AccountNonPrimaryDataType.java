/*
 * Two-constant enum with no fields or methods; its constants serve only as labels.
 */
package com.att.securefamilyplus.data.model;

public enum AccountNonPrimaryDataType {
    notPrimaryLine,
    accountTypeProhibited
}
