package com.dallenia.safepath.family.core.activity.history

import android.content.res.Resources
import android.view.View

import com.dallenia.safepath.family.core.adapter.MessageAdapter
import com.dallenia.safepath.family.core.fragment.messaging.VoicePlayer

import io.grpc.okhttp.c
import io.grpc.okhttp.q
import io.reactivex.rxjava3.internal.operators.observable.y

import java.io.IOException

// Runs the task selected by kind on the given target
class DispatchRunnable(val target: Any, val kind: Int) :
    Runnable {
    /**
     * The kind value fixes both the task and the type target is cast to; a mismatch throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                kotlin.run {
                    val targetView = target as View
                    // Half the screen height in pixels, for example 1920 gives a 960 cap.
                    val px = Resources.getSystem().displayMetrics.heightPixels / 2
                    // Only views measured taller than the cap are shrunk; shorter ones keep their
                    // height.
                    if (targetView.measuredHeight > px) {
                        val layoutParams = targetView.layoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        layoutParams.height = px
                        targetView.layoutParams = layoutParams
                    }
                }
            }
            1 -> {
                kotlin.run {
                    val target0 = target as VoicePlayer
                    // With no player, nothing is logged and no further update is scheduled, so the
                    // polling loop stops.
                    target0.player?.let { mediaPlayer ->
                        timber.log.Timber.d(" Current position ${mediaPlayer.currentPosition}")
                        timber.log.Timber.d(" Current duration ${target0.state}")
                        val progressValue =
                            (mediaPlayer.currentPosition.toDouble() / target0.state.toDouble() * 100.0).toInt()
                        timber.log.Timber.d("Progress value: $progressValue")
                        target0.callback.let { progressListenerHolder ->
                            val adapter = progressListenerHolder.target as MessageAdapter
                            // Payload 1 asks for a partial rebind of the playing row rather than a
                            // full one.
                            adapter.notifyItemChanged(adapter.playingPosition, 1)
                            (progressListenerHolder.target as MessageAdapter).downloadProgress =
                                progressValue
                        }
                        // Schedules the next progress update
                        target0.position?.let { target0.handler.postDelayed(this, it.toLong()) }
                    }
                }
            }
            2 -> {
                kotlin.run {
                    val bufferSize = target as c
                    try {
                        // Data is written only when there is a sink and the count field is
                        // positive, so an empty buffer is not written.
                        if (bufferSize.i != null && bufferSize.b_2.b_2 > 0) {
                            bufferSize.i!!.n0(bufferSize.b_2, bufferSize.b_2.b_2)
                        }
                    } catch (exception: IOException) {
                        (bufferSize.d as q).p(exception)
                    }
                    // Each close runs in its own try, so a failure in one still lets the other
                    // close run; failures are reported to the transport.
                    try {
                        bufferSize.i?.close()
                    } catch (exception: IOException) {
                        (bufferSize.d as q).p(exception)
                    }
                    try {
                        bufferSize.j?.close()
                    } catch (exception: IOException) {
                        (bufferSize.d as q).p(exception)
                    }
                }
            }
            3 -> {
                kotlin.run {
                    val transport = target as q
                    // Submitted before the lock is taken, so the executor work does not run under
                    // this lock.
                    transport.o.execute(transport.t)
                    synchronized(transport.k) {
                        // Set to the largest int while holding the lock, so other holders of that
                        // lock see it together with the following call.
                        transport.D = Integer.MAX_VALUE as Int
                        transport.t()
                    }
                }
            }
            else -> {
                kotlin.run {
                    val target0 = target as y
                    try {
                        // Both branches throw, so this kind always ends with a
                        // NullPointerException.
                        throw NullPointerException()
                    } finally {
                        throw NullPointerException()
                    }
                }
            }
        }
    }
}
