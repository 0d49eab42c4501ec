package com.dallenia.safepath.family.core.retrofit.factories

import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ProfileTimeLimitsFunction
import io.reactivex.rxjava3.internal.operators.flowable.f
import io.reactivex.rxjava3.internal.operators.flowable.o2
import io.reactivex.rxjava3.internal.operators.observable.ObservableSingleSingle
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapter

class FlowableCallAdapter(
	delegate: RxJava3CallAdapter<Any>,
	val mapper: VpnAwareCallAdapterFactory
) : CallAdapter<Any, Any> {

	val delegate: CallAdapter<Any, Any> = delegate

	override fun responseType(): Type = delegate.responseType()

	override fun adapt(call: Call<Any>): Any {
		// The cast assumes the delegate was built to return a single-valued observable; any other
		// adapter type fails here with a ClassCastException.
		val observable = delegate.adapt(call) as ObservableSingleSingle<*>
		val function = ProfileTimeLimitsFunction(mapper, 2)
		val toFlowable = observable.p()
		// Results are mapped through the factory before being handed back as a Flowable.
		val map = o2(toFlowable, function, 1)
		return f(map, null, 1)
	}
}
