/*
 * Wires SignInActivity's fields to views from its layout and connects the back and experience
 * buttons to the activity's onClick. bind looks up each id in source, casts the view to the
 * field's type and assigns it. For the two clickable views it also records the view in an unbinder
 * and attaches a debouncing click listener. The returned unbinder later nulls every field and
 * removes those two listeners. It can be used only once, since a second unbind throws.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class SignInActivity$$ViewBinder<T extends SignInActivity> implements butterknife.internal.ViewBinder<T> {
    @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each clickable view can be recorded in it
        // as soon as it is found.
        SignInViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an exception naming the description string if the id is
        // absent from source. castView does the same if the view has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.img_sign, "field 'imgSign'");
          target.imgSign = (ImageView) finder.castView(view, R.id.img_sign, "field 'imgSign'");
        view = (View) finder.findRequiredView(source, R.id.tv_sign_day, "field 'tvSignDay'");
          target.tvSignDay = (TextView) finder.castView(view, R.id.tv_sign_day, "field 'tvSignDay'");
        // The description mentions both the field and the method because this view is bound to a
        // field and also to a click handler.
        view = (View) finder.findRequiredView(source, R.id.btn_experience, "field 'btnExperience' and method 'onClick'");
          target.btnExperience = (Button) finder.castView(view, R.id.btn_experience, "field 'btnExperience'");
          // The view is kept here so unbind can remove its listener after the target field has
          // been cleared.
          unbinder.btnExperienceView = view;
          // DebouncingOnClickListener drops a second click that arrives before the first one has
          // been handled, so a quick double tap opens only one screen.
          view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
              target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_my_experience, "field 'tvMyExperience'");
          target.tvMyExperience = (TextView) finder.castView(view, R.id.tv_my_experience, "field 'tvMyExperience'");
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
          target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
          unbinder.ivBackView = view;
          view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View v) {
              target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
          target.tvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
        view = (View) finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
          // The field is declared as a plain View, so no cast is needed.
          target.viewBottomLine = view;
        view = (View) finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
          target.layoutContent = (LinearLayout) finder.castView(view, R.id.layout_content, "field 'layoutContent'");
        view = (View) finder.findRequiredView(source, R.id.layout_top_navigator, "field 'layout_top_navigator'");
          target.layout_top_navigator = (RelativeLayout) finder.castView(view, R.id.layout_top_navigator, "field 'layout_top_navigator'");
        return unbinder;
    }

    /**
     * Protected so a subclass of this binder can return its own unbinder subtype.
     */
    protected SignInViewUnbinder<T> createUnbinder(T target) {
        return new SignInViewUnbinder<T>(target);
    }

    /**
     * Holds the target and the two clickable views until unbind is called.
     */
    protected static class SignInViewUnbinder<T extends SignInActivity> implements Unbinder {
        private T target;

        View btnExperienceView;
        View ivBackView;

        protected SignInViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means bindings were already cleared, so a repeated unbind throws
            // instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            // Clearing the target marks this unbinder as used and drops its reference to the
            // activity.
            target = null;
        }

        protected void unbindViews(T target) {
            target.imgSign = null;
            target.tvSignDay = null;
            // Listeners are removed through the stored views rather than through target fields,
            // because the fields are being nulled in this same pass.
            btnExperienceView.setOnClickListener(null);
            target.btnExperience = null;
            target.tvMyExperience = null;
            ivBackView.setOnClickListener(null);
            target.ivBack = null;
            target.tvTitleLeft = null;
            target.viewBottomLine = null;
            target.layoutContent = null;
            target.layout_top_navigator = null;
        }
    }
}
