/*
 * Connects AppealAccountActivity's views to its fields and click handler. bind looks up each
 * required view in source by resource id, casts it into the matching field of target and, for
 * clickable ids, attaches a debounced listener that forwards to target.onClick. Every view that
 * gets a listener is also recorded on a BindingUnbinder made by createBinding, and bind returns
 * that object. A later unbind call nulls the target's fields and removes those listeners, and it
 * only works once. bind must run before unbind, and the ids handled here must match the @OnClick
 * list in the activity.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

/**
 * T allows a subclass of the activity to use this binder. Fields are written directly, so in the
 * activity they must stay non-private and visible from this package.
 */
public class AppealAccountActivity$$ViewBinder<T extends AppealAccountActivity> implements butterknife.internal.ViewBinder<T> {
  /**
   * Performs every lookup in a fixed order. The description string passed with each id is what the
   * lookup or cast error reports when that view is missing or has the wrong type, so it names the
   * field and, for clickable views, the onClick method too.
   */
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be recorded on it as soon as its
    // listener is attached.
    AppealAccountActivity$$ViewBinder.BindingUnbinder<T> viewBinding = createBinding(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.img_first_step, "field 'imgFirstStep'");
    target.imgFirstStep = finder.castView(view, R.id.img_first_step, "field 'imgFirstStep'");
    view = finder.findRequiredView(source, R.id.img_second_step, "field 'imgSecondStep'");
    target.imgSecondStep = finder.castView(view, R.id.img_second_step, "field 'imgSecondStep'");
    view = finder.findRequiredView(source, R.id.img_third_step, "field 'imgThirdStep'");
    target.imgThirdStep = finder.castView(view, R.id.img_third_step, "field 'imgThirdStep'");
    view = finder.findRequiredView(source, R.id.img_fourth_step, "field 'imgFourthStep'");
    target.imgFourthStep = finder.castView(view, R.id.img_fourth_step, "field 'imgFourthStep'");
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.edit_game_name, "field 'editGameName'");
    target.editGameName = finder.castView(view, R.id.edit_game_name, "field 'editGameName'");
    view = finder.findRequiredView(source, R.id.edit_old_pwd, "field 'editOldPwd'");
    target.editOldPwd = finder.castView(view, R.id.edit_old_pwd, "field 'editOldPwd'");
    view = finder.findRequiredView(source, R.id.edit_history_mobile, "field 'editHistoryMobile'");
    target.editHistoryMobile = finder.castView(view, R.id.edit_history_mobile, "field 'editHistoryMobile'");
    // This id both fills a field and routes clicks to onClick, so the raw view is also stored on
    // viewBinding, where clearFields can remove its listener.
    view = finder.findRequiredView(source, R.id.edit_expenses_time1, "field 'editExpensesTime1' and method 'onClick'");
    target.editExpensesTime1 = finder.castView(view, R.id.edit_expenses_time1, "field 'editExpensesTime1'");
    viewBinding.expenseTime1View = view;
    // The debouncing listener drops a click that arrives right after another handled click.
    // doClick passes the tapped view on, so onClick can switch on its id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_expenses_time2, "field 'editExpensesTime2' and method 'onClick'");
    target.editExpensesTime2 = finder.castView(view, R.id.edit_expenses_time2, "field 'editExpensesTime2'");
    viewBinding.expenseTime2View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_expenses_time3, "field 'editExpensesTime3' and method 'onClick'");
    target.editExpensesTime3 = finder.castView(view, R.id.edit_expenses_time3, "field 'editExpensesTime3'");
    viewBinding.expenseTime3View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_first_recharge_order, "field 'editFirstRechargeOrder'");
    target.editFirstRechargeOrder = finder.castView(view, R.id.edit_first_recharge_order, "field 'editFirstRechargeOrder'");
    // Register time follows the same pattern as the expense fields: the field is set, the view is
    // stored, and the click goes to onClick.
    view = finder.findRequiredView(source, R.id.edit_register_time, "field 'editRegisterTime' and method 'onClick'");
    target.editRegisterTime = finder.castView(view, R.id.edit_register_time, "field 'editRegisterTime'");
    viewBinding.registerTimeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_imei_meid, "field 'editImeiMeid'");
    target.editImeiMeid = finder.castView(view, R.id.edit_imei_meid, "field 'editImeiMeid'");
    view = finder.findRequiredView(source, R.id.edit_contact_mobile, "field 'editContactMobile'");
    target.editContactMobile = finder.castView(view, R.id.edit_contact_mobile, "field 'editContactMobile'");
    view = finder.findRequiredView(source, R.id.edit_personal_email, "field 'editPersonalEmail'");
    target.editPersonalEmail = finder.castView(view, R.id.edit_personal_email, "field 'editPersonalEmail'");
    view = finder.findRequiredView(source, R.id.edit_additional_information, "field 'editAdditionalInformation'");
    target.editAdditionalInformation = finder.castView(view, R.id.edit_additional_information, "field 'editAdditionalInformation'");
    // The next-step button is both a field and a click source, because the activity also changes
    // its label.
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
    viewBinding.nextStepView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four step containers are only looked up and get no click handling. The activity switches
    // their visibility between pages.
    view = finder.findRequiredView(source, R.id.layout_appeal_account_first, "field 'layoutAppealAccountFirst'");
    target.layoutAppealAccountFirst = finder.castView(view, R.id.layout_appeal_account_first, "field 'layoutAppealAccountFirst'");
    view = finder.findRequiredView(source, R.id.layout_appeal_account_second, "field 'layoutAppealAccountScond'");
    target.layoutAppealAccountScond = finder.castView(view, R.id.layout_appeal_account_second, "field 'layoutAppealAccountScond'");
    view = finder.findRequiredView(source, R.id.layout_appeal_account_three, "field 'layoutAppealAccountThree'");
    target.layoutAppealAccountThree = finder.castView(view, R.id.layout_appeal_account_three, "field 'layoutAppealAccountThree'");
    view = finder.findRequiredView(source, R.id.layout_appeal_account_four, "field 'layoutAppealAccountFour'");
    target.layoutAppealAccountFour = finder.castView(view, R.id.layout_appeal_account_four, "field 'layoutAppealAccountFour'");
    // From here on the ids have no field in the activity, only a click handler, so the view is
    // stored only on viewBinding. The lookup is still required, so a missing view stops binding
    // here.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBinding.backView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_expenses_time1, "method 'onClick'");
    viewBinding.imgExpenseTime1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_expenses_time2, "method 'onClick'");
    viewBinding.imgExpenseTime2View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_expenses_time3, "method 'onClick'");
    viewBinding.imgExpenseTime3View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_register_time, "method 'onClick'");
    viewBinding.imgRegisterTimeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this Unbinder and must call its unbind at most once.
    return viewBinding;
  }

  /**
   * Protected as a hook, so a subclass binder can return its own BindingUnbinder with extra
   * cleanup in clearFields.
   */
  protected AppealAccountActivity$$ViewBinder.BindingUnbinder<T> createBinding(T target) {
    return new AppealAccountActivity$$ViewBinder.BindingUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus every view that got a listener. Some of those views (back
   * and the four image buttons) have no field in the activity, so this is the only place they are
   * reachable.
   */
  protected static class BindingUnbinder<T extends AppealAccountActivity> implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private T target;

    /**
     * This is the same view as target.editExpensesTime1. Keeping it here lets clearFields reach it
     * without going through the target's field.
     */
    View expenseTime1View;

    View expenseTime2View;

    View expenseTime3View;

    View registerTimeView;

    View nextStepView;

    /**
     * The back view has no activity field, so this reference is the only way to remove its
     * listener.
     */
    View backView;

    View imgExpenseTime1View;

    View imgExpenseTime2View;

    View imgExpenseTime3View;

    View imgRegisterTimeView;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the fields first and then drops the target. For example, a second call finds target
     * null and throws IllegalStateException instead of touching the views again.
     */
    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(target);
      this.target = null;
    }

    /**
     * Nulls each field that bind assigned and removes each listener that bind set, which releases
     * the activity's references to its views. The View references stored on this object are not
     * nulled.
     */
    protected void clearFields(T target) {
      target.tvTitleLeft = null;
      target.imgFirstStep = null;
      target.imgSecondStep = null;
      target.imgThirdStep = null;
      target.imgFourthStep = null;
      target.tvAccount = null;
      target.editGameName = null;
      target.editOldPwd = null;
      target.editHistoryMobile = null;
      // Every view stored in bind must be cleared here, and every view cleared here must have been
      // stored in bind. An unstored view would be null at this point and throw a
      // NullPointerException.
      expenseTime1View.setOnClickListener(null);
      target.editExpensesTime1 = null;
      expenseTime2View.setOnClickListener(null);
      target.editExpensesTime2 = null;
      expenseTime3View.setOnClickListener(null);
      target.editExpensesTime3 = null;
      target.editFirstRechargeOrder = null;
      registerTimeView.setOnClickListener(null);
      target.editRegisterTime = null;
      target.editImeiMeid = null;
      target.editContactMobile = null;
      target.editPersonalEmail = null;
      target.editAdditionalInformation = null;
      nextStepView.setOnClickListener(null);
      target.btnNextStep = null;
      target.layoutAppealAccountFirst = null;
      target.layoutAppealAccountScond = null;
      target.layoutAppealAccountThree = null;
      target.layoutAppealAccountFour = null;
      backView.setOnClickListener(null);
      imgExpenseTime1View.setOnClickListener(null);
      imgExpenseTime2View.setOnClickListener(null);
      imgExpenseTime3View.setOnClickListener(null);
      imgRegisterTimeView.setOnClickListener(null);
    }
  }
}
