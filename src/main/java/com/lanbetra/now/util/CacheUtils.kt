package com.lanbetra.now.util

import com.lanbetra.now.MyApplication
import io.paperdb.Paper

/**
 * Small objects kept on disk by key (Paper book), read back on the next start.
 */
object CacheUtils {

    fun <T> readCache(key: String): T? {
        Paper.init(MyApplication.getContext())
        return Paper.book().read<T>(key)
    }

    fun writeCache(key: String, value: Any?) {
        Paper.init(MyApplication.getContext())
        if (value == null) Paper.book().delete(key) else Paper.book().write(key, value)
    }

    @JvmStatic
    fun deleteCache(key: String) {
        Paper.init(MyApplication.getContext())
        Paper.book().delete(key)
    }
}
