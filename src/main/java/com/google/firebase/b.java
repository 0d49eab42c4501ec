package com.google.firebase;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.SnapshotStateKt;

import com.dallenia.safepath.family.core.activity.parentalcontrol.ParentalControlSection;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryData;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's keyboard helpers, and the base of the send-OTP screen's background work states
 * (SendOtpWork, ErrorEvent), and the parental-control category grouping, which the shrinker
 * gathered under this name.
 */
public abstract class b {

    /** Hides the soft keyboard from the view that has the focus in the activity, if any. */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** Hides the soft keyboard that the view's window shows. */
    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Gives the view the focus and shows the soft keyboard for it. */
    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Sorts the categories into the sections of the parental-control screens by their id ranges;
     * those the age group may not see go to NonVisible. Each category gets its state: the
     * profile's saved one when useProfileStates is set and the profile has one, otherwise the age
     * group's default (Off where the category is off by default for it, else On). Every section
     * is present in the result, empty or not.
     */
    public static EnumMap<ParentalControlSection, List<ParentalControlCategory>> sortIntoSections(List<ParentalControlCategory> categories,
            ProfileAgeGroup ageGroup, ProfileData profileData, boolean useProfileStates) {
        EnumMap<ParentalControlSection, List<ParentalControlCategory>> sections = new EnumMap<>(ParentalControlSection.class);
        for (ParentalControlSection section : ParentalControlSection.values()) {
            sections.put(section, new ArrayList<>());
        }
        Map<String, ProfileBlockableState> savedStates = new HashMap<>();
        for (List<ProfileBlockable> blockables : Arrays.asList(profileData.getCategories(), profileData.getPlatforms(), profileData.getSites())) {
            for (ProfileBlockable blockable : blockables) {
                savedStates.put(blockable.getId(), blockable.getState());
            }
        }
        for (ParentalControlCategory category : categories) {
            int id = category.getId();
            ParentalControlSection section;
            if (!category.isVisibleForFilterLevel(ageGroup, category.getVisibleFor())) {
                section = ParentalControlSection.NonVisible;
            } else if ((id >= ParentalControlCategory.PLATFORM_CATEGORY_ID_MIN && id <= ParentalControlCategory.PLATFORM_CATEGORY_ID_MAX)
                    || id >= ParentalControlCategory.PLATFORM_CATEGORY_ID_RANGE2_MIN) {
                section = ParentalControlSection.Platform;
            } else if (id >= ParentalControlCategory.PRIVACY_AND_SAFETY_ID_MIN && id <= ParentalControlCategory.PRIVACY_AND_SAFETY_ID_MAX) {
                section = ParentalControlSection.PrivacyAndSafety;
            } else {
                section = ParentalControlSection.Category;
            }
            ProfileBlockableState state = useProfileStates ? savedStates.get(String.valueOf(id)) : null;
            if (state == null) {
                state = category.isDefaultOffForAgeLevel(ageGroup) ? ProfileBlockableState.Off : ProfileBlockableState.On;
            }
            category.setState(state);
            sections.get(section).add(category);
        }
        return sections;
    }

    /**
     * The screens' category entries by category id, in the given order: each category, then each
     * further top-level entry, with the platforms whose main category it is. Its exceptions count
     * the platforms whose state differs from its own; it starts collapsed.
     */
    public static LinkedHashMap<Integer, CategoryData> categoryDataById(List<ParentalControlCategory> categories,
            List<ParentalControlCategory> platforms, List<ParentalControlCategory> others) {
        LinkedHashMap<Integer, CategoryData> entries = new LinkedHashMap<>();
        List<ParentalControlCategory> topLevel = new ArrayList<>(categories);
        topLevel.addAll(others);
        for (ParentalControlCategory category : topLevel) {
            String id = String.valueOf(category.getId());
            List<ParentalControlCategory> own = new ArrayList<>();
            int exceptions = 0;
            for (ParentalControlCategory platform : platforms) {
                if (id.equals(platform.getMainCategory())) {
                    own.add(platform);
                    if (platform.getState() != category.getState()) {
                        exceptions++;
                    }
                }
            }
            entries.put(category.getId(), new CategoryData(category,
                    SnapshotStateKt.mutableStateListOf(own.toArray(new ParentalControlCategory[0])),
                    SnapshotStateKt.mutableStateOf(exceptions, SnapshotStateKt.structuralEqualityPolicy()),
                    SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()),
                    SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy())));
        }
        return entries;
    }

    /**
     * The time limits screen's body in compiled form (padding, state, the state change callback):
     * runs TimeLimitsContent in this composer.
     */
    public static void timeLimitsContent(androidx.compose.foundation.layout.PaddingValues padding,
            com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitsUiState uiState,
            kotlin.jvm.functions.Function1 onUiStateChanged, androidx.compose.runtime.Composer composer, int changed) {
        com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui.TimeLimitsContentKt
                .TimeLimitsContent(padding, uiState, onUiStateChanged, composer, changed);
    }

    /**
     * The device details help in compiled form: the changed flags, the composer, the back action
     * and whether the plan allows parental controls; runs DeviceDetailsHelpScreen in that composer.
     */
    public static void c(int changed, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onBackPressed,
            androidx.compose.runtime.State<Boolean> allowsParentalControls) {
        com.dallenia.safepath.family.core.activity.detail.DeviceDetailsHelpScreenKt
                .DeviceDetailsHelpScreen(onBackPressed, allowsParentalControls, composer, changed);
    }

    /**
     * The dual-SIM EAP gathering after the first SIM's answer: the second SIM's EAP token, when the
     * list holds one that carries it, joins the tokens, which then go to the handler.
     */
    public static void collectEapTokens(java.util.ArrayList<com.att.astb.lib.comm.util.beans.HaloCTNInfo> ctnList, org.json.JSONArray tokens,
            com.att.astb.lib.comm.util.handler.JsonArrayResponseHandler handler) {
        if (ctnList != null && ctnList.size() > 1) {
            String secondToken = ctnList.get(1).getEapToken();
            if (secondToken != null && !secondToken.isEmpty()) {
                tokens.put(secondToken);
            }
        }
        handler.onResponse(tokens);
    }
}
