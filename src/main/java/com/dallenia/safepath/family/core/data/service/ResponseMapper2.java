/*
 * Shared, stateless RxJava functions picked by mode and exposed as named singletons. Modes 7, 8
 * and 9 unwrap Retrofit responses into Singles through mapResponse and fail with
 * RepositoryException(UNKNOWN_ERROR) on a bad status or a null body. Mode 0 hands an error to
 * singleError, and modes 1 to 3 log an error and fall back to an empty list. Mode 4 logs a removal
 * count, mode 5 turns conversation ids into peer ids, and mode 6 returns a list as an Iterable.
 */
package com.dallenia.safepath.family.core.data.service;

import android.text.TextUtils;

import com.dallenia.safepath.family.core.data.model.Message;
import com.dallenia.safepath.family.core.data.model.RouterTokenBundle;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class ResponseMapper2 implements Function {
    /**
     * Each constant fixes one mode; the instances hold no other state, so they can be shared
     * across streams.
     */
    public static final ResponseMapper2 BOOLEAN_RESPONSE = new ResponseMapper2(9);
    public static final ResponseMapper2 CONVERSATION_PEER_IDS = new ResponseMapper2(5);
    public static final ResponseMapper2 ERROR_MAPPER = new ResponseMapper2(0);
    public static final ResponseMapper2 ITERABLE_UNWRAP = new ResponseMapper2(6);
    public static final ResponseMapper2 LOG_ERROR_SKIP_ONE = new ResponseMapper2(1);
    public static final ResponseMapper2 LOG_ERROR_SKIP_THREE = new ResponseMapper2(3);
    public static final ResponseMapper2 LOG_ERROR_SKIP_TWO = new ResponseMapper2(2);
    public static final ResponseMapper2 REMOVED_COUNT_LOGGER = new ResponseMapper2(4);
    public static final ResponseMapper2 ROUTER_TOKEN_RESPONSE = new ResponseMapper2(7);
    public static final ResponseMapper2 SORTED_LIST_RESPONSE = new ResponseMapper2(8);
    /**
     * Picks the branch taken in apply, mapResponse and ignoreError.
     */
    public final int mode;

    public ResponseMapper2(int i) {
        this.mode = i;
    }

    /**
     * Mode 7 expects a RouterTokenBundle body, mode 8 a List and any other mode a Boolean; a body
     * of a different type throws ClassCastException.
     */
    public final io.reactivex.rxjava3.core.SingleSource mapResponse(retrofit2.Response response) {
        switch (this.mode) {
            case 7: {
                NullChecks.checkNotNullParameter(response, "response");
                RouterTokenBundle bundle = (RouterTokenBundle) response.body();
                // Both a success status and a non-null body are required, so a 200 response with
                // no body still fails.
                return (!response.isSuccessful() || bundle == null) ?
                        io.reactivex.rxjava3.core.Single.error(new RepositoryException(ErrorType.UNKNOWN_ERROR))
                        : io.reactivex.rxjava3.core.Single.just(bundle);
            }
            case 8: {
                NullChecks.checkNotNullParameter(response, "response");
                List list = (List) response.body();
                if (!response.isSuccessful() || list == null) {
                    return io.reactivex.rxjava3.core.Single.error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
                }
                // The body list is sorted in place with ItemComparator mode 1 before it is
                // emitted.
                java.util.Collections.sort(list, new ItemComparator(1));
                return io.reactivex.rxjava3.core.Single.just(list);
            }
            default: {
                NullChecks.checkNotNullParameter(response, "response");
                Boolean value = (Boolean) response.body();
                // A successful body of false is emitted as false and is not treated as a failure.
                return (!response.isSuccessful() || value == null) ?
                        io.reactivex.rxjava3.core.Single.error(new RepositoryException(ErrorType.UNKNOWN_ERROR))
                        : io.reactivex.rxjava3.core.Single.just(value);
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNullParameter(th, "throwable");
                return kotlin.reflect.f0.singleError(th);
            }
            // In the recovery modes, ignoreError logs the throwable and an empty immutable list
            // replaces the error, so downstream sees no items instead of a failure.
            case 1:
                ignoreError((Throwable) obj);
                return java.util.Collections.emptyList();
            case 2:
                ignoreError((Throwable) obj);
                return java.util.Collections.emptyList();
            case 3:
                ignoreError((Throwable) obj);
                return java.util.Collections.emptyList();
            case 4: {
                // The count is only logged; returning Unit drops it from the stream.
                int intValue = ((Number) obj).intValue();
                timber.log.Timber.d(android.support.v4.media.SharedSnippets.concat("Removed ", intValue));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                ArrayList arrayList = new ArrayList();
                List<String> list = (List) obj;
                NullChecks.checkNotNullParameter(list, "conversationIds");
                timber.log.Timber.d("Conversation Ids " + list);
                // Ids whose peer id is null or empty are dropped, so three ids where one yields an
                // empty peer id give a two-element list.
                for (String conversationId : list) {
                    String remotePeerIdFromConversationId =
                            Message.getRemotePeerIdFromConversationId(conversationId);
                    if (!TextUtils.isEmpty(remotePeerIdFromConversationId)) {
                        NullChecks.checkNotNull(remotePeerIdFromConversationId);
                        arrayList.add(remotePeerIdFromConversationId);
                    }
                }
                timber.log.Timber.d("conversationRemotePeerIds list: " + arrayList);
                return io.reactivex.rxjava3.core.Single.just(arrayList);
            }
            case 6: {
                List list = (List) obj;
                NullChecks.checkNotNullParameter(list, "it");
                // The same list is returned unchanged, typed as an Iterable.
                return (Iterable) list;
            }
            case 7:
                return mapResponse((retrofit2.Response) obj);
            case 8:
                return mapResponse((retrofit2.Response) obj);
            default:
                return mapResponse((retrofit2.Response) obj);
        }
    }

    /**
     * Logs the throwable, then returns an empty immutable list in every mode.
     */
    public final List ignoreError(Throwable th) {
        timber.log.Timber.e(th);
        switch (this.mode) {
            case 1:
                NullChecks.checkNotNullParameter(th, "it");
                return java.util.Collections.emptyList();
            case 2:
                NullChecks.checkNotNullParameter(th, "it");
                return java.util.Collections.emptyList();
            default:
                NullChecks.checkNotNullParameter(th, "it");
                return java.util.Collections.emptyList();
        }
    }
}
