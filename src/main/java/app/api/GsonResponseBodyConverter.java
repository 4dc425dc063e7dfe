/*
 * Decrypts each Retrofit response body and parses it into the endpoint's type. It then checks
 * CommonBean results for status codes that start an update check or a blocking version-error
 * dialog whose buttons end the app. The dialog is held per converter instance and rebuilt when the
 * owning Activity changes. The 425/426 path reaches showVersionDialog through an Rx subscription
 * on the main thread, and the dialog is shown on that Activity's UI thread through
 * ShowDialogRunnable.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.lib.Cryption;
import com.zenteno.pengyouwan.ui.start.StartActivity;
import com.zenteno.pengyouwan.ui.updation.UpdationManager;
import com.zenteno.pengyouwan.ui.widget.banner.Simple2BtnDialog;
import com.zenteno.pengyouwan.util.AppLog;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.zip.DataFormatException;

import okhttp3.internal.Util;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public static final String TAG = "GsonResponseBodyConverter";

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Type type;
    private Simple2BtnDialog dialog;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return decode(value);
    }

    /**
     * Any failure in these checks is printed and swallowed, so it never changes the parsed result
     * that decode returns.
     */
    private void checkResponse(T t) {
        try {
            if (t != null && (t instanceof CommonBean)) {
                if (((CommonBean) t).code() == 443) { //需要升级
                    //noinspection ConstantConditions
                    UpdationManager.checkForUpdate();
                } else if (((CommonBean) t).code() == 426 || ((CommonBean) t).code() == 425) { //对应426错误的版本，不可使用
                    // Takes the context from UpdationManager and delivers it on the Android main
                    // thread to VersionErrorDialogCallback, which calls showVersionDialog; errors
                    // go to StackTracePrinter.
                    rx.Observable.just(UpdationManager.getContext())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                    VersionErrorDialogCallback.create(this)
                                    ,
                                    StackTracePrinter.getInstance()
                            );
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    void showVersionDialog(Context context) {
        // Only an Activity other than StartActivity can own the dialog; any other context gets no
        // dialog.
        if (context == null || context instanceof StartActivity
                || !(context instanceof Activity)) {
            return;
        }
        // Reuses the dialog for the same Activity; otherwise builds a new one with no cancel
        // button that outside touches cannot dismiss, wired to the exit listeners.
        if (dialog == null || context != dialog.getOwnerActivity()) {
            dialog = new Simple2BtnDialog(context, R.style.UpdationDialog);
            dialog.setTitleText("版本错误");
            dialog.setContentText("使用错误版本，请使用正版进行操作，非常感谢！");
            dialog.setShowCancelButton(false);
            dialog.setConfirmText("确定");
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOwnerActivity((Activity) context);
            dialog.setOnButtonClickListener(ExitOnConfirmClickListener.create(context));
            dialog.setOnCancelListener(ExitOnCancelListener.create(context));
        }
        if (context == dialog.getOwnerActivity()) {
            ((Activity)context).runOnUiThread(ShowDialogRunnable.create(this));
        }
    }

    static void exitOnConfirm(Context context, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE && context instanceof Activity) {
            ((Activity)context).finish();
            // The activity is finished first, then exit(0) ends the whole process rather than just
            // the activity.
            System.exit(0);
        }
    }

    static void exitOnCancel(Context context, DialogInterface dialog) {
        if (context instanceof Activity) {
            ((Activity)context).finish();
            System.exit(0);
        }
    }

    /**
     * Assumes showVersionDialog has already assigned dialog; it runs through ShowDialogRunnable on
     * the UI thread.
     */
    final void showDialog() {
        dialog.show();
    }

    public T decode(ResponseBody value) throws IOException {
        byte[] bytes = value.bytes();
        //解密
        try {
            // Fallback used when the body is empty, so callers get a success-shaped object instead
            // of a parse error.
            String json = "{\"code\":200,\"msg\":\"\",\"data\":{}}";
            try {
                if (bytes.length > 0) {
                    //解密
                    bytes = Cryption.serviceDecode(bytes);
                    json = new String(bytes, Util.UTF_8);
                }
            } catch (DataFormatException e) {
                e.printStackTrace();
                // A body that fails to decrypt is replaced by a synthetic 555 response instead of
                // passing the exception on.
                json = "{\"code\":555,\"msg\":\"数据解密失败\",\"data\":{}}";
            }

            AppLog.error(TAG,"convert: " + json.length() + " chars");

            // Rewrites any "data" array with no nested brackets to an empty object, for example
            // "data":[1,2] becomes "data":{}; arrays that hold inner arrays are left as they are.
            json = json.replaceAll("\"data\":\\[[^\\[\\]]*\\]","\"data\":{}");
            JsonReader reader = gson.newJsonReader(new StringReader(json));
            T response = adapter.read(reader);
            checkResponse(response);
            return response;
        } catch (Exception e){
            e.printStackTrace();
            return null;
        } finally {
            value.close();
        }
    }
}
