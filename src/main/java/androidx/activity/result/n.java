/*
 * Holds one mutable reference to a contract g in field a.
 */
package androidx.activity.result;

public final class n {
    public androidx.activity.result.contract.g a;
}
