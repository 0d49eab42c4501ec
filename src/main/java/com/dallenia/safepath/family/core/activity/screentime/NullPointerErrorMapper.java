/*
 * An RxJava error-resume function that turns a NullPointerException into a failed Single with a
 * fixed message. Any other throwable is passed through as a failed Single, unchanged. It holds no
 * state, so one shared INSTANCE serves every caller.
 */
package com.dallenia.safepath.family.core.activity.screentime;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class NullPointerErrorMapper implements Function {

	public static final NullPointerErrorMapper INSTANCE = new NullPointerErrorMapper();

	@Override
	public final Object apply(Object input) {
		Throwable throwable = (Throwable) input;
		NullChecks.checkNotNullParameter(throwable, "throwable");
		if (throwable instanceof NullPointerException) {
			// The original exception is not attached as the cause, so its stack trace is lost
			// downstream.
			return Single.error(new Throwable("Null value found and not handled."));
		} else {
			return Single.error(throwable);
		}
	}
}
