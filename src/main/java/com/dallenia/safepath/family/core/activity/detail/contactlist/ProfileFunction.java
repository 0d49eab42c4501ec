/*
 * Bundles three unrelated RxJava mapping steps in one Function, and the constructor used fixes
 * caseIndex. The view-model, profile, flag and date constructor selects case 2, which turns a
 * boolean into a Single of time-limit or usage data. The ProfileType constructor selects case 1,
 * which turns a profile list into a Single. The phone-number constructor selects case 0, which
 * turns a Pair into a new Contact. firstArg, secondArg and thirdArg are untyped, and each case
 * casts them back to what its own constructor stored.
 */
package com.dallenia.safepath.family.core.activity.detail.contactlist;

import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.activity.profile.ProfilePricePlanViewModel;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildTimeLimit;
import com.dallenia.safepath.family.core.data.service.InternetUsageService;
import com.dallenia.safepath.family.core.data.service.InternetUsageCache;
import com.dallenia.safepath.family.core.drive.DispatchingFunction;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardMapper;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardViewModel2;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.TimeLimitsData;
import com.dallenia.safepath.family.shared.data.model.Contact;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;


public final class ProfileFunction implements Function {
    public final int caseIndex;
    /**
     * In case 2 this must be true, along with the profile's screen-time setting, for limits to be
     * built. In case 1 it gates a Viewer's answer, and in case 0 it becomes the contact's primary
     * setting.
     */
    public final boolean flag;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ProfileFunction(final DashboardViewModel2 firstArg, final Profile secondArg, final boolean flag, final LocalDate thirdArg) {
        this.caseIndex = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
    }

    /**
     * The parameters are stored crosswise: the second parameter lands in firstArg and later
     * becomes the image URL, while the third lands in secondArg and becomes the contact's name.
     */
    public ProfileFunction(final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber thirdArg, final String secondArg, final String firstArg, final boolean flag) {
        this.caseIndex = 0;
        this.flag = flag;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public ProfileFunction(final ProfileType firstArg, final boolean flag, final ProfilePricePlanViewModel secondArg, final Profile thirdArg) {
        this.caseIndex = 1;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.caseIndex) {
            default: {
                // The emitted boolean picks the path: true builds screen-time limits from the
                // profile, and false loads the day's internet usage together with category data.
                final boolean booleanValue = (boolean)o;
                List list = kotlin.collections.CollectionsKt.emptyList();
                if (booleanValue) {
                    final DashboardViewModel2 dashboardViewModel = (DashboardViewModel2)this.firstArg;
                    final Profile profile = (Profile)this.secondArg;
                    final boolean b = this.flag;
                    final LocalDate date = (LocalDate)this.thirdArg;
                    // Calling getClass() throws a NullPointerException if the view model is null,
                    // before any of its fields are read.
                    dashboardViewModel.getClass();
                    // Both the profile's screen-time setting and flag must be true; otherwise the
                    // result has a null list and false as its last field.
                    if (profile.getData().isScreenTimeEnabled() && b) {
                        final List<ProfileTimeLimit> list2 = profile.getData().getTimeLimits();
                        final ArrayList list3 = new ArrayList();
                        for (final Object next : list2) {
                            if (NullChecks.areEqual(((ProfileTimeLimit)next).getBlockable(), "all")) {
                                list3.add(next);
                            }
                        }
                        if (!list3.isEmpty()) {
                            final Iterator<Object> iterator2 = list3.iterator();
                            Object next2;
                            while (true) {
                                if (!iterator2.hasNext()) {
                                    next2 = null;
                                    break;
                                }
                                next2 = iterator2.next();
                                // Picks the first limit marked "all" whose days include the date's
                                // weekday. Example: for a Monday date with limits A (Sat, Sun) and
                                // B (Mon to Fri), both "all", B is chosen.
                                if (((ProfileTimeLimit)next2).getDays().contains(date.getDayOfWeek())) {
                                    break;
                                }
                            }
                            final ProfileTimeLimit profileTimeLimit = (ProfileTimeLimit)next2;
                            // If no limit covers that weekday, the list stays empty and
                            // TimeLimitsData still reports true in both flags, the same as when no
                            // "all" limit exists at all.
                            if (profileTimeLimit != null) {
                                // Pairs the matched limit's duration with today's screen time (apps
                                // only) from the usage access helper.
                                list = java.util.Collections.singletonList(new ChildTimeLimit(profileTimeLimit.getBlockable(), null, profileTimeLimit.getDuration(), dashboardViewModel.usageAccessHelper.getScreenTimeUsage(false).getDuration()));
                            }
                            return Single.just(new TimeLimitsData(list, true, true));
                        }
                        return Single.just(new TimeLimitsData(list, true, true));
                    }
                    else {
                        return Single.just(new TimeLimitsData(null, true, false));
                    }
                }
                else {
                    final DashboardViewModel2 dashboardViewModel = (DashboardViewModel2)this.firstArg;
                    final InternetUsageService internetUsageService = dashboardViewModel.internetUsageService;
                    final Profile profile2 = (Profile)this.secondArg;
                    final long id = profile2.getId();
                    final InternetUsageCache internetUsageCache = (InternetUsageCache) internetUsageService;
                    internetUsageCache.getClass();
                    // The daily usage is read inside fromCallable, so the cache is queried only
                    // when the zipped Single is subscribed.
                    final Callable callable = () -> internetUsageCache.getDailyUsage(id);
                    // first(list) uses the empty list as a default if the repository emits
                    // nothing, and any error in that category chain yields an empty map instead of
                    // failing the zip. CATEGORY_MAP_ALT2 combines the two results, and
                    // DispatchingFunction then maps them with the profile and date.
                    final Single zipped = Single.zip(
                            Single.fromCallable(callable),
                            dashboardViewModel.parentalControlCategoryService.repository.getAll().first(list).flatMap(new DispatchFunction(dashboardViewModel, 24)).onErrorReturnItem(kotlin.collections.MapsKt.emptyMap()),
                            DashboardMapper.CATEGORY_MAP_ALT2);
                    return zipped.map(new DispatchingFunction(4, profile2, (LocalDate)this.thirdArg));
                }
            }
            case 1: {
                // Case 1 keeps only the Admin profiles. A Viewer type answers from flag and
                // whether any admin exists; any other type needs more than one admin, and each
                // admin is then checked in turn.
                final List<Profile> profiles = (List<Profile>)o;
                NullChecks.checkNotNullParameter(profiles, "profiles");
                final Iterable iterable = profiles;
                final Collection<Object> adminProfiles = new ArrayList<Object>();
                for (final Object next3 : iterable) {
                    if (((Profile)next3).getType() == ProfileType.Admin) {
                        adminProfiles.add(next3);
                    }
                }
                final List<Profile> admins = kotlin.collections.CollectionsKt.toList((List)adminProfiles);
                final ProfileType type = (ProfileType) this.firstArg;
                final boolean b2 = this.flag;
                // Example: a Viewer with flag true and one admin yields true; with flag false the
                // answer is false whatever the admins.
                if (type == ProfileType.Viewer) {
                    return Single.just(b2 && !((Collection)admins).isEmpty());
                }
                else if (admins.size() > 1) {
                    final ProfilePricePlanViewModel viewModel = (ProfilePricePlanViewModel)this.secondArg;
                    final long id = ((Profile)this.thirdArg).getId();
                    viewModel.getClass();
                    final Single adminResults = Observable.fromIterable((Iterable) admins)
                            .flatMap(new DispatchFunction(viewModel, 2), Integer.MAX_VALUE)
                            .toList();
                    return adminResults.map(new com.mapbox.android.core.location.ProfileIdFunction(id, 0));
                }
                else {
                    return Single.just(false);
                }
            }
            case 0: {
                // Case 0 builds a new Contact from the Pair: its first element becomes the
                // external id and its second the messaging flag.
                final kotlin.Pair h = (kotlin.Pair)o;
                NullChecks.checkNotNullParameter(h, "it");
                final Contact contact = new Contact();
                final String s = (String)this.firstArg;
                final String s2 = (String)this.secondArg;
                final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber n = (com.google.i18n.phonenumbers.Phonenumber.PhoneNumber)this.thirdArg;
                final boolean b3 = this.flag;
                contact.setId(com.afollestad.materialdialogs.utils.a.randomId());
                contact.setExternalId((String)h.getFirst());
                contact.setHasMessaging((Boolean)h.getSecond());
                contact.setPrimary(b3);
                contact.setImageUrl(s);
                contact.setName(s2);
                contact.setPhoneNumber(n);
                return contact;
            }
        }
    }
}
