/*
 * Shows starter's log buffer as a scrolling crash report, read once when the activity is created.
 */
package br.com.as2.cartaoflores;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

// Activity MsgErro: the crash report, starter's log buffer (last log lines and the error's stack trace).
public class msgerro extends Activity {
public static BA processBA;
public static Class<?> getObject() {
    return msgerro.class;
}
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    processBA = new BA(this, null, null, "br.com.as2.cartaoflores", "br.com.as2.cartaoflores.msgerro");
    setTitle("Erro");
    TextView report = new TextView(this);
    // Monospace keeps stack-trace columns aligned, and selectable text lets the report be copied.
    report.setTypeface(Typeface.MONOSPACE);
    report.setTextIsSelectable(true);
    // Shows an empty report when the buffer is missing or not initialized.
    report.setText(starter._logbuffer != null && starter._logbuffer.IsInitialized() ? starter._logbuffer.ToString() : "");
    ScrollView sv = new ScrollView(this);
    sv.addView(report);
    setContentView(sv);
}
}
