// Stands in for B4A's anywheresoftware.b4a.objects.streams.File: files, the app's assets and streams.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Dir "AssetsDir" (getDirAssets) is the APK's assets, read through the AssetManager (asset names are
 * lower-cased); dir "ContentDir" with a content URI as the file name is read through the ContentResolver.
 */
public class File {
    private static final String ASSETS = "AssetsDir", CONTENT = "ContentDir";

    public static String getDirAssets() { return ASSETS; }

    public static String getDirInternal() { return BA.applicationContext.getFilesDir().toString(); }

    public static boolean getExternalWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String Combine(String dir, String name) { return new java.io.File(dir, name).toString(); }

    public static boolean Exists(String dir, String name) throws IOException {
        if (!ASSETS.equals(dir)) return new java.io.File(dir, name).exists();
        if (name.isEmpty()) return true;
        String n = name.toLowerCase();
        String[] inDir = BA.applicationContext.getAssets().list(n.contains("/") ? n.substring(0, n.lastIndexOf('/')) : "");
        for (String s : inDir) if (s.equals(n.substring(n.lastIndexOf('/') + 1))) return true;
        return false;
    }

    public static boolean Delete(String dir, String name) { return new java.io.File(dir, name).delete(); }

    public static List ListFiles(String dir) throws IOException {
        List l = new List();
        l.Initialize();
        String[] names = ASSETS.equals(dir) ? BA.applicationContext.getAssets().list("") : new java.io.File(dir).list();
        if (names == null) return new List(); // as B4A: uninitialized when the folder can't be read
        for (String s : names) l.Add(s);
        return l;
    }

    private static InputStream open(String dir, String name) throws IOException {
        if (ASSETS.equals(dir)) return BA.applicationContext.getAssets().open(name.toLowerCase());
        if (CONTENT.equals(dir)) return BA.applicationContext.getContentResolver().openInputStream(android.net.Uri.parse(name));
        return new FileInputStream(new java.io.File(dir, name));
    }

    public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(open(dir, name));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, name), append));
        return w;
    }

    public static void Copy(String dir1, String name1, String dir2, String name2) throws IOException {
        Copy2(open(dir1, name1), new FileOutputStream(new java.io.File(dir2, name2)));
    }

    /** Copies and closes both streams. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        // Both streams are closed here, unlike B4A's File.Copy2, which closes only the input
        // stream and leaves the output stream open for the caller.
        try (InputStream i = in; OutputStream o = out) {
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) o.write(buf, 0, n);
        }
    }

    /** Copies on a background thread, then raises Complete(Success) on ba with the returned object as sender. */
    public static Object CopyAsync(final BA ba, final String dir1, final String name1, final String dir2, final String name2) {
        final Object sender = new Object();
        new Thread(() -> {
            boolean ok = true;
            try {
                Copy(dir1, name1, dir2, name2);
            } catch (IOException e) {
                ba.setLastException(e);
                ok = false;
            }
            ba.raiseEventFromUI(sender, "complete", ok);
        }).start();
        return sender;
    }

    public static List ReadList(String dir, String name) throws IOException {
        TextReaderWrapper r = new TextReaderWrapper();
        r.Initialize(open(dir, name));
        try { return r.ReadList(); } finally { r.Close(); }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException { getObject().close(); }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException { getObject().close(); }
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize(InputStream in) { Initialize2(in, "UTF8"); }

        public void Initialize2(InputStream in, String encoding) {
            setObject(new BufferedReader(new InputStreamReader(in, java.nio.charset.Charset.forName(encoding))));
        }

        public List ReadList() throws IOException {
            List l = new List();
            l.Initialize();
            for (String s; (s = getObject().readLine()) != null; ) l.Add(s);
            return l;
        }

        public void Close() throws IOException { getObject().close(); }
    }

    public static class TextWriterWrapper extends AbsObjectWrapper<Writer> {
        public void Initialize(OutputStream out) { setObject(new OutputStreamWriter(out, java.nio.charset.StandardCharsets.UTF_8)); }

        public void WriteLine(String text) throws IOException { getObject().write(text + "\n"); }

        public void Close() throws IOException { getObject().close(); }
    }
}
