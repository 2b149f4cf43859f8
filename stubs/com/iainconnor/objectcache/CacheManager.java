/* Stand-in for the objectcache library (com.iainconnor, not served here): only the members this
 * app calls. Objects are stored as JSON (gson) in the DiskCache it is given. */
package com.iainconnor.objectcache;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

public class CacheManager {

    private static final String TAG = "CacheManager";
    private static CacheManager instance;

    private final DiskCache diskCache;
    private final Gson gson = new Gson();

    private CacheManager(DiskCache diskCache) {
        this.diskCache = diskCache;
    }

    /** One manager per cache: a different DiskCache replaces the shared instance. */
    public static synchronized CacheManager getInstance(DiskCache diskCache) {
        if (instance == null || instance.diskCache != diskCache) instance = new CacheManager(diskCache);
        return instance;
    }

    /** The object stored under key, read as type, or null if absent or unreadable. */
    public Object get(String key, Class objectClass, Type type) {
        try {
            String json = diskCache.getValue(key);
            if (json == null) return null;
            Object value = gson.fromJson(json, type != null ? type : objectClass);
            return objectClass == null || objectClass.isInstance(value) ? value : null;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot read " + key, e);
            return null;
        }
    }

    public void put(String key, Object object) {
        try {
            diskCache.setKeyValue(key, gson.toJson(object));
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + key, e);
        }
    }

    public void clear() {
        try {
            diskCache.clear();
        } catch (IOException e) {
            Log.w(TAG, "cannot clear", e);
        }
    }
}
