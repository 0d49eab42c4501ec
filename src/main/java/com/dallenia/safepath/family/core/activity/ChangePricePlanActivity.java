package com.dallenia.safepath.family.core.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.att.securefamilyplus.R;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionGroup;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The "change price plan" step of adding a device: InviteDevicesActivity opens it (through the
 * ChangePricePlanFlow resource) with the device group in "EXTRA_DEVICE_GROUP" when no device of
 * that type can be paired on the current plan. It shows the group's picture and name, links to
 * the price plans page and closes with its button.
 */
@AndroidEntryPoint
public class ChangePricePlanActivity extends Hilt_ChangePricePlanActivity {
    public static final String EXTRA_DEVICE_GROUP = "EXTRA_DEVICE_GROUP";

    public RequestManager requestManager;
    public ApiConfig retrofitManager;

    private DeviceProvisionGroup deviceGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_price_plan);
        deviceGroup = getIntent().getParcelableExtra(EXTRA_DEVICE_GROUP);

        String name = deviceGroup != null && deviceGroup.getName() != null ? deviceGroup.getName() : "";
        ((TextView) findViewById(R.id.change_price_plan_top_description))
                .setText(getString(R.string.change_price_plan_top_description, name));

        ImageView image = findViewById(R.id.change_price_plan_image);
        String imageUrl = deviceGroup != null ? deviceGroup.getImageUrl() : null;
        if (imageUrl != null && !imageUrl.isEmpty()) {
            requestManager.load(absoluteUrl(imageUrl)).into(image);
        } else {
            image.setVisibility(View.GONE);
        }

        View learnMore = findViewById(R.id.change_price_plan_learn_more);
        String plansUrl = pricePlansUrl();
        if (plansUrl != null) {
            learnMore.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(plansUrl))));
        } else {
            learnMore.setVisibility(View.GONE);
        }
        findViewById(R.id.change_price_plan_button).setOnClickListener(view -> finish());
    }

    @Override
    public void setToolbar() {
        com.dallenia.safepath.family.core.helpers.ToolbarHelper toolbar = com.google.android.gms.common.wrappers.a.toolbarHelper(this);
        toolbar.title = getString(R.string.change_price_plan_toolbar_title);
        toolbar.homeAsUpEnabled = true;
        toolbar.setupToolbar();
    }

    /** The price plans page (the PRICE_PLANS_INFO_URL resource); null while the app declares none. */
    private String pricePlansUrl() {
        try {
            String url = getString(StringResourceIds.PRICE_PLANS_INFO_URL);
            return url.isEmpty() ? null : absoluteUrl(url);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** Addresses without a scheme are paths on the API host. */
    private String absoluteUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = ApiConfig.getBaseUrl();
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        return base.endsWith("/") || url.startsWith("/") ? base + url : base + "/" + url;
    }
}
