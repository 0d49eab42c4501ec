/*
 * A base view holder for FAQ rows; it resolves a row's string resource, with or without format
 * arguments.
 */
package com.dallenia.safepath.family.core.activity.faq.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.Arrays;

public abstract class FaqBaseViewHolder extends RecyclerView.ViewHolder {

    public FaqBaseViewHolder(View view) {
        super(view);
    }

    // Formats the string resource with the arguments when given, else returns it plain.
    public static String resolveText(Context context, int resId, String[] formatArgs) {
        String string;
        // With null arguments, the plain string is returned. Otherwise the copied arguments fill
        // the placeholders, so a resource "Hi %1$s" with {"Alex"} gives "Hi Alex". A missing
        // resource id throws Resources.NotFoundException.
        if (formatArgs == null || (string = context.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length))) == null) {
            string = context.getString(resId);
        }
        NullChecks.checkNotNull(string);
        return string;
    }
}
