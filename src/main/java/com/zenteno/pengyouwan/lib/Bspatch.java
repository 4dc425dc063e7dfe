package com.zenteno.pengyouwan.lib;

import io.sigpipe.jbsdiff.InvalidHeaderException;
import io.sigpipe.jbsdiff.Patch;

import org.apache.commons.compress.compressors.CompressorException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Incremental update: rebuilds the new APK from the installed one and a bsdiff patch (BSDIFF40
 * format, bzip2-compressed blocks) with jbsdiff.
 */
public class Bspatch {

    private Bspatch() {
    }

    /**
     * Writes oldApkPath patched with patchPath to newApkPath (its folder is created if needed) and
     * returns the new file. On any failure nothing is left at newApkPath and an IOException is
     * thrown: a missing path or file, or a patch that is not a bsdiff patch or is damaged.
     */
    public static File applyPatch(String oldApkPath, String newApkPath, String patchPath)
            throws IOException {
        if (oldApkPath == null || newApkPath == null || patchPath == null) {
            throw new IOException("missing path: old " + oldApkPath + ", new " + newApkPath
                    + ", patch " + patchPath);
        }
        byte[] oldBytes = readFully(new File(oldApkPath));
        byte[] patchBytes = readFully(new File(patchPath));

        File newApk = new File(newApkPath);
        File parent = newApk.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(newApk));
            Patch.patch(oldBytes, patchBytes, out);
            out.close();
            out = null;
            return newApk;
        } catch (CompressorException | InvalidHeaderException e) {
            throw new IOException("bad patch " + patchPath + ": " + e.getMessage(), e);
        } finally {
            // Still set only when writing failed: drop the partial file.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
                newApk.delete();
            }
        }
    }

    private static byte[] readFully(File file) throws IOException {
        long length = file.length();
        if (!file.isFile() || length > Integer.MAX_VALUE) {
            throw new IOException("cannot read " + file);
        }
        byte[] data = new byte[(int) length];
        InputStream in = new FileInputStream(file);
        try {
            int offset = 0;
            while (offset < data.length) {
                int read = in.read(data, offset, data.length - offset);
                if (read < 0) {
                    throw new IOException("unexpected end of " + file);
                }
                offset += read;
            }
        } finally {
            in.close();
        }
        return data;
    }
}
