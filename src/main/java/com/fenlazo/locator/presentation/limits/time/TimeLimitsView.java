/*
 * Shows a person's time restrictions as a list under a header, and lets the user open or add a
 * restriction or read more about them. Constructor arguments are packed into a Bundle, and the
 * Bundle constructor reads them back and builds the injector that later supplies the presenter.
 * The presenter pushes data in through setViews and setData. setViews must run first, because it
 * creates the list adapter that setData fills. Clicks go back to the presenter, which answers with
 * navigation or dialogs.
 */
package com.fenlazo.locator.presentation.limits.time;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.dashboard.dashboardbanner.DashboardBannerView;
import com.fenlazo.locator.presentation.limits.adapter.TimeLimitViewHolder;
import com.fenlazo.locator.presentation.limits.adapter.TimeLimitsHeaderViewHolder;
import com.fenlazo.locator.presentation.limits.navigation.TimeLimitsEditAction;
import com.fenlazo.locator.presentation.moreinfo.navigation.MoreInfoAction;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.base.moreinfo.data.MoreInfoContent;
import com.fenlazo.ring.commons.cni.models.limits.RestrictionType;
import com.fenlazo.ring.commons.cni.models.limits.TimeRestrictionEntity;
import com.fenlazo.ring.commons.ui.recyclerview.adapter.CommonListAdapter;

import java.util.List;

/**
 * Implementation for {@link TimeLimitsContract.View}
 */
public class TimeLimitsView extends BaseToolbarController<TimeLimitsContract.View, TimeLimitsContract.Presenter>
        implements TimeLimitsContract.View {

    /**
     * These Bundle keys are shared by the convenience constructor that writes the arguments and
     * the Bundle constructor that reads them.
     */
    private static final String GROUP_ID_KEY = "GROUP_ID";
    private static final String USER_ID_KEY = "USER_ID";
    private static final String DISPLAY_NAME_KEY = "DISPLAY_NAME";
    private static final String IS_KIDS_PLAN_KEY = "IS_KIDS_PLAN";

    public RecyclerView            recyclerView;
    public ViewGroup               bannerContainer;
    public CommonListAdapter<TimeRestrictionEntity> listAdapter;
    public final TimeLimitsContract.Injector injector;
    public final String userId;
    public final String     displayName;
    public final boolean isKidsPlan;
    public boolean isActive;

    public TimeLimitsView(String groupId, String userId, String displayName) {
        // Without a plan flag, the screen defaults to the variant that is not for a kids plan.
        this(groupId, userId, displayName, false);
    }

    public TimeLimitsView(String groupId, String userId, String displayName, Boolean isKidsPlan) {
        // Unboxing isKidsPlan throws a NullPointerException if it is null.
        this(new BundleBuilder()
                .putString(GROUP_ID_KEY, groupId)
                .putString(USER_ID_KEY, userId)
                .putString(DISPLAY_NAME_KEY, displayName)
                .putBoolean(IS_KIDS_PLAN_KEY, isKidsPlan.booleanValue())
                .build());
    }

    public TimeLimitsView(final Bundle args) {
        super(args);
        // groupId is only passed to the injector and is not kept as a field.
        String groupId = args.getString(GROUP_ID_KEY);
        userId = args.getString(USER_ID_KEY);
        displayName = args.getString(DISPLAY_NAME_KEY);
        // A missing flag reads as false, but a missing string key yields null, which makes the
        // matching builder setter throw.
        isKidsPlan = args.getBoolean(IS_KIDS_PLAN_KEY, false);
        injector = new DaggerTimeLimitsContract_Injector.Builder()
                .setGroupId(groupId)
                .setUserId(userId)
                .setDisplayName(displayName)
                .setKidsPlan(isKidsPlan)
                .setSdkProvisions(SdkProvisions.Companion.get())
                .build();
        injector.inject(this);
    }

    @Override
    public TimeLimitsContract.Presenter createPresenter() {
        return injector.createPresenter();
    }

    @Override
    public void showRestrictionForm(String id, Integer type, String groupId, String userId, String displayName) {
        // Adds this screen's kids-plan flag to the edit action, since the presenter does not keep
        // that flag.
        navigateTo(new TimeLimitsEditAction(id, type, groupId, userId, displayName, isKidsPlan));
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        setRetainViewMode(RetainViewMode.RETAIN_DETACH);
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);
        // Drops the view references so a destroyed layout is not held, and createView sets them
        // again.
        recyclerView = null;
        bannerContainer = null;
    }

    @Override
    public boolean onBackPressed() {
        // isActive starts false and is set true on every press. So the first back press only sets
        // the flag and skips onDeleteClicked, and the second and each later press send the
        // feedback event.
        if(isActive) {
            getPresenter().onDeleteClicked();
        }
        isActive = true;
        return super.onBackPressed();
    }

    public void showBanner() {
        addChildRouter(bannerContainer, new DashboardBannerView());
    }

    public void openMoreInfo() {
        // Kids-plan screens open the kids-plan variant of the more-info content, and other screens
        // open the general one.
        MoreInfoContent content = isKidsPlan ? MoreInfoContent.KIDS_PLAN_TIME_RESTRICTIONS : MoreInfoContent.TIME_RESTRICTIONS;
        navigateTo(new MoreInfoAction(content, displayName));
        // The presenter's refreshData only records a more-info analytics event.
        getPresenter().refreshData();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.usage_controls_time_restrictions_view, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        bannerContainer = view.findViewById(R.id.banner_container);
        // The add button asks the presenter, which either opens an empty form or shows the
        // maximum-restrictions dialog.
        view.findViewById(R.id.add_restriction).setOnClickListener((x)-> getPresenter().onCreateClicked());
        return view;
    }

    @Override
    public void showProgress() {
        // Shows a dialog that cannot be canceled, saying the maximum number of restrictions has
        // been reached.
        createDialogBuilder()
                .setTitle(R.string.uc_max_restrictions_error_title)
                .setMessage(R.string.uc_max_restrictions_error)
                .setCancelable(false)
                .setPositiveButton(R.string.ok)
                .show();
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is not displayed, so every load failure shows the same generic message.
        createDialogBuilder()
                .setTitle(R.string.error_title)
                .setMessage(R.string.error_fatal_message)
                .setPositiveButton(R.string.ok)
                .setCancelable(false)
                .setDialogId(1)
                .show();
    }

    @Override
    public String getSubTitle() {
        // The person's display name appears as the toolbar subtitle.
        return displayName;
    }

    @Override
    public String getTimeLimitsError() {
        return getString(R.string.uc_max_restrictions_error);
    }

    @Override
    public String getTitle() {
        if (isKidsPlan) {
            return getString(R.string.usage_limits_kids_plan_title);
        }
        return getString(R.string.usage_limits_title);
    }

    @Override
    public void setData(List<TimeRestrictionEntity> data) {
        // listAdapter is null until setHeader has run, so this relies on setViews being called
        // first.
        listAdapter.setItems(data, true);
    }

    @Override
    public void setViews(boolean isPaired) {
        // Picks one of four subtitle texts, from kids plan or not crossed with paired or unpaired.
        // For example, a kids-plan screen with no paired and working state gets the kids-plan
        // unpaired subtitle.
        if (isKidsPlan) {
            setHeader(getString(R.string.usage_limits_time_limits_kids_plan_title),
                    isPaired ? getString(R.string.usage_limits_time_limits_kids_plan_subtitle_paired)
                            : getString(R.string.usage_limits_time_limits_kids_plan_subtitle_unpaired));
        } else {
            setHeader(getString(R.string.uc_restrictions_title),
                    isPaired ? getString(R.string.usage_limits_time_limits_subtitle_paired)
                            : getString(R.string.usage_limits_time_limits_subtitle_unpaired));
        }
        // Attaches a DashboardBannerView in a child router on each call, so bannerContainer must
        // still be set.
        showBanner();
    }

    @Override
    public void onDialogShown(int dialogId) {
        super.onDialogShown(dialogId);
        // Dialog id 1 is the one showError uses, so the load-error dialog's OK triggers
        // closeScreen.
        switch (dialogId) {
            case 1:
                closeScreen();
                break;
        }
    }

    public final void setHeader(String title, String subTitle) {
        View.OnClickListener onClickListener = view -> openMoreInfo();
        // Creates a new adapter on every call and replaces any earlier one, so items shown before
        // are lost until setData runs again.
        listAdapter = new CommonListAdapter<>(new TimeLimitViewHolder.Builder());

        TimeLimitsHeaderViewHolder.HeaderData headerData = new TimeLimitsHeaderViewHolder.HeaderData(title, subTitle, onClickListener);
        listAdapter.registerHeader(new TimeLimitsHeaderViewHolder.Builder(), headerData);

        listAdapter.setItemClickListener(new CommonListAdapter.OnItemClickListener<TimeRestrictionEntity>() {
            @Override
            public void onItemClicked(TimeRestrictionEntity timeRestrictionEntity, int position) {
                onEntityClicked(timeRestrictionEntity);
            }

            @Override
            public void onItemSelected(TimeRestrictionEntity timeRestrictionEntity) {}

            @Override
            public void onItemReleased(TimeRestrictionEntity timeRestrictionEntity) {}

            public void onEntityClicked(TimeRestrictionEntity entity) {
                String restrictionTag = entity.getTag();
                // The restriction type is found from the entity's tag and sent as its ordinal, and
                // a null id becomes an empty string.
                RestrictionType restrictionType = RestrictionType.Companion.fromTag(restrictionTag);
                getPresenter().onRestrictionSelected(
                        (entity.getId() == null) ? "" : entity.getId(),
                        Integer.valueOf(restrictionType.ordinal()));
            }
        });
        // recyclerView comes from createView, so this only works while the view exists.
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
