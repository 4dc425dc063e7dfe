/*
 * Binds the three views of an IntegralRulesAdapter.ViewHolder from a source view by ID, and
 * returns an Unbinder that later nulls those fields. bind must run first, and its Binding holds
 * the target until unbind releases it.
 */
package com.zenteno.pengyouwan.ui.personalcenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class IntegralRulesAdapter$ViewHolder$$ViewBinder<T extends IntegralRulesAdapter.ViewHolder> implements butterknife.internal.ViewBinder<T> {
    /**
     * Each findRequiredView call fails if its ID is missing from the source, and castView checks
     * the view against the field's type; the description strings name the field in that failure.
     */
    @Override
    public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        Binding<T> binding = createBinding(target);
        target.tvRechargeUsageTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_recharge_usage_title, "field 'tvRechargeUsageTitle'"), R.id.tv_recharge_usage_title, "field 'tvRechargeUsageTitle'");
        target.ivRechargeUsageImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_recharge_usage_img, "field 'ivRechargeUsageImg'"), R.id.iv_recharge_usage_img, "field 'ivRechargeUsageImg'");
        target.tvRechargeUsageContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_recharge_usage_content, "field 'tvRechargeUsageContent'"), R.id.tv_recharge_usage_content, "field 'tvRechargeUsageContent'");
        return binding;
    }

    protected Binding<T> createBinding(T target) {
        return new Binding<T>(target);
    }

    /**
     * Clears the bound views of the target, once.
     */
    protected static class Binding<T extends IntegralRulesAdapter.ViewHolder> implements Unbinder {
        /**
         * Null once unbind has run.
         */
        private T target;

        protected Binding(T target) {
            this.target = target;
        }

        /**
         * Throws IllegalStateException on a second call, since the first call clears target to
         * null after nulling the fields.
         */
        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.tvRechargeUsageTitle = null;
            target.ivRechargeUsageImg = null;
            target.tvRechargeUsageContent = null;
        }
    }
}
