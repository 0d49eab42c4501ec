/*
 * A clickable text span that wraps a URLSpan and acts on it according to kind. With kind 0 a tap
 * opens the link's URL through the pairing fragment; any other kind hands the URL string to a
 * callback. Kind 1 also drops the underline when the span is drawn.
 */
package com.dallenia.safepath.family.core.fragment.provision;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import kotlin.jvm.functions.Function1;

public final class LinkSpan extends ClickableSpan {
    public final URLSpan span;
    /**
     * Either a SharedSecretPairingFragment or a Function1, depending on kind; the casts in onClick
     * assume the two were passed as a matching pair.
     */
    public final Object target;
    public final int kind;

    /* kind 0: target is the pairing fragment; otherwise target is a callback receiving the URL */
    public LinkSpan(Object target, URLSpan span, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.span = span;
    }


    @Override
    public final void onClick(View widget) {
        switch(this.kind) {
            case 0:
                SharedSecretPairingFragment fragment = ((SharedSecretPairingFragment) this.target);
                DeviceType deviceType = fragment.deviceType;
                if (deviceType == DeviceType.Wearable) {
                    throw null;
                }
                if (deviceType == DeviceType.Tracker) {
                    throw null;
                }

                // The URL is opened with an ACTION_VIEW intent started from the fragment, so the
                // system chooses which app handles it.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()));
                fragment.startActivity(i);

                return;
            default:
                // A null callback turns the tap into a no-op instead of failing.
                Function1 callback = ((Function1) this.target);
                if (callback != null) {
                    String url = this.span.getURL();
                    callback.invoke(url);
                }
                return;
        }


    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch(this.kind) {
            // Only kind 1 clears the underline; every other kind keeps ClickableSpan's default
            // link styling.
            case 1:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                return;
            default:
                super.updateDrawState(ds);
                return;
        }

    }
}
