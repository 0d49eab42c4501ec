/*
 * Controller for the manage-family screen. It builds its own injector from the shared SDK
 * provisions, injects its fields in the constructor and gets its presenter from that injector. The
 * layout stays hidden until the presenter's first showFamilyMembers, which creates the adapter on
 * demand and shows the add button only when adding is allowed. View references are dropped when
 * the view is destroyed, and the adapter when the view is detached. A member row opens member
 * settings with this controller as the listener for name changes.
 */
package com.fenlazo.locator.presentation.settings.managefamily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.settings.managefamily.di.DaggerManageFamilyInjector;
import com.fenlazo.locator.presentation.settings.managefamily.di.ManageFamilyInjector;
import com.fenlazo.locator.presentation.settings.managefamily.edit.EditFamilyMemberContract;
import com.fenlazo.locator.presentation.settings.navigation.SettingsManageFamilyAddMemberAction;
import com.fenlazo.locator.presentation.settings.navigation.SettingsManageFamilyMemberAction;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;
import com.fenlazo.ring.commons.base.BaseToolbarController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.User;

import com.jakewharton.rxbinding3.view.RxView;

import e.e.c.a.DialogShowHelper;

import java.util.List;

import javax.inject.Inject;

public class ManageFamilyView extends BaseToolbarController<ManageFamilyContract.View, ManageFamilyContract.Presenter> implements ManageFamilyContract.View, EditFamilyMemberContract.EditFamilyMemberListener {

    @Inject
    public ProfileImageGetter profileImageGetter;
    public RecyclerView recyclerView;
    public Button addMemberButton;
    /**
     * Field initializers run before the constructor body, so the injector already exists when
     * inject(this) is called.
     */
    public final ManageFamilyInjector injector = new DaggerManageFamilyInjector.Builder()
            .setSdkProvisions(SdkProvisions.Companion.get())
            .build();
    public ManageFamilyAdapter adapter;

    public ManageFamilyView() {
        this(null);
    }

    public ManageFamilyView(Bundle bundle) {
        super(bundle);
        injector.inject(this);
    }

    @Override
    public ManageFamilyContract.Presenter createPresenter() {
        return injector.getPresenter();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.manage_family_list, container, false);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.settings_manage_family);
    }

    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);

        recyclerView = view.findViewById(R.id.manage_family_recycler_view);
        addMemberButton = view.findViewById(R.id.manage_family_add_member);

        // The screen stays hidden until showFamilyMembers has data, so an empty list is not shown
        // while loading.
        view.setVisibility(View.INVISIBLE);
        addMemberButton.setVisibility(View.GONE);
    }

    @Override
    public void onViewDestroyed(View view) {
        super.onViewDestroyed(view);

        recyclerView = null;
        addMemberButton = null;
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // Clearing the adapter makes the next showFamilyMembers create a new one and set it on the
        // RecyclerView again.
        adapter = null;
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);

        addDisposable(
                RxView
                        .clicks(addMemberButton)
                        .subscribe(o -> getPresenter().addMember()));
    }

    @Override
    public void showFamilyMembers(List<FamilyMemberViewModel> familyMembers, boolean canAddUsers) {
        recyclerView.setVisibility(View.VISIBLE);
        addMemberButton.setVisibility(View.VISIBLE);

        if (adapter == null) {
            // The presenter is passed as the row click listener, so tapping a member reaches
            // onFamilyMemberClicked.
            adapter = new ManageFamilyAdapter(profileImageGetter, getPresenter());
            recyclerView.setAdapter(adapter);
        }
        adapter.setList(familyMembers);

        // For example, canAddUsers false hides the button even though it was made visible above.
        addMemberButton.setVisibility(canAddUsers ? View.VISIBLE : View.GONE);
        getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onNameChanged(String name) {
        // The client flag chooses between a snackbar on this view and a toast on the activity for
        // the new name.
        ClientFlags clientFlags = ClientFlags.get();
        if (clientFlags.useSnackbar) {
            Snackbar.make(getView(), name, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), name, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDialogShown(int requestCode) {
        super.onDialogShown(requestCode);
        // Request code 1 belongs to the fatal-error dialog. The screen closes whether that dialog's
        // OK is pressed or the dialog is dismissed.
        if (requestCode == 1) {
            closeScreen();
        }
    }

    @Override
    public void onDialogDismissed(int requestCode) {
        super.onDialogDismissed(requestCode);
        if (requestCode == 1) {
            closeScreen();
        }
    }

    @Override
    public void finish() {
        // The presenter's finish and the error-dialog handlers all end the screen through
        // closeScreen.
        closeScreen();
    }

    @Override
    public void showMemberSettings(FamilyMemberViewModel clickedFamilyMember) {
        // A member without a role passes an empty label instead of null. This controller is passed
        // as the listener, so name edits come back to onNameChanged.
        navigate(new SettingsManageFamilyMemberAction(clickedFamilyMember.getUser(), clickedFamilyMember.getRole() != null ? clickedFamilyMember.getRole().getLabel() : "", this));
    }

    @Override
    public void showFatalError() {
        // Request code 1 ties this dialog to the closing checks in onDialogShown and
        // onDialogDismissed.
        DialogShowHelper.showWithPositiveButton(
                createDialogBuilder().setMessage(R.string.error_fatal_message).setCancelable(true),
                R.string.ok, 1);
    }

    @Override
    public void showAddMember(User currentUser) {
        navigate(new SettingsManageFamilyAddMemberAction(SettingsManageFamilyAddMemberAction.ScreenSource.SETTINGS, null, currentUser));
    }
}
