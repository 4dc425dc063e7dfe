package com.zenteno.pengyouwan.util;

import java.io.File;

/**
 * File checks and deletion for the splash-ad cache and the update folder.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * True for an existing, readable regular file; false for null, a folder or a missing file.
     */
    public static boolean isAccessible(File file) {
        return file != null && file.isFile() && file.canRead();
    }

    /**
     * Deletes everything inside the folder and keeps the folder itself. Does nothing for null or a
     * path that is not a folder. Returns false if something could not be deleted.
     */
    public static boolean deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= deleteRecursively(child);
            }
        }
        return ok;
    }

    /**
     * Deletes a file, or a folder with everything in it. A missing path counts as deleted.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            deleteContents(file);
        }
        return file.delete();
    }
}
