package com.dalvarel.IProtocol.cache;

import java.util.Map;

/**
 * ============================================================
 * 文件描述: 二级缓存接口
 * ============================================================
 */
public interface TableCacheService {

    /**
     * get data element from cache
     */
    Object get(Class clazz, long key);

    /**
     * get Table Cache Map from cache
     */
    Map<Long, Object> getCachedTable(Class clazz);

    /**
     * put data element and a key into cache
     */
    void put(Class clazz, Object object, long key);

    /**
     * remove data element
     */
    void removeObject(Class clazz, long key);

}
