package com.dallenia.safepath.family.core.data.repository;

import com.google.firebase.crashlytics.internal.model.k1;
import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.j;

import java.util.List;

import retrofit2.x0;

/**
 * Kind 0 maps a list response and throws on failure; any other kind maps a single-contact response
 * into a Maybe and signals failure as an error.
 */
public final class ContactResponseMapper implements j {
    public final int kind;
    public final ContactRepositoryImpl owner;

    public ContactResponseMapper(ContactRepositoryImpl contactRepositoryImpl, int kind) {
        this.kind = kind;
        this.owner = contactRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        ContactRepositoryImpl contactRepositoryImpl = this.owner;
        switch (kind) {
            case 0:
                x0 response = (x0) obj;
                NullChecks.checkNotNull(response, "response");
                if (response.f()) {
                    List list = (List) response.a();
                    if (list != null) {
                        return list;
                    }
                    // No-op call kept only as a null check on the owner before building the error.
                    contactRepositoryImpl.getClass();
                    RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                    timber.log.Timber.e(repositoryException);
                    throw repositoryException;
                }
                // The converted error may be a checked type, so it is rethrown unchecked; the
                // return type exists only to satisfy the compiler.
                throw sneakyThrow(k1.P(response, contactRepositoryImpl.gson));
            default:
                x0 contactResponse = (x0) obj;
                NullChecks.checkNotNull(contactResponse, "response");
                if (contactResponse.f()) {
                    Contact contact = (Contact) contactResponse.a();
                    if (contact != null) {
                        // A successful response with no body gives an UNKNOWN_ERROR error, not an
                        // empty result.
                        return p.i(contact);
                    }
                    contactRepositoryImpl.getClass();
                    RepositoryException missingContact = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                    timber.log.Timber.e(missingContact);
                    return p.e(missingContact);
                }
                return p.e(k1.P(contactResponse, contactRepositoryImpl.gson));
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
