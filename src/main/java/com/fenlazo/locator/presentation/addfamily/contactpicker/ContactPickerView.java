/*
 * Hosts the contact picker screen as a toolbar controller. It builds its presenter through a
 * generated injector that gets the source and user id from its arguments, inflates the list and
 * permission layouts, and passes button taps and search submissions to the presenter and the
 * adapter. The presenter calls back to switch between the permission prompt and the contact list,
 * to push the manual entry screen, or to finish the activity with a chosen number. The toolbar and
 * its search menu appear only while contacts are shown, because showContacts sets searchMode and
 * menuResource and showMissingPermission resets them.
 */
package com.fenlazo.locator.presentation.addfamily.contactpicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.addfamily.AddFamilyModule;
import com.fenlazo.locator.presentation.addfamily.contactpicker.addphonenumber.ManualAddPhoneNumberView;
import com.fenlazo.locator.util.BundleBuilder;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.base.PermissionsRequestor;

import java.util.List;

public class ContactPickerView extends BaseToolbarController<ContactPickerContract.View, ContactPickerContract.Presenter> implements ContactPickerContract.View {

    public View contactListContainer;
    public RecyclerView contactList;
    public ContactListAdapter adapter;
    public Button inviteButton;

    public View missingPermissionContainer;
    public View allowPermissionButton;
    public Button enterManuallyButton;

    /**
     * Only READ_CONTACTS is requested, and the result filter in requestContactsPermission checks
     * that same permission.
     */
    public final String[] requiredPermissions = { Manifest.permission.READ_CONTACTS };

    public final AddFamilyModule addFamilyModule;
    /**
     * Starts with the empty menu and switches to the search menu once contacts are shown.
     */
    public int menuResource = R.menu.empty;

    public boolean searchMode = false;

    @ActivityScope
    public interface Injector {
        ContactPickerPresenter createPresenter();
    }

    /**
     * Packs the source and user id into the arguments bundle, so both constructors build the
     * module through the bundle path.
     */
    public ContactPickerView(String source, String userId) {
        this(new BundleBuilder().putString("stallone.SOURCE", source).putString("stallone.USER_ID", userId).build());
    }

    public ContactPickerView(Bundle args) {
        super(args);
        String source = null;
        String userId = null;
        // With null arguments, the module is built with a null source and a null user id.
        if (args != null) {
            source = args.getString("stallone.SOURCE");
            userId = args.getString("stallone.USER_ID");
        }

        addFamilyModule = new AddFamilyModule(source, userId);
    }


    @Override
    public ContactPickerContract.Presenter createPresenter() {
        // A fresh injector is built on each call. It combines the SDK provisions with this
        // controller's module, so the presenter receives its source and user id.
        return new DaggerContactPickerView_Injector.Builder()
                .setSdkProvisions(SdkProvisions.Companion.get())
                .setAddFamilyModule(addFamilyModule)
                .build()
                .createPresenter();
    }

    @Override
    public void setupMenu(Menu menu) {
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search)
                .getActionView();

        // Lets the search field take the full width of the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.action_search));
        searchView.setIconifiedByDefault(false);
        searchView.clearFocus();
        searchView.setOnQueryTextListener(queryListener);
    }

    /**
     * Filtering happens only when the query is submitted, which returns true. A change of the text
     * does nothing and returns false.
     */
    public final SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            adapter.filter(query);
            return true;
        }

        @Override public boolean onQueryTextChange(String newText) { return false; }
    };

    @Override
    public boolean shouldShowToolbar() {
        // The toolbar shows only while the contact list is shown.
        return searchMode;
    }

    @Override
    public int getMenuResource() {
        return menuResource;
    }

    @Override
    public boolean shouldShowHomeAsUp() {
        return true;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.view_contact_list, container, false);

        contactListContainer = view.findViewById(R.id.contact_list_container);
        contactList = view.findViewById(R.id.contact_list);

        inviteButton = view.findViewById(R.id.button_invite);
        // The invite button passes the module's user id as the presenter's source argument.
        inviteButton.setOnClickListener((View v1) -> getPresenter().onInviteClicked(addFamilyModule.getUserId()));

        missingPermissionContainer = view.findViewById(R.id.missing_permission_container);
        allowPermissionButton = view.findViewById(R.id.button_allow_permission);
        allowPermissionButton.setOnClickListener(v -> getPresenter().onAddFromContactsClicked());

        enterManuallyButton = view.findViewById(R.id.button_enter_manually);
        // Tracks the tap through the presenter, then opens the manual entry screen directly.
        enterManuallyButton.setOnClickListener((View v1) -> {
            getPresenter().onAddManuallyClicked();
            showManualAddView();
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);
        // The adapter is created once the view exists and dropped in onDestroyView, so it is null
        // between views.
        adapter = new ContactListAdapter();
        contactList.setAdapter(adapter);
    }

    @Override
    public void onDestroyView(View view) {
        super.onDestroyView(view);
        // Clears every view reference, so the controller holds nothing from the destroyed view
        // tree.
        contactListContainer = null;
        contactList = null;
        adapter = null;
        inviteButton = null;
        missingPermissionContainer = null;
        allowPermissionButton = null;
        enterManuallyButton = null;
    }

    @Override
    public void showManualAddView() {
        // Pushes the manual phone entry screen, passing only the user id.
        pushController(new ManualAddPhoneNumberView(addFamilyModule.getUserId()));
    }

    @Override
    public void requestContactsPermission() {
        // Only a grant of READ_CONTACTS reaches the presenter. A denial emits nothing further, so
        // the permission prompt stays in place.
        askForPermissions(20, requiredPermissions)
                .filter((PermissionsRequestor.PermissionResults results) -> results.isGranted(Manifest.permission.READ_CONTACTS))
                .subscribe((PermissionsRequestor.PermissionResults results) -> getPresenter().onContactsPermissionGranted());
    }

    public void finish() {
        withActivity(Activity::finish);
    }

    @Override
    public void finishWithPhoneNumber(String phoneNumber) {
        // Returns the number to the calling activity under EXTRA_PAIRING_PHONE_NUMBER with
        // RESULT_OK, then finishes it.
        withActivity((Activity activity) -> {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_PAIRING_PHONE_NUMBER", phoneNumber);
            activity.setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void showSelectionCount(int selectionCount) {
        // The count only switches the button to the invite label.
        inviteButton.setText(R.string.add_family_pair_invite);
    }

    @Override
    public void showManualAddButton() {
        inviteButton.setText(R.string.add_family_manually_button);
    }

    @Override
    public void showInvalidNumberDialog() {
        createDialogBuilder().setTitle(R.string.contact_picker_invalid_number_title)
            .setMessage(R.string.contact_picker_invalid_number_message)
            .setPositiveButton(R.string.ok)
            .show();
    }

    @Override
    public void showContacts(List<SelectableContact> contacts) {
        updateActionBarTitles(getString(R.string.add_family_title), null);
        // The menu resource is set before updateOptionsMenu, and searchMode before
        // updateToolbarVisibility, because getMenuResource and shouldShowToolbar return these
        // fields.
        menuResource = R.menu.menu_search;
        updateOptionsMenu();
        searchMode = true;
        updateToolbarVisibility();
        contactListContainer.setVisibility(View.VISIBLE);
        missingPermissionContainer.setVisibility(View.GONE);
        // The presenter is set as the listener before the items, so every check change from the
        // new rows reaches it.
        adapter.setOnContactClickListener(getPresenter());
        adapter.setItems(contacts);
    }

    @Override
    public void showMissingPermission() {
        updateActionBarTitles(null, null);
        // Undoes showContacts: the empty menu, a hidden toolbar, and the permission container in
        // place of the list.
        menuResource = R.menu.empty;
        updateOptionsMenu();
        searchMode = false;
        updateToolbarVisibility();
        contactListContainer.setVisibility(View.GONE);
        missingPermissionContainer.setVisibility(View.VISIBLE);
    }
}
