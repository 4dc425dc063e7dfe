/*
 * A dialog with one button that cannot be cancelled. Its OK button closes the dialog and then
 * finishes the activity that was passed in.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import android.app.Activity;
import android.app.Dialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;

public class OneBtnTipsDialog extends Dialog {

    Activity ownerActivity;
    public OneBtnTipsDialog(Activity activity, int style) {
        super(activity, style);
        // Neither an outside tap nor the back key closes it, so the OK button is the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ownerActivity = activity;
        initView();
    }
    private void initView(){
        setContentView(R.layout.dialog_one_btn_tips);
        ButterKnife.bind(this);
    }
    /**
     * The dialog is dismissed before its owner activity is finished.
     */
    @OnClick(R.id.tv_2btn_dialog_ok_btn)
    void onClick(){
        dismiss();
        if(ownerActivity != null){
            ownerActivity.finish();
        }
    }
}
