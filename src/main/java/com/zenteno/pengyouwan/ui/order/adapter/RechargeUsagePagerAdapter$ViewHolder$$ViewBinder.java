/*
 * Butter Knife binder for RechargeUsagePagerAdapter.ViewHolder. bind finds the title text, image
 * and content text by id under the source view, casts each one and assigns it to the holder's
 * fields. The returned unbinder clears those fields again. findRequiredView fails if an id is
 * missing from the inflated layout, so that layout must contain all three views.
 */
package com.zenteno.pengyouwan.ui.order.adapter;

import butterknife.internal.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class RechargeUsagePagerAdapter$ViewHolder$$ViewBinder<T extends RechargeUsagePagerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvRechargeUsageTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_recharge_usage_title, "field 'tvRechargeUsageTitle'"), R.id.tv_recharge_usage_title, "field 'tvRechargeUsageTitle'");
    target.ivRechargeUsageImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_recharge_usage_img, "field 'ivRechargeUsageImg'"), R.id.iv_recharge_usage_img, "field 'ivRechargeUsageImg'");
    target.tvRechargeUsageContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_recharge_usage_content, "field 'tvRechargeUsageContent'"), R.id.tv_recharge_usage_content, "field 'tvRechargeUsageContent'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder whose resetFields also clears their own
   * bound fields.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends RechargeUsagePagerAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind drops the target reference, so a second call throws instead of resetting
      // twice.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      resetFields(this.target);
      this.target = null;
    }

    protected void resetFields(T target) {
      target.tvRechargeUsageTitle = null;
      target.ivRechargeUsageImg = null;
      target.tvRechargeUsageContent = null;
    }
  }
}
