package com.dallenia.safepath.family.core.fragment.callandtext.contact.add;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRxCallback;
import com.dallenia.safepath.family.core.data.service.CarrierContactsFunctions;
import com.dallenia.safepath.family.core.data.service.CarrierContactsServiceImpl;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactListType;
import com.dallenia.safepath.family.core.managers.PermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.completable.v;
import io.reactivex.rxjava3.internal.operators.observable.e0;
import io.reactivex.rxjava3.internal.operators.observable.v0;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Click handler for the add-contact screen; type picks the behaviour: 0 validates and saves the
 * entered number, any other value requests contacts permission.
 */
public final class ContactAddClickListener implements View.OnClickListener {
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
                // Runs before validation so it happens even when the number is rejected.
                com.google.firebase.b.z(this$0.getActivity());
                Context requireContext = this$0.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // An invalid number stops here with a dialog, so no lookup or save is attempted
                // for it.
                if (!BillingDebugUtils.isValidNumber(requireContext, this$0.getPhoneNumberViewHelper(), false, false)) {
                    this$0.showFragmentDialog(ContactValidationErrorDialog.INVALID_NUMBER);
                    return;
                }
                com.google.i18n.phonenumbers.n phoneNumber = this$0.getPhoneNumberViewHelper().getPhoneNumber();
                // Only the blocked list first checks for a duplicate; other list types save
                // directly.
                if (this$0.getContactType() == ContactListType.BLOCKED) {
                    CarrierContactsServiceImpl service = (CarrierContactsServiceImpl) this$0.getViewModel().carrierContactsService;
                    service.getClass();
                    io.reactivex.rxjava3.core.Flowable all = service.contactsDao.getAll();
                    all.getClass();
                    // Builds the duplicate check: map stored contacts, keep those matching the
                    // entered number, take the first, and map it to true, with false when none
                    // matches.
                    io.reactivex.rxjava3.internal.operators.observable.u source = new io.reactivex.rxjava3.internal.operators.observable.u(all, 4);
                    v0 mapped = new v0(source, CarrierContactsFunctions.CONTACTS_MAPPER, 0);
                    HomeBaseRxCallback matchesNumber = new HomeBaseRxCallback(phoneNumber, 4);
                    io.reactivex.rxjava3.internal.operators.observable.c filtered = new io.reactivex.rxjava3.internal.operators.observable.c(mapped, matchesNumber, 2);
                    e0 first = new e0(filtered);
                    // An empty stream yields false, meaning the number is new and the save can go
                    // ahead.
                    v found = new io.reactivex.rxjava3.internal.operators.single.k(first, CarrierContactsFunctions.FOUND_MAPPER, 0).k(Boolean.FALSE);
                    this$0.getSchedulerProvider();
                    Scheduler mainThread = AndroidSchedulers.mainThread();
                    Single observed = new io.reactivex.rxjava3.internal.operators.single.s(found, mainThread, 1);
                    this$0.getSchedulerProvider();
                    Single subscribed = observed.o(Schedulers.c);
                    // Consumer type 7 shows the "number exists" dialog or saves; type 8 hides
                    // progress and shows the error message.
                    ContactAddConsumer onSuccess = new ContactAddConsumer(this$0, 7);
                    ContactAddConsumer onError = new ContactAddConsumer(this$0, 8);
                    io.reactivex.rxjava3.internal.observers.f observer = new io.reactivex.rxjava3.internal.observers.f(onSuccess, onError);
                    subscribed.m(observer);
                    // Registered with the fragment's disposables so the subscription can be
                    // disposed with the fragment.
                    this$0.disposables.b(observer);
                } else {
                    this$0.updateContactState();
                }
                return;
            default:
                AddContactFragment this$02 = this.fragment;
                int i2 = AddContactFragment.DEFAULT_INT;
                NullChecks.checkNotNullParameter(this$02, "this$0");
                AddContactViewModel viewModel = this$02.getViewModel();
                FragmentActivity requireActivity = this$02.requireActivity();
                NullChecks.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                viewModel.permissionManager.getClass();
                // Emits whether contacts permission ended up granted; consumer type 1 opens the
                // picker only on true.
                io.reactivex.rxjava3.core.p<Boolean> permissions = PermissionManager.ensureContactsPermissionsGranted(requireActivity);
                NullChecks.checkNotNullExpressionValue(permissions, "ensureContactsPermissionsGranted(...)");
                ContactAddConsumer onGranted = new ContactAddConsumer(this$02, 1);
                io.reactivex.rxjava3.internal.functions.c onPermissionError = io.reactivex.rxjava3.internal.functions.g.e;
                io.reactivex.rxjava3.internal.observers.j observer2 = new io.reactivex.rxjava3.internal.observers.j(onGranted, onPermissionError);
                permissions.l(observer2);
                // Tracked so a pending permission request is disposed with the fragment.
                this$02.disposables.b(observer2);
                return;
        }
    }
}
