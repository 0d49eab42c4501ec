/*
 * One click handler class serves two buttons of the add-contact screen, chosen by the type code
 * passed in. Type 0 submits the entered number: it validates the number and, for the blocked list
 * only, first looks up whether the number is already a stored contact before handing off to the
 * fragment's checkContactExists. Any other type asks for the contacts permission and, on a grant,
 * lets ContactAddConsumer type 1 start an activity. Each subscription goes into the fragment's
 * disposables.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.data.service.ContactService;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactListType;
import com.dallenia.safepath.family.core.managers.PermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ContactAddClickListener implements View.OnClickListener {
    /**
     * 0 selects the submit path; every other value selects the permission path.
     */
    public final int type;
    public final AddContactFragment fragment;

    public ContactAddClickListener(AddContactFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddContactFragment this$0 = this.fragment;
                int i = AddContactFragment.DEFAULT_INT;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                com.google.firebase.b.hideKeyboard(this$0.getActivity());
                Context requireContext = this$0.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // An invalid number stops here with a dialog, so no lookup or save runs.
                if (!BillingDebugUtils.isValidNumber(requireContext, this$0.getPhoneNumberViewHelper(), false, false)) {
                    this$0.showFragmentDialog(ContactValidationErrorDialog.invalidPhoneDialog);
                    return;
                }
                com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber = this$0.getPhoneNumberViewHelper().getPhoneNumber();
                // Only the blocked list checks for an existing stored contact first; every other
                // list type goes straight to checkContactExists.
                if (this$0.getContactType() == ContactListType.BLOCKED) {
                    ContactService service = (ContactService) this$0.getViewModel().carrierContactsService;
                    // The duplicate check: true when a stored contact has the entered number,
                    // false when none has, meaning the number is new and the save can go ahead.
                    Single found = service.findContactByPhone(phoneNumber).map(contact -> Boolean.TRUE).defaultIfEmpty(Boolean.FALSE);
                    this$0.getSchedulerProvider();
                    Scheduler mainThread = AndroidSchedulers.mainThread();
                    Single observed = found.observeOn(mainThread);
                    this$0.getSchedulerProvider();
                    // The lookup runs on the io scheduler and its result is delivered on the main
                    // thread, because the consumers change views and show dialogs.
                    Single subscribed = observed.subscribeOn(Schedulers.io());
                    // Consumer type 7 handles the lookup result and type 8 handles its error.
                    ContactAddConsumer onSuccess = new ContactAddConsumer(this$0, 7);
                    ContactAddConsumer onError = new ContactAddConsumer(this$0, 8);
                    io.reactivex.rxjava3.disposables.Disposable observer = subscribed.subscribe(onSuccess, onError);
                    // Kept with the fragment's other subscriptions so that it is disposed together
                    // with them.
                    this$0.getDisposables().add(observer);
                } else {
                    this$0.checkContactExists();
                }
                return;
            default:
                AddContactFragment this$02 = this.fragment;
                int i2 = AddContactFragment.DEFAULT_INT;
                NullChecks.checkNotNullParameter(this$02, "this$0");
                AddContactViewModel viewModel = this$02.getViewModel();
                FragmentActivity requireActivity = this$02.requireActivity();
                NullChecks.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // This call has no effect except failing with a NullPointerException when
                // permissionManager is null.
                viewModel.permissionManager.getClass();
                io.reactivex.rxjava3.core.Observable<Boolean> permissions = PermissionManager.requestContactsPermission(requireActivity);
                NullChecks.checkNotNullExpressionValue(permissions, "requestContactsPermission(...)");
                ContactAddConsumer onGranted = new ContactAddConsumer(this$02, 1);
                // RxJava's default missing-error handler is used, so an error on the permission
                // stream goes to the global RxJava error handler rather than to a dialog.
                io.reactivex.rxjava3.functions.Consumer<Throwable> onPermissionError = io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING;
                io.reactivex.rxjava3.disposables.Disposable observer2 = permissions.subscribe(onGranted, onPermissionError);
                this$02.getDisposables().add(observer2);
                return;
        }
    }
}
