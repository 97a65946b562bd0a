// Stands in for the StickerCommander library (ferdari.stickerComm): keeps the app's WhatsApp sticker packs in files/stickerpacks.json, and a copy of their files in files/stickerpacks/ID, for the content provider.
package ferdari.stickerComm;

import android.content.Context;
import android.net.Uri;
import android.util.AtomicFile;

import anywheresoftware.b4a.BA;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;

public class StickerCommander {
    public boolean StickerPackExists(BA ba, String id) {
        return load(BA.applicationContext).has(id);
    }

    public void DeletePack(BA ba, String id) throws Exception {
        JSONObject packs = load(BA.applicationContext);
        packs.remove(id);
        save(BA.applicationContext, packs);
    }

    /** Registers pack id (replacing one with that id) with its tray icon (a file:// Uri). */
    public void CreatePack(BA ba, String name, String publisher, Uri tray, String id, boolean animated, String imageDataVersion,
            String playStoreLink, boolean avoidCache) throws Exception {
        JSONObject packs = load(BA.applicationContext);
        packs.put(id, new JSONObject().put("name", name).put("publisher", publisher).put("tray", keep(id, tray))
                .put("animated", animated).put("version", imageDataVersion).put("playstore", playStoreLink)
                .put("avoidcache", avoidCache).put("stickers", new JSONArray()));
        save(BA.applicationContext, packs);
    }

    /** Adds a sticker file (a file:// Uri) to pack id. */
    public void AddStickerToPack(BA ba, Uri sticker, String id) throws Exception {
        JSONObject packs = load(BA.applicationContext);
        packs.getJSONObject(id).getJSONArray("stickers").put(keep(id, sticker));
        save(BA.applicationContext, packs);
    }

    /** Copies a file:// Uri's file into the pack's own folder (the app reuses its file names for every pack); returns the copy's path. */
    private static String keep(String id, Uri f) throws Exception {
        File to = new File(BA.applicationContext.getFilesDir(), "stickerpacks/" + id + "/" + f.getLastPathSegment());
        to.getParentFile().mkdirs();
        java.nio.file.Files.copy(new File(f.getPath()).toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return to.getPath();
    }

    /** All packs by id (empty when none were saved). */
    public static JSONObject load(Context c) {
        try {
            return new JSONObject(new String(file(c).readFully(), "UTF-8"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static void save(Context c, JSONObject packs) throws Exception {
        AtomicFile f = file(c);
        FileOutputStream out = f.startWrite();
        out.write(packs.toString().getBytes("UTF-8"));
        f.finishWrite(out);
    }

    private static AtomicFile file(Context c) {
        return new AtomicFile(new File(c.getFilesDir(), "stickerpacks.json"));
    }
}
