package com.fenlazo.util.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.fenlazo.util.debug.Log;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This class can be used to make hyperlinks from arbitrary TextViews.
 * Any particular section of text (that is surrounded by {@link UnderlineSpan} markup tags)
 * will be made clickable (see {@link NavigationLinkUtil.CallbackClickSpan})
 * 
 * Create Your TextView using your XML like you normally would. You can either connect it directly to the Linkify
 * library to allow it to pick up on HTTP links. OR you can create a list of callables that function as a callback for a
 * particular underlined area of code. Then simply attach the callables using
 * {@link NavigationLinkUtil#setHyperLinks(TextView, List, int, boolean[])}. This must be called after
 * the last time the TextView's text value is set (or else it will lose the links).
 * 
 * Only use one of the methods: not both.
 */
public class NavigationLinkUtil {

   /**
    * Attaches clickable objects to the TextView's underlined text to perform any arbitrary action as a callback. Link
    * colors and text styles should be specified. This will apply all of the above parameters to all links found.
    * 
    * @param textView
    *           The TextView whose links should be fixed
    * @param callables
    *           the list of actions that attached with each successive underlined section of text
    * @param linkColor
    *           the color to make the links (ex: Color.BLUE)
    * @param bold
    *           whether to embolden the text
    */
   public static void setHyperLinks(TextView textView, List<Callable<Void>> callables, int linkColor, boolean[] bold) {
      // Without LinkMovementMethod the ClickableSpans never receive taps.
      textView.setMovementMethod(LinkMovementMethod.getInstance());

      SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
      // Searches the whole text.
      UnderlineSpan[] spans = builder.getSpans(0, builder.length(), UnderlineSpan.class);
      // Callables are used in the order the spans are returned, one per span. Fewer callables than
      // spans throws NoSuchElementException, and bold must have at least as many entries as there
      // are spans.
      Iterator<Callable<Void>> iter = callables.iterator();
      for (int i = 0; i < spans.length; i++) {
         UnderlineSpan span = spans[i];
         int start = builder.getSpanStart(span);
         int end = builder.getSpanEnd(span);

         Callable<Void> linkFunction = iter.next();

         CallbackClickSpan clickableSpan = new CallbackClickSpan(linkFunction);
         // Leaves the underline span in place and adds the click, colour and optional bold spans
         // over the same range.
         builder.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

         ForegroundColorSpan colorSpan = new ForegroundColorSpan(linkColor);
         builder.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

         if (bold[i]) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            builder.setSpan(boldSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
         }
      }
      // The text is replaced with a copy carrying the spans, so setting the text again later
      // removes the links.
      textView.setText(builder);
      textView.setHighlightColor(Color.TRANSPARENT); // Disable that annoying orange box.
   }

   /**
    * Sets start and end link parameters on the TextView's underlined text to perform any arbitrary action as a callback.
    * Link colors and text styles should be specified. This will apply all of the above parameters to all links found.
    * 
    * @param textView
    *           The TextView whose links should be fixed
    * @param start
    *           the link start
    * @param end
    *           the link end
    * @param callable
    *           the the actions that will be attached to the successive underlined section of text
    * @param linkColor
    *           the color to make the links (ex: Color.BLUE)
    * @param bold
    *           whether to embolden the text
    */
   public static void setOneHyperLink(TextView textView,
                                      int start,
                                      int end,
                                      Callable<Void> callable,
                                      int linkColor,
                                      boolean bold) {
      textView.setMovementMethod(LinkMovementMethod.getInstance());

      SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());

      CallbackClickSpan clickableSpan = new CallbackClickSpan(callable);
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(linkColor);

      // start and end must lie within the text length, or setSpan throws.
      builder.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      builder.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

      if (bold) {
         StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
         builder.setSpan(boldSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      }

      textView.setText(builder);
      textView.setHighlightColor(Color.TRANSPARENT); // Disable that annoying orange box.
   }

   public static void setDirectUnderlinedLink(Context context, TextView textView) {
      textView.setMovementMethod(LinkMovementMethod.getInstance());

      SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
      UnderlineSpan[] spans = builder.getSpans(0, builder.length(), UnderlineSpan.class);

      for (int i = 0; i < spans.length; i++) {
         UnderlineSpan span = spans[i];
         int start = builder.getSpanStart(span);
         int end = builder.getSpanEnd(span);

         // The underlined text itself is used as the URL.
         CharSequence currentUrl = builder.subSequence(start, end);

         Callable<Void> linkFunction = generateLinkCallable(context, currentUrl.toString());

         CallbackClickSpan clickableSpan = new CallbackClickSpan(linkFunction);
         builder.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      }
      textView.setText(builder);
      textView.setHighlightColor(Color.TRANSPARENT); // Disable that annoying orange/grey box.

   }

   public static Callable<Void> generateLinkCallable(final Context context, final String inputUrl) {
      return new Callable<Void>() {

         @Override
         public Void call() throws Exception {
            String url = inputUrl;
            if (!url.startsWith("http")) {
               url = "http://" + url;
            }

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Started from the given context; a non-Activity context may need
            // FLAG_ACTIVITY_NEW_TASK, which is not set here.
            context.startActivity(browserIntent);
            return null;
         }
      };
   }

   static class CallbackClickSpan extends ClickableSpan {

      private Callable<Void> callback;

      private CallbackClickSpan(Callable<Void> callback) {
         this.callback = callback;
      }

      @Override
      public void onClick(View textView) {
         // Any exception from the callback is logged so that a failing link does not crash the
         // click handling.
         try {
            callback.call();
         } catch (Exception e) {
            Log.e("Exception in ClickCallbackSpan Click", e);
         }
      }
   }
}
