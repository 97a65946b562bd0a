// Stands in for the "id" (Input Dialogs) library: InputList1 as a real AlertDialog list.
package com.maximus.id;

import android.app.AlertDialog;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;

public class id {
    /** The chosen index, or DialogResponse.CANCEL (-3); modal in B4A, see {@link InputDialog.Modal}. */
    public static int InputList1(List items, String title, BA ba) {
        Object[] p = InputDialog.Modal.take();
        if (p != null) return (Integer) p[0];
        final InputDialog.Modal modal = new InputDialog.Modal(ba);
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.Get(i));
        final int[] answer = {DialogResponse.CANCEL};
        new AlertDialog.Builder(ba.context).setTitle(title).setItems(texts, (d, which) -> answer[0] = which)
                .setOnDismissListener(d -> modal.answer(answer[0], null)).show();
        return DialogResponse.CANCEL;
    }
}
