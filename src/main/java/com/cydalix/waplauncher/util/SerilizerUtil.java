package com.cydalix.waplauncher.util;

import com.fenlazo.finder.android.core.util.SerializerUtil;
import com.fenlazo.finder.android.core.util.WMCache;

import java.io.IOException;
import java.io.Serializable;

/**
 * Serializes an object to a string and back, in the plain encoding of the newer version's
 * {@link SerializerUtil}.
 */
public class SerilizerUtil {

    private static final WMCache.Key<Object, Serializable> PLAIN =
            new WMCache.Key<Object, Serializable>("serialized", WMCache.Region.MEMORY);

    public static String serialize(Serializable object) throws IOException {
        return SerializerUtil.serialize(object, PLAIN);
    }

    public static Object deserialize(String encoded) throws Exception {
        return SerializerUtil.deserialize(encoded, PLAIN);
    }
}
