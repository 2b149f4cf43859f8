package com.calvitor.www.calvitor.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileInputStream;

/** File helpers: picked documents as files, the pot cache folder, copying and deleting trees. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The folder the pot lists are cached in (cleared on logout with the rest of "ppzcache"). */
    public static File getPotCacheFile(Context context) {
        File dir = new File(context.getCacheDir(), "ppzcache");
        dir.mkdirs();
        return dir;
    }

    /** A copy, in the cache folder, of the document a picker returned. */
    public static File from(Context context, Uri uri) throws IOException {
        String name = "picked";
        try (Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int i = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (i >= 0 && c.getString(i) != null) name = new File(c.getString(i)).getName();
                if (name.isEmpty() || name.equals(".") || name.equals("..")) name = "picked";
            }
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot open " + uri);
            write(in, out);
        }
        return file;
    }

    private static void write(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }

    /** Copies source (a file, or a folder with all it holds) into the folder destination. */
    public static void copyDirectory(File source, File destination) throws IOException {
        copy(source, new File(destination, source.getName()));
    }

    /** Copies what the folder source holds into the folder destination. */
    public static void copyDirectoryChildren(File source, File destination) throws IOException {
        File[] children = source.listFiles();
        if (children == null) return;
        destination.mkdirs();
        for (File child : children) copy(child, new File(destination, child.getName()));
    }

    private static void copy(File source, File target) throws IOException {
        if (source.isDirectory()) {
            copyDirectoryChildren(source, target);
        } else {
            target.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                write(in, out);
            }
        }
    }

    public static void deleteDirectory(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteDirectory(child);
        file.delete();
    }
}
