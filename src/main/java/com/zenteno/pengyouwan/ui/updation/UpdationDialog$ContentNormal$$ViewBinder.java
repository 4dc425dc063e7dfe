/*
 * Binds ContentNormal's scroll view, text views and two buttons from source, and routes clicks on
 * the cancel and OK buttons to target.onClick through debouncing listeners. The unbinder keeps
 * both button views so it can remove those listeners on unbind, then drops every field reference.
 * unbind may run once; a second call throws.
 */
package com.zenteno.pengyouwan.ui.updation;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class UpdationDialog$ContentNormal$$ViewBinder<T extends UpdationDialog.ContentNormal> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    ContentNormalUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_updation_content_txt, "field 'tvUpdationContentTxt'");
    target.tvUpdationContentTxt = (TextView) finder.castView(view, R.id.tv_updation_content_txt, "field 'tvUpdationContentTxt'");
    // This view is also kept in the unbinder, so clear can remove its listener without going
    // through the target's field.
    view = finder.findRequiredView(source, R.id.tv_updation_content_btn_cancel, "field 'tvUpdationContentBtnCancel' and method 'onClick'");
    target.tvUpdationContentBtnCancel = (TextView) finder.castView(view, R.id.tv_updation_content_btn_cancel, "field 'tvUpdationContentBtnCancel'");
    unbinder.cancelButton = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap calls onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_updation_content_btn_ok, "field 'tvUpdationContentBtnOk' and method 'onClick'");
    target.tvUpdationContentBtnOk = (TextView) finder.castView(view, R.id.tv_updation_content_btn_ok, "field 'tvUpdationContentBtnOk'");
    unbinder.okButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_updation_txt_apk_downloaded, "field 'tvUpdationTxtApkDownloaded'");
    target.tvUpdationTxtApkDownloaded = (TextView) finder.castView(view, R.id.tv_updation_txt_apk_downloaded, "field 'tvUpdationTxtApkDownloaded'");
    return unbinder;
  }

  protected ContentNormalUnbinder<T> createUnbinder(T target) {
    return new ContentNormalUnbinder<>(target);
  }

  protected static class ContentNormalUnbinder<T extends UpdationDialog.ContentNormal> implements Unbinder {
    private T target;

    /**
     * The two button views that received listeners; set during bind and read in clear.
     */
    View cancelButton;

    View okButton;

    protected ContentNormalUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clear(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are dropped, because each listener holds a reference
     * back to target through its onClick call.
     */
    protected void clear(T target) {
      target.scrollView = null;
      target.tvUpdationContentTxt = null;

      cancelButton.setOnClickListener(null);
      target.tvUpdationContentBtnCancel = null;

      okButton.setOnClickListener(null);
      target.tvUpdationContentBtnOk = null;
      target.tvUpdationTxtApkDownloaded = null;
    }
  }
}
