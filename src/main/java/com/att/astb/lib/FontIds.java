/*
 * Holds font resource ids as static int fields, each copied from the same-named R.font entry when
 * the class initializes, in the same way the drawable ids are exposed.
 */
package com.att.astb.lib;

public abstract class FontIds {
    /**
     * Each suffix names a separate resource with its own id; the fields are not final, so none is
     * a constant expression.
     */
    public static int att_aleck_sans_bd = R.font.att_aleck_sans_bd;
    public static int att_aleck_sans_bdit = R.font.att_aleck_sans_bdit;
    public static int att_aleck_sans_blk = R.font.att_aleck_sans_blk;
    public static int att_aleck_sans_blkit = R.font.att_aleck_sans_blkit;
    public static int att_aleck_sans_it = R.font.att_aleck_sans_it;
    public static int att_aleck_sans_lt = R.font.att_aleck_sans_lt;
    public static int att_aleck_sans_ltit = R.font.att_aleck_sans_ltit;
    public static int att_aleck_sans_md = R.font.att_aleck_sans_md;
    public static int att_aleck_sans_mdit = R.font.att_aleck_sans_mdit;
    public static int att_aleck_sans_rg = R.font.att_aleck_sans_rg;
    public static int att_aleck_sans_th = R.font.att_aleck_sans_th;
    public static int att_aleck_sans_thit = R.font.att_aleck_sans_thit;
}
