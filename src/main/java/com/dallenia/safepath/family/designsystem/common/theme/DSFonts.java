package com.dallenia.safepath.family.designsystem.common.theme;

import androidx.compose.ui.text.font.f0;

import com.dallenia.safepath.family.designsystem.common.FontResources;

import kotlin.collections.t;

/**
 * One family pairing Roboto regular with weight f0.f and Roboto medium with f0.g; weights outside
 * these two get matched to the closest file.
 */
public abstract class DSFonts {
    public static final androidx.compose.ui.text.font.x fontFamily = new androidx.compose.ui.text.font.x (t.S0 (new androidx.compose.ui.text.font.q[]{androidx.work.impl.model.f.j (FontResources.roboto_regular, f0.f), androidx.work.impl.model.f.j (FontResources.roboto_medium, f0.g)}));
}
