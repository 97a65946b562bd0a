package br.com.as2.cartaoflores;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileNotFoundException;

/** Class module fileprovider: files put in _sharedfolder are handed to other apps as content:// Uris of {@link Provider}. */
public class fileprovider extends B4AClass.ImplB4AClass {
    /**
     * Absolute path of the shared folder, set by _initialize; it stays "" until then, and callers
     * copy files here before asking for a Uri.
     */
    public String _sharedfolder = "";

    public String _initialize(BA _ba) throws Exception {
        ba = new BA(_ba, this, null, "br.com.as2.cartaoflores.fileprovider");
        // folder() also creates the directory, so the path is usable as soon as _initialize
        // returns.
        _sharedfolder = folder(ba.context).getAbsolutePath();
        return "";
    }

    public Object _getfileuri(String _filename) throws Exception {
        return new Uri.Builder().scheme("content").authority(ba.context.getPackageName() + ".provider")
                .appendPath(_filename).build();
    }

    static File folder(android.content.Context c) {
        File f = new File(c.getFilesDir(), "shared");
        // The mkdirs result is ignored: it returns false when the folder already exists, which is
        // the usual case after the first call.
        f.mkdirs();
        return f;
    }

    /** Serves the files of the shared folder (read only), declared in the manifest with authority PACKAGE.provider. */
    public static class Provider extends ContentProvider {
        /**
         * Only the last path segment of the Uri is kept, so a path with several segments still
         * resolves to a file directly inside the shared folder.
         */
        private File file(Uri uri) {
            return new File(folder(getContext()), new File(uri.getPath()).getName());
        }

        @Override public boolean onCreate() { return true; }

        /**
         * The requested mode is ignored and the file is always opened read-only; a missing file
         * throws FileNotFoundException to the caller.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) {
            // The extension is read from the whole Uri string. An extension with no known MIME
            // type, or no extension, falls back to application/octet-stream.
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            String t = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            return t == null ? "application/octet-stream" : t;
        }

        /**
         * Projection, selection and sort are ignored. The cursor always has the two openable
         * columns, with one row when the file exists and zero rows otherwise.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            File f = file(uri);
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            if (f.exists()) c.addRow(new Object[]{f.getName(), f.length()});
            return c;
        }

        /**
         * Writes are refused: insert gives no Uri, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
