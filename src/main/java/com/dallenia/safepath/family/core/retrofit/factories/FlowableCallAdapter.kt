package com.dallenia.safepath.family.core.retrofit.factories

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ProfileTimeLimitsFunction
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type
import org.reactivestreams.Publisher
import retrofit2.Call
import retrofit2.CallAdapter

class FlowableCallAdapter(
	delegate: CallAdapter<Any, Any>,
	val mapper: VpnAwareCallAdapterFactory
) : CallAdapter<Any, Any> {

	val delegate: CallAdapter<Any, Any> = delegate

	override fun responseType(): Type = delegate.responseType()

	override fun adapt(call: Call<Any>): Any {
		// The cast assumes the delegate was built to return a single-valued observable; any other
		// adapter type fails here with a ClassCastException.
		val observable = delegate.adapt(call) as Single<Any>
		val function = ProfileTimeLimitsFunction(mapper, 2)
		val toFlowable = observable.toFlowable()
		// Results are mapped through the factory before being handed back as a Flowable.
		val map = toFlowable.retryWhen(function as io.reactivex.rxjava3.functions.Function<Flowable<Throwable>, Publisher<*>>)
		return map.singleOrError()
	}
}
