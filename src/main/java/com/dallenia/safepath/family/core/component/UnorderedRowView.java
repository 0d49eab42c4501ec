/*
 * Single-row layout that inflates the unordered row item into itself and shows one HTML-formatted
 * description with a bullet in front. The constructor binds the description TextView by hand into
 * a MessageOnlyBinding and throws if the layout lacks it. setDescription parses the HTML and
 * applies the bullet over the whole result.
 */
package com.dallenia.safepath.family.core.component;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.databinding.MessageOnlyBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class UnorderedRowView extends ConstraintLayout {
   public MessageOnlyBinding binding;

   public UnorderedRowView(Context context) {
      super(context, null, 0);
      NullChecks.checkNotNullParameter(context, "context");
      // With attachToRoot true, inflate returns this view itself, which is why the cast to
      // ConstraintLayout below holds.
      View inflated = LayoutInflater.from(context).inflate(LayoutResourceIds.unordered_row_item, this, true);
      int descriptionId = ViewIdHolder.unordered_description_text_view;
      TextView descriptionTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflated, descriptionId);
      if (descriptionTextView == null) {
         String resourceName = inflated.getResources().getResourceName(descriptionId);
         // The exception message names the missing view by its resource name.
         throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
      } else {
         this.binding = new MessageOnlyBinding((ConstraintLayout)inflated, descriptionTextView);
      }
   }

   public final MessageOnlyBinding getBinding() {
      return this.binding;
   }

   public final void setBinding(MessageOnlyBinding binding) {
      NullChecks.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   public final void setDescription(String description) {
      NullChecks.checkNotNullParameter(description, "description");
      TextView descriptionView = this.binding.messageText;
      // Flag 0 is HtmlCompat's legacy mode; wrapping the result in a SpannableString allows a span
      // to be added.
      SpannableString span = new SpannableString(HtmlCompat.fromHtml(description, 0));
      // The argument is the gap, in pixels, between the bullet and the text.
      BulletSpan bulletSpan = new BulletSpan(20);
      span.setSpan(bulletSpan, 0, span.length(), 0);
      // The SPANNABLE buffer type keeps the text's spans editable after it is set.
      descriptionView.setText(span, TextView.BufferType.SPANNABLE);
   }
}
