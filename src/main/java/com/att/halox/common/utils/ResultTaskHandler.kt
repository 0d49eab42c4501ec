/*
 * Bundles five untyped values and a kind selector into one object that serves several callback
 * interfaces, and each entry point casts the fields to its own meaning. run() sends a certificate
 * OAuth login through WebServiceTask, and run(expected) forwards a Mapbox rendered-feature result.
 * apply assembles an RxJava chain over a response's items, and c downloads an image, re-encodes it
 * and uploads it. Which method will be called decides how the fields must be filled, so callers
 * must follow that method's order.
 */
package com.att.halox.common.utils

import android.app.Activity
import android.graphics.Bitmap
import com.att.halox.common.X509CertUtils.WebResponseCallBack
import com.att.halox.common.X509CertUtils.WebServiceTask
import com.att.halox.common.beans.CertEapPasswordAuthBean
import com.att.halox.common.beans.CertPasswordAuthBean
import com.google.firebase.inappmessaging.internal.a0
import com.google.protobuf.n0
import com.mapbox.bindgen.Expected
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.QueryFeaturesCallback
import com.dalvarel.MyConveyor.core.TaskBody
import com.dallenia.safepath.family.core.activity.provision.ProvisionImageUploader
import com.dallenia.safepath.family.core.data.service.SyncTask
import com.dallenia.safepath.family.core.data.service.VoiceMessageUploader
import io.reactivex.internal.operators.flowable.i0
import io.reactivex.internal.operators.flowable.k0
import io.reactivex.internal.operators.flowable.l1
import io.reactivex.internal.operators.flowable.o0
import java.io.ByteArrayOutputStream
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.x

class ResultTaskHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : TaskBody, io.reactivex.functions.c, QueryFeaturesCallback, io.reactivex.rxjava3.core.b0 {
    /**
     * Stores key in first and owner in second, the order apply reads them back in, and sets kind
     * to 2, which run() would treat like any nonzero kind.
     */
    constructor(
        owner: a0,
        key: String,
        firstStep: com.google.firebase.inappmessaging.internal.v,
        secondStep: com.google.firebase.inappmessaging.internal.w,
        thirdStep: com.google.crypto.tink.mac.p
    ) : this(key, owner, firstStep, secondStep, thirdStep, 2)

    override fun run() {
        when (kind) {
            0 -> {
                val url = first as String?
                val bean = second as CertPasswordAuthBean
                val activity = third as Activity?
                val callBack = fourth as WebResponseCallBack?
                val params = fifth as Map<*, *>?
                WebServiceTask(url, bean.alias, bean.postData, activity, callBack, bean.auth_type, bean.userAgentValue, bean.postDataToPrint)
                    .doCertOAuthLogin(params)
            }
            else -> {
                // This is the same login call as kind 0, and only the bean class differs.
                val url = first as String?
                val bean = second as CertEapPasswordAuthBean
                val activity = third as Activity?
                val callBack = fourth as WebResponseCallBack?
                val params = fifth as Map<*, *>?
                WebServiceTask(url, bean.alias, bean.postData, activity, callBack, bean.auth_type, bean.userAgentValue, bean.postDataToPrint)
                    .doCertOAuthLogin(params)
            }
        }
    }

    /**
     * Mapbox calls this with either an error string or the queried features. All five fields are
     * cast to non-null types, and the Expected is passed on unchanged.
     */
    override fun run(expected: Expected<String, List<QueriedFeature>>) {
        com.dallenia.maps.mapbox.MapboxMap.onRenderedFeaturesReady(
            first as CountDownLatch,
            second as MapboxMap,
            third as com.dallenia.maps.mapbox.MapboxMap,
            fourth as List<*>,
            fifth as x,
            expected
        )
    }

    override fun apply(input: Any): Any {
        val owner = second as a0
        val key = first as String?
        val firstStep = third as io.reactivex.functions.c
        val secondStep = fourth as io.reactivex.functions.c
        val thirdStep = fifth as io.reactivex.functions.c
        val response = input as com.google.internal.firebase.inappmessaging.v1.sdkserving.o
        val items: n0? = response.t()
        io.reactivex.g.a
        // A null item list fails at once with NullPointerException, before any stream object is
        // built.
        if (items == null) {
            throw NullPointerException("source is null")
        }
        val itemSource = o0(items, 1)
        val ownerMapper = com.google.firebase.inappmessaging.internal.v(owner, 2)
        val mapped = io.reactivex.internal.operators.flowable.c0(itemSource, ownerMapper, 0)
        val keyMapper = androidx.core.app.f(key, 26)
        // The nesting fixes the order: owner mapper, then key mapper, then the third, fourth and
        // fifth fields in that sequence.
        val chained: i0 = io.reactivex.internal.operators.flowable.c0(mapped, keyMapper, 0)
            .b(firstStep)
            .b(secondStep)
            .b(thirdStep)
        val comparatorSource = androidx.compose.ui.node.ItemComparator(7)
        val collected: io.reactivex.g = l1(chained).a()
        val collectedMapper = com.google.firebase.concurrent.f(comparatorSource, 21)
        val flattened = io.reactivex.internal.operators.flowable.c0(collected, collectedMapper, 1)
        val bufferSize = io.reactivex.g.a
        io.reactivex.internal.functions.b.b(bufferSize, "bufferSize")
        val buffered = k0(flattened, bufferSize)
        val firstElement = io.reactivex.internal.operators.flowable.y(buffered)
        val resultMapper = com.google.firebase.inappmessaging.internal.w(owner, key, 1)
        // apply only assembles and returns the source built from owner and key; nothing here
        // subscribes to it.
        return io.reactivex.internal.operators.maybe.l(firstElement, resultMapper, 0)
    }

    /**
     * Every outcome is passed to emitter.b as a string: the upload result on success, or an empty
     * string when downloading is off or any step throws.
     */
    override fun c(emitter: io.reactivex.rxjava3.internal.operators.single.a) {
        val uploader = second as ProvisionImageUploader
        val shouldDownload = third as Boolean?
        val imageUrl = first as String?
        val futureTarget = fourth as com.bumptech.glide.request.c?
        val requestManager = fifth as com.bumptech.glide.s?

        try {
            // A null shouldDownload fails the !! and lands in the catch, giving the same empty
            // result as false.
            if (shouldDownload!!) {
                val tree = timber.log.d.a
                tree.a("Downloading image %s", imageUrl)
                val requestTarget = futureTarget as com.bumptech.glide.request.g
                val bitmap = requestTarget.get() as Bitmap
                val stream = ByteArrayOutputStream()
                // PNG encoding ignores the quality argument, so 100 has no effect on the bytes.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                requestManager!!.n(requestTarget)

                tree.a("Uploading image")
                val syncTask: SyncTask = uploader.syncTask
                val bytes = stream.toByteArray()
                // uploader.syncTask must be a VoiceMessageUploader; otherwise the cast throws and
                // the catch passes an empty string.
                emitter.b((syncTask as VoiceMessageUploader).uploadVoiceMessage(bytes).b() as String?)
            } else {
                emitter.b("")
            }
        } catch (error: Throwable) {
            timber.log.d.a(error)
            emitter.b("")
        }
    }
}
