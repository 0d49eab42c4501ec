/*
 * Shows the selected family member's schedule checks, grouped into day-pattern sections, with
 * separate views for having no family members and for having no checks. Choosing a member in the
 * family bar starts a chain: fetch the checks, then fetch the landmarks, then delete any check
 * whose landmark is gone. If nothing was deleted, the list is rebuilt; otherwise the caches are
 * reset and the chain starts again. The shared state is `selectedAsset`, the two id maps and
 * `scheduleItems`. `scheduleItems` is the same list object the adapter holds, so it is cleared and
 * refilled rather than replaced.
 */
package com.fenlazo.finder.android.core;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.adapter.ScheduleScreenAdapter;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.manager.LandmarkManager;
import com.fenlazo.finder.android.core.manager.ScheduleCheckManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.ObjectTypeIdentifier;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.model.ScheduleHeader;
import com.fenlazo.finder.android.core.routing.routers.ScheduleListScreenRouter;
import com.fenlazo.finder.android.core.ui.FamilyBar;
import com.fenlazo.finder.android.core.ui.TrackedButton;
import com.fenlazo.finder.android.core.ui.TrackedImageView;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.finder.android.core.util.ResourceUtil;
import com.fenlazo.finder.android.finderapi.common.Util;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;
import com.fenlazo.finder.core.lv2.dto.alert.TScheduleCheckList;
import com.fenlazo.util.android.Toaster;
import com.fenlazo.util.android.api.NoNetworkConnection;
import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Displays the list of schedule checks
 *
 */
public class ScheduleScreen extends BaseActivity implements FamilyBar.AssetClickListener {

  /**
   * Declared here but not referenced anywhere in this class's own code.
   */
  public enum MODE {
    ADD_MODE, EDIT_MODE
  }

  /**
   * Checks for every asset, keyed by id, as returned by `ScheduleCheckManager.convert`. It stays
   * null until the first successful load. `refreshScheduleList` filters it down to the selected
   * asset.
   */
  private HashMap<Long, ScheduleCheck> scheduleChecksById = null;

  @BindView(R.id.container)
  protected View container;
  @BindView(R.id.list_schedule)
  protected ListView mLstSchedule;
  @BindView(R.id.schedule_loading)
  protected View mLoadingLayout;
  @BindView(R.id.add_schedule_check_button)
  protected TrackedButton mAddScheduleCheckButton;
  @BindView(R.id.footer)
  protected View mFooterSchedule;
  @BindView(R.id.no_schedule)
  protected View noSchedule;
  @BindView(R.id.no_asset_viewStub)
  protected View noAssetViewStub;
  @BindView(R.id.add_family_members_button)
  protected TrackedButton mAddMembersButton;
  @BindView(R.id.footer_add_family_member)
  protected View addFamilyMemberFooter;

  /**
   * Header row added to the list. It is inflated in `setUpScheduleList` and retitled in
   * `updateEmptyState`.
   */
  private TrackedTextView assetNameHeader;
  /**
   * These three point into the most recently inflated no-schedule layout. They are reassigned only
   * when `inflateNoScheduleView` runs with an empty list, so they can still refer to views that
   * have since been removed.
   */
  private TrackedTextView assetNameNoData;
  private TrackedTextView noScheduleText;
  private TrackedImageView noScheduleImage;
  private ArrayList<ObjectTypeIdentifier> scheduleItems;
  private Asset selectedAsset;
  private FamilyBar familyBar;
  private ScheduleScreenAdapter scheduleAdapter;
  /**
   * Landmarks by id, rebuilt on each landmark response. `deleteOrphanedChecks` uses it to find
   * checks whose landmark no longer exists, and the adapter uses it to render rows.
   */
  private HashMap<Long, Landmark> landmarksById;

  @Inject
  protected FinderCommonApis finderCommonApis;

  /**
   * Read from the launch intent and passed on unchanged to both the create and edit navigations.
   */
  boolean showFeatureGuide = false;
  boolean showReengagementPush = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be added before `ButterKnife.bind`, which throws if a required view id
    // cannot be found.
    addChildView(R.layout.schedule_layout);
    // Fills `finderCommonApis`, which is needed later by `reloadScheduleChecks` and
    // `deleteOrphanedChecks`.
    AndroidLocatorApplication.get()
        .getApplicationComponent()
        .plus(new FinderCommonApiModule(this))
        .inject(this);
    ButterKnife.bind(this);
    Intent intent = getIntent();

    if (intent != null) {
      showFeatureGuide = intent.getBooleanExtra("com.fenlazo.finder.android.core.action.EXTRA_KEY_SCHEDULE_CHECK_FEATURE_GUIDE", false);
      showReengagementPush = intent.getBooleanExtra("com.fenlazo.finder.android.core.action.EXTRA_KEY_SCHEDULE_CHECK_REENGAGEMENT_PUSH", false);
    }
    // Runs after the intent flags are read and the views are bound, since it wires click handlers
    // that use both.
    setUpScheduleList();
  }

  @Override protected void onNewIntent(final Intent intent) {
    final Bundle extras = intent.getExtras();
    if (extras != null) {
      // Recorded before `super.onNewIntent`, so the `onResume` that follows selects this asset
      // instead of the last stored one.
      selectedAsset = AssetController.getAsset(extras.getLong("com.fenlazo.finder.android.core.ASSET_ID"));
    }
    super.onNewIntent(intent);
  }

  private void setUpScheduleList() {
    scheduleItems = new ArrayList<>();
    // Inflated without a parent, then added as a non-selectable header. `ListView` expects header
    // views to be added before `setAdapter`.
    assetNameHeader =
        (TrackedTextView) (getLayoutInflater().inflate(R.layout.asset_name_header, null));
    mLstSchedule.addHeaderView(assetNameHeader, null, false);
    // The adapter is built over the `scheduleItems` object itself. Later code therefore clears and
    // refills that list instead of allocating a new one.
    scheduleAdapter = new ScheduleScreenAdapter(this, scheduleItems);
    mLstSchedule.setAdapter(scheduleAdapter);

    mLstSchedule.setOnItemClickListener(itemClickListener);

    mAddScheduleCheckButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_CLICKED"),
            Conf.needStr("GA_ACTION_BUTTON_CLICK"), Conf.needStr("GA_LABEL_CREATE_SCHEDULE_BUTTON"), 0);
        getAnalytics().trackEvent(Conf.needStr("GA_CATEGORY_SCHEDULES"),
            Conf.needStr("GA_ACTION_TAP"), Conf.needStr("GA_LABEL_CREATE_SCHEDULE_START"), 0);
        // Relies on `selectedAsset` being set. The button is hidden in the no-assets branch of
        // `onResume`.
        openCreateScheduleCheck(selectedAsset.getId());
      }
    });

    mAddMembersButton.setOnClickListener(addMembersClickListener);

    // `scheduleItems` is still empty here, so this always builds the no-schedule placeholder on
    // first setup.
    inflateNoScheduleView();
    familyBar = super.getFamilyBar();
    // Asset taps in the bar arrive in `onAssetPhotoClicked`, which starts the load chain.
    familyBar.registerAssetClickListener(this);

    delegate.forceUpdateFamilyBarSpinnerData();
  }

  View.OnClickListener addMembersClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      showAddMembersView();
    }
  };

  public void showAddMembersView() {
    ScheduleListScreenRouter.getInstance().navigateToAddFamilyMembersScreen(this);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // With family members, the member views are hidden, the list and footer are shown, and one
    // member is selected. Without members, the selection is dropped and the no-member state is
    // shown.
    if (familyBar.haveAssets()) {
      addFamilyMemberFooter.setVisibility(View.GONE);
      noAssetViewStub.setVisibility(View.GONE);
      mAddScheduleCheckButton.setGravity(Gravity.START);
      mAddScheduleCheckButton.setGravity(Gravity.CENTER);
      mAddScheduleCheckButton.setVisibility(View.VISIBLE);
      // The argument means "has no assets", so false makes the list and footer visible.
      setContentVisible(false);
      Long lastChildId = DataStore.getLastSelectedChildId();
      // An asset chosen through onNewIntent wins over the last stored child.
      if (selectedAsset == null) {
        if (lastChildId != null) {
          familyBar.setSelection(lastChildId, true);
        } else {
          // Neither an intent asset nor a stored child is available, so the first entry in the bar
          // is selected.
          familyBar.setSelection(0, true);
        }
      } else {
        familyBar.setSelection(selectedAsset.getId(), true);
      }
    } else {
      selectedAsset = null;
      setContentVisible(true);
      updateEmptyState();
    }
    delegate.initFamilyBarSpinnerData();
  }

  /**
   * Toggle View visibilty for empty state (no family members)
   */
  private void setContentVisible(boolean hasNoAssets) {
    // Example: true gives `GONE` for both the list and the footer; false gives `VISIBLE` for both.
    int visibility = hasNoAssets ? View.GONE : View.VISIBLE;
    mLstSchedule.setVisibility(visibility);
    setFooterVisibility(visibility);
  }

  /**
   * Open the screen for creating a new Schedule Check for the given child
   */
  private void openCreateScheduleCheck(long child) {
    ScheduleCheck mScheduleCheck = new ScheduleCheck();
    mScheduleCheck.setAssetId(child);
    // -1 marks a check with no landmark. `deleteOrphanedChecks` skips that value, so such checks
    // are never treated as orphaned.
    mScheduleCheck.setLandmarkId(Long.valueOf(-1));
    mScheduleCheck.setNotifyParentViaPush(true);

    ScheduleListScreenRouter.getInstance().navigateToCreateScheduleCheckScreen(this, mScheduleCheck, showFeatureGuide, showReengagementPush);
  }

  /**
   * Load and display schedule checks for selected childId
   */
  private void refreshScheduleList() {
    // Cleared in place, because the adapter holds this same list object.
    if (scheduleItems == null) {
      scheduleItems = new ArrayList<>();
    } else {
      scheduleItems.clear();
    }
    mLstSchedule.setHeaderDividersEnabled(false);
    // A null or empty map skips the grouping, leaving the list empty so the no-schedule state is
    // shown below.
    if (scheduleChecksById != null && scheduleChecksById.size() != 0) {
      List<ScheduleCheck> everydaySchedule = new ArrayList<>();
      List<ScheduleCheck> weekendsSchedule = new ArrayList<>();
      List<ScheduleCheck> weekdaysSchedule = new ArrayList<>();
      List<ScheduleCheck> otherSchedule = new ArrayList<>();

      for (Long key : scheduleChecksById.keySet()) {
        ScheduleCheck scheduleCheckItem = scheduleChecksById.get(key);
        // Only checks belonging to the selected asset are kept; null entries are dropped.
        if (scheduleCheckItem == null || scheduleCheckItem.getAssetId() != selectedAsset.getId()) {
          continue;
        }
        // Sections are chosen by comparing the formatted day string with the localized everyday,
        // weekdays and weekends labels. Any other pattern, such as Mon/Wed, lands in the "other"
        // section.
        String weekDays =
            FinderUtils.getDaysString(scheduleCheckItem.getWeekdaysToFireInDisplayTimezone(), getResources());
        if (weekDays.equals(getString(R.string.everyday))) {
        	everydaySchedule.add(scheduleCheckItem);
        } else if (weekDays.equals(getString(R.string.weekdays))) {
        	weekdaysSchedule.add(scheduleCheckItem);
        } else if (weekDays.equals(getString(R.string.weekends))) {
        	weekendsSchedule.add(scheduleCheckItem);
        } else {
        	otherSchedule.add(scheduleCheckItem);
        }
      }
      // Section order is fixed: everyday, weekdays, weekends, other. Empty sections add no header.
      addScheduleSection(R.string.schedule_everyday, everydaySchedule);
      addScheduleSection(R.string.schedule_weekdays, weekdaysSchedule);
      addScheduleSection(R.string.schedule_weekends, weekendsSchedule);
      addScheduleSection(R.string.schedule_other, otherSchedule);
    }
    inflateNoScheduleView();
    updateEmptyState();
  }

  /**
   * Updates the schedule view for the no-family-member, no-schedule and populated states
   */
  private void updateEmptyState() {
    // Picks one of three states. No asset shows the add-member views; an asset with no items shows
    // the no-schedule view; otherwise the list container is shown.
    if (selectedAsset == null) {
      this.noSchedule.setVisibility(View.GONE);
      container.setVisibility(View.GONE);
      this.noAssetViewStub.setVisibility(View.VISIBLE);
      addFamilyMemberFooter.setVisibility(View.VISIBLE);
    } else if (scheduleItems.isEmpty()) {
      if (noSchedule != null) {
        noSchedule.setVisibility(View.VISIBLE);
      }
      container.setVisibility(View.GONE);
      if (noScheduleText != null) {
        setNoScheduleText(noScheduleText);
      }

      updateAssetNameText();

    } else {
      if (noSchedule != null) {
        noSchedule.setVisibility(View.GONE);
      }
      // Hands the rebuilt items and the current landmark map to the adapter.
      scheduleAdapter.setList(scheduleItems, landmarksById);
      // Sets the title with quantity 0 first. When `assetNameNoData` exists, the title is replaced
      // below using the real count.
      assetNameHeader.setText(getResources().getQuantityString(R.plurals.childs_schedule, 0,
          selectedAsset.getConsistentName()));
      if (assetNameNoData != null) {
          // The plural count is the number of schedule checks, leaving out section headers.
          int numScheduleItems = 0;
          // Example: [header, check, check, header, check] gives a count of 3.
          for (ObjectTypeIdentifier item : scheduleItems) {
            if (item.getType() == ObjectTypeIdentifier.Type.SCHEDULE_CHECK) {
              numScheduleItems++;
            }
          }
        // The name is passed through `FinderUtils.numberOfChars` with `assetNameNoData` before
        // being used in the plural title.
        String targetName =
                FinderUtils.numberOfChars(this, assetNameNoData, selectedAsset.getConsistentName());
        assetNameHeader.setText(getResources().getQuantityString(R.plurals.childs_schedule, numScheduleItems,
                targetName));
        if (Conf.getBool("IS_SCHEDULE_NULL_STATE_COLOR_MATCH_TEXT_ENABLED")) {
          mAddScheduleCheckButton
              .setTextColor(ResourceUtil.getAssetResource(selectedAsset.getId()).getAssetColor());
        }
      }
      container.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Delete any ScheduleChecks whose landmark no longer exists.
   *
   * @return true if no checks were deleted; false if some were deleted and the data
   * has to be reloaded.
   */
  private boolean deleteOrphanedChecks() {
    boolean deleted = false;
    // This is the same map object as `scheduleChecksById`, not a copy.
    HashMap<Long, ScheduleCheck> scheduleTrash = scheduleChecksById;
    if (scheduleTrash != null) {
      for (ScheduleCheck scheduleToDelete : scheduleTrash.values()) {
        if (scheduleToDelete == null) {
          continue;
        }
        Long landmarkId = scheduleToDelete.getLandmarkId();
        // Checks with no landmark (-1) are never orphans.
        if (Long.valueOf(-1).equals(landmarkId)) {
          continue;
        }
        // With no landmark map nothing can be judged, so nothing is deleted. Example: landmarkId 7
        // missing from a non-null map sends a delete request and sets `deleted`.
        if (landmarksById == null || landmarksById.get(landmarkId) != null) {
          continue;
        }
        // Deletes are fire-and-forget. The caller reloads everything instead of waiting for these
        // responses.
        finderCommonApis.deleteScheduleCheck(scheduleToDelete.getId())
            .enqueue(new DeleteCheckCallback());
        deleted = true;
      }
    }
    // Inverted on purpose: true means nothing was deleted, which `onLandmarksUpdated` treats as
    // "show the current data".
    return !deleted;
  }

  private void updateAssetNameText() {
    if (selectedAsset == null) { return; }
    final String assetName = selectedAsset.getConsistentName();
    String childsSchedule = getResources().getQuantityString(R.plurals.childs_schedule, 0, assetName);
    if (assetNameNoData != null) {
      // The plain title is set first. The view is then given to `FinderUtils.numberOfChars`, and
      // the text is replaced with a title built from its result.
      assetNameNoData.setText(childsSchedule);
      final String targetName =
          FinderUtils.numberOfChars(this, assetNameNoData, assetName);
      assetNameNoData.setText(getResources().getQuantityString(R.plurals.childs_schedule, 0, targetName));
    }
  }

  private void addScheduleSection(int sectionTitle, List<ScheduleCheck> scheduleSection) {
    if (scheduleSection.size() > 0) {
      ScheduleHeader headerName = new ScheduleHeader();
      String headerTitle = getString(sectionTitle);
      headerName.setHeaderName(headerTitle);
      scheduleItems.add(headerName);
      // Sorts the section in place using `ScheduleCheck`'s natural ordering.
      Collections.sort(scheduleSection);
      scheduleItems.addAll(scheduleSection);
    }
  }

  private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // HeaderView is counted as an item with position 0 -> Decrease by 1 to accommodate
      position -= 1;
      try {
        // Navigation happens only when `showDialogForNoNetwork()` returns true and the adjusted
        // position is below the list size.
        if (showDialogForNoNetwork() && (scheduleItems != null) && (scheduleItems.size() > position)) {
          // Header rows are ignored; only schedule-check rows open the edit screen.
          if (scheduleItems.get(position).getType() == ObjectTypeIdentifier.Type.SCHEDULE_CHECK) {
            ScheduleCheck selectedScheduleCheck = (ScheduleCheck) scheduleItems.get(position);
            ScheduleListScreenRouter.getInstance().navigateToEditScheduleCheckScreen(ScheduleScreen.this,
                selectedScheduleCheck,  showFeatureGuide, showReengagementPush);
          }
        }
      } catch (ArrayIndexOutOfBoundsException e) {
        // Reported and logged instead of rethrown, so a bad index does not end the activity.
        CrashManager.caught(e);
        Log.e("got ArrayIndexOutOfBoundsException " + e);
      }
    }
  };

  /**
   * Second step of the load chain: landmark results go to `onLandmarksUpdated`, and failures share
   * the common error handling.
   */
  private LocatorCallback<List<Landmark>> landmarksCallback =
      new LocatorCallback<List<Landmark>>(this) {
        @Override
        public void handleOnSuccess(List<Landmark> response) {
          ScheduleScreen.this.onLandmarksUpdated(response);
        }

        @Override
        public void handleOnFailure(Exception exception) {
          ScheduleScreen.this.handleLoadError(exception);
        }
      };

  private LocatorCallback<List<ScheduleCheck>> scheduleChecksCallback =
      new LocatorCallback<List<ScheduleCheck>>(this) {
        @Override
        public void handleOnSuccess(List<ScheduleCheck> response) {
          ScheduleScreen.this.onScheduleChecksChanged(response);
        }

        @Override
        public void handleOnFailure(Exception exception) {
          ScheduleScreen.this.handleLoadError(exception);
        }
      };

  /**
   * Caches the landmarks, removes orphaned checks and rebuilds the list
   */
  @Override
  public void onLandmarksUpdated(final List<Landmark> landmarks) {
    // Skipped while finishing, so late responses do not touch views of a closing activity.
    if (!isFinishing()) {
      // landmarks is updated...cache it
      landmarksById = LandmarkManager.convert(landmarks);
      // delete orhpaned checks
      boolean reloadTheList = deleteOrphanedChecks();
      if (reloadTheList) {
        refreshScheduleList();
        enableProgressbarView(false);
      } else {
        // Checks were deleted, so both cached collections are dropped and the whole chain restarts
        // with fresh data.
        ScheduleCheckManager.resetScheduleChecks();
        LandmarkManager.resetLandmarks();
        reloadScheduleChecks();
      }
    }
  }

  /**
   * Reloads the Schedule Check list
   */
  private void reloadScheduleChecks() {
    if (scheduleChecksById != null) {
      scheduleChecksById.clear();
    }
    // Set Img on NoScheduleView
    noScheduleImage.setImageDrawable(ResourceUtil.getAssetResource(selectedAsset.getId()).getNoScheduleStateDrawble());
    // Display progress view
    enableProgressbarView(true);
    // First step of the load chain: fetch all schedule checks.
    finderCommonApis.getScheduleChecks().enqueue(new ScheduleCheckListCallback());
  }

  /**
   * Do nothing; schedule checks are loaded through the retrofit callback
   */
  @Override
  public void onScheduleChecksUpdated(final List<ScheduleCheck> scheduleChecks) {
  }

  /*****
   * Callback for Retrofit call getScheduleChecks
   */
  class ScheduleCheckListCallback implements retrofit2.Callback<TScheduleCheckList> {
    private ScheduleCheckListCallback() {
    }

    @Override
    public void onResponse(Call<TScheduleCheckList> call, Response<TScheduleCheckList> response) {
      // Only HTTP 200 counts as success. Any other code stops the progress view and shows the
      // default error message.
      if (response.code() == 200) {
        List<ScheduleCheck> list = Util.toScheduleCheckList(response.body());
        onScheduleChecksChanged(list);
      } else {
        enableProgressbarView(false);
        Toaster.makeText(ScheduleScreen.this, getResources().getString(R.string.exception_default), Toast.LENGTH_SHORT);
      }
    }

    @Override
    public void onFailure(Call<TScheduleCheckList> call, Throwable t) {
      handleLoadError(t);
    }
  }

  public void onScheduleChecksChanged(final List<ScheduleCheck> scheduleChecks) {
    if (!isFinishing()) {
      // Replaces the map, then requests landmarks, so the orphan check always runs against
      // landmarks fetched after these checks.
      scheduleChecksById = ScheduleCheckManager.convert(scheduleChecks);
      LandmarkManager.getLandmarks(landmarksCallback);
    }
  }

  public void enableProgressbarView(boolean visible) {
    if (visible) {
      mLoadingLayout.setVisibility(View.VISIBLE);
    } else {
      mLoadingLayout.setVisibility(View.GONE);
    }
  }

  private void handleLoadError(Throwable error) {
    enableProgressbarView(false);
    // Every error hides the progress view, but `NoNetworkConnection` errors get no toast here.
    if (!(error instanceof NoNetworkConnection)) {
      Toast.makeText(getApplicationContext(), getResources().getString(R.string.exception_default),
          Toast.LENGTH_SHORT).show();
    }
  }

  /*****
   * Callback for deleting orphaned checks
   */
  class DeleteCheckCallback implements retrofit2.Callback<Void> {
    private DeleteCheckCallback() {
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
      // The result of each delete is ignored either way. The list is reloaded separately by
      // `onLandmarksUpdated`.
      if (response.code() == 204) {
        //Do Nothing
      }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
      //Do Nothing
    }
  }

  @Override
  public void onAssetPhotoClicked(Asset selectedAsset, boolean shouldForecUpdate) {
    this.selectedAsset = selectedAsset;
    // Stored so that `onResume`, `onAssetsUpdated` and the no-schedule styling can find this child
    // again later.
    DataStore.storeLastSelectedChildId(selectedAsset.getId());
    reloadScheduleChecks();
  }

  @Override
  public void onRefreshUI() {
    //do nothing
  }

  /**
   * SetText to the noScheduleText including the name of the child
   */
  private void setNoScheduleText(TextView noScheduleText) {
    if (selectedAsset != null) {
      noScheduleText.setText(Html.fromHtml(getString(R.string.no_schedule_text, selectedAsset
          .getConsistentName())));
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The placeholder is rebuilt for the new configuration before the visibility state is
    // reapplied.
    inflateNoScheduleView();
    updateEmptyState();
  }

  private void inflateNoScheduleView () {
    // `R.id.no_schedule` must be a `ViewGroup`. Its old children are always removed, even when the
    // list is not empty.
    ViewGroup noScheduleView = (ViewGroup) findViewById(R.id.no_schedule);
    noScheduleView.removeAllViews();
    if (scheduleItems.isEmpty()) {
      // Points `noSchedule` at the newly inflated child instead of the container, so later
      // visibility changes act on this child.
      noSchedule = FinderUtils.getLayoutInflater().inflate(R.layout.no_schedule_layout, null, true);
      RelativeLayout.LayoutParams noScheduleViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      noScheduleViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
      noScheduleView.addView(noSchedule, noScheduleViewParams);

      noScheduleText = (TrackedTextView) noSchedule.findViewById(R.id.tv_no_schedule_text);
      assetNameNoData = (TrackedTextView) noSchedule.findViewById(R.id.tv_asset_name_no_data);
      noScheduleImage = (TrackedImageView) noSchedule.findViewById(R.id.iv_content_no_schedule);
      Long lastChildId = DataStore.getLastSelectedChildId();
      // Styling uses the last stored child and applies only when that child has an asset resource
      // and the matching flag is on.
      if (lastChildId != null && ResourceUtil.getAssetResource(lastChildId) != null) {
        if (Conf.getBool("IS_SCHEDULE_NULL_STATE_COLOR_MATCH_VIEW_ENABLED")) {
          noScheduleImage.setImageDrawable(ResourceUtil.getAssetResource(lastChildId).getNoScheduleStateDrawble());
        }
        if (Conf.getBool("IS_SCHEDULE_NULL_STATE_COLOR_MATCH_TEXT_ENABLED")) {
          mAddScheduleCheckButton.setTextColor(ResourceUtil.getAssetResource(lastChildId).getAssetColor());
        }
      }
      assetNameNoData.setVisibility(View.GONE);
      if (noScheduleText != null) {
        setNoScheduleText(noScheduleText);
      }
      updateAssetNameText();
    }
  }

  @Override public void onAssetsUpdated(final List<Asset> assets) {
    //Select last selected if Family Member is already deleted
    if (DataStore.getLastSelectedChildId() != null) {
      // Reselects the stored child when one is recorded; `selectedAsset` is then read back from
      // the bar.
      familyBar.selectChild(DataStore.getLastSelectedChildId());
    }
    selectedAsset = familyBar.getSelectedAsset();
    if (selectedAsset != null) {
      // The footer is shown only when the bar reports a selected asset; nothing hides it here
      // otherwise.
      mFooterSchedule.setVisibility(View.VISIBLE);
    }
  }
}
