/*
 * Represents a country by name, ISO code and a numeric code that getCode shows with a leading
 * plus. It is built either from the three values or from one comma-separated line, and it loads
 * its flag image from the app's assets.
 */
package com.dallenia.safepath.family.core.data.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;


public class Country {
    private final int code;
    private final String iso;
    private final String name;

    public Country(String name2, String iso2, int code2) {
        this.name = name2;
        this.iso = iso2;
        this.code = code2;
    }

    public Country(String data) {
        // Splits on every comma and uses the first three tokens, so "France,FR,33" gives name
        // France, ISO FR and code 33, and getCode then returns "+33". A name that contains a comma
        // shifts the tokens. Fewer than three tokens throw ArrayIndexOutOfBoundsException, and a
        // non-numeric third token throws NumberFormatException.
        String[] tokens = data.split(",");
        this.name = tokens[0];
        this.iso = tokens[1];
        this.code = Integer.parseInt(tokens[2]);
    }

    public String getCode() {
        return "+" + this.code;
    }

    /**
     * Opens the asset flag_<iso>.webp with the ISO code lowercased in the root locale. Returns
     * null when the asset cannot be opened.
     */
    public Drawable getDrawable(Context context) {
        Drawable drawable = null;
        try (InputStream stream = context.getAssets().open("countries/flags/flag_" + this.iso.toLowerCase(Locale.ROOT) + ".webp")) {
            drawable = Drawable.createFromStream(stream, null);
        } catch (IOException e) {
            timber.log.Timber.e(e, "failed to reset flag: %s %s %s", this.name, this.iso, Integer.valueOf(this.code));
        }
        return drawable;
    }

    public String getISO() {
        return this.iso;
    }

    public String getName() {
        return this.name;
    }
}
