/*
 * Groups unrelated helpers behind one class whose int a_3, set by a constructor, changes behaviour
 * only in c. For tab indicators, f computes a tab's content rectangle and m moves a drawable's
 * left and right edges between two such rectangles. Static builders turn in-app messaging protos
 * into text, action and button models and throw IllegalArgumentException when a required color or
 * text is missing. Other members give default settings with a fixed expiry, create JCA engines by
 * algorithm name, or act as callbacks that do nothing, return null or only log.
 */
package com.google.android.gms.internal.ads_identifier;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.animation.core.t2;
import androidx.core.view.w;
import androidx.work.impl.model.l;

import com.android.billingclient.api.o;
import com.att.astb.lib.services.NavigationIconButtons;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.j;
import com.google.crypto.tink.shaded.protobuf.g0;
import com.google.crypto.tink.subtle.m;
import com.google.firebase.inappmessaging.e0;
import com.google.firebase.inappmessaging.m0;
import com.google.firebase.inappmessaging.model.f;
import com.google.firebase.inappmessaging.model.p;
import com.google.protobuf.l0;

import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

import org.json.JSONObject;

public class e implements g0, m, com.google.android.gms.tasks.c, com.google.firebase.crashlytics.internal.analytics.a,
        com.google.firebase.crashlytics.internal.metadata.d, com.google.firebase.crashlytics.internal.settings.d, l0 {
    /**
     * In c, kind 15 selects KeyAgreement, 16 KeyPairGenerator, and any other value MessageDigest.
     */
    public int a_3;

    public e(int kind) {
        this.a_3 = kind;
    }

    /**
     * The argument is ignored; only kind 20 is stored, which c treats as MessageDigest.
     */
    public e(NavigationIconButtons navigationIconButtons) {
        this.a_3 = 20;
    }

    /**
     * The argument is ignored; kind 12 likewise falls to the MessageDigest branch in c.
     */
    public e(Object obj) {
        this.a_3 = 12;
    }

    // Moves the drawable's horizontal edges between the content bounds of two tabs.
    public void m(TabLayout tabLayout, View view, View targetView, float fraction, Drawable drawable) {
        RectF startRect = f(tabLayout, view);
        RectF endRect = f(tabLayout, targetView);
        // Only left and right change; top and bottom keep the drawable's current bounds.
        drawable.setBounds(com.google.android.material.animation.a.c((int) startRect.left, fraction, (int) endRect.left), drawable.getBounds().top, com.google.android.material.animation.a.c((int) startRect.right, fraction, (int) endRect.right), drawable.getBounds().bottom);
    }

    @Override
    public final void a() {
    }

    // The kind selects which JCA engine is created.
    @Override
    public final Object c(String str, Provider provider) throws NoSuchAlgorithmException {
        switch (this.a_3) {
            case 15:
                // With a null provider, getInstance searches the installed providers; otherwise
                // only the given provider is asked.
                return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
            case 16:
                return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
            default:
                return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
        }
    }

    @Override
    public final String b() {
        return null;
    }

    @Override
    public final void e(long value, String str) {
    }

    // Content bounds of a tab view, at least 24dp wide and centred on the view.
    public static RectF f(TabLayout tabLayout, View view) {
        // A missing view gives an all-zero rectangle.
        if (view == null) {
            return new RectF();
        }
        // When L is set or the view is not a j tab, the full view bounds are used with no minimum
        // width.
        if (tabLayout.L || !(view instanceof j)) {
            return new RectF((float) view.getLeft(), (float) view.getTop(), (float) view.getRight(), (float) view.getBottom());
        }
        j tabView = (j) view;
        int contentWidth = tabView.getContentWidth();
        int contentHeight = tabView.getContentHeight();
        int minWidth = (int) com.afollestad.materialdialogs.utils.b.P(24, tabView.getContext());
        // Only the width gets this floor; content height is used as it is.
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        int left = tabView.getLeft();
        int right = tabView.getRight();
        int top = tabView.getTop();
        int bottom = tabView.getBottom();
        // Halving uses integer division. Example: left 100, right 300, content width 81 gives
        // centre 200 and half-width 40, so the result spans 160 to 240 and loses a pixel.
        contentWidth /= 2;
        left = (left + right) / 2;
        contentHeight /= 2;
        top = (top + bottom) / 2;
        return new RectF((float) (left - contentWidth), (float) (top - contentHeight), (float) (left + contentWidth), (float) (top + contentHeight));
    }

    public static p k(m0 textProto) {
        o builder = new o();
        // A blank s() leaves b unset, and b is the field checked as the color below.
        if (!TextUtils.isEmpty(textProto.s())) {
            builder.b = textProto.s();
        }
        if (!TextUtils.isEmpty(textProto.t())) {
            builder.a = textProto.t();
        }
        // Text from t() is optional; only a color is required.
        if (TextUtils.isEmpty(builder.b)) {
            throw new IllegalArgumentException("Text model must have a color");
        }
        return new p(builder.a, builder.b);
    }

    public static androidx.work.impl.model.e i(e0 proto) {
        androidx.work.impl.model.e builder = new androidx.work.impl.model.e(27, 0);
        if (!TextUtils.isEmpty(proto.r())) {
            String value = proto.r();
            if (!TextUtils.isEmpty(value)) {
                builder.b_2 = value;
            }
        }
        return builder;
    }

    public static com.google.firebase.inappmessaging.model.a j(e0 proto, com.google.firebase.inappmessaging.g0 buttonProto) {
        androidx.work.impl.model.e modelBuilder = i(proto);
        // A button proto equal to g0.s() skips all button checks and builds the model without c_2.
        if (buttonProto.equals(com.google.firebase.inappmessaging.g0.s())) {
            return modelBuilder.l();
        }
        l buttonBuilder = new l(29, null);
        if (!TextUtils.isEmpty(buttonProto.r())) {
            buttonBuilder.c_2 = buttonProto.r();
        }
        // Text is converted only when u() is true, and k then requires it to have a color.
        if (buttonProto.u()) {
            buttonBuilder.b_2 = k(buttonProto.t());
        }
        // Color is checked before text, so a button lacking both reports the color error.
        if (TextUtils.isEmpty((String) buttonBuilder.c_2)) {
            throw new IllegalArgumentException("Button model must have a color");
        } else if (buttonBuilder.b_2 == null) {
            throw new IllegalArgumentException("Button model must have text");
        } else {
            modelBuilder.c_2 = new f((p) buttonBuilder.b_2, (String) buttonBuilder.c_2);
            return modelBuilder.l();
        }
    }

    // Default settings, valid for one hour.
    public static com.google.firebase.crashlytics.internal.settings.a l(t2 source) {
        w limits = new w(8, 4, 2);
        com.bumptech.glide.load.engine.m flags = new com.bumptech.glide.load.engine.m(true, false, false);
        // getClass() makes a null source throw NullPointerException; nothing else is read from it.
        source.getClass();
        // Expiry is the current time plus 3600000 ms.
        return new com.google.firebase.crashlytics.internal.settings.a(System.currentTimeMillis() + 3600000, limits, flags, 10.0, 1.2, 60);
    }

    @Override
    public final com.google.firebase.crashlytics.internal.settings.a d(t2 source, JSONObject json) {
        // The JSON is ignored, so each call returns freshly computed defaults.
        return l(source);
    }

    @Override
    public final void g(Bundle bundle) {
        // The bundle is dropped; the call only logs.
        com.google.firebase.crashlytics.internal.c.a.c("Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
    }

    @Override
    public final Object h(com.google.android.gms.tasks.j task) {
        // A failed task is only logged; the continuation returns null either way.
        if (!task.isSuccessful()) {
            com.google.firebase.crashlytics.internal.c.a.d("Error fetching settings.", task.getException());
        }
        return null;
    }
}
