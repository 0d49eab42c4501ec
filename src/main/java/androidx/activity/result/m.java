/*
 * Wraps one object in field b and keeps a kind code in field a, so one class can serve many
 * unrelated roles. Each method casts b to the type its role expects: an InputContentInfo for the
 * content accessors, an Activity for the action-bar methods, menu presenters for the menu
 * callbacks, a Parcel for the write helpers, and so on. Callers must call only the methods that
 * fit the wrapped object, because a mismatch throws ClassCastException. B is the only method that
 * branches on a to choose the wrapped type.
 */
package androidx.activity.result;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.app.w0;
import androidx.appcompat.view.menu.g0;
import androidx.appcompat.view.menu.z;
import androidx.appcompat.widget.f2;
import androidx.appcompat.widget.q;
import androidx.appcompat.widget.x0;
import androidx.core.graphics.p;
import androidx.core.view.c0;
import androidx.core.view.d0;
import androidx.work.impl.model.o;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class m implements androidx.appcompat.app.d, androidx.appcompat.view.menu.m, f2, z, x0, q, p,
        androidx.core.view.inputmethod.c {
    // The kind set by each constructor tells which role the wrapped object plays.
    public Object b;
    /**
     * Kind code. Every constructor sets it, either from the caller or as a fixed value such as 17,
     * 24 or 28.
     */
    public int a;

    /**
     * The caller supplies both the wrapped object and its kind, and nothing checks that they
     * agree.
     */
    public m(Object target, int kind) {
        a = kind;
        b = target;
    }

    public m(androidx.core.content.res.b target) {
        this.a = 17;
        this.b = target;
    }

    /**
     * Expects b to be an androidx.emoji.text.a, as built by the kind 28 constructor. It stores the
     * model in field d, builds a new wrapper from that model and a new e into field c, and only
     * then calls e() on b_2, after both fields are replaced.
     */
    public final void A(o adapterModel) {
        androidx.emoji.text.a thiz = (androidx.emoji.text.a) b;
        thiz.d = adapterModel;
        o delegateAdapter = thiz.d;
        com.google.android.material.shape.e selectionPredicate = new com.google.android.material.shape.e();
        thiz.c = new androidx.browser.customtabs.a(delegateAdapter, selectionPredicate);
        ((androidx.emoji.text.c) thiz.b_2).e();
    }

    public m(androidx.emoji.text.a target) {
        this.a = 28;
        this.b = target;
    }

    /**
     * Kind 15 expects a ServicesDataErrorListener and calls its A(). Any other kind casts b to e
     * and calls Y(), so it throws unless b really is an e.
     */
    public final void B() {
        switch (this.a) {
            case 15:
                com.airbnb.lottie.network.ServicesDataErrorListener view = (com.airbnb.lottie.network.ServicesDataErrorListener) b;
                view.A();
                break;
            default: {
                com.google.android.material.shape.e selectionTracker = (com.google.android.material.shape.e) b;
                selectionTracker.Y();
                break;
            }
        }
    }

    /**
     * Delegates with capacity 10 and kind 12, which wraps a new SparseArray sized 10.
     */
    public m() {
        this(10, 12);
    }

    /**
     * This accessor and f, g, h and m read straight from the InputContentInfo wrapped by the kind
     * 24 constructor.
     */
    @Override
    public final ClipDescription a() {
        return ((InputContentInfo) this.b).getDescription();
    }

    /**
     * For a submenu, it first calls c(false) on what k() returns. It then forwards the close to
     * the callback in field e of the wrapped object, if one is set.
     */
    @Override
    public final void b(androidx.appcompat.view.menu.o menu, boolean allMenusAreClosing) {
        if (menu instanceof g0) {
            final g0 subMenu = (g0) menu;
            subMenu.k().c(false);
        }

        final z callback = ((androidx.appcompat.widget.n) this.b).e;
        if (callback != null) {
            callback.b(menu, allMenusAreClosing);
        }

    }

    /**
     * Cancels all pending work on the handler and finds the position of the entry whose b is this
     * menu. If found, it posts a g runnable for the following entry to run 200 ms later. For
     * example, with three entries and the menu at position 1, the runnable gets the entry at
     * position 2; at the last position it gets null. If no entry matches, nothing is posted.
     */
    @Override
    public final void c(androidx.appcompat.view.menu.o menu, androidx.appcompat.view.menu.q item) {
        final Handler handler = ((androidx.appcompat.view.menu.i) this.b).g_2;
        // A null token removes every callback and message, not only those for this menu.
        handler.removeCallbacksAndMessages((Object) null);
        final int size = ((androidx.appcompat.view.menu.i) this.b).i.size();

        int index = -1;
        for (int position = 0; position < size; ++position) {
            if (menu == ((androidx.appcompat.view.menu.h) ((androidx.appcompat.view.menu.i) this.b).i.get(position)).b) {
                index = position;
                break;
            }
        }

        if (index == -1) {
            return;
        }

        // The delayed action gets the entry that follows the one holding this menu, if any.
        final int nextIndex = index + 1;
        final androidx.appcompat.view.menu.h nextInfo = nextIndex < ((androidx.appcompat.view.menu.i) this.b).i.size()
                ? (androidx.appcompat.view.menu.h) ((androidx.appcompat.view.menu.i) this.b).i.get(nextIndex) : null;
        final androidx.appcompat.view.menu.g runnable =
                new androidx.appcompat.view.menu.g(this, nextInfo, item, menu, 0);

        // Posting with the menu as token lets k() cancel exactly this runnable.
        final long uptimeMillis = SystemClock.uptimeMillis() + 200L;

        ((androidx.appcompat.view.menu.i) this.b).g_2.postAtTime(runnable, menu, uptimeMillis);
    }

    /**
     * True only when an action bar exists and bit 4 (ActionBar.DISPLAY_HOME_AS_UP) is set in its
     * display options. With no action bar it returns false.
     */
    @Override
    public final boolean d() {
        ActionBar actionBar = ((Activity) this.b).getActionBar();
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    /**
     * Sets the up indicator and its description together; with no action bar the call has no
     * effect.
     */
    @Override
    public final void e(androidx.appcompat.graphics.drawable.d indicator, int description) {
        ActionBar actionBar = ((Activity) this.b).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(indicator);
            actionBar.setHomeActionContentDescription(description);
        }

    }

    @Override
    public final Uri f() {
        return ((InputContentInfo) this.b).getContentUri();
    }

    @Override
    public final void g() {
        ((InputContentInfo) this.b).requestPermission();
    }

    @Override
    public final Uri h() {
        return ((InputContentInfo) this.b).getLinkUri();
    }

    @Override
    public void r(int ignored) {
    }

    /**
     * Returns false for every menu and item.
     */
    @Override
    public final boolean i(androidx.appcompat.view.menu.o menu, MenuItem item) {
        return false;
    }

    /**
     * Delegates with flags 0; the three-argument constructor ignores flags and sets kind 21.
     */
    public m(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this(context, onGestureListener, 0);
    }

    @Override
    public void u(int position, float offset) {
    }

    /**
     * Kind 20 picks one of two builders by platform level: the c form on API 31 and later, the e
     * form below it.
     */
    public m(ClipData clipData, int flags) {
        this.a = 20;
        if (Build.VERSION.SDK_INT >= 31) {
            this.b = new androidx.core.view.c(clipData, flags);
        } else {
            this.b = new androidx.core.view.e(clipData, flags);
        }
    }

    /**
     * Falls back to the activity itself when there is no action bar. o() resolves its attributes
     * against this context.
     */
    @Override
    public final Context j() {
        ActionBar actionBar = ((Activity) this.b).getActionBar();
        return (Context) (actionBar != null ? actionBar.getThemedContext() : (Activity) this.b);
    }

    /**
     * Removes only what was posted with this menu as token, such as the delayed runnable queued by
     * c().
     */
    @Override
    public final void k(androidx.appcompat.view.menu.o menu, MenuItem item) {
        ((androidx.appcompat.view.menu.i) this.b).g_2.removeCallbacksAndMessages(menu);
    }

    @Override
    public void l(int ignored) {
    }

    @Override
    public final Object m() {
        return ((InputContentInfo) this.b);
    }

    /**
     * Together with p, reads the int field b and the boolean field c of an entry that must be a g.
     */
    @Override
    public final int n(Object entry) {
	return ((androidx.core.content.res.g) entry).b;
    }

    /**
     * Resolves homeAsUpIndicator from the actionBarStyle defaults of the context from j(). The
     * array is recycled after reading, and the result is null if the theme lacks the attribute.
     */
    @Override
    public final Drawable o() {
        TypedArray array = this.j().obtainStyledAttributes(null,
                new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable drawable = array.getDrawable(0);
        array.recycle();
        return drawable;
    }

    @Override
    public final boolean p(Object entry) {
	return ((androidx.core.content.res.g) entry).c;
    }

    /**
     * Changes only the content description; with no action bar it does nothing.
     */
    @Override
    public final void q(int description) {
        ActionBar actionBar = ((Activity) this.b).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(description);
        }

    }

    /**
     * Returns false without forwarding when the menu is the wrapped object's own menu in field c.
     * Otherwise the menu must be a g0: its A.a_3 is stored in field y before the callback in e is
     * asked. The result is false when no callback is set.
     */
    @Override
    public final boolean s(androidx.appcompat.view.menu.o menu) {
        if (menu == ((androidx.appcompat.widget.n) this.b).c) {
            return false;
        } else {
            ((androidx.appcompat.widget.n) this.b).y = ((g0) menu).A.a_3;
            final z callback = ((androidx.appcompat.widget.n) this.b).e;
            return callback != null ? callback.s(menu) : false;
        }
    }

    /**
     * If p() on a.a_3 reports true, the window callback is told that panel 108 closed. Otherwise
     * the panel is opened only when onPreparePanel for panel 0 returns true.
     */
    @Override
    public final void t(androidx.appcompat.view.menu.o menu) {
        if (((w0) this.b).a.a_3.p()) {
            ((w0) this.b).b.onPanelClosed(108, menu);
        } else if (((w0) this.b).b.onPreparePanel(0, (View) null, menu)) {
            ((w0) this.b).b.onMenuOpened(108, menu);
        }

    }

    /**
     * v and w write to the Parcel wrapped by the kind 14 constructor, advancing its position.
     */
    public final void v(byte value) {
	((Parcel) this.b).writeByte(value);
    }

    public final void w(float value) {
	((Parcel) this.b).writeFloat(value);
    }

    /**
     * Writes one tag byte for the unit type from k.b: 0x0_0000_0000 maps to 0, 0x1_0000_0000 to 1
     * and 0x2_0000_0000 to 2. The float from k.c follows for every nonzero type, so any other type
     * writes tag 0 plus the float. For example, type 0x1_0000_0000 writes byte 1 and then the
     * value.
     */
    public final void x(long textUnit) {
        long j = androidx.compose.ui.unit.k.b(textUnit);

        byte tag = 0;
        if (!androidx.compose.ui.unit.l.a(j, 0x0_0000_0000L)) {
            if (androidx.compose.ui.unit.l.a(j, 0x1_0000_0000L)) {
                tag = (byte) 1;
            } else if (androidx.compose.ui.unit.l.a(j, 0x2_0000_0000L)) {
                tag = (byte) 2;
            }
        }

        v(tag);
        if (!androidx.compose.ui.unit.l.a(androidx.compose.ui.unit.k.b(textUnit), 0x0_0000_0000L)) {
            w(androidx.compose.ui.unit.k.c(textUnit));
        }
    }

    /**
     * Kind 22 wraps a d0 on API 30 and later, or a c0 below. Any other kind wraps a d shim on API
     * 30 and later, or a ServicesDataErrorListener below. Both API 30 branches store the view in a
     * field after construction.
     */
    public m(View view, int kind) {
        this.a = kind;
        if (kind != 22) {
            if (Build.VERSION.SDK_INT >= 30) {
                final androidx.compose.ui.platform.coreshims.d shim = new androidx.compose.ui.platform.coreshims.d(view);
                shim.c = view;
                this.b = shim;
            } else {
                this.b = new com.airbnb.lottie.network.ServicesDataErrorListener(view);
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            final d0 controller = new d0(view);
            controller.h = view;
            this.b = controller;
        } else {
            this.b = new c0(view);
        }

    }

    /**
     * Ignores its argument and wraps a new d with kind 29.
     */
    public m(android.support.v4.media.SharedSnippets ignored) {
	this.a = 29;
	this.b = new androidx.emoji2.text.d();
    }

    /**
     * The flags argument is ignored, and the detector is given a null handler.
     */
    public m(Context context, GestureDetector.OnGestureListener listener, int flags) {
        this.a = 21;
        this.b = new GestureDetector(context, listener, null);
    }

    /**
     * Kind 12 wraps a SparseArray with this initial capacity. Every other kind wraps an
     * AtomicInteger that starts at the same value.
     */
    public m(int capacity, int flags) {
        this.a = flags;
        switch (this.a) {
            case 12: {
                this.b = new SparseArray(capacity);
                return;
            }
            default: {
                this.b = new AtomicInteger(capacity);
                return;
            }
        }
    }

    /**
     * The argument must be an InputContentInfo, so a wrong type fails here rather than in the
     * later accessors.
     */
    public m(Object target) {
        this.a = 24;
        this.b = (InputContentInfo) target;
    }

    /**
     * Builds a provider request from the provider's authority and package and a fixed query
     * string. The byte form of each signature from K is gathered into one list, which is wrapped
     * as a single-element list. An empty signature array yields one empty inner list.
     */
    public final androidx.core.provider.c y(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        com.google.android.material.shape.e thiz = (com.google.android.material.shape.e) b;
        Signature[] signatureArr = thiz.K(packageManager, packageName);
        ArrayList arrayList = new ArrayList();
        for (Signature signature : signatureArr) {
            arrayList.add(signature.toByteArray());
        }
        List list = Collections.singletonList(arrayList);
        return new androidx.core.provider.c(authority, packageName, "emojicompat-emoji-font", list);
    }

    /**
     * Returns the b wrapped by the kind 13 constructor.
     */
    public final androidx.compose.ui.graphics.b z() {
	return ((androidx.compose.ui.graphics.b) this.b);
    }

    /**
     * Kind 2 wraps an ArrayDeque, 14 a pooled Parcel, 13 a new b and 16 a new iid b; any other
     * kind wraps the shared e.a instance.
     */
    public m(int flags) {
        this.a = flags;
        switch (this.a) {
            case 2: {
                this.b = new ArrayDeque();
                return;
            }
            case 14: {
                Parcel parcel = Parcel.obtain();
                this.b = parcel;
                return;
            }
            case 13: {
                this.b = new androidx.compose.ui.graphics.b();
                return;
            }
            case 16: {
                this.b = new com.google.android.gms.iid.b();
                return;
            }
            default: {
                this.b = androidx.activity.result.contract.e.a;
                return;
            }
        }
    }

    /**
     * The d0 is built without a view, and the existing controller is stored in its field i.
     */
    public m(WindowInsetsController windowInsetsController) {
        this.a = 22;
        d0 controller = new d0(null);
        controller.i = windowInsetsController;
        this.b = controller;
    }
}
