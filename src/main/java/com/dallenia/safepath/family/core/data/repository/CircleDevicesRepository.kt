/*
 * Keeps a local cache of circle devices as one JSON map in SharedPreferences, keyed by device id.
 * Every read goes through getStored, which parses the whole stored string. Writes read that map,
 * add or replace one entry, and rewrite the whole string through saveDevices. refresh replaces the
 * cache with the lists emitted by deviceRepository. saveDevice and update take the lock on
 * subscribe and release it when their chain terminates or is disposed.
 */
package com.dallenia.safepath.family.core.data.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallenia.safepath.family.core.data.model.Device
import com.dallenia.safepath.family.core.data.remote.RemoteDataSource
import com.dallenia.safepath.family.core.helpers.HomeBaseHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import java.lang.reflect.Type
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock

/**
 * Circle devices repository.
 *
 * Devices are persisted as a JSON map (keyed by device id) in [SharedPreferences].
 * Writes are serialized through a fair [ReentrantLock].
 */
class CircleDevicesRepository constructor(
    private val gson: Gson,
    private val localDataSource: SharedPreferences,
    private val remoteDataSource: RemoteDataSource,
    private val deviceRepository: DeviceRepository,
    private val profileRepository: ProfileRepository,
    private val homeBaseHelper: HomeBaseHelper
) : Repository<String, Device> {

    companion object {
        /**
         * Gson needs this captured generic type to write and read Map<String, Device>, because a
         * plain Class object does not carry type arguments.
         */
        private val devicesMapType: Type = object : TypeToken<Map<String, Device>>() {}.type

        /**
         * Overwrites the entire stored map; apply() updates the in-memory preferences at once and
         * writes to disk asynchronously.
         */
        private fun saveDevices(repository: CircleDevicesRepository, devices: Map<String, Device>) {
            repository.localDataSource
                .edit()
                .putString(
                    "prefs_circle_devices",
                    repository.gson.toJson(devices, devicesMapType))
                .apply()
        }
    }

    /**
     * A fair lock hands itself to waiting threads in the order they asked.
     */
    private val lock = ReentrantLock(true)

    override fun saveDevice(item: Device?): Completable {
        val device = item
        // A null item clears every stored device by writing an empty map.
        return if (device == null) Completable.fromAction { saveDevices(this, emptyMap()) }
        else getStored()
            .doOnSubscribe { lock.lock() }
            .flatMapCompletable { input ->
                Completable.fromAction { saveDevices(this, input + (device.id to device)) }
            }
            .doFinally { lock.unlock() }
    }

    override fun removeDevice(item: Device?): Maybe<Device> {
        val device = item
        return Maybe.empty()
    }

    override fun getAll(): Flowable<List<Device>> {
        return getStored().map { input -> input.values.toList() }.toFlowable()
    }

    override fun get(key: String): Flowable<Device> {
        val id = key
        // Emits the one matching device, or completes without items when the id is not stored.
        return getStored().flatMapPublisher { devicesMap ->
            devicesMap[id]?.let { Flowable.just(it) } ?: Flowable.empty()
        }
    }

    override fun update(item: Device?): Maybe<Device> {
        val device = item ?: return Maybe.empty()
        return getStored()
            .onErrorReturnItem(HashMap())
            .doOnSubscribe { lock.lock() }
            .map { input ->
                saveDevices(this, input + (device.id to device))
                device
            }
            .doFinally { lock.unlock() }
    }

    override fun refresh(): Completable {
        return deviceRepository.getAll()
            .map { input -> input.associateBy { it.id }.also { saveDevices(this, it) } }
            .ignoreElements()
    }

    private fun getStored(): Maybe<Map<String, Device>> {
        // Emits an empty map when nothing is stored, so saveDevice and update still save and
        // getAll emits an empty list.
        return Maybe.fromCallable {
            // Same key that saveDevices writes.
            localDataSource.getString("prefs_circle_devices", null)
                ?.let { gson.fromJson<Map<String, Device>>(it, devicesMapType) }
                ?: emptyMap()
        }
    }
}
