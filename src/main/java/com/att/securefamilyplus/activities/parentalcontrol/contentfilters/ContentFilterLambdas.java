/*
 * Holds five public static final values of type e, each built by the same a.A call from one
 * HelpSectionContent lambda, the flag false and a fixed int key. The static block makes one more
 * such call on ContentFiltersPreviewContent.INSTANCE and keeps no reference to its result.
 */
package com.att.securefamilyplus.activities.parentalcontrol.contentfilters;

import androidx.compose.runtime.internal.e;

public abstract class ContentFilterLambdas {

  public static final e contentFilterLambda1 =
      com.afollestad.materialdialogs.utils.a.A(HelpSectionContent.lambda1, false, -1371842029);

  public static final e contentFilterLambda2 =
      com.afollestad.materialdialogs.utils.a.A(
          HelpSectionContent.lambda2, false, 802199100);

  public static final e contentFilterLambda3 =
      com.afollestad.materialdialogs.utils.a.A(
          HelpSectionContent.lambda3, false, 2036263387);

  public static final e contentFilterLambda4 =
      com.afollestad.materialdialogs.utils.a.A(HelpSectionContent.lambda4, false, -1024639622);

  public static final e contentFilterLambda5 =
      com.afollestad.materialdialogs.utils.a.A(HelpSectionContent.lambda5, false, 209424665);

  static {
    com.afollestad.materialdialogs.utils.a.A(ContentFiltersPreviewContent.INSTANCE, false, -1593191968);
  }

}
