package com.fenlazo.locator.presentation.ui;

import android.content.Context;
import android.graphics.Color;

import com.fenlazo.ring.commons.entities.User;

/** The background colour of a member's generated profile icon: one of a few, the same for a member each time. */
public class ProfileBackgroundFactory {

    private static final int[] COLORS = {
            Color.rgb(0x00, 0x96, 0x88), Color.rgb(0x3F, 0x51, 0xB5), Color.rgb(0xE9, 0x1E, 0x63),
            Color.rgb(0xFF, 0x98, 0x00), Color.rgb(0x60, 0x7D, 0x8B), Color.rgb(0x8B, 0xC3, 0x4A)};

    public final Context context;

    public ProfileBackgroundFactory(Context context) {
        this.context = context;
    }

    public int getBackgroundColor(User user) {
        String key = user == null || user.getId() == null ? "" : user.getId();
        return COLORS[Math.floorMod(key.hashCode(), COLORS.length)];
    }
}
