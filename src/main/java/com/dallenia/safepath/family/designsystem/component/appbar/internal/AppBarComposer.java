/*
 * Draws Compose app bars. The search, logo and title variants each wrap their own content in a
 * composable lambda and hand it to AppBar, which picks the navigation label and passes everything
 * to AppBarLayoutKt.AppBarRow. Each entry point opens a restart group, turns omitted optional
 * arguments into null using its defaults bitmask, and on closing registers a wrapper that re-runs
 * it with the same values. The default "navigate up" label lives in static fields shared by all
 * calls.
 */
package com.dallenia.safepath.family.designsystem.component.appbar.internal;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem;
import com.dallenia.safepath.family.designsystem.component.appbar.TitleAlignment;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AppBarComposer {

	/**
	 * -1 means the resource id has not been resolved yet; once set it is reused for the rest of
	 * the process, even across locale changes.
	 */
	public static int upDescriptionId = -1;

	/**
	 * Empty means no label is cached yet, which forces a lookup on the next call.
	 */
	public static String upDescription = "";

	/**
	 * The locale the cached label was read for; a different current locale triggers a new
	 * getString.
	 */
	private static Locale upDescriptionLocale = null;

	public static final AppBarComposer instance = new AppBarComposer();

	/**
	 * Bit 2 of defaults drops items and bit 4 drops navigationItem. A navigation item without its
	 * own contentDescription gets the cached up label instead.
	 */
	public final void AppBar(TitleAlignment titleAlign, List items, NavigationAppBarItem navigationItem, Function3 rowContent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		// Fixed group key for this call site; it must be matched by endRestartGroup before
		// returning.
		composerImpl.startRestartGroup(-191055811);
		List itemList;
		if ((defaults & 2) != 0) {
			itemList = null;
		} else {
			itemList = items;
		}
		NavigationAppBarItem navItem;
		if ((defaults & 4) != 0) {
			navItem = null;
		} else {
			navItem = navigationItem;
		}
		String unStyledContentDesc;
		if (navItem != null) {
			unStyledContentDesc = navItem.contentDescription;
		} else {
			unStyledContentDesc = null;
		}
		// The lookup reads a composition local only on some calls, so it sits in its own
		// replaceable group, which is closed after the if on both paths.
		composerImpl.startReplaceableGroup(-1597490633);
		if (unStyledContentDesc == null) {
			// Resolves the platform "navigate up" description once, falling back to the bundled string.
			Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			Locale locale = context.getResources().getConfiguration().locale;
			// The description is cached in statics after the first lookup, so it is resolved from
			// the Context again only when the locale changes, not on each recomposition.
			if (upDescription.length() == 0 || !Objects.equals(locale, upDescriptionLocale)) {
				// The id is resolved only once; later locale changes skip this block and reload
				// only the text.
				if (upDescriptionId <= -1) {
					int identifier;
					try {
						// Asks the framework package for its string by name; the bundled resource
						// is used if this throws NotFoundException.
						identifier = context.getResources().getIdentifier("action_bar_up_description", "string", "android");
					} catch (Resources.NotFoundException unused) {
						identifier = com.dallenia.safepath.family.designsystem.component.appbar.R.string.ads_action_bar_up_description;
					}
					upDescriptionId = identifier;
				}
				// Read through the current Context, so the text follows that Context's locale.
				String string = context.getString(upDescriptionId);
				upDescription = string;
				upDescriptionLocale = locale;
			}
			unStyledContentDesc = upDescription;
		}
		composerImpl.endReplaceableGroup();
		// The label is passed as a separate argument, so navItem itself is not modified.
		AppBarLayoutKt.AppBarRow(titleAlign, itemList, navItem, unStyledContentDesc, rowContent, composerImpl, 0);
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		// A null scope means nothing here can trigger a restart; otherwise the wrapper calls
		// AppBar again with the already-resolved items and navigation item.
		if (scope != null) {
			scope.updateScope(new AppBarRecompositionWrapper(this, titleAlign, itemList, navItem, rowContent, changed, defaults));
		}
	}

	/**
	 * Left-aligned bar whose content is a query field built from placeholder, onQuery and focus.
	 * Defaults bits 2, 8 and 0x10 drop items, navigationItem and focusRequester.
	 */
	public final void SearchAppBar(String placeholder, List items, Function1 onQuery, NavigationAppBarItem navigationItem, FocusRequester focusRequester, androidx.compose.runtime.Composer composer, int changed, int defaults) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(1765053789);
		List itemList;
		if ((defaults & 2) != 0) {
			itemList = null;
		} else {
			itemList = items;
		}
		NavigationAppBarItem navItem;
		if ((defaults & 8) != 0) {
			navItem = null;
		} else {
			navItem = navigationItem;
		}
		FocusRequester focus;
		if ((defaults & 0x10) != 0) {
			focus = null;
		} else {
			focus = focusRequester;
		}
		// changed >> 3 & 0x380 moves navigationItem's three flag bits from 10-12 down to AppBar's
		// slot at 7-9, so 0x800 becomes 0x100. 0x8c46 adds fixed flags for the other arguments.
		AppBar(TitleAlignment.Left, itemList, navItem,
				ComposableLambdaKt.composableLambda(composerImpl, -772486319, true, new SearchAppBarContent(placeholder, changed, focus, onQuery)), composerImpl,
				changed >> 3 & 0x380 | 0x8c46, 0);
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SearchAppBarRecomposeLambda(this, placeholder, itemList, onQuery, navItem, focus, changed, defaults));
		}
	}

	/**
	 * No defaults mask here: every argument is forwarded as given, with the logo and its
	 * description drawn by the content lambda.
	 */
	public final void LogoAppBar(Painter logo, String contentDescription, List items, NavigationAppBarItem navigationItem, androidx.compose.runtime.Composer composer, int changed) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-2022797230);
		AppBar(TitleAlignment.Logo, items, navigationItem,
				ComposableLambdaKt.composableLambda(composerImpl, 1498946374, true, new LogoAppBarContent(logo, contentDescription, changed)), composerImpl,
				changed >> 3 & 0x380 | 0x8c46, 0);
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new LogoAppBarRecomposeLambda(this, logo, contentDescription, items, navigationItem, changed));
		}
	}

	/**
	 * Defaults bits 1, 2, 8 and 0x10 drop title, subtitle, items and navigationItem. titleAlign
	 * has no default bit, so it is always used as given.
	 */
	public final void TitleAppBar(String title, String subtitle, TitleAlignment titleAlign, List items, NavigationAppBarItem navigationItem, androidx.compose.runtime.Composer composer, int changed, int defaults) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(2139998417);
		String titleText;
		if ((defaults & 1) != 0) {
			titleText = null;
		} else {
			titleText = title;
		}
		String subtitleText;
		if ((defaults & 2) != 0) {
			subtitleText = null;
		} else {
			subtitleText = subtitle;
		}
		List itemList;
		if ((defaults & 8) != 0) {
			itemList = null;
		} else {
			itemList = items;
		}
		NavigationAppBarItem navItem;
		if ((defaults & 0x10) != 0) {
			navItem = null;
		} else {
			navItem = navigationItem;
		}
		ComposableLambda content = ComposableLambdaKt.composableLambda(composerImpl, -1302690363, true,
				new TitleAppBarContent(titleText, titleAlign, itemList, subtitleText, changed));
		// Shifting by 6 lines up both flag groups AppBar needs. titleAlign's bits 7-9 land at 1-3,
		// picked by & 0xe. navigationItem's bits 13-15 land at 7-9, picked by & 0x380.
		int shiftedChanged = changed >> 6;
		AppBar(titleAlign, itemList, navItem, content, composerImpl, shiftedChanged & 0xe | 0x8c40 | shiftedChanged & 0x380, 0);
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// The wrapper stores the resolved values together with the original changed and
			// defaults, so a restart repeats this same call.
			scope.updateScope(new TitleAppBarRecomposeLambda(this, titleText, subtitleText, titleAlign, itemList, navItem, changed, defaults));
		}
	}
}
