// Stands in for B4A's Phone library: SDK version, the LogCat reader and the ContentChooser.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.os.Build;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Phone {
    public int getSdkVersion() { return Build.VERSION.SDK_INT; }

    /**
     * Reads the app's own log lines and raises EventName_LogCatData(Buffer() As Byte, Length As Int) on the
     * main looper. It runs `logcat` when the system has it (a device); otherwise (a host without logcat) it
     * is fed by the runtime's Common.LogImpl through the static {@link #feed(String)}.
     */
    public static class LogCat {
        private static volatile LogCat fed; // the reader LogImpl feeds while no logcat process runs
        private BA ba;
        private String event;
        private volatile Process process;

        public void LogCatStart(BA ba, String[] args, String eventName) {
            LogCatStop();
            this.ba = ba;
            this.event = eventName.toLowerCase() + "_logcatdata";
            java.util.List<String> cmd = new java.util.ArrayList<>();
            cmd.add("logcat");
            for (String a : args) if (a != null && a.length() > 0) cmd.add(a);
            try {
                final Process p = process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                Thread t = new Thread(() -> {
                    byte[] buf = new byte[4096];
                    try (InputStream in = p.getInputStream()) {
                        for (int n; (n = in.read(buf)) > 0; ) raise(java.util.Arrays.copyOf(buf, n));
                    } catch (Exception ignored) { }
                }, "logcat");
                t.setDaemon(true);
                t.start();
            } catch (Exception noLogcat) {
                process = null;
                fed = this;
            }
        }
        public void LogCatStop() {
            if (process != null) process.destroy();
            process = null;
            if (fed == this) fed = null;
        }
        /** Called by Common.LogImpl with each logged line while no logcat process runs. */
        public static void feed(String line) {
            LogCat l = fed;
            if (l != null) l.raise((line + "\n").getBytes(StandardCharsets.UTF_8));
        }
        private void raise(byte[] b) { ba.raiseEventFromUI(this, event, b, b.length); }
    }

    /**
     * Lets the user pick content (ACTION_GET_CONTENT) and raises EventName_Result(Success, Dir, FileName):
     * Dir is "ContentDir" and FileName the content URI, which File.OpenInput / File.Copy read through the
     * ContentResolver. A cancelled pick sets LastException, as B4A does.
     */
    public static class ContentChooser {
        private String event;
        public void Initialize(String eventName) { event = eventName.toLowerCase() + "_result"; }
        public void Show(final BA ba, String mimeType, String title) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType(mimeType);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult(new IOnActivityResult() {
                @Override
                public void ResultArrived(int resultCode, Intent data) {
                    if (resultCode == android.app.Activity.RESULT_OK && data != null && data.getData() != null) {
                        ba.raiseEvent(ContentChooser.this, event, true, "ContentDir", data.getData().toString());
                    } else {
                        ba.setLastException(new Exception("User canceled."));
                        ba.raiseEvent(ContentChooser.this, event, false, "", "");
                    }
                }
            }, Intent.createChooser(i, title));
        }
    }
}
