/*
 * A LinkedHashMap kept in access order that drops its least recently used entry whenever a put
 * takes its size past the capacity given at construction.
 */
package com.dalvarel.IProtocol.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ============================================================
 * 文件描述:  缓冲区
 * ============================================================
 */
public class LruMapCache<K, V> extends LinkedHashMap<K, V> {

    private final int MAX_CACHE_SIZE;

    public LruMapCache(int cacheSize) {
        // Initial capacity keeps cacheSize entries under the 0.75 load factor, e.g. 100 gives
        // ceil(133.3)+1 = 135; the true flag makes each get move its entry to the end.
        super((int) Math.ceil(cacheSize / 0.75) + 1, 0.75f, true);
        MAX_CACHE_SIZE = cacheSize;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        if (size() > MAX_CACHE_SIZE) {
            return true;
        }
        return false;
    }

}
