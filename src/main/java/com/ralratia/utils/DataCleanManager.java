/*
 * Measures and empties the internal and external cache directories of the app. getTotalCacheSize
 * adds both sizes recursively and formats the total. clearAllCache deletes everything inside both
 * directories but keeps the directories themselves.
 */
package com.ralratia.utils;

import android.content.Context;

import com.ralratia.option.main.MyApplication;

import java.io.File;
import java.util.Locale;

/**
 * 缓存: the size of the app's cache directories, and their clearing.
 */
public class DataCleanManager {

    public static String getTotalCacheSize() throws Exception {
        Context context = MyApplication.application;
        // getExternalCacheDir can be null when external storage is unavailable; getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // The size is the sum of all regular file lengths in the tree; directories themselves add
        // nothing.
        for (File child : file.listFiles()) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * Empties a directory and keeps it.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            // Empties a child directory first so that its delete can succeed. Plain files are
            // simply deleted.
            deleteDir(child);
            child.delete();
        }
    }

    /**
     * Examples: 500 gives "500B", 1536 gives "1.50K" and 3145728 gives "3.00M". Locale.US keeps
     * the decimal point a dot.
     */
    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fK", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fM", size / (1024.0 * 1024));
    }
}
