/*
 * Holds four named int identifiers, 2131886080 to 2131886083, as public static fields of an
 * abstract class.
 */
package com.dallenia.safepath.family.core;

public abstract class RawResources {
    public static int charles_ca = 2131886080;
    public static int firebase_common_keep = 2131886081;
    public static int hb_fw_3_12_1_4 = 2131886082;
    public static int ring_orion = 2131886083;
}
