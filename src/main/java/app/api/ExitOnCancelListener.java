/*
 * Dialog cancel listener that keeps the context it was created with and hands every cancel to
 * GsonResponseBodyConverter.exitOnCancel, which finishes that context and exits the process only
 * when it is an Activity.
 */
package app.api;

import android.content.Context;
import android.content.DialogInterface;

final class ExitOnCancelListener implements DialogInterface.OnCancelListener {
    private final Context context;

    private ExitOnCancelListener(Context context) {
        this.context = context;
    }

    public static DialogInterface.OnCancelListener create(Context context) {
        return new ExitOnCancelListener(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        GsonResponseBodyConverter.exitOnCancel(context, dialog);
    }
}
