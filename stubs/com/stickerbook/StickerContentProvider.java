// Stands in for the sticker-book library's StickerContentProvider (com.stickerbook): WhatsApp's sticker pack provider contract over the packs StickerCommander saved.
package com.stickerbook;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import ferdari.stickerComm.StickerCommander;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** content://AUTH/metadata, /metadata/ID, /stickers/ID (queries) and /stickers_asset/ID/FILE (openAssetFile). */
public class StickerContentProvider extends ContentProvider {
    private static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
            "sticker_pack_icon", "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website",
            "image_data_version", "whatsapp_will_not_cache_stickers", "animated_sticker_pack"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> seg = uri.getPathSegments();
        JSONObject packs = StickerCommander.load(getContext());
        try {
            if (seg.size() >= 1 && seg.size() <= 2 && seg.get(0).equals("metadata")) {
                MatrixCursor c = new MatrixCursor(PACK_COLUMNS);
                Iterator<String> ids = seg.size() == 2 ? Collections.singleton(seg.get(1)).iterator() : packs.keys();
                while (ids.hasNext()) {
                    String id = ids.next();
                    JSONObject p = packs.optJSONObject(id);
                    if (p == null) continue;
                    c.addRow(new Object[] {id, p.getString("name"), p.getString("publisher"), new File(p.getString("tray")).getName(),
                            p.optString("playstore"), "", "", "", "", "", p.getString("version"),
                            p.getBoolean("avoidcache") ? 1 : 0, p.getBoolean("animated") ? 1 : 0});
                }
                return c;
            }
            if (seg.size() == 2 && seg.get(0).equals("stickers")) {
                MatrixCursor c = new MatrixCursor(new String[] {"sticker_file_name", "sticker_emoji"});
                JSONObject p = packs.optJSONObject(seg.get(1));
                JSONArray st = p == null ? new JSONArray() : p.getJSONArray("stickers");
                for (int i = 0; i < st.length(); i++) c.addRow(new Object[] {new File(st.getString(i)).getName(), "\uD83C\uDF39"});
                return c;
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    /** The tray icon or a sticker of a saved pack, read from the file it was registered with. */
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> seg = uri.getPathSegments();
        JSONObject p = seg.size() == 3 && seg.get(0).equals("stickers_asset") ? StickerCommander.load(getContext()).optJSONObject(seg.get(1)) : null;
        if (p != null) {
            JSONArray files = p.optJSONArray("stickers");
            for (int i = -1; i < files.length(); i++) {
                File f = new File(i < 0 ? p.optString("tray") : files.optString(i));
                if (f.getName().equals(seg.get(2)) && f.exists())
                    return new AssetFileDescriptor(ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        List<String> seg = uri.getPathSegments();
        String kind = seg.isEmpty() ? "" : seg.get(0);
        if (kind.equals("metadata")) return (seg.size() == 1 ? "vnd.android.cursor.dir/vnd." : "vnd.android.cursor.item/vnd.") + uri.getAuthority() + ".metadata";
        if (kind.equals("stickers")) return "vnd.android.cursor.dir/vnd." + uri.getAuthority() + ".stickers";
        if (kind.equals("stickers_asset")) return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
