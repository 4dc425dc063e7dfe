/*
 * Shows an update prompt in a dialog whose content frame swaps between three views: update notes
 * with cancel and OK buttons, a download progress view, and an install view. bindModel stores the
 * model and the downloaded flag, sets the title and shows the notes, so it must come before any
 * method that reads the model. Update type 1 is treated as forced: cancel is hidden, outside
 * touches and the back key do not close the dialog, and a button click does not dismiss it. Button
 * clicks go to the listener given to setButtonListener.
 */
package com.zenteno.pengyouwan.ui.updation;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.updation.VersionUpdateModel;
import com.zenteno.pengyouwan.util.AppUtils;

import network.NetworkMonitor;

public class UpdationDialog extends Dialog {

    public static final String TAG = "UpdationDialog";

    @BindView(R.id.tv_updation_title)
    TextView tvUpdationTitle;
    @BindView(R.id.fl_updation_content)
    FrameLayout flUpdationContent;
    /**
     * The notes view is built in initViews; the progress and install views are built on first use
     * and then reused.
     */
    private ContentNormal normalContent;
    private ContentProgress progressContent;

    private View installContent;
    private VersionUpdateModel updateModel;
    /**
     * When true, cancel is hidden and the downloaded notice is shown.
     */
    private boolean apkDownloaded;
    /**
     * Context given at construction; isAttachedTo compares against it by identity.
     */
    private Context context;

    public UpdationDialog(Context context) {
        super(context);
        initViews(context);
    }

    public UpdationDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews(context);
    }

    protected UpdationDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        setContentView(R.layout.layout_updation_main);
        // Binding must follow setContentView, since the title and frame are looked up in that
        // layout.
        ButterKnife.bind(this);
        // Outside touches do not close the dialog until showNormalContent sets this from the
        // update type.
        setCanceledOnTouchOutside(false);
        normalContent = new ContentNormal(context);
    }

    public void bindModel(VersionUpdateModel model, boolean apkDownloaded) {
        this.updateModel = model;
        this.apkDownloaded = apkDownloaded;
        refresh();
    }

    public boolean isAttachedTo(Context context) {
        return this.context == context;
    }

    public void showNormalContent() {
        normalContent.setContent(updateModel.getUpdate_content());
        // 如果是强制更新，就把取消给去掉吧
        boolean isForceUpdate = updateModel.getUpdate_type() == 1;
        // Cancel is shown only when all three conditions fail, e.g. not downloaded, type 2 and
        // network type 0 shows it; a download, type 1 or network type 1 each hide it.
        boolean isWifi= NetworkMonitor.getNetworkType()==1;
        normalContent.tvUpdationContentBtnCancel.setVisibility(
                !apkDownloaded && !isForceUpdate && !isWifi?View.VISIBLE : View.GONE);

        normalContent.tvUpdationTxtApkDownloaded.setVisibility(apkDownloaded ? View.VISIBLE : View.GONE);

        // The frame holds one content view at a time; removing first stops views stacking and lets
        // a reused view be added again without already having a parent.
        flUpdationContent.removeAllViews();
        flUpdationContent.addView(normalContent.view);
        setCanceledOnTouchOutside(updateModel.getUpdate_type() != 1);
    }

    public void showProgressContent() {
        if (progressContent == null) {
            progressContent = new ContentProgress(getContext());
        }
        // setText then append gives the download text followed directly by the version string.
        progressContent.tvUpdationContentDowntxt.setText(R.string.updation_txt_download);
        progressContent.tvUpdationContentDowntxt.append(updateModel.getUpdate_version());
        flUpdationContent.removeAllViews();
        flUpdationContent.addView(progressContent.view);
    }

    public void updateProgress(long total, long progress, int percent) {
        // Does nothing until showProgressContent has built the progress view.
        if (progressContent != null) {
            // Byte counts are shifted right by 20, so they are divided by 1,048,576 and truncated:
            // 5,500,000 of 20,000,000 shows 5M/19M, and percent goes straight to a bar whose max
            // is 100.
            String text = String.format("%dM/%dM", progress >> 20, total >> 20);
            progressContent.tvUpdationContentDownper.setText(text);
            progressContent.pbUpdationContentProgressbar.setMax(100);
            progressContent.pbUpdationContentProgressbar.setProgress(percent);
        }
    }

    public void showInstallContent() {
        if (installContent == null) {
            // Inflated without a parent so it can be added to the frame below.
            installContent = View.inflate(getContext(), R.layout.layout_updation_content_install, null);
        }
        flUpdationContent.removeAllViews();
        flUpdationContent.addView(installContent);
    }

    /**
     * Only the notes view's buttons use this listener; with none set, a click does nothing, not
     * even dismiss.
     */
    public void setButtonListener(DialogInterface.OnClickListener listener) {
        normalContent.clickListener = listener;
    }

    private void refresh() {
        tvUpdationTitle.setText(updateModel.getUpdate_title());
        showNormalContent();
    }

    class ContentNormal {
        @BindView(R.id.scrollView)
        ScrollView scrollView;
        @BindView(R.id.tv_updation_content_txt)
        TextView tvUpdationContentTxt;
        @BindView(R.id.tv_updation_content_btn_cancel)
        TextView tvUpdationContentBtnCancel;
        @BindView(R.id.tv_updation_content_btn_ok)
        TextView tvUpdationContentBtnOk;

        @BindView(R.id.tv_updation_txt_apk_downloaded)
        TextView tvUpdationTxtApkDownloaded;

        View view;
        private DialogInterface.OnClickListener clickListener;

        ContentNormal(Context context) {
            view = View.inflate(context, R.layout.layout_updation_content_normal, null);
            ButterKnife.bind(this, view);
        }

        void setContent(String text) {
            tvUpdationContentTxt.setText(text);
            // 文本测量完成后再调整滚动区域高度
            tvUpdationContentTxt.post(this::adjustScrollHeight);
        }

        /**
         * Caps the scroll area at 100dp: text measured at 60dp keeps 60dp, while text at 240dp is
         * held to 100dp and scrolls.
         */
        final void adjustScrollHeight() {
            final int contentHeight = tvUpdationContentTxt.getMeasuredHeight();
            int limitHeight = AppUtils.dpToPx(getContext(), 100);
            ViewGroup.LayoutParams params = scrollView.getLayoutParams();
            // Missing LayoutParams are replaced with full-width, wrap-content params before the
            // height is set.
            if (params == null) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (contentHeight > limitHeight) {
                params.height = limitHeight;
            } else {
                params.height = contentHeight;
            }
            scrollView.setLayoutParams(params);
        }

        @OnClick({R.id.tv_updation_content_btn_cancel, R.id.tv_updation_content_btn_ok})
        public void onClick(View v) {
            if (clickListener != null) {
                switch (v.getId()) {
                    case R.id.tv_updation_content_btn_cancel:
                        // The listener receives null instead of a DialogInterface, so it must not
                        // rely on that argument.
                        clickListener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
                        break;
                    case R.id.tv_updation_content_btn_ok:
                        clickListener.onClick(null, DialogInterface.BUTTON_POSITIVE);
                        break;
                    default:
                        break;
                }
                //update_type ==1 ,强制更新， 更新是不可以点击取消的
                if (updateModel.getUpdate_type() != 1) {
                    dismiss();
                }
            }
        }
    }

    /**
     * Static, unlike ContentNormal, because it reads nothing from the dialog.
     */
    static class ContentProgress {
        @BindView(R.id.pb_updation_content_progressbar)
        ProgressBar pbUpdationContentProgressbar;
        @BindView(R.id.tv_updation_content_downtxt)
        TextView tvUpdationContentDowntxt;
        @BindView(R.id.tv_updation_content_downper)
        TextView tvUpdationContentDownper;
        View view;

        ContentProgress(Context context) {
            view = View.inflate(context, R.layout.layout_updation_content_progress, null);
            ButterKnife.bind(this, view);
        }
    }

    // 防止在更新弹窗未消失前，用户点击返回键取消自动更新弹窗
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key only for forced updates; every other key and update
        // type goes to Dialog's default handling.
        if (updateModel != null && updateModel.getUpdate_type() == 1 && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
