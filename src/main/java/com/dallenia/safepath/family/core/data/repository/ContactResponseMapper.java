/*
 * Maps Retrofit contact responses for RxJava chains built by ContactRepositoryImpl, choosing the
 * branch by kind. A successful response with a body passes its content on. A null body becomes a
 * logged UNKNOWN_ERROR, and a failed response becomes the error f0.responseError builds from the
 * response and the owner's gson. Kind 0 returns a plain value and so must throw, while the other
 * kind returns an Observable and can carry the error inside it.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import retrofit2.Response;

/**
 * Kind 0 maps a list response and throws on failure; any other kind maps a single-contact response
 * into an Observable and signals failure as an error.
 */
public final class ContactResponseMapper implements Function {
    public final int kind;
    /**
     * Supplies the gson passed along when building errors for failed responses, and is
     * null-checked only on the empty-body paths.
     */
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
                Response response = (Response) obj;
                // Rejects a null response before its status is read.
                NullChecks.checkNotNull(response, "response");
                if (response.isSuccessful()) {
                    List list = (List) response.body();
                    if (list != null) {
                        // The list is returned as-is, not copied; an empty list still counts as
                        // success.
                        return list;
                    }
                    contactRepositoryImpl.getClass();
                    RepositoryException repositoryException = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                    timber.log.Timber.e(repositoryException);
                    // sneakyThrow never returns; the leading throw only tells the compiler that
                    // this path ends.
                    throw sneakyThrow(repositoryException);
                }
                // A failure status throws straight out of apply, so the stream using this mapper
                // terminates with that error.
                throw sneakyThrow(kotlin.reflect.f0.responseError(response, contactRepositoryImpl.gson));
            default:
                Response contactResponse = (Response) obj;
                NullChecks.checkNotNull(contactResponse, "response");
                if (contactResponse.isSuccessful()) {
                    Contact contact = (Contact) contactResponse.body();
                    if (contact != null) {
                        // Wrapped in an Observable so this branch fits an operator such as flatMap
                        // that expects a source back.
                        return Observable.just(contact);
                    }
                    contactRepositoryImpl.getClass();
                    RepositoryException missingContact = new RepositoryException(ErrorType.UNKNOWN_ERROR);
                    timber.log.Timber.e(missingContact);
                    return Observable.error(missingContact);
                }
                return Observable.error(kotlin.reflect.f0.responseError(contactResponse, contactRepositoryImpl.gson));
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged and the method never returns normally.
        throw (T) thrown;
    }
}
