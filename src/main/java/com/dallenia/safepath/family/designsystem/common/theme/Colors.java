/*
 * Holds the shared palette as static Color2 constants, each a long laid out as alpha byte then
 * red, green and blue, the form TypeStyle.toTextStyle hands to ColorKt.Color. Several names hold
 * the same value (white, pureWhite and paper; ocean and harbor), so editing one of them leaves the
 * others unchanged.
 */
package com.dallenia.safepath.family.designsystem.common.theme;

/**
 * Color palette
 */

public abstract class Colors {

public static final Color2 white = new Color2(0xFFFFFFFFL);
/**
 * offWhite through mist keep white's colour bytes and lower only the top alpha byte: 0xBF, 0x80,
 * 0x26 and 0x14, the first two being the 75 and 50 percent levels named for teal and aqua below.
 */
public static final Color2 offWhite = new Color2(0xBFFFFFFFL);
public static final Color2 ivory = new Color2(0x80FFFFFFL);
public static final Color2 snow = new Color2(0x26FFFFFFL);
public static final Color2 mist = new Color2(0x14FFFFFFL);
public static final Color2 slate = new Color2(0xFF5B667CL);
public static final Color2 pureWhite = new Color2(0xFFFFFFFFL);
public static final Color2 paper = new Color2(0xFFFFFFFFL);
public static final Color2 black = new Color2(0xFF000000L);
public static final Color2 graphite = new Color2(0xFF8F99ABL);
public static final Color2 smoke = new Color2(0xFFDCDEE2L);
public static final Color2 cloud = new Color2(0xFFF8F8F8L);
public static final Color2 navy = new Color2(0xFF29AB87L);
public static final Color2 ocean = new Color2(0xFF276AE8L);
public static final Color2 orange = new Color2(0xFFA6DFCFL);
/**
 * cream through shell are more white tints built the same way, with only the top byte changed,
 * from 0xD9 for cream down to 0x1A for shell.
 */
public static final Color2 cream = new Color2(0xD9FFFFFFL);
public static final Color2 linen = new Color2(0xA6FFFFFFL);
public static final Color2 pearl = new Color2(0x3DFFFFFFL);
public static final Color2 sand = new Color2(0x1FFFFFFFL);
public static final Color2 bone = new Color2(0x24FFFFFFL);
public static final Color2 harbor = new Color2(0xFF276AE8L);
public static final Color2 vanilla = new Color2(0x33FFFFFFL);
public static final Color2 shell = new Color2(0x1AFFFFFFL);
public static final Color2 lavender = new Color2(0xFFB72026L);
public static final Color2 blush = new Color2(0xFFFFDA6DL);
public static final Color2 forest = new Color2(0xFF04121AL);
/**
 * Forest's colour (0x04121A) at 75, 50, 20 and 10 percent alpha.
 */
public static final Color2 teal = new Color2(0xBF04121AL);
public static final Color2 aqua = new Color2(0x8004121AL);
public static final Color2 cyan = new Color2(0x3304121AL);
public static final Color2 sky = new Color2(0x1A04121AL);
public static final Color2 azure = new Color2(0xFF669900L);
public static final Color2 lilac = new Color2(0xFFF1602FL);
public static final Color2 mauve = new Color2(0xFF8BCEE2L);
/**
 * Black at 75, 50, 20 and 10 percent alpha.
 */
public static final Color2 silver = new Color2(0xBF000000L);
public static final Color2 gray = new Color2(0x80000000L);
public static final Color2 charcoal = new Color2(0x33000000L);
public static final Color2 ink = new Color2(0x1A000000L);
public static final Color2 crimson = new Color2(0xFFE5810DL);
}
