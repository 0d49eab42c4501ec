/*
 * Shows a dashboard banner for permissions reported as tampered. bind collects the entries whose
 * value is false, then chooses between an alarms-and-reminders banner and a general one. It shows
 * the card only for an ACTIVE item and attaches a DetailActionClickListener that gets the item,
 * this holder and the filtered map. showBanner applies title, description, text styles, leading
 * icon and background in one place, so both banner variants set every one of those fields.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.dallenia.safepath.family.core.activity.detail.DetailActionClickListener;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItemState;
import com.dallenia.safepath.family.core.data.model.dashboard.TamperedPermissionsItem;
import com.dallenia.safepath.family.core.databinding.BannerBinding;
import com.dallenia.safepath.family.core.helpers.PermissionType;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.LocationPermissionTamperUtils;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.Style2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class TamperedPermissionsViewHolder extends DashboardItemViewHolder {

    public final BannerBinding binding;
    public final TamperedPermissionsListener listener;
    public final LocationPermissionTamperUtils locationPermissionsHelper;
    /**
     * Picks the alarms-and-reminders description: own-device wording when true,
     * parental-controls-disabled wording when false.
     */
    public final boolean ownDevice;

    public TamperedPermissionsViewHolder(BannerBinding binding, TamperedPermissionsListener listener,
            LocationPermissionTamperUtils locationPermissionsHelperUtils, boolean ownDevice) {
        super(binding.getRoot());
        // Checked up front because the general banner takes its background, both text styles and
        // its icon from this helper.
        NullChecks.checkNotNullParameter(locationPermissionsHelperUtils, "locationPermissionsHelperUtils");
        this.binding = binding;
        this.listener = listener;
        this.locationPermissionsHelper = locationPermissionsHelperUtils;
        this.ownDevice = ownDevice;
    }

    @Override
    public void bind(ChildDashboardItem item) {
        TamperedPermissionsItem tamperedPermissionsItem = (TamperedPermissionsItem) item;
        Map<PermissionType, Boolean> tamperedPermissionsMap = tamperedPermissionsItem.getTamperedPermissionsMap();
        // LinkedHashMap keeps the source map's iteration order, so the click listener sees the
        // permissions in that same order.
        Map<PermissionType, Boolean> filteredTamperedPermissionsMap = new LinkedHashMap<>();
        for (Map.Entry<PermissionType, Boolean> entry : tamperedPermissionsMap.entrySet()) {
            // Keeps only entries whose value is false; for example, a map with one false and one
            // true entry keeps just the false one. A null value throws NullPointerException on
            // unboxing.
            if (!entry.getValue()) {
                filteredTamperedPermissionsMap.put(entry.getKey(), entry.getValue());
            }
        }

        // Objects.equals against Boolean.FALSE treats a missing key or a null value like true, so
        // only an explicit false selects the alarms banner. This reads the unfiltered map, but a
        // false entry is present in both maps.
        if (Objects.equals(tamperedPermissionsItem.getTamperedPermissionsMap().
                get(PermissionType.ALARMS_AND_REMINDERS), Boolean.FALSE)) {
            showBanner(StringResourceIds.tampered_permissions_banner_title_alarms_and_reminders_child,
                    (ownDevice ?
                            StringResourceIds.tampered_permissions_banner_desc_alarms_and_reminders_child_own_device :
                            StringResourceIds.tampered_permissions_banner_desc_alarms_and_reminders_child_own_device_parental_controls_disabled),
                    DrawableIds.shape_round_rectangle_solid_k, Style2.SafePath_Text_Caption,
                    Style2.SafePath_Text_Body2_Menu, DrawableIds.ic_alert_needs_action_banner);
        } else {
            // Every other case uses fixed title and description resources, with styling and icon
            // taken from the helper.
            showBanner(
                    StringResourceIds.tampered_permissions_banner_title,
                    StringResourceIds.tampered_permissions_banner_description,
                    locationPermissionsHelper.getShapeRoundRectangleSolid(),
                    locationPermissionsHelper.getCaptionColor(),
                    locationPermissionsHelper.getBody2MenuColor(),
                    locationPermissionsHelper.getAlertNoLocationBanner());
        }
        // Visibility is set on every bind, so a holder hidden for a non-ACTIVE item shows again
        // when it is reused for an ACTIVE one.
        binding.getRoot().setVisibility(
                tamperedPermissionsItem.getState() == ChildDashboardItemState.ACTIVE ?
                        View.VISIBLE : View.GONE);

        // Built on each bind so the listener holds this item's filtered map; the code 7 is passed
        // to DetailActionClickListener as given.
        View.OnClickListener listener = new DetailActionClickListener(tamperedPermissionsItem, this,
                filteredTamperedPermissionsMap, 7);
        binding.actionView.setOnClickListener(listener);
    }

    /**
     * The parameter order is title, description, background, description style, title style, icon.
     * Note that the description style comes before the title style.
     */
    public void showBanner(@StringRes int title, @StringRes int description,
            @DrawableRes int backgroundRes, @StyleRes int descStyleRes,
            @StyleRes int titleStyleRes, @DrawableRes int imageRes) {
        Context context = binding.getRoot().getContext();
        binding.titleView.setText(context.getString(title));
        binding.titleView.setTextAppearance(titleStyleRes);
        // The icon goes in the start compound slot, and the zeros clear the top, end and bottom
        // slots.
        binding.titleView.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0);
        binding.descriptionView.setText(context.getString(description));
        binding.descriptionView.setTextAppearance(descStyleRes);
        // ContextCompat resolves the background drawable against the root view's context, like the
        // strings above.
        binding.getRoot().setBackground(ContextCompat.getDrawable(context, backgroundRes));
    }
}
