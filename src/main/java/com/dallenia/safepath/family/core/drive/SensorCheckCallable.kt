/*
 * Answers a Callable request chosen by its type. Type 0 returns whether the application's
 * SensorManager reports a default gyroscope. Every other type returns RxJava's Android main-thread
 * scheduler, so callers must cast the result according to the type they passed.
 */
package com.dallenia.safepath.family.core.drive

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.dallenia.safepath.family.core.FamilyApplication
import java.util.concurrent.Callable

class SensorCheckCallable(private val type: Int) : Callable<Any?> {
    override fun call(): Any {
        return when (type) {
            0 -> {
                // true when the device has a gyroscope
                val instance = FamilyApplication.instance
                val manager = instance.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null
            }
            else -> io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
        }
    }
}
