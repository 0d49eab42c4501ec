/*
 * Performs one of several unrelated jobs on an untyped target, chosen by an integer kind: capping
 * a view's height, reporting voice playback progress, flushing and closing an OkHttp gRPC sink, or
 * starting a client transport's frame handler. The target is cast to the type its kind expects, so
 * a mismatched pair fails with a ClassCastException only when run. Kind 1 reposts this same
 * runnable through the player's handler, so it repeats for as long as a player exists and a delay
 * is set.
 */
package com.dallenia.safepath.family.core.activity.history

import android.content.res.Resources
import android.view.View

import com.dallenia.safepath.family.core.adapter.MessageAdapter
import com.dallenia.safepath.family.core.fragment.messaging.VoicePlayer

import io.grpc.okhttp.AsyncSink
import io.grpc.okhttp.OkHttpClientTransport
import io.reactivex.rxjava3.internal.operators.observable.y

import java.io.IOException

// Runs the task selected by kind on the given target
class DispatchRunnable(val target: Any, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                kotlin.run {
                    val targetView = target as View
                    // Half the screen height in pixels, e.g. a 2000 px screen gives 1000, so a
                    // view measured at 1200 is cut to 1000.
                    val px = Resources.getSystem().displayMetrics.heightPixels / 2
                    // measuredHeight is 0 until the view has been measured, so running this before
                    // layout changes nothing.
                    if (targetView.measuredHeight > px) {
                        val layoutParams = targetView.layoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        layoutParams.height = px
                        // Assigning the params back makes the view request a new layout, so the
                        // new height takes effect.
                        targetView.layoutParams = layoutParams
                    }
                }
            }
            1 -> {
                kotlin.run {
                    val target0 = target as VoicePlayer
                    target0.player?.let { mediaPlayer ->
                        timber.log.Timber.d(" Current position ${mediaPlayer.currentPosition}")
                        timber.log.Timber.d(" Current duration ${target0.state}")
                        val progressValue =
                            (mediaPlayer.currentPosition.toDouble() / target0.state.toDouble() * 100.0).toInt()
                        timber.log.Timber.d("Progress value: $progressValue")
                        target0.callback.let { progressListenerHolder ->
                            val adapter = progressListenerHolder.target as MessageAdapter
                            // Passing payload 1 marks this as a partial change, so only the
                            // playing row is rebound.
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
                    val asyncSink = target as AsyncSink
                    try {
                        // Data is written only when there is a sink and the buffer's size is
                        // positive, so an empty buffer is not written.
                        if (asyncSink.sink != null && asyncSink.buffer.size > 0) {
                            asyncSink.sink!!.write(asyncSink.buffer, asyncSink.buffer.size)
                        }
                    } catch (exception: IOException) {
                        // Errors go to the transport's handler instead of being thrown, so the
                        // close steps below still run.
                        asyncSink.transportExceptionHandler.onException(exception)
                    }
                    // The sink is closed even if the write failed, and the socket is closed after
                    // it.
                    try {
                        asyncSink.sink?.close()
                    } catch (exception: IOException) {
                        asyncSink.transportExceptionHandler.onException(exception)
                    }
                    try {
                        asyncSink.socket?.close()
                    } catch (exception: IOException) {
                        asyncSink.transportExceptionHandler.onException(exception)
                    }
                }
            }
            3 -> {
                kotlin.run {
                    val transport = target as OkHttpClientTransport
                    // Starts the frame handler on the executor first, so incoming frames are read
                    // before pending streams start.
                    transport.executor.execute(transport.clientFrameHandler)
                    // The stream limit and the pending-stream start are changed together under the
                    // transport lock.
                    synchronized(transport.lock) {
                        // Removes the concurrency limit so that every pending stream can be
                        // started at once.
                        transport.maxConcurrentStreams = Integer.MAX_VALUE
                        transport.startPendingStreams()
                    }
                }
            }
            else -> {
                kotlin.run {
                    val target0 = target as y
                    try {
                        throw NullPointerException()
                    } finally {
                        throw NullPointerException()
                    }
                }
            }
        }
    }
}
