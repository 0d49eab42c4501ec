/*
 * Reacts to emissions for a TrustStateFragment as an RxJava Consumer whose integer type decides
 * how each one is treated. Types 0 and 3 take a subscription Disposable and show progress, and
 * type 2 takes a user name for the watchlist description. Type 4 takes a Contact and selects its
 * trust option, and type 1 or any other value takes a Throwable shown in an error dialog. Each
 * type must be paired with the matching stream, since every branch casts the received object.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit;


import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.model.callandtext.TrustState;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class TrustStateConsumer implements Consumer {
    public final int type;
    public final TrustStateFragment fragment;

    public TrustStateConsumer(TrustStateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    public final void handleError(Throwable throwable) {
        // Both branches call showError, so the type makes no difference here.
        switch (this.type) {
            case 1:
                showError(this.fragment, throwable);
                return;
            default:
                showError(this.fragment, throwable);
                return;
        }
    }

    private static void showWatchlistDescription(TrustStateFragment trustStateFragment, String userName) {
        NullChecks.checkNotNullParameter(userName, "userName");
        // The user name is placed into the watchlist description string as its format argument.
        trustStateFragment.binding.subtitle
                .setText(trustStateFragment.getString(StringResourceIds.trust_option_watchlist_description, userName));
    }

    private static void showTrustState(TrustStateFragment trustStateFragment, Contact contact) {
        NullChecks.checkNotNullParameter(contact, "contact");
        TrustState trustState = contact.getTrustState();
        // A contact with no trust state leaves the radio group and the fragment's stored state as
        // they were.
        if (trustState != null) {
            // Watchlist contacts select the watchlist option and every other state selects the
            // none option, while the exact state object is kept on the fragment.
            trustStateFragment.binding.radioGroup.check(trustState.isWatchList() ? ViewIdHolder.trust_state_option_watchlist : ViewIdHolder.trust_state_option_none);
            trustStateFragment.trustState = trustState;
        }
    }

    private static void showError(TrustStateFragment trustStateFragment, Throwable throwable) {
        NullChecks.checkNotNullParameter(throwable, "it");
        String message = throwable.getMessage();
        // With a null message, the generic unknown-error text is shown instead, so the dialog
        // never receives null.
        if (message == null) {
            message = trustStateFragment.getString(StringResourceIds.error_unknown);
            NullChecks.checkNotNullExpressionValue(message, "getString(...)");
        }
        trustStateFragment.showErrorMessageDialog(message);
    }

    private static void showProgress(TrustStateFragment trustStateFragment, Disposable disposable) {
        NullChecks.checkNotNullParameter(disposable, "it");
        trustStateFragment.setProgressVisible(true);
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        TrustStateFragment trustStateFragment = this.fragment;
        switch (type) {
            case 0: {
                Disposable disposable = (Disposable) obj;
                // Both inner arms call showProgress, so the result is the same whichever arm
                // matches.
                switch (type) {
                    case 0:
                        showProgress(trustStateFragment, disposable);
                        break;
                    default:
                        showProgress(trustStateFragment, disposable);
                        break;
                }
                return;
            }
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
                showWatchlistDescription(trustStateFragment, (String) obj);
                return;
            case 3: {
                Disposable disposable = (Disposable) obj;
                switch (type) {
                    case 0:
                        showProgress(trustStateFragment, disposable);
                        break;
                    default:
                        showProgress(trustStateFragment, disposable);
                        break;
                }
                return;
            }
            case 4:
                showTrustState(trustStateFragment, (Contact) obj);
                return;
            default:
                // Any type above 4 lands here and treats the emission as a Throwable, so pairing
                // such a type with another stream throws ClassCastException.
                handleError((Throwable) obj);
                return;
        }
    }
}
