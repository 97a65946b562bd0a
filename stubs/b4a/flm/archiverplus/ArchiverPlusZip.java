// Stands in for the ArchiverPlus library's ArchiverPlusZip (b4a.flm.archiverplus): asynchronous unzip of plain zips with java.util.zip.
package b4a.flm.archiverplus;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ArchiverPlusZip {
    private volatile int resultCode = 0;

    /** Key for encrypted zips: the shipped zips are plain (java.util.zip reads no other kind), so there is nothing to decrypt. */
    public void DecryptZipWithString(String pwd) {
    }

    /** 1 while an UnZip runs, then 0 (ok) or 2 (error). */
    public int getZipResultCode() {
        return resultCode;
    }

    /** Unzips zipFile into dir on a thread, then raises prefix_ZipResult(code, message) on the main looper. */
    public void UnZip(final BA ba, final String zipFile, final String dir, final String prefix) {
        resultCode = 1;
        new Thread(new Runnable() {
            public void run() {
                int code = 0;
                String msg = "";
                try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile))) {
                    byte[] buf = new byte[8192];
                    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                        File f = new File(dir, e.getName());
                        if (e.isDirectory()) { f.mkdirs(); continue; }
                        f.getParentFile().mkdirs();
                        try (OutputStream out = new FileOutputStream(f)) {
                            for (int n; (n = zin.read(buf)) > 0; ) out.write(buf, 0, n);
                        }
                    }
                } catch (Exception e) {
                    code = 2;
                    msg = String.valueOf(e.getMessage());
                }
                final int fcode = code;
                final String fmsg = msg;
                BA.handler.post(new Runnable() {
                    public void run() {
                        resultCode = fcode;
                        ba.raiseEvent(ArchiverPlusZip.this, prefix.toLowerCase() + "_zipresult", fcode, fmsg);
                    }
                });
            }
        }).start();
    }
}
