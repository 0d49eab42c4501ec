/*
 * Reads or clears the circle-device map that the repository caches as JSON under one preferences
 * key, so either step can run later as a Callable. The load branch hands back a mutable map, and
 * the clear branch returns kotlin.Unit.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CircleDevicesCallable implements Callable {
   // 0 loads the cached circle devices, anything else clears them.
   public final int kind;
   public final CircleDevicesRepository repository;

   public CircleDevicesCallable(CircleDevicesRepository repository, int kind) {
      this.kind = kind;
      this.repository = repository;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      CircleDevicesRepository repository = this.repository;
      switch (kind) {
         case 0: {
            NullChecks.checkNotNullParameter(repository, "this$0");
            // This is the same key the clear branch removes. When nothing is stored, json is null.
            String json = repository.localDataSource.getString("prefs_circle_devices", null);
            Type type = CircleDevicesRepository.CIRCLE_DEVICES_TYPE;
            Map devices = BillingDebugUtils.asMutableMap(repository.gson.fromJson(json, type));
            // If no map results, for example when nothing is cached yet, a new empty LinkedHashMap
            // is returned so the caller never receives null.
            return devices == null ? new LinkedHashMap<>() : devices;
         }
         default:
            NullChecks.checkNotNullParameter(repository, "this$0");
            repository.localDataSource.edit().remove("prefs_circle_devices").apply();
            // Unit.INSTANCE is the Callable's result because clearing has no value to return.
            return kotlin.Unit.INSTANCE;
      }
   }
}
