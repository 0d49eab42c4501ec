/*
 * An RxJava Consumer whose kind field picks one of three behaviours over shared fields. Kinds 0
 * and 1 take a Boolean and pass it to updateVisibility, which shows or hides rows of a
 * ProfileSettingsFragment. Any other kind takes a list of HistoryFilterDeviceItem values,
 * refreshes the device filter of a HistoryFragment and redraws its history. What value and payload
 * hold depends on kind, so each constructor call must pair them to match. The fragment bindings
 * read here must be set before accept runs, or NullChecks throws.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.dallenia.safepath.family.core.activity.history.FunctionPredicate;
import com.dallenia.safepath.family.core.activity.main.ProfileTypeClickListener;
import com.dallenia.safepath.family.core.adapter.DeviceFilterAdapter;
import com.dallenia.safepath.family.core.adapter.DeviceItemFilter;
import com.dallenia.safepath.family.core.adapter.HistoryFilterDeviceItem;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.core.databinding.DaySelectorHeaderBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.history.HistoryFragment;
import com.dallenia.safepath.family.core.fragment.tab.history.HistoryViewModel;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class ProfileVisibilityConsumer implements Consumer {
    // Selects which of the shared behaviours this consumer performs.
    public final int kind;
    /**
     * Kinds 0 and 1: the ProfileSettingsFragment. Other kinds: the Profile passed to the history
     * filter.
     */
    public final Object value;
    /**
     * Kind 0: the ProfileType being edited. Kind 1: the Profile. Other kinds: the HistoryFragment.
     */
    public final Object payload;
    /**
     * Kind 0: one of the conditions for showing the email row. Kind 1: whether the profile-type
     * row gets a click listener. Other kinds: whether the adapter's selectedIds set is cleared
     * first.
     */
    public final boolean resetSelection;

    /**
     * Fixes kind to 1, which selects the profile-type row behaviour.
     */
    public ProfileVisibilityConsumer(ProfileSettingsFragment fragment, Profile profile, boolean resetSelection) {
        this.kind = 1;
        this.value = fragment;
        this.payload = profile;
        this.resetSelection = resetSelection;
    }

    /**
     * Unlike the field order, payload comes first in the arguments and value second.
     */
    public ProfileVisibilityConsumer(Object payload, Object value, boolean resetSelection, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.resetSelection = resetSelection;
        this.value = value;
    }

    /**
     * For kind 0, z decides the email settings row. Every other kind takes the profile-type
     * branch, where z controls the type icon and is handed to the click listener installed there.
     */
    public final void updateVisibility(boolean z) {
        switch (this.kind) {
            case 0:
                // All three conditions must hold to show the row. For example, z true with an
                // Admin profile falls to the else branch and hides it.
                if (z && (ProfileType) this.payload == ProfileType.Child && this.resetSelection) {
                    ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) this.value;
                    LayoutBinding layoutBinding = profileSettingsFragment.emailSettingsBinding;
                    if (layoutBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("emailSettingsBinding");
                        throw null;
                    }
                    View root = layoutBinding.getRoot();
                    NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The click listener is wired only once the row is shown.
                    root.setVisibility(View.VISIBLE);
                    LayoutBinding layoutBinding2 = profileSettingsFragment.emailSettingsBinding;
                    if (layoutBinding2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("emailSettingsBinding");
                        throw null;
                    }
                    ((ConstraintLayout) layoutBinding2.titleView).setOnClickListener(new ProfileClickListener(profileSettingsFragment, 10));
                } else {
                    LayoutBinding layoutBinding = ((ProfileSettingsFragment) this.value).emailSettingsBinding;
                    if (layoutBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("emailSettingsBinding");
                        throw null;
                    }
                    View root = layoutBinding.getRoot();
                    NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The hidden row takes no layout space.
                    root.setVisibility(View.GONE);
                }
                return;
            default: {
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) this.value;
                Profile profile = (Profile) this.payload;
                NullChecks.checkNotNullParameter(profile, "profile");
                ProfileType profileType = profile.getType();
                ClientConfigurationService clientConfigurationService = profileSettingsFragment.clientConfigurationService;
                if (clientConfigurationService == null) {
                    NullChecks.throwUninitializedPropertyAccessException("clientConfigurationService");
                    throw null;
                }
                List adultProfileTypes = ((com.dallenia.safepath.family.core.data.service.ClientConfigAccessor) clientConfigurationService).getClientConfiguration().getGeneral().getAdultProfileTypes();
                // A missing list in the client configuration counts as empty, so the code below
                // ends up hiding the icon.
                if (adultProfileTypes == null) {
                    adultProfileTypes = kotlin.collections.EmptyList.INSTANCE;
                }
                // The icon is toggled only when the configuration lists both Viewer and Admin as
                // adult types. With just Admin listed, the icon is hidden whatever z is.
                if (adultProfileTypes.contains(ProfileType.Viewer) && adultProfileTypes.contains(ProfileType.Admin)) {
                    PhoneNumberBinding phoneNumberBinding = profileSettingsFragment.profileTypeBinding;
                    if (phoneNumberBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("profileTypeBinding");
                        throw null;
                    }
                    ImageView imageView = (ImageView) phoneNumberBinding.flagImageView;
                    NullChecks.checkNotNullExpressionValue(imageView, "profileTypeValueImageView");
                    // 0 is View.VISIBLE and 8 is View.GONE, so z true shows the icon and false
                    // removes it from the layout.
                    int i = 0;
                    if (!z) {
                        i = 8;
                    }
                    imageView.setVisibility(i);
                    // Only Admin or Viewer profiles get the listener, which receives z. Other
                    // types leave the row's listener untouched here.
                    if (this.resetSelection && java.util.Arrays.asList(ProfileType.Admin, ProfileType.Viewer).contains(profileType)) {
                        PhoneNumberBinding phoneNumberBinding2 = profileSettingsFragment.profileTypeBinding;
                        if (phoneNumberBinding2 != null) {
                            ((ConstraintLayout) phoneNumberBinding2.countryCodeNumberText).setOnClickListener(new ProfileTypeClickListener(profileSettingsFragment, z));
                            return;
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("profileTypeBinding");
                            throw null;
                        }
                    }
                    return;
                }
                // Reached when the configuration lacks either adult type.
                PhoneNumberBinding phoneNumberBinding3 = profileSettingsFragment.profileTypeBinding;
                if (phoneNumberBinding3 != null) {
                    ImageView imageView2 = (ImageView) phoneNumberBinding3.flagImageView;
                    NullChecks.checkNotNullExpressionValue(imageView2, "profileTypeValueImageView");
                    imageView2.setVisibility(View.GONE);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("profileTypeBinding");
                    throw null;
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both expect a Boolean, and updateVisibility then branches on kind
                // again.
                updateVisibility(((Boolean) obj).booleanValue());
                return;
            case 1:
                updateVisibility(((Boolean) obj).booleanValue());
                return;
            // The steps run in this order: update the selection flags, publish the list to the
            // adapter, then rebuild history from the adapter's selected devices and the chosen
            // day.
            default:
                Object obj2 = this.value;
                List list = (List) obj;
                NullChecks.checkNotNullParameter(list, "historyFilterDeviceItems");
                HistoryFragment historyFragment = (HistoryFragment) this.payload;
                DeviceFilterAdapter deviceFilterAdapter = historyFragment.historyDeviceFilterAdapter;
                if (deviceFilterAdapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("historyDeviceFilterAdapter");
                    throw null;
                }
                HashSet set = deviceFilterAdapter.selectedIds;
                // After clearing, the loop below marks every device as selected.
                if (this.resetSelection) {
                    set.clear();
                }
                // selectedIds holds the ids to leave out. If the set holds A and the items are A
                // and B, A becomes unselected and B selected.
                for (HistoryFilterDeviceItem historyFilterDeviceItem : (List<HistoryFilterDeviceItem>) list) {
                    historyFilterDeviceItem.selected = !set.contains(historyFilterDeviceItem.udid);
                }
                // filteredItems keeps only items that pass DeviceItemFilter.FILTER, while
                // submitList below still receives the full list.
                Object collect = list.stream().filter(new FunctionPredicate(13, DeviceItemFilter.FILTER)).collect(Collectors.toList());
                NullChecks.checkNotNullExpressionValue(collect, "collect(...)");
                deviceFilterAdapter.filteredItems = (List) collect;
                deviceFilterAdapter.submitList(list, new com.google.android.material.textfield.DeferredTask(deviceFilterAdapter, 22));
                HistoryViewModel viewModel = historyFragment.getViewModel();
                Map map = historyFragment.historyByFilter;
                Profile profile = (Profile) obj2;
                DeviceFilterAdapter deviceFilterAdapter2 = historyFragment.historyDeviceFilterAdapter;
                if (deviceFilterAdapter2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("historyDeviceFilterAdapter");
                    throw null;
                }
                ArrayList selectedDevices = deviceFilterAdapter2.getSelectedDevices();
                DaySelectorHeaderBinding binding = historyFragment.daySelectorViewContainer.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // History is rebuilt from the stored historyByFilter map for the profile, devices
                // and selected day, then sorted before it is shown.
                List filterHistory = viewModel.filterHistory(map, profile, selectedDevices, binding.dayList.getSelectedItem());
                historyFragment.showHistory(historyFragment.getViewModel().sortHistory(filterHistory));
                return;
        }
    }
}
