/*
 * Shows the phone lines that are not yet on the account, lets the user pick one, name it in a
 * dialog and add it. onCreate builds the views and, once READ_CONTACTS has been granted or a
 * request for it has returned, starts the load. nonAddedAssetsCallback filters and sorts the
 * lines, filling in names and photos from contacts when permitted. It then requests stock images,
 * and getStockImageCallback fills the remaining photos and hands the list to the adapter. A row
 * tap stores a copy in assetToRename and opens the CHANGE_NAME dialog; confirming sends that copy
 * through addAsset, and addAssetCallback closes the screen on success.
 */
package com.fenlazo.finder.android.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlazo.finder.android.core.adapter.AddFamilyMemberListAdapter;
import com.fenlazo.finder.android.core.analytics.AmplitudeTrackerFactory;
import com.fenlazo.finder.android.core.common.base.BaseActivity;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.AssetManager;
import com.fenlazo.finder.android.core.manager.SignupManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.ui.CustomPopupBuilder;
import com.fenlazo.finder.android.core.ui.TrackedEditText;
import com.fenlazo.finder.android.core.ui.TrackedTextView;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.finder.android.core.util.LocatorCallback;
import com.fenlazo.finder.android.core.util.PermissionsAnalytics;
import com.fenlazo.util.android.ContactsUtil;
import com.fenlazo.util.android.DeviceUtils;
import com.fenlazo.util.java.Conf;
import com.fenlazo.util.java.StrUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AddFamilyMemberActivity extends BaseActivity implements
        ActivityCompat.OnRequestPermissionsResultCallback,
        TextView.OnEditorActionListener {
    /**
     * Managed-dialog id passed to showDialog and dismissDialog and resolved in onCreateDialog and
     * onPrepareDialog.
     */
    protected final int CHANGE_NAME = 2;

    /**
     * Managed-dialog id shown when no addable lines remain after filtering.
     */
    protected final int NO_MORE_MEMBER = 3;

    /**
     * Static, so the last error message is shared by every instance of this activity.
     */
    protected static String m_cInfoMessage = null;

    @BindView(R.id.loading)
    protected View loadingScreen;
    @BindView(R.id.tv_header)
    protected TrackedTextView headerView;
    @BindView(R.id.member_list_view)
    protected ListView listView;

    /**
     * Copy of the tapped asset that the rename dialog edits and tags on its text field; it is null
     * until the first row tap.
     */
    private Asset assetToRename = null;

    /**
     * Created on the first load and cleared and refilled on later loads; it is the list given to
     * the adapter, and row positions index into it.
     */
    protected List<Asset> mNonAddedAssetList;

    protected AddFamilyMemberListAdapter listAdapter;

    private final String[] contactsPermissions = {
            android.Manifest.permission.READ_CONTACTS
    };
    /**
     * Matched in onRequestPermissionsResult so results for other requests are ignored.
     */
    private final int permissionRequestCode = 4835;

    private LocatorCallback<List<Asset>> nonAddedAssetsCallback =
            new LocatorCallback<List<Asset>>(this) {
                @Override
                public void handleOnSuccess(final List<Asset> assets) {
                    handleAssetsLoaded(assets);
                }

                public void handleAssetsLoaded(final List<Asset> assets) {
                    // Skips all list and view work when the results arrive after the activity has
                    // started closing.
                    if (!isFinishing()) {
                        if (mNonAddedAssetList == null) {
                            mNonAddedAssetList = new ArrayList<>();
                        } else {
                            mNonAddedAssetList.clear();
                        }

                        if (assets != null) {
                            // filterExistingAssets removes entries from the callback's own list
                            // before they are copied in.
                            mNonAddedAssetList.addAll(filterExistingAssets(assets));
                        }

                        if (mNonAddedAssetList != null && mNonAddedAssetList.size() > 0) {
                            // Contact lookups run only with READ_CONTACTS granted, because the
                            // load also starts after the permission is denied.
                            if (DeviceUtils.hasPermission(AddFamilyMemberActivity.this,
                                                          android.Manifest.permission.READ_CONTACTS)) {
                                synchronized (mNonAddedAssetList) {
                                    for (Asset asset : mNonAddedAssetList) {
                                        // A contact's name or photo replaces the asset's own only
                                        // when a match for its phone number is found; otherwise
                                        // the existing value stays.
                                        String name = ContactsUtil.loadContactNameFromPhoneNumber(
                                                getContentResolver(), asset.getPhoneNumber());
                                        if (name != null) {
                                            asset.setName(name);
                                        }

                                        Bitmap photo = ContactsUtil.loadContactPhoto(
                                                getContentResolver(), asset.getPhoneNumber());
                                        if (photo != null) {
                                            asset.setPhoto(photo);
                                        }
                                    }
                                }
                            }

                            // Sorts by Asset's natural ordering, which sets the row order and
                            // therefore the positions used by the click listener.
                            Collections.sort(mNonAddedAssetList);
                            // The loading screen stays visible here until getStockImageCallback
                            // has run.
                            if (showDialogForNoNetwork()) {
                                SignupManager.GetSignupStockImage(getStockImageCallback);
                            } else if (loadingScreen != null) {
                                loadingScreen.setVisibility(View.GONE);
                            }
                        } else {
                            if (loadingScreen != null) {
                                loadingScreen.setVisibility(View.GONE);
                            }
                            // The dialog is not cancelable, and its only button finishes the
                            // activity.
                            showDialog(NO_MORE_MEMBER);
                        }
                    }
                }
                @Override
                public void handleOnFailure(final Exception e) {
                    showLoadError(e);
                }
            };

    protected LocatorCallback<List<Bitmap>> getStockImageCallback =
            new LocatorCallback<List<Bitmap>>(this) {
                @Override
                public void handleOnSuccess(final List<Bitmap> bitmaps) {
                    handleStockImages(bitmaps);
                }

                // Relies on mNonAddedAssetList having been filled by handleAssetsLoaded. Assets
                // without a photo cycle through the stock images by their index; for example, with
                // 5 assets and 2 bitmaps, index 3 gets bitmaps.get(3 % 2), the second image.
                public void handleStockImages(final List<Bitmap> bitmaps) {
                    if (!isFinishing() && bitmaps != null) {
                        for (Asset asset : mNonAddedAssetList) {
                            if (asset.getPhoto() == null) {
                                asset.setPhoto(bitmaps.get(
                                        mNonAddedAssetList.indexOf(asset) % bitmaps.size()));
                            }
                        }

                        if (loadingScreen != null) {
                            loadingScreen.setVisibility(View.GONE);
                        }

                        if (listAdapter != null) {
                            // The adapter receives the list only now, so rows appear with their
                            // final photos.
                            listAdapter.setList(mNonAddedAssetList);
                        }

                        if (listView != null) {
                            listView.requestFocus();
                        }
                    }
                }
                @Override
                public void handleOnFailure(final Exception e) {
                    showLoadError(e);
                }
            };

    LocatorCallback<Asset> addAssetCallback = new LocatorCallback<Asset>(this) {
        @Override
        public void handleOnSuccess(final Asset asset) {
            handleAssetAdded(asset);
        }

        // A null asset sends no analytics and leaves the screen open. The second event is sent
        // only when the added line has a name.
        public void handleAssetAdded(final Asset asset) {
            if (asset != null) {
                AmplitudeTrackerFactory.getInstance().getAccountLinesEditTrackerBuilder()
                        .action("selectedLinesChanged").source("settings").send();
                if (!StrUtil.isEmpty(asset.getName())) {
                    AmplitudeTrackerFactory.getInstance().getAccountLinesEditTrackerBuilder()
                            .action("name").source("settings").linesNamed(1).send();
                }
                finish();
            }
        }

        @Override
        public void handleOnFailure(final Exception e) {
            // The error is tracked before the isFinishing check, so it is recorded even when the
            // screen is closing.
            AmplitudeTrackerFactory.getInstance().getAccountLinesEditTrackerBuilder()
                    .source("settings").error(e).send();
            if (!isFinishing()) {
                // An authorization failure closes the screen instead of showing a message.
                if (e instanceof FinderAuthorizationException) {
                    finish();
                } else {

                    if (loadingScreen != null) {
                        loadingScreen.setVisibility(View.GONE);
                    }
                    // A failure with a null message only hides the loading screen and shows no
                    // dialog.
                    if (e.getMessage() != null) {
                        m_cInfoMessage = e.getMessage();
                        if (!isFinishing()) {
                            showInfoDialog(m_cInfoMessage);
                        }
                    }
                }
            }
        }
    };

    /**
     * The adapter starts with no list; rows appear only after the stock images arrive.
     */
    protected void init() {
        headerView.setText(getString(R.string.header_text).toUpperCase());
        listAdapter = new AddFamilyMemberListAdapter(null);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(mAddListClickListener);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched before any dialog can exist, because hideKeyBoard uses it.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        addChildView(R.layout.add_family_member);
        // Must follow addChildView so the bound views exist, and must precede init, which uses
        // headerView and listView.
        ButterKnife.bind(this);
        getFamilyBar().setScreenTitle(getString(R.string.add_member_title));
        init();

        if (DeviceUtils.hasPermissions(this, contactsPermissions)) {
            loadNonAddedAssets();
        } else {
            // The load then starts from onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, contactsPermissions, permissionRequestCode);
        }
    }

    private void loadNonAddedAssets() {
        // Nothing is requested, and the loading screen is not shown, unless showDialogForNoNetwork
        // returns true.
        if (showDialogForNoNetwork()) {
            loadingScreen.setVisibility(View.VISIBLE);
            AssetManager.getNonAddedPhones(nonAddedAssetsCallback);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            PermissionsAnalytics.trackPermissionsResults(permissions, grantResults);
            // Loads whether or not the permission was granted; a denial only skips the contact
            // lookups.
            loadNonAddedAssets();
        }
    }

    private void showLoadError(final Exception e) {
        if (loadingScreen != null) {
            loadingScreen.setVisibility(View.GONE);
        }
        if (showDialogForNoNetwork()) {
            m_cInfoMessage = e.getMessage();
            // Falls back to a generic message when the exception has none, so the dialog never
            // appears empty.
            if (TextUtils.isEmpty(m_cInfoMessage)) {
                m_cInfoMessage = getString(R.string.exception_operation);
            }
            showInfoDialog(m_cInfoMessage);
            // Re-enables the list, which the click listener and addAsset also do when
            // showDialogForNoNetwork returns false.
            setViewEnable(true);
        }
    }

    protected AppCompatDialog noMoreMemberDialog() {
        CustomPopupBuilder customPopupBuilder = FinderUtils
                .getCustomPopupBuilder(this);
        customPopupBuilder.setMessage(getResources().getString(R.string.no_phones_message));
        customPopupBuilder.setTitle(R.string.no_phones_title);
        // With cancel disabled, the OK button, which finishes the activity, is the normal way out.
        customPopupBuilder.setCancelable(false);
        customPopupBuilder.setNeutralButton(R.string.ok,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(final DialogInterface dialog,
                                                        final int which) {
                                                    finish();
                                                }
                                            });
        customPopupBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface arg0) {
                finish();
            }
        });
        return customPopupBuilder.create();
    }

    public void addAsset(final Asset asset) {
        if (showDialogForNoNetwork()) {
            if (asset != null
                    && View.GONE == loadingScreen.getVisibility()) {
                loadingScreen.setVisibility(View.VISIBLE);
                AssetManager.addAsset(asset, addAssetCallback);
            }
        } else {
            setViewEnable(true);
        }
    }

    protected void setViewEnable(final boolean b) {
        listView.setEnabled(b);
        listView.setFocusable(b);
        listView.setClickable(b);
    }

    private InputMethodManager inputMethodManager;

    public void hideKeyBoard(final TextView v) {
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    protected AdapterView.OnItemClickListener mAddListClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view,
                final int position, final long id) {
            // The position maps directly into mNonAddedAssetList because the adapter was given
            // that same sorted list.
            final Asset asset = mNonAddedAssetList
                    .get(position);
            if (showDialogForNoNetwork()) {
                if (asset != null) {
                    // The copy means typing a new name never changes the row shown in the list.
                    assetToRename = asset.copy();
                    showDialog(CHANGE_NAME);
                }
            } else {
                setViewEnable(true);
            }
        }
    };

    /**
     * Trims before checking and saving, so "  Ana " is stored as "Ana". A blank entry such as "
     * " clears the field and leaves the dialog open.
     */
    protected void changeName(final TextView v) {
        if (!TextUtils.isEmpty(v.getText().toString().trim())) {
            dismissDialog(CHANGE_NAME);
            // The tag is the assetToRename copy attached by changeNameDialog or onPrepareDialog.
            Asset asset = (Asset) v.getTag();
            asset.setName(v.getText().toString().trim());
            addAsset(asset);
        } else {
            v.setText("");
        }
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId,
                                  final KeyEvent event) {
        // IME_NULL covers the Enter key on a hardware keyboard, so both paths behave like the OK
        // button.
        if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_NULL) {
            hideKeyBoard(v);
            changeName(v);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean result = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is swallowed while the loading screen is visible, so the screen cannot
                // close during a load or an add.
                if (loadingScreen.getVisibility() != View.VISIBLE) {
                    super.onKeyDown(keyCode, event);
                }
                break;
            default:
                // Keys other than Back return false without calling super.
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected AppCompatDialog onCreateDialog(final int dialogId) {
        AppCompatDialog dialog = null;
        // With showDialog, the framework keeps the dialog created here for each id, so later
        // displays go through onPrepareDialog instead.
        switch (dialogId) {
            case CHANGE_NAME:
                dialog = changeNameDialog();
                break;
            case NO_MORE_MEMBER:
                return noMoreMemberDialog();
            default:
                dialog = super.onCreateDialog(dialogId);
                break;
        }
        return dialog;
    }

    @Override
    protected void onPrepareDialog(final int dialogId, final Dialog dialog) {
        switch (dialogId) {
            case CHANGE_NAME:
                // The dialog is reused, so the field is refreshed here with the currently selected
                // asset and retagged, replacing values from an earlier tap.
                final TrackedEditText view = (TrackedEditText) dialog.findViewById(R.id.name_view);
                if (assetToRename != null) {
                    view.setText(assetToRename.getName());
                    view.setSelection(view.getText().length());
                    view.requestFocus();
                    view.setTag(assetToRename);
                }
                break;
        }
        super.onPrepareDialog(dialogId, dialog);
    }

    protected AppCompatDialog changeNameDialog() {
        final TrackedEditText nameView = (TrackedEditText)
                getLayoutInflater().inflate(R.layout.change_name_dialog_layout, null);
        if (assetToRename != null) {
            nameView.setText(assetToRename.getName());
            nameView.setSelection(nameView.getText().length());
            nameView.requestFocus();
            nameView.setTag(assetToRename);
        }
        // Makes the keyboard send IME_ACTION_DONE, which onEditorAction treats like OK.
        nameView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        nameView.setOnEditorActionListener(this);
        // The maximum name length comes from the CHILD_NAME_MAX_LENGTH configuration entry.
        nameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Conf
                                                                                  .getInt("CHILD_NAME_MAX_LENGTH"))});
        CustomPopupBuilder customPopupBuilder = FinderUtils
                .getCustomPopupBuilder(this);
        customPopupBuilder.setTitle(R.string.label_name);
        customPopupBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                hideKeyBoard(nameView);
                changeName(nameView);
            }
        });
        // A null listener makes Cancel simply close the dialog, leaving the asset unsubmitted.
        customPopupBuilder.setNegativeButton(R.string.cancel, null);
        customPopupBuilder.setView(nameView);
        final AlertDialog dialog = customPopupBuilder.create();
        nameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence cs, final int arg1, final int arg2,
                    final int arg3) {
                // The positive button is enabled only while the trimmed text is non-empty.
                boolean isEmpty = nameView.getText().toString().trim().length() != 0;
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isEmpty);
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                    final int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });
        return dialog;
    }

    // Drops assets that are already added and duplicates within the given list.
    private List<Asset> filterExistingAssets(final List<Asset> assets) {
        // Holds the ids of already-added assets and grows with each kept id, so repeats later in
        // the list are dropped too.
        List<Long> existingIds = new ArrayList<>();
        List<Asset> existingAssets = AssetController.getAssets();

        for (Asset existingAsset : existingAssets) {
            existingIds.add(existingAsset.getId());
        }

        Iterator<Asset> iterator = assets.iterator();

        while (iterator.hasNext()) {
            Asset newAsset = iterator.next();

            // For example, with existing ids [1, 2] and incoming ids [2, 3, 3, 4], only the assets
            // with ids 3 and 4 are kept. Each check scans the whole id list.
            if (existingIds.contains(newAsset.getId()) == true) {
                iterator.remove();
            } else {
                existingIds.add(newAsset.getId());
            }
        }

        // Returns the same list that was passed in, now edited in place.
        return assets;
    }

}
