/*
 * Binds BindAccountDialog: six view fields are looked up by id, and the bind button and the tips
 * text both send clicks to doClick. The returned Unbinder keeps those two clickable views, so
 * unbind can detach their listeners and null every bound field.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class BindAccountDialog$$ViewBinder<T extends BindAccountDialog> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    BindAccountDialog$$BindAccountBindings<T> viewBinding = createBinding(target);
    // The content field is declared as a plain View, so no castView call is needed here.
    target.content = (View) finder.findRequiredView(source, R.id.layout_content, "field 'content'");
    target.gameIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_account_intro, "field 'gameIcon'"), R.id.iv_account_intro, "field 'gameIcon'");
    target.editAccount = finder.castView((View) finder.findRequiredView(source, R.id.edit_account, "field 'editAccount'"), R.id.edit_account, "field 'editAccount'");
    target.editPassword = finder.castView((View) finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'"), R.id.edit_password, "field 'editPassword'");
    View view;
    // One lookup serves both the bindBtn field and the click wiring. The same view object is saved
    // for releaseFields.
    view = (View) finder.findRequiredView(source, R.id.btn_charge, "field 'bindBtn' and method 'doClick'");
    target.bindBtn = finder.castView(view, R.id.btn_charge, "field 'bindBtn'");
    viewBinding.bindButtonView = view;
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so doClick can tell the bind button from the tips text by
        // id.
        target.doClick(p0);
      }
    });
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_verson, "field 'tvTitle'"), R.id.tv_verson, "field 'tvTitle'");
    // The tips text is both a field, filled in later by showWithState, and a click target.
    view = (View) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'doClick'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    viewBinding.tipsView = view;
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    return viewBinding;
  }

  protected BindAccountDialog$$BindAccountBindings<T> createBinding(T target) {
    return new BindAccountDialog$$BindAccountBindings<T>(target);
  }

  protected static class BindAccountDialog$$BindAccountBindings<T extends BindAccountDialog> implements Unbinder {
    private T target;

    View bindButtonView;

    View tipsView;

    protected BindAccountDialog$$BindAccountBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      this.target = null;
    }

    /**
     * Clears the listeners through the saved views rather than through target's fields, then nulls
     * each bound field.
     */
    protected void releaseFields(T target) {
      target.content = null;

      target.gameIcon = null;

      target.editAccount = null;

      target.editPassword = null;

      bindButtonView.setOnClickListener(null);

      target.bindBtn = null;

      target.tvTitle = null;

      tipsView.setOnClickListener(null);

      target.tvTips = null;

    }
  }
}
