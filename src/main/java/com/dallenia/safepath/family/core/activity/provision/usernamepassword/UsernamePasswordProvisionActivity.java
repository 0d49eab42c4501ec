/*
 * Runs the username/password provisioning screen: onCreate inflates the layout, obtains the view
 * model and starts a background refresh of the backup repository, and an error in that refresh
 * ends in a dialog whose dismissal finishes the activity. Fetching the account reads its linked
 * accounts and routes to the login fragment when there are none, or to the account list otherwise.
 * Rx callbacks reach the private handlers through index-selected ProvisionResultConsumer and
 * ProvisionDismissListener instances and the public static bridges. The navigator methods swap
 * fragments in one container with a horizontal slide, and both requests are held in a
 * CompositeDisposable disposed in onDestroy.
 */
package com.dallenia.safepath.family.core.activity.provision.usernamepassword;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.activity.main.MainActionRunner;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.model.core.account.LinkedAccount;
import com.dallenia.safepath.family.core.databinding.AppbarAndFragmentBinding;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.UsernamePasswordAccountsFragment;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.UsernamePasswordAddDeviceFragment;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.UsernamePasswordDeviceListFragment;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.UsernamePasswordProvisionFragment;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.UsernamePasswordProvisionResultFragment;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.helpers.TransitionType;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.shared.data.model.SubDevice;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.f0;

public class UsernamePasswordProvisionActivity extends InjectableProvisionActivity implements ProvisionNavigator {

    /**
     * Swaps fragments in the fragment_container view; it is created in onCreate before any request
     * starts, because the result handlers use it.
     */
    protected FragmentReplacer fragmentHelper;
    private UsernamePasswordProvisionViewModel usernamePasswordProvisionViewModel;
    private AppbarAndFragmentBinding binding;
    /**
     * Collects the subscriptions of both requests so that onDestroy can cancel them together.
     */
    private CompositeDisposable compositeDisposable;

    private void checkForExistingLinkedAccounts() {
        // Refresh work runs on the io scheduler and results arrive on the main thread, so the
        // handlers can touch dialogs and fragments; success goes to MainActionRunner with index 9,
        // errors go to consumer index 0.
        compositeDisposable.add(usernamePasswordProvisionViewModel.accountService.backupRepository.refresh()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainActionRunner(this, 9),
                        new ProvisionResultConsumer(this, 0)));
    }

    private void getExistingLinkedAccounts() {
        // Fetches the account with a null argument; the progress dialog shows on subscribe
        // (consumer 1), the account goes to consumer 2 and errors go to consumer 3.
        compositeDisposable.add(usernamePasswordProvisionViewModel.accountService.backupRepository.get(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ProvisionResultConsumer(this, 1))
                .subscribe(new ProvisionResultConsumer(this, 2),
                        new ProvisionResultConsumer(this, 3)));
    }

    private void onCheckAccountsDismissed(DialogInterface dialog) {
        finish();
    }

    private void onCheckAccountsError(Throwable throwable) {
        // Hides the progress dialog before showing the error, and the dismiss listener with index
        // 1 finishes the activity once the user closes the dialog.
        showProgressDialog(false);
        showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable), new ProvisionDismissListener(this, 1));
    }

    private void onExistingAccountsLoading(Subscription subscription) {
        showProgressDialog(true);
    }

    private void onExistingAccountsLoaded(Account account) {
        showProgressDialog(false);
        List<LinkedAccount> accounts = account.getLinkedAccounts();
        // A null list hides the progress dialog and shows nothing; an empty list opens the login
        // fragment; for example, two linked accounts open the account list with both.
        if (accounts != null) {
            if (accounts.size() == 0) {
                addProvisionLoginFragment();
            } else {
                showAccountListFragment(accounts);
            }
        }
    }

    private void onExistingAccountsDismissed(DialogInterface dialog) {
        finish();
    }

    private void onExistingAccountsError(Throwable throwable) {
        // Same error path as the refresh check, but dismiss index 0 routes through the
        // existing-accounts handler, which also finishes.
        showProgressDialog(false);
        showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(throwable), new ProvisionDismissListener(this, 0));
    }

    // Entry points for the listener classes, which cannot reach the private handlers above.

    public static void loadExistingLinkedAccounts(UsernamePasswordProvisionActivity activity) {
        activity.getExistingLinkedAccounts();
    }

    public static void handleExistingAccountsDismissed(UsernamePasswordProvisionActivity activity, DialogInterface dialog) {
        activity.onExistingAccountsDismissed(dialog);
    }

    public static void handleExistingAccountsError(UsernamePasswordProvisionActivity activity, Throwable throwable) {
        activity.onExistingAccountsError(throwable);
    }

    public static void handleCheckAccountsDismissed(UsernamePasswordProvisionActivity activity, DialogInterface dialog) {
        activity.onCheckAccountsDismissed(dialog);
    }

    public static void handleExistingAccountsLoaded(UsernamePasswordProvisionActivity activity, Account account) {
        activity.onExistingAccountsLoaded(account);
    }

    public static void handleCheckAccountsError(UsernamePasswordProvisionActivity activity, Throwable throwable) {
        activity.onCheckAccountsError(throwable);
    }

    public static void handleExistingAccountsLoading(UsernamePasswordProvisionActivity activity, Subscription subscription) {
        activity.onExistingAccountsLoading(subscription);
    }

    private void showAccountListFragment(List<LinkedAccount> linkedAccounts) {
        // Copied into an ArrayList because Bundle.putParcelableArrayList accepts only an
        // ArrayList.
        ArrayList<LinkedAccount> accounts = new ArrayList<>(linkedAccounts);
        Bundle bundle = new Bundle();
        // The key is a literal string, so any reader of these arguments must use exactly the same
        // string.
        bundle.putParcelableArrayList("EXTRA_DEVICE_PROVISION_LINKED_ACCOUNTS", accounts);
        Fragment fragment = new UsernamePasswordAccountsFragment();
        fragment.setArguments(bundle);
        fragmentHelper.replaceFragment(fragment);
    }

    public void addProvisionLoginFragment() {
        fragmentHelper.replaceFragment(new UsernamePasswordProvisionFragment());
    }

    //region LIFECYCLE

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Looked up after super has handled the press, so it sees the fragment now showing; if
        // that is the login fragment, the activity finishes as well.
        Fragment lastFragment = getSupportFragmentManager().findFragmentById(ViewIdHolder.fragment_container);
        if (lastFragment instanceof UsernamePasswordProvisionFragment) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The CompositeDisposable must exist before checkForExistingLinkedAccounts adds to it,
        // otherwise the add throws NullPointerException; the check runs again on every onCreate,
        // including after a configuration change.
        super.onCreate(savedInstanceState);

        binding = AppbarAndFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // The view model comes from the activity's ViewModelStore, so the same instance survives a
        // configuration change.
        usernamePasswordProvisionViewModel = new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(UsernamePasswordProvisionViewModel.class);
        compositeDisposable = new CompositeDisposable();
        fragmentHelper = new FragmentReplacer(this, ViewIdHolder.fragment_container);
        checkForExistingLinkedAccounts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still in flight, so its handlers do not run against a
        // destroyed activity.
        compositeDisposable.dispose();
    }

    //endregion

    @Override
    public void setToolbar() {
        // Theme, title and up navigation are set on the helper before setupToolbar is called.
        ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this);
        toolbarHelper.themeResId = Style2.SafePath_Toolbar_ColorA_ColorH;
        toolbarHelper.setTitleRes(com.dallenia.safepath.family.shared.StringResourceIds.invite_add_member);
        toolbarHelper.homeAsUpEnabled = true;
        toolbarHelper.setupToolbar();
    }

    @Override
    public void showAddDeviceFragment(SubDevice device) {
        Bundle bundle = new Bundle();
        // Only the device id goes into the bundle, and a null device throws NullPointerException
        // here.
        bundle.putString("EXTRA_DEVICE_PROVISION_ADD_DEVICE", device.getId());
        Fragment fragment = new UsernamePasswordAddDeviceFragment();
        fragment.setArguments(bundle);
        fragmentHelper.replaceFragmentAnimated(fragment, TransitionType.SLIDE_HORIZONTAL);
    }

    @Override
    public void showDeviceListFragment(String linkedAccountId) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_DEVICE_PROVISION_LINKED_ACCOUNT_ID", linkedAccountId);
        Fragment fragment = new UsernamePasswordDeviceListFragment();
        fragment.setArguments(bundle);
        fragmentHelper.replaceFragmentAnimated(fragment, TransitionType.SLIDE_HORIZONTAL);
    }

    @Override
    public void showPairingResultFragment(Avatar avatar, String objectName) {
        Bundle bundle = new Bundle();
        // The avatar is stored as a Parcelable next to the object name, both under literal keys.
        bundle.putParcelable("EXTRA_AVATAR", avatar);
        bundle.putString("EXTRA_DEVICE_PROVISION_OBJECT_NAME", objectName);
        Fragment fragment = new UsernamePasswordProvisionResultFragment();
        fragment.setArguments(bundle);
        fragmentHelper.replaceFragmentAnimated(fragment, TransitionType.SLIDE_HORIZONTAL);
    }

    @Override
    public void showProvisionLoginFragment() {
        // Replaces the content with a slide, unlike addProvisionLoginFragment, which places the
        // first screen without a transition.
        fragmentHelper.replaceFragmentAnimated(new UsernamePasswordProvisionFragment(), TransitionType.SLIDE_HORIZONTAL);
    }
}
