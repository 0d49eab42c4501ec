/*
 * Accessibility delegate that copies a view's content description into its accessibility node
 * text, after the framework fills the node in. Views with no description keep the framework's
 * default node text.
 */
package com.dallenia.safepath.family.core.component;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ContentDescriptionAccessibilityDelegate extends View.AccessibilityDelegate {
   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
      NullChecks.checkNotNullParameter(view, "v");
      NullChecks.checkNotNullParameter(info, "info");
      super.onInitializeAccessibilityNodeInfo(view, info);
      if (view.getContentDescription() != null) {
         info.setText(view.getContentDescription());
      }
   }
}
