package com.fenlazo.finder.android.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.TextView;

import com.fenlazo.finder.android.core.R;

public class URLSpanNoUnderline extends StyleSpan {

  public static final String TYPE_FACE = "TYPE_FACE";
  public static final String TAG_VALUE = "TAG_VALUE";
  /**
   * A color of 0 is treated as unset and replaced by the span_txt_color resource.
   */
  private final int color;
  private boolean underlineText = false;

  public URLSpanNoUnderline(int type, Resources resources, int color) {
    super(type);
    if (color != 0) {
      this.color = color;
    } else {
      this.color = resources.getColor(R.color.span_txt_color);
    }
  }

  public URLSpanNoUnderline(int type, Resources resources, int color, boolean underlineText) {
    super(type);
    this.underlineText = underlineText;
    if (color != 0) {
      this.color = color;
    } else {
      this.color = resources.getColor(R.color.span_txt_color);
    }
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    // Applied after the superclass so this color and the underline setting win over any earlier
    // paint state.
    ds.setColor(color);
    ds.setUnderlineText (underlineText);
  }

  /**
   * Method to span the clickable text
   * @param textView    TextView that need the span
   * @param txtMessage  text message
   * @param iNt         Intent that need to be called when clicked
   * @param context     Context
   * @param textColor   Color for the clicked text
   */
  public static void spanText(final TextView textView, final String txtMessage,
                              Intent[] iNt, final Context context,
                              final int textColor) {

    final Intent[] intent = iNt;
    // The markers split text into alternating plain and link parts: "Tap @start@here@end@ now"
    // gives ["Tap ", "here", " now"], and odd indexes are links.
    final String pattern = "@start@|@end@|</start>";
    final String[] stringSpanArray = txtMessage.split(pattern);
    int spanCount = 0;

    // With no markers the whole message becomes one link using intent[0].
    if (stringSpanArray.length == 1) {

      Spannable spanText = new SpannableStringBuilder(txtMessage);
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {

          context.startActivity(intent[0]);
        }
      };

      spanText.setSpan(clickableSpan, 0, txtMessage.length(), 0);

      URLSpanNoUnderline urlNoUnderline = new URLSpanNoUnderline(Typeface.NORMAL,
                                                                 context.getResources(),
                                                                 textColor);

      spanText.setSpan(urlNoUnderline, 0, txtMessage.length(), 0);

      textView.append(spanText);
      spannableItemClickListener(textView);

    } else {

      for (int i = 0; i < stringSpanArray.length; i++) {

        if (i % 2 == 1) {

          final String spanableWord = stringSpanArray[i];
          final int stringLen = spanableWord.length();
          final Spannable url = new SpannableStringBuilder(spanableWord);
          // Intents are used in order of link appearance, so the array needs one entry per marked
          // segment.
          final Intent returnIntent = intent[spanCount];
          ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {

              context.startActivity(returnIntent);
            }
          };

          url.setSpan(clickableSpan, 0, stringLen, 0);
          // The TYPE_FACE extra chooses the style for that link, defaulting to Typeface.NORMAL.
          int textType = returnIntent.getIntExtra(URLSpanNoUnderline.TYPE_FACE, Typeface.NORMAL);
          URLSpanNoUnderline urlNoUnderline = new URLSpanNoUnderline(textType,
                                                                     context.getResources(),
                                                                     textColor);

          url.setSpan(urlNoUnderline, 0, stringLen, 0);
          textView.append(url);
          spanCount++;
        } else {
          textView.append(stringSpanArray[i]);
        }
      }
      spannableItemClickListener(textView);
    }

  }

  /**
   * Method to span the clickable text
   * @param textView    TextView that need the span
   * @param txtMessage  text message
   * @param iNt         Intent that need to be called when clicked
   * @param context     Context
   * @param clickSpanArray   clickableSpan listener for the span
   */
  public static void spanText(final TextView textView, final String txtMessage,
                              final Intent[] iNt, final Context context,
                              final ClickableSpan... clickSpanArray) {

    // The color is passed as 0, so the span falls back to span_txt_color.
    spanText(textView, txtMessage, iNt, context, clickSpanArray, 0);
  }

  /**
   * Method to span the clickable text
   * @param textView    TextView that need the span
   * @param txtMessage  text message
   * @param iNt         Intent that need to be called when clicked
   * @param context     Context
   * @param textColor   Color for the clicked text
   * @param clickSpanArray   clickableSpan listener for the span
   */
  public static void spanText(final TextView textView, final String txtMessage,
                              final Intent[] iNt, final Context context,
                              final int textColor, final ClickableSpan[] clickSpanArray) {

    spanText(textView, txtMessage, iNt, context, clickSpanArray, textColor);
  }

  /**
   * Method to span the clickable text
   * @param textView    TextView that need the span
   * @param txtMessage  text message
   * @param iNt         Intent that need to be called when clicked
   * @param context     Context
   * @param clickSpanArray   clickableSpan listener for the span
   * @param textColor   Color for the clicked text
   */
  public static void spanText(final TextView textView, final String txtMessage,
                              final Intent[] iNt, final Context context,
                              final ClickableSpan[] clickSpanArray, final int textColor) {

    int spanCount = 0;
    final String pattern = "@start@|@end@|</start>";
    final String[] stringSpanArray = txtMessage.split(pattern);

    if (stringSpanArray.length == 1) {

      Spannable spanText = new SpannableStringBuilder(txtMessage);

      // In this variant click handling comes from clickSpanArray, not intents; the intents only
      // supply text style.
      spanText.setSpan(clickSpanArray[0], 0, txtMessage.length(), 0);

      URLSpanNoUnderline urlNoUnderline = new URLSpanNoUnderline(Typeface.NORMAL,
                                                                 context.getResources(),
                                                                 textColor);

      spanText.setSpan(urlNoUnderline, 0, txtMessage.length(), 0);

      String ms = context.getResources().getString(R.string.family_map);
      //Superscript highlight for Family Map
      int msStart = txtMessage.indexOf(ms);
      if (msStart != -1 && msStart + ms.length() < txtMessage.length()) {
        SuperscriptSpan superSpan = new SuperscriptSpan();
        // Apply it to the single character right after the found ms String.
        spanText.setSpan(superSpan, msStart + ms.length(), msStart + ms.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      textView.append(spanText);
      spannableItemClickListener(textView);

    } else {

      for (int i = 0; i < stringSpanArray.length; i++) {
        if (i % 2 == 1) {
          final String spanableWord = stringSpanArray[i];
          final int stringLen = spanableWord.length();
          final Spannable url = new SpannableStringBuilder(spanableWord);

          url.setSpan(clickSpanArray[spanCount], 0, stringLen, 0);
          int textType;
          // Without intents each link gets style 0, which equals Typeface.NORMAL.
          if (iNt != null && iNt.length > 0) {
            final Intent returnIntent = iNt[spanCount];
            textType = returnIntent.getIntExtra(URLSpanNoUnderline.TYPE_FACE, Typeface.NORMAL);
          } else {
            textType = 0;
          }
          URLSpanNoUnderline urlNoUnderline;
          // Any non-null tag on the TextView switches on underlining for these links.
          if (textView.getTag() != null) {
            urlNoUnderline = new URLSpanNoUnderline(textType, context.getResources(), textColor, true);
          } else {
            urlNoUnderline = new URLSpanNoUnderline(textType, context.getResources(), textColor);
          }

          url.setSpan(urlNoUnderline, 0, stringLen, 0);
          textView.append(url);
          spanCount++;
        } else {
          textView.append(stringSpanArray[i]);
        }
      }
      spannableItemClickListener(textView);
    }
  }

  public static void spannableItemClickListener(final TextView txtView) {
    MovementMethod movementMethod = txtView.getMovementMethod();
    // Links only react to taps under LinkMovementMethod; a transparent highlight hides the tap
    // flash.
    if ((movementMethod == null) || !(movementMethod instanceof LinkMovementMethod)) {
      txtView.setMovementMethod(LinkMovementMethod.getInstance());
      txtView.setHighlightColor(Color.TRANSPARENT);
    }
    txtView.setClickable(true);
  }


}
