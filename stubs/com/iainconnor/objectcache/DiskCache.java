/* Stand-in for the objectcache library (com.iainconnor, not served here): only the members this
 * app calls. A small disk cache: one file per key in the given folder, a version file that empties
 * the folder when the app version changes, and oldest-first eviction above maxSize bytes. */
package com.iainconnor.objectcache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

public class DiskCache {

    private static final String VERSION_FILE = ".version";

    private final File directory;
    private final long maxSize;

    public DiskCache(File directory, int appVersion, int maxSize) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create cache folder " + directory);
        }
        this.directory = directory;
        this.maxSize = maxSize;
        File versionFile = new File(directory, VERSION_FILE);
        String version = String.valueOf(appVersion);
        if (!version.equals(versionFile.exists() ? readFile(versionFile) : null)) {
            clear();
            writeFile(versionFile, version);
        }
    }

    /** The stored text for key, or null when there is none. */
    synchronized String getValue(String key) throws IOException {
        File file = fileFor(key);
        if (!file.isFile()) return null;
        // Recency lives only in the file's modification time, which trimToSize sorts by, whereas
        // the library's cache records reads in a journal file.
        file.setLastModified(System.currentTimeMillis());
        return readFile(file);
    }

    synchronized void setKeyValue(String key, String value) throws IOException {
        writeFile(fileFor(key), value);
        // Eviction runs here synchronously inside each write, whereas the library's cache trims on
        // a background thread after the write returns.
        trimToSize();
    }

    synchronized void clear() throws IOException {
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isFile() && !f.getName().equals(VERSION_FILE) && !f.delete()) {
                throw new IOException("cannot delete " + f);
            }
        }
    }

    private void trimToSize() {
        File[] files = directory.listFiles(f -> f.isFile() && !f.getName().equals(VERSION_FILE));
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && total > maxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private File fileFor(String key) {
        // keys like "1_345" are safe names already; anything else is hex-encoded
        StringBuilder name = new StringBuilder("k_");
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-') {
                name.append(c);
            } else {
                name.append('%').append(String.format("%02x", b & 0xff));
            }
        }
        return new File(directory, name.toString());
    }

    private static String readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            for (int n; off < data.length && (n = in.read(data, off, data.length - off)) > 0; ) off += n;
            return new String(data, 0, off, StandardCharsets.UTF_8);
        }
    }

    private static void writeFile(File file, String text) throws IOException {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("cannot write " + file);
        }
    }
}
