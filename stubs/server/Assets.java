/*
 * Stand-in for the app's backend (which cannot be had here): the files the stand-in server hands
 * out for the addresses in its data, made in memory: plain one-colour PNG placeholders for every
 * image (/img/<name>.png), APK-named zip files for game packages (a couple of MB, a stored entry of
 * random bytes) and small ones for app updates (/apk/<name>.apk), bsdiff patches to one of those from an installed APK (/patch/<md5 of the
 * old APK>_<new name>.patch, made with jbsdiff for the app's patch update, served once offered),
 * a placeholder for video addresses (/video/<name>.mp4, not a playable video)
 * and a plain HTML page for H5 links (/h5/<name>.html).
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Assets {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /** 2017-03-01 00:00 UTC: a fixed entry time, so a package's bytes (and md5) never change. */
    private static final long ENTRY_TIME = 1488326400000L;

    /** The least size of a game package's stored filler entry: 2 MB (plus up to 256 KB by name). */
    private static final int GAME_APK_FILLER = 2 * 1024 * 1024;

    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Assets() {
    }

    /** A file for the path, or null when the path names none. */
    static byte[] file(String path) {
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            return png(name(path, "/img/", ".png"));
        } else if (path.startsWith("/apk/") && path.endsWith(".apk")) {
            return apk(name(path, "/apk/", ".apk"));
        } else if (path.startsWith("/patch/") && path.endsWith(".patch")) {
            return CACHE.get("patch:" + name(path, "/patch/", ".patch"));
        } else if (path.startsWith("/video/") && path.endsWith(".mp4")) {
            return video(name(path, "/video/", ".mp4"));
        } else if (path.startsWith("/h5/") && path.endsWith(".html")) {
            return page(name(path, "/h5/", ".html"));
        }
        return null;
    }

    static String contentType(String path) {
        if (path.endsWith(".png")) {
            return "image/png";
        } else if (path.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        } else if (path.endsWith(".mp4")) {
            return "video/mp4";
        } else if (path.endsWith(".patch")) {
            return "application/octet-stream";
        }
        return "text/html; charset=utf-8";
    }

    private static String name(String path, String prefix, String suffix) {
        return path.substring(prefix.length(), path.length() - suffix.length());
    }

    static String md5(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A PNG of one plain colour taken from the name, so different images are told apart on a
     * screenshot. Wide for banners and similar, tall for screenshots, square otherwise.
     */
    static byte[] png(String name) {
        byte[] cached = CACHE.get("png:" + name);
        if (cached != null) {
            return cached;
        }
        int width = 96;
        int height = 96;
        if (name.startsWith("shot-")) {
            width = 180;
            height = 320;
        } else if (name.startsWith("banner") || name.startsWith("ad-") || name.startsWith("intro")
                || name.startsWith("module") || name.startsWith("list") || name.startsWith("group")
                || name.startsWith("explain") || name.startsWith("rule") || name.startsWith("ticket")
                || name.startsWith("video")) {
            width = 320;
            height = 160;
        }
        int hash = name.hashCode() * 0x9E3779B1;
        int r = 80 + ((hash >>> 8) & 0x7f);
        int g = 80 + ((hash >>> 16) & 0x7f);
        int b = 80 + ((hash >>> 24) & 0x7f);

        byte[] raw = new byte[height * (1 + width * 3)];
        int index = 0;
        for (int y = 0; y < height; y++) {
            raw[index++] = 0; // filter: none
            for (int x = 0; x < width; x++) {
                raw[index++] = (byte) r;
                raw[index++] = (byte) g;
                raw[index++] = (byte) b;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            writeInt(header, width);
            writeInt(header, height);
            header.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit RGB, no interlace
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", deflate(raw));
            chunk(out, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        byte[] png = out.toByteArray();
        CACHE.put("png:" + name, png);
        return png;
    }

    /**
     * A zip (the container format of an APK) with a text entry naming the package; a game package
     * also holds a stored entry of 2-2.25 MB of random bytes, the same for the same name.
     */
    static byte[] apk(String name) {
        byte[] cached = CACHE.get("apk:" + name);
        if (cached != null) {
            return cached;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ZipOutputStream zip = new ZipOutputStream(out);
            ZipEntry entry = new ZipEntry("README.txt");
            entry.setTime(ENTRY_TIME);
            zip.putNextEntry(entry);
            zip.write(("Placeholder package " + name
                    + ", served by the stand-in server of com.zenteno.pengyouwan. It is not an app.\n")
                    .getBytes(UTF8));
            zip.closeEntry();
            if (!name.startsWith("pengyouwan-")) {
                // a game package is a couple of MB, so a download takes a moment and shows progress
                // (app updates stay small: their bsdiff patches are made on the fly)
                byte[] filler = new byte[GAME_APK_FILLER + (name.hashCode() & 0x3ffff)];
                new java.util.Random(name.hashCode()).nextBytes(filler);
                CRC32 crc = new CRC32();
                crc.update(filler);
                ZipEntry data = new ZipEntry("assets/data.bin");
                data.setTime(ENTRY_TIME);
                data.setMethod(ZipEntry.STORED);
                data.setSize(filler.length);
                data.setCompressedSize(filler.length);
                data.setCrc(crc.getValue());
                zip.putNextEntry(data);
                zip.write(filler);
                zip.closeEntry();
            }
            zip.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        byte[] apk = out.toByteArray();
        CACHE.put("apk:" + name, apk);
        return apk;
    }

    /**
     * The address (/patch/<md5 of oldApk>_<newName>.patch) of the bsdiff patch (BSDIFF40, bzip2)
     * that turns oldApk into apk(newName); made once and then served from there.
     */
    static String patch(byte[] oldApk, String newName) {
        String name = md5(oldApk) + "_" + newName;
        if (!CACHE.containsKey("patch:" + name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                io.sigpipe.jbsdiff.Diff.diff(oldApk, apk(newName), out);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            CACHE.put("patch:" + name, out.toByteArray());
        }
        return "/patch/" + name + ".patch";
    }

    private static byte[] video(String name) {
        return ("placeholder video " + name + " of the stand-in server\n").getBytes(UTF8);
    }

    private static byte[] page(String name) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>朋友玩</title></head>"
                + "<body><h1>朋友玩</h1><p>" + name.replace("<", "&lt;")
                + "</p><p>这是替身服务器提供的占位页面。</p></body></html>";
        return html.getBytes(UTF8);
    }

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(UTF8);
        writeInt(out, data.length);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}
