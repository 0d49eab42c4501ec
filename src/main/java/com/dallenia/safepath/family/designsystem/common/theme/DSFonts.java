package com.dallenia.safepath.family.designsystem.common.theme;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.dallenia.safepath.family.designsystem.common.FontResources;

import kotlin.collections.ArraysKt;

/**
 * One family pairing Roboto regular with the normal weight and Roboto medium with the medium weight; weights outside
 * these two get matched to the closest file.
 */
public abstract class DSFonts {
    public static final FontListFontFamily fontFamily = new FontListFontFamily (ArraysKt.asList (new Font[]{androidx.work.impl.model.f.j (FontResources.roboto_regular, FontWeight.Companion.getNormal()), androidx.work.impl.model.f.j (FontResources.roboto_medium, FontWeight.Companion.getMedium())}));
}
