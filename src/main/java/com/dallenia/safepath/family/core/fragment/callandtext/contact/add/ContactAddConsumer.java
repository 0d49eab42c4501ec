/*
 * A single Consumer class whose type code picks one of nine callbacks for the add-contact streams:
 * error reporting, the permission result, showing progress on subscribe, navigation after a
 * change, and handling a number that is already on a list. Each case casts the emitted value to
 * the type its stream produces, so a code paired with the wrong stream fails with
 * ClassCastException. The error cases fall back to the error_unknown string when the throwable has
 * no message, then call AddContactFragment.showError. Cases 2 and 5 only show progress, and cases
 * 6, 7 and 8 hide it again.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.add;

import android.content.Intent;
import android.text.Spanned;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.internal.model.k1;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContactState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactListType;
import com.dallenia.safepath.family.shared.exception.RequestErrorException;

import java.util.Arrays;

public final class ContactAddConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Codes 0 to 7 pick a case below; any other value, such as 8, runs the default error case.
     */
    public final int type;
    public final AddContactFragment fragment;

    public ContactAddConsumer(AddContactFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i;
        Spanned spanned;
        int i2 = this.type;
        AddContactFragment addContactFragment = this.fragment;
        switch (i2) {
            case 0:
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNullParameter(th, "it");
                // Case 0 expects a RequestErrorException, and any other Throwable fails the cast.
                // When the request error is the maximum-number-of-elements code, a limit dialog
                // replaces the plain message.
                if (((RequestErrorException) th).getRequestError() == com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode.MAXIMUM_NUMBER_OF_ELEMENTS) {
                    int i8 = AddContactFragment.DEFAULT_INT;
                    // Title and subtitle follow the list type: the blocked-list strings for
                    // BLOCKED, and the trusted-list strings for every other type.
                    int i3 = addContactFragment.getContactType() == ContactListType.BLOCKED ? R.string.usage_max_number_block_title : R.string.usage_max_number_trusted_title;
                    int i4 = addContactFragment.getContactType() == ContactListType.BLOCKED ? R.string.usage_max_number_block_subtitle : R.string.usage_max_number_trusted_subtitle;
                    addContactFragment.showFragmentDialog(new ContactInfoDialog(i3, i4));
                    return;
                }
                String message = th.getMessage();
                if (message == null) {
                    message = addContactFragment.getString(R.string.error_unknown);
                    NullChecks.checkNotNullExpressionValue(message, "getString(...)");
                }
                AddContactFragment.showError(addContactFragment, message);
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                // Only a grant acts and a denial ends silently; when the fragment has no context,
                // no activity is started.
                if (bool.booleanValue()) {
                    int i5 = R.string.ContactsPermissionGrantedFlow;
                    int i9 = AddContactFragment.DEFAULT_INT;
                    if (addContactFragment.getContext() != null) {
                        // The resulting class must be a subclass of AppCompatActivity, since
                        // asSubclass throws ClassCastException otherwise; the intent goes through
                        // the fragment's result launcher so the result comes back to the fragment.
                        Class asSubclass = k1.classNamedBy(i5, addContactFragment.getContext()).asSubclass(AppCompatActivity.class);
                        Intent intent = new Intent(addContactFragment.getActivity(), (Class<?>) asSubclass);
                        addContactFragment.activityResultLauncher.launch(intent);
                    }
                }
                return;
            case 2:
                io.reactivex.rxjava3.disposables.Disposable cVar = (io.reactivex.rxjava3.disposables.Disposable) obj;
                NullChecks.checkNotNullParameter(cVar, "it");
                // Runs when the stream is subscribed, so progress shows before the work starts.
                addContactFragment.setProgressVisible(true);
                return;
            case 3:
                UsageControlsContact usageControlsContact = (UsageControlsContact) obj;
                NullChecks.checkNotNullParameter(usageControlsContact, "it");
                AnalyticsTracker analyticsTracker = addContactFragment.analytics;
                // Case 3 follows a successful contact change: it logs the state-change event for
                // the list type, then pops back. If analytics was never injected, it throws an
                // uninitialized-property error instead.
                if (analyticsTracker != null) {
                    analyticsTracker.broadcastEvent(addContactFragment.getContactType().getStateChangeSuccessEventName());
                    FragmentActivity activity = addContactFragment.getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            // Popping the back stack closes this screen; with no activity the step
                            // is skipped quietly.
                            supportFragmentManager.popBackStack();
                            return;
                        }
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitializedProperty("analytics");
                throw null;
            case 4:
                Throwable th2 = (Throwable) obj;
                NullChecks.checkNotNullParameter(th2, "it");
                String message2 = th2.getMessage();
                if (message2 == null) {
                    message2 = addContactFragment.getString(R.string.error_unknown);
                    NullChecks.checkNotNullExpressionValue(message2, "getString(...)");
                }
                AddContactFragment.showError(addContactFragment, message2);
                return;
            case 5:
                io.reactivex.rxjava3.disposables.Disposable cVar2 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                NullChecks.checkNotNullParameter(cVar2, "it");
                addContactFragment.setProgressVisible(true);
                return;
            case 6:
                Throwable th3 = (Throwable) obj;
                NullChecks.checkNotNullParameter(th3, "throwable");
                // Case 6 handles a failed save; errors other than AddContactException get nothing
                // beyond hiding progress.
                addContactFragment.setProgressVisible(false);
                if (th3 instanceof AddContactException) {
                    int i6 = R.string.literal_block;
                    int i7 = R.string.usage_number_exists_on_trust_list_body;
                    AddContactException addException = (AddContactException) th3;
                    UsageControlsContact contact = addException.getContact();
                    // Same state as the list being added to means the number is already where the
                    // user wants it, so only the error dialog is shown. Otherwise the contact sits
                    // on the other list, and a change is offered.
                    if (contact.getState() == addContactFragment.getContactState()) {
                        addContactFragment.showFragmentDialog(new ContactErrorMessageDialog(addContactFragment, th3));
                        return;
                    }
                    NullChecks.checkNotNullParameter(contact, "originalContact");
                    // Example: a TRUSTED contact entered for blocking gets the trust-list title,
                    // the exists-on-trust-list body and the Block button, while any other state
                    // gets the blocked-list title and body and the Trust button.
                    if (contact.getState() == UsageControlsContactState.TRUSTED) {
                        i = R.string.usage_number_exists_on_trust_list;
                    } else {
                        i = R.string.usage_number_exists_on_blocked_list;
                        i6 = R.string.literal_trust;
                        i7 = R.string.usage_number_exists_on_blocked_list_body;
                    }
                    String string = addContactFragment.getString(i7);
                    NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                    String userName = addContactFragment.userName;
                    if (userName != null) {
                        String formattedNumber = PhoneNumberUtil.getInstance().format(contact.getPhoneNumber(), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                        // The body string takes two format arguments in order: the user name, then
                        // the stored number in international format. The result is parsed as HTML
                        // so that markup in the resource renders.
                        String format = String.format(string, Arrays.copyOf(new Object[]{userName, formattedNumber}, 2));
                        NullChecks.checkNotNullExpressionValue(format, "format(...)");
                        spanned = androidx.core.text.HtmlCompat.fromHtml(format, 0);
                        NullChecks.checkNotNull(spanned);
                        // The dialog receives the stored contact from the exception, together with
                        // the title, the formatted body and the button text.
                        addContactFragment.showFragmentDialog(new ConfirmContactChangeDialog(i, spanned, i6, addContactFragment, contact));
                        return;
                    }
                    // Reached only when userName was never set; it throws rather than format a
                    // missing name.
                    NullChecks.throwUninitializedProperty("userName");
                    throw null;
                }
                return;
            case 7:
                // Case 7 receives the result of the blocked-list duplicate lookup: a match shows
                // the account error dialog and stops the add, and no match continues to
                // checkContactExists.
                boolean exists = ((Boolean) obj).booleanValue();
                addContactFragment.setProgressVisible(false);
                if (exists) {
                    addContactFragment.showFragmentDialog(ContactValidationErrorDialog.accountErrorDialog);
                } else {
                    addContactFragment.checkContactExists();
                }
                return;
            default:
                // The default case, code 8 from the click listener, works like case 4 but also
                // hides progress, because it ends the duplicate lookup.
                Throwable th4 = (Throwable) obj;
                NullChecks.checkNotNullParameter(th4, "it");
                addContactFragment.setProgressVisible(false);
                String message4 = th4.getMessage();
                if (message4 == null) {
                    message4 = addContactFragment.getString(R.string.error_unknown);
                    NullChecks.checkNotNullExpressionValue(message4, "getString(...)");
                }
                AddContactFragment.showError(addContactFragment, message4);
                return;
        }
    }
}
