package com.dallenia.safepath.family.designsystem.component.appbar.internal;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.j3;
import androidx.compose.foundation.layout.c2;
import androidx.compose.foundation.layout.e2;
import androidx.compose.foundation.layout.f2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.focus.t;
import androidx.compose.ui.layout.l0;
import androidx.compose.ui.layout.v;
import androidx.compose.ui.platform.b2;
import androidx.compose.ui.platform.e1;

import com.google.crypto.tink.internal.w;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.designsystem.common.theme.Color2;
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes;
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem;
import com.dallenia.safepath.family.designsystem.component.appbar.IconAppBarItem;
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem;
import com.dallenia.safepath.family.designsystem.component.appbar.TitleAlignment;
import com.dallenia.safepath.family.designsystem.component.appbar.TitleAppBarItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.y;
import kotlin.jvm.functions.Function3;

public final class AppBarComposer {

	public static int upDescriptionId = -1;

	public static String upDescription = "";

	public static final AppBarComposer instance = new AppBarComposer();

	/**
	 * Each bit in defaults marks a parameter left unset by the caller: bit 2 for items and bit 4
	 * for navigation. A set bit forces that value to null.
	 */
	public final void AppBar(TitleAlignment titleAlign, List items, NavigationAppBarItem navigationItem, Function3 rowContent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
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
		composerImpl.startReplaceableGroup(-1597490633);
		if (unStyledContentDesc == null) {
			// Resolves the platform "navigate up" description once, falling back to the bundled string.
			Context context = (Context) composerImpl.m(e1.b);
			// The description is cached in statics after the first lookup, so it is resolved from
			// the Context only once per process, not on each recomposition.
			if (upDescription.length() == 0) {
				// An id of -1 means unresolved; getIdentifier returns 0 rather than throwing when
				// the name is absent, so the bundled fallback is used only on NotFoundException.
				if (upDescriptionId <= -1) {
					int identifier;
					try {
						identifier = context.getResources().getIdentifier("action_bar_up_description", "string", "android");
					} catch (Resources.NotFoundException unused) {
						identifier = com.dallenia.safepath.family.designsystem.component.appbar.R.string.ads_action_bar_up_description;
					}
					upDescriptionId = identifier;
				}
				String string = context.getString(upDescriptionId);
				upDescription = string;
			}
			unStyledContentDesc = upDescription;
		}
		composerImpl.endReplaceableGroup();
		androidx.compose.ui.m modifierCompanion = androidx.compose.ui.m.c;
		androidx.compose.ui.p rowModifier = f2.g(f2.b(f2.e(modifierCompanion, 1.0F), 0.0F, 56, 1),
				((androidx.compose.ui.unit.b) composerImpl.m(b2.e)).x(com.google.android.gms.common.wrappers.a.A(56)));
		androidx.compose.ui.f verticalAlignment = androidx.compose.ui.a.i;
		composerImpl.startReplaceableGroup(693286680);
		androidx.compose.foundation.layout.e arrangement = androidx.compose.foundation.layout.l.a;
		l0 measurePolicy = c2.a(arrangement, verticalAlignment, composerImpl);
		composerImpl.startReplaceableGroup(-1323940314);
		CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
		androidx.compose.ui.node.o.G.getClass();
		androidx.compose.ui.node.m nodeConstructor = androidx.compose.ui.node.n.b;
		androidx.compose.runtime.internal.e rowContentLambda = v.m(rowModifier);
		boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
		if (!validApplier) {
			androidx.compose.runtime.ComposablesKt.invalidApplier();
			throw null;
		}
		composerImpl.startReusableNode();
		if (composerImpl.getInserting()) {
			composerImpl.createNode(nodeConstructor);
		} else {
			composerImpl.useNode();
		}
		androidx.compose.ui.node.l setMeasurePolicy = androidx.compose.ui.node.n.e;
		ComposeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy);
		androidx.compose.ui.node.l setLocalMap = androidx.compose.ui.node.n.d;
		android.support.v4.media.c.z(0, rowContentLambda, j3.g(composerImpl, localMap, setLocalMap, composerImpl), composerImpl, 2058660585);
		e2 rowScope = e2.a;
		androidx.compose.ui.p slotModifier = androidx.compose.foundation.layout.b.g(f2.c(modifierCompanion));
		boolean isLogo = titleAlign == TitleAlignment.Logo;
		if (navItem != null) {
			composerImpl.startReplaceableGroup(-1027765271);
			com.afollestad.materialdialogs.utils.a.k(slotModifier, navItem.iconRes,
					DSThemes.getColorScheme(composerImpl).getOnBackground(), unStyledContentDesc, navItem.onClick, null,
					composerImpl, 6, 32);
			composerImpl.endReplaceableGroup();
		} else {
			Collection itemCollection = (Collection) itemList;
			// A logo bar without navigation but with items gets a leading spacer in the slot,
			// balancing the trailing actions around the logo.
			if (itemCollection != null && !itemCollection.isEmpty() && isLogo) {
				composerImpl.startReplaceableGroup(-1027764879);
				androidx.compose.foundation.layout.v.a(slotModifier, composerImpl, 6);
				composerImpl.endReplaceableGroup();
			} else {
				composerImpl.startReplaceableGroup(-1027764817);
				composerImpl.endReplaceableGroup();
			}
		}
		// Row content always comes after the navigation or logo slot and before the action items,
		// so the title sits between them.
		rowContent.invoke(rowScope, composerImpl, changed >> 6 & 0x70 | 6);
		composerImpl.startReplaceableGroup(-492369756);
		Object rememberedState = composerImpl.rememberedValue();
		Object emptySlot = Composer.Companion.getEmpty();
		// The expanded flag is created once per composition slot and starts false, so the overflow
		// menu opens closed.
		if (rememberedState == emptySlot) {
			rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
			composerImpl.updateRememberedValue(rememberedState);
		}
		composerImpl.endReplaceableGroup();
		MutableState expandedState = (MutableState) rememberedState;
		Collection itemCollection = (Collection) itemList;
		// Null and empty item lists are treated alike: no actions row and no overflow button.
		if (itemCollection != null && !itemCollection.isEmpty()) {
			composerImpl.startReplaceableGroup(-1027764682);
			androidx.compose.ui.p actionsModifier = f2.c(modifierCompanion);
			composerImpl.startReplaceableGroup(693286680);
			l0 actionsMeasurePolicy = c2.a(arrangement, androidx.compose.ui.a.h, composerImpl);
			composerImpl.startReplaceableGroup(-1323940314);
			CompositionLocalMap actionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
			androidx.compose.runtime.internal.e actionsContentLambda = v.m(actionsModifier);
			if (!validApplier) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
				throw null;
			}
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(nodeConstructor);
			} else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, actionsMeasurePolicy, setMeasurePolicy);
			android.support.v4.media.c.z(0, actionsContentLambda, j3.g(composerImpl, actionsLocalMap, setLocalMap, composerImpl), composerImpl, 2058660585);
			Iterable allItems = (Iterable) itemList;
			ArrayList leadingCandidates = new ArrayList<>();
			for (Object element : allItems) {
				if (((AppBarItem) element).leading) {
					leadingCandidates.add(element);
				}
			}
			// Left-aligned bars show up to two leading items, other bars only a single lone item.
			Iterable leadingItems = (Iterable) y.e2(leadingCandidates,
					titleAlign == TitleAlignment.Left ? 2
					: itemList.size() == 1 ? 1 : 0);
			Collection shownItems = kotlin.collections.v.r1((Iterable) y.m2(leadingItems));
			List overflowList;
			// With nothing shown inline, every item goes to the overflow menu; otherwise it gets
			// all items not already shown, in list order.
			if (shownItems.isEmpty()) {
				overflowList = y.h2(allItems);
			} else {
				ArrayList remainingItems = new ArrayList<>();
				for (Object element : allItems) {
					if (!shownItems.contains(element)) {
						remainingItems.add(element);
					}
				}
				overflowList = remainingItems;
			}
			composerImpl.startReplaceableGroup(-887605628);
			for (AppBarItem appBarItem : (Iterable<AppBarItem>) leadingItems) {
				if (appBarItem instanceof IconAppBarItem) {
					composerImpl.startReplaceableGroup(-1878363413);
					androidx.compose.ui.p iconModifier = f2.c(f2.p(modifierCompanion, 48));
					int iconRes = ((IconAppBarItem) appBarItem).iconRes;
					String contentDescription = appBarItem.contentDescription;
					composerImpl.startReplaceableGroup(-1878363044);
					Color2 tint = ((IconAppBarItem) appBarItem).tinted
							? DSThemes.getColorScheme(composerImpl).getOnBackground() : null;
					composerImpl.endReplaceableGroup();
					com.afollestad.materialdialogs.utils.a.k(iconModifier, iconRes, tint, contentDescription, appBarItem.onClick, null, composerImpl, 6, 32);
					composerImpl.endReplaceableGroup();
				} else if (appBarItem instanceof TitleAppBarItem) {
					composerImpl.startReplaceableGroup(-1878362687);
					androidx.compose.ui.p textModifier = androidx.compose.foundation.layout.b.q(f2.c(modifierCompanion), 8, 2);
					w.d(appBarItem.onClick, textModifier, false, null, null, null, null, null, null,
							com.afollestad.materialdialogs.utils.a.z(composerImpl, -88576515, new ActionTextButtonContent(appBarItem)), composerImpl, 805306416, 508);
					composerImpl.endReplaceableGroup();
				} else {
					composerImpl.startReplaceableGroup(-1878361763);
					composerImpl.endReplaceableGroup();
				}
			}
			composerImpl.endReplaceableGroup();
			composerImpl.startReplaceableGroup(-1027762233);
			List overflowItems = overflowList;
			if (!((Collection) overflowItems).isEmpty()) {
				int moreIcon = com.dallenia.safepath.family.designsystem.common.R.drawable.ic_24_controls_more;
				Color2 onBackground = DSThemes.getColorScheme(composerImpl)
						.getOnBackground();
				composerImpl.startReplaceableGroup(1157296644);
				// The click action is rebuilt only when the remembered state object changes,
				// keeping the same lambda across recompositions.
				boolean stateChanged = composerImpl.changed(expandedState);
				Object expandAction = composerImpl.rememberedValue();
				if (stateChanged || expandAction == emptySlot) {
					expandAction = new ExpandMenuAction(expandedState);
					composerImpl.updateRememberedValue(expandAction);
				}
				composerImpl.endReplaceableGroup();
				com.afollestad.materialdialogs.utils.a.k(slotModifier, moreIcon, onBackground, null,
						(kotlin.jvm.functions.Function0) expandAction,
						com.afollestad.materialdialogs.utils.a.z(composerImpl, 332630127, new OverflowMenuContent(expandedState, overflowItems)), composerImpl, 196614, 8);
			}
			j3.D(composerImpl, false, false, true, false);
			composerImpl.endReplaceableGroup();
			composerImpl.endReplaceableGroup();
		} else if (navItem != null && isLogo) {
			composerImpl.startReplaceableGroup(-1027761265);
			androidx.compose.foundation.layout.v.a(slotModifier, composerImpl, 6);
			composerImpl.endReplaceableGroup();
		} else {
			composerImpl.startReplaceableGroup(-1027761203);
			composerImpl.endReplaceableGroup();
		}
		composerImpl.endReplaceableGroup();
		composerImpl.u(true);
		composerImpl.endReplaceableGroup();
		composerImpl.endReplaceableGroup();
		// The recompose scope re-invokes this method with the resolved arguments, so defaulted
		// items and navigation stay null on recomposition.
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new AppBarRecompositionWrapper(this, titleAlign, itemList, navItem, rowContent, changed, defaults));
		}
	}

	/**
	 * Always renders as a left-aligned bar, so up to two leading items can show beside the search
	 * field. Bits 2, 8 and 16 of defaults null the items, navigation and focus requester.
	 */
	public final void SearchAppBar(String placeholder, List items, kotlin.jvm.functions.k onQuery, NavigationAppBarItem navigationItem, t focusRequester, androidx.compose.runtime.Composer composer, int changed, int defaults) {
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
		t focus;
		if ((defaults & 0x10) != 0) {
			focus = null;
		} else {
			focus = focusRequester;
		}
		AppBar(TitleAlignment.Left, itemList, navItem,
				com.afollestad.materialdialogs.utils.a.z(composerImpl, -772486319, new SearchAppBarContent(placeholder, changed, focus, onQuery)), composerImpl,
				changed >> 3 & 0x380 | 0x8c46, 0);
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SearchAppBarRecomposeLambda(this, placeholder, itemList, onQuery, navItem, focus, changed, defaults));
		}
	}

	/**
	 * Always uses Logo alignment and passes no defaults, so items and navigation are taken exactly
	 * as given.
	 */
	public final void LogoAppBar(androidx.compose.ui.graphics.painter.b logo, String contentDescription, List items, NavigationAppBarItem navigationItem, androidx.compose.runtime.Composer composer, int changed) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-2022797230);
		AppBar(TitleAlignment.Logo, items, navigationItem,
				com.afollestad.materialdialogs.utils.a.z(composerImpl, 1498946374, new LogoAppBarContent(logo, contentDescription, changed)), composerImpl,
				changed >> 3 & 0x380 | 0x8c46, 0);
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new LogoAppBarRecomposeLambda(this, logo, contentDescription, items, navigationItem, changed));
		}
	}

	/**
	 * Bits 1, 2, 8 and 16 of defaults null the title, subtitle, items and navigation; titleAlign
	 * has no default.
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
		androidx.compose.runtime.internal.e content = com.afollestad.materialdialogs.utils.a.z(composerImpl, -1302690363,
				new TitleAppBarContent(titleText, titleAlign, itemList, subtitleText, changed));
		// The caller's change flags are shifted to line up with AppBar's parameter positions
		// before being forwarded.
		int shiftedChanged = changed >> 6;
		AppBar(titleAlign, itemList, navItem, content, composerImpl, shiftedChanged & 0xe | 0x8c40 | shiftedChanged & 0x380, 0);
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new TitleAppBarRecomposeLambda(this, titleText, subtitleText, titleAlign, itemList, navItem, changed, defaults));
		}
	}
}
