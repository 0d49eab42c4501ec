/*
 * Holds sixteen static values, cachedLambda1 through cachedLambda16. Each is produced once, during
 * class initialization, by the same call given the BottomSheetData lambda of the same number,
 * false and a distinct int. Because the fields are static final, every use reads the same object
 * and nothing is rebuilt per access. The static block makes the same call for
 * TimeLimitsDefaults.lambda1 but keeps no reference to the result. The class is abstract and
 * declares nothing else, so it only holds these fields.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main;

public abstract class TimeLimitsComposables {

    /**
     * Static fields initialize in textual order, so cachedLambda10 to cachedLambda16 are built
     * before cachedLambda1 to cachedLambda9.
     */
    public static final androidx.compose.runtime.internal.e cachedLambda10 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda10,
        false,
        1365396939
    );

    public static final androidx.compose.runtime.internal.e cachedLambda11 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda11,
        false,
        1211623884
    );

    public static final androidx.compose.runtime.internal.e cachedLambda12 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda12,
        false,
        904077774
    );

    public static final androidx.compose.runtime.internal.e cachedLambda13 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda13,
        false,
        750304719
    );

    public static final androidx.compose.runtime.internal.e cachedLambda14 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda14,
        false,
        596531664
    );

    public static final androidx.compose.runtime.internal.e cachedLambda15 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda15,
        false,
        1508491750
    );

    public static final androidx.compose.runtime.internal.e cachedLambda16 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda16,
        false,
        1354718695
    );

    /**
     * Field and lambda numbers always agree, for example cachedLambda1 takes
     * BottomSheetData.lambda1. Keep that pairing and a distinct int when adding an entry.
     */
    public static final androidx.compose.runtime.internal.e cachedLambda1 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda1,
        false,
        -1359130290
    );

    public static final androidx.compose.runtime.internal.e cachedLambda2 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda2,
        false,
        -1077146490
    );

    public static final androidx.compose.runtime.internal.e cachedLambda3 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda3,
        false,
        -1692238710
    );

    public static final androidx.compose.runtime.internal.e cachedLambda4 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda4,
        false,
        -1846011765
    );

    public static final androidx.compose.runtime.internal.e cachedLambda5 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda5,
        false,
        -1999784820
    );

    public static final androidx.compose.runtime.internal.e cachedLambda6 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda6,
        false,
        2141409421
    );

    public static final androidx.compose.runtime.internal.e cachedLambda7 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda7,
        false,
        1826716104
    );

    public static final androidx.compose.runtime.internal.e cachedLambda8 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda8,
        false,
        1672943049
    );

    public static final androidx.compose.runtime.internal.e cachedLambda9 = com.afollestad.materialdialogs.utils.a.A(
        BottomSheetData.lambda9,
        false,
        1519169994
    );

    static {
        // Runs after every field initializer above, because static initialization follows textual
        // order. The returned value is discarded.
        com.afollestad.materialdialogs.utils.a.A(
            TimeLimitsDefaults.lambda1,
            false,
            2042771714
        );
    }
}
