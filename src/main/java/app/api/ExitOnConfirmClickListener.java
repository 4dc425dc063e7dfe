/*
 * Dialog button listener that keeps the creating context and forwards every click to
 * GsonResponseBodyConverter.exitOnConfirm; only a positive-button click on an Activity context
 * finishes it and exits the process.
 */
package app.api;

import android.content.Context;
import android.content.DialogInterface;

final class ExitOnConfirmClickListener implements DialogInterface.OnClickListener {
    private final Context context;

    private ExitOnConfirmClickListener(Context context) {
        this.context = context;
    }

    public static DialogInterface.OnClickListener create(Context context) {
        return new ExitOnConfirmClickListener(context);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GsonResponseBodyConverter.exitOnConfirm(context, dialog, which);
    }
}
