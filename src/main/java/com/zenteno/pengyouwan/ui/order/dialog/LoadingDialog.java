/*
 * Dialog that touching outside cannot dismiss, with two loading layouts it can switch between.
 * Neither show method calls show(), so the dialog appears only when show() is invoked separately.
 */
package com.zenteno.pengyouwan.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.zenteno.pengyouwan.R;

public class LoadingDialog extends Dialog {

    private ImageView loadingView;

    public LoadingDialog(Context context) {
        super(context);
        initWindow();
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        initWindow();
    }

    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initWindow();
    }

    private void initWindow(){
        setCanceledOnTouchOutside(false);
    }

    /**
     * Each call re-inflates the layout and looks up the image again; if its drawable is not an
     * AnimationDrawable, the failed cast is printed and the image stays still.
     */
    public void showLoading(){
        setContentView(R.layout.layout_loading_dialog);
        loadingView = (ImageView) findViewById(R.id.pb_loading);
        try {
            ((AnimationDrawable)loadingView.getDrawable()).start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showPayingLoading(){
        setContentView(R.layout.layout_paying_loading_dialog);
    }
}
