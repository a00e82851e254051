// Stand-in for the unidev core library's ObjectCache: objects kept by key for the process's life.
package com.unidev.core.cache;

import java.util.HashMap;
import java.util.Map;

public class ObjectCache {

    private static final Map<String, Object> cache = new HashMap<String, Object>();

    public static boolean contains(String key) {
        return cache.containsKey(key);
    }

    public static void put(String key, Object value) {
        cache.put(key, value);
    }

    public static Object get(String key) {
        return cache.get(key);
    }
}
