/*
 * A TextView that turns text marked off by $start and $end into clickable links. Each constructor
 * reads the optional XML attributes first, then sets link movement and a transparent highlight.
 * setClickableSpan works on the text already set, so the text must be in place before it is
 * called.
 */
package com.fenlazo.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fenlazo.text.NoUnderlineLinkSpan;

public class LinkifyTextView extends TextView
{

	/**
	 * Fallback link color, used when the attribute is absent and for views built from code.
	 */
	private static final int defaultLinkColor = Color.parseColor("#008dbd");

	private int linkColor = defaultLinkColor;
	private boolean underlined = false;

	public LinkifyTextView(Context context)
	{
		super(context);
		init();
	}

	public LinkifyTextView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		readAttributes(context, attrs);
		init();
	}

	public LinkifyTextView(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
		init();
	}

	private void readAttributes(final Context context, final AttributeSet attrs)
	{
		final Resources.Theme widgetTheme = context.getTheme();
		final TypedArray typeArray = widgetTheme.obtainStyledAttributes(attrs, R.styleable.LinkifyTextView, 0, 0);
		try
		{
			// The color is read with getInt, so it is expected as a literal color value.
			linkColor = typeArray.getInt(R.styleable.LinkifyTextView_linkTextColor, defaultLinkColor);
			underlined = typeArray.getBoolean(R.styleable.LinkifyTextView_underlined, false);
		}
		finally
		{
			typeArray.recycle();
		}
	}

	public void setClickableSpan(ClickableSpan... spans)
	{
		String fullLink = getText().toString();
		// Splitting on either marker puts each marked segment at an odd index. For example, "Read
		// $startterms$end now" becomes ["Read ", "terms", " now"], and "terms" receives spans[0].
		// Segments are paired with spans in order, so there must be at least as many spans as
		// marked segments.
		String[] partsOfLink = fullLink.split("\\$start|\\$end");
		// The text is cleared because the loop rebuilds it piece by piece with append.
		setText("");
		int spanIndex = 0;
		for (int i = 0; i < partsOfLink.length; i++)
		{
			if (i % 2 == 1)
			{
				SpannableStringBuilder realLink = new SpannableStringBuilder(partsOfLink[i]);
				realLink.setSpan(spans[spanIndex], 0, partsOfLink[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				if (underlined)
				{
					realLink.setSpan(new ForegroundColorSpan(linkColor), 0, partsOfLink[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				else
				{
					realLink.setSpan(new NoUnderlineLinkSpan(0, linkColor), 0, partsOfLink[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				spanIndex++;
				append(realLink);
			}
			else
			{
				append(partsOfLink[i]);
			}
		}
	}

	public void init()
	{
		configure();
	}

	private void configure()
	{
		setMovementMethod(LinkMovementMethod.getInstance());
		// A transparent highlight means tapping a link shows no colored background.
		setHighlightColor(getResources().getColor(android.R.color.transparent));
	}
}
