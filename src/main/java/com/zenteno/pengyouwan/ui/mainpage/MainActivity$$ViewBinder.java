/*
 * Binds the main screen's views to the matching fields of a MainActivity and routes clicks on the
 * four tab containers to its onClick. bind looks up each view by id, casts it to the field's type
 * and stores it on the target. For each tab container it also attaches a debounced click listener
 * and keeps the view in a BindingHolder. The holder is returned as the Unbinder, and calling its
 * unbind once clears those listeners and nulls every bound field.
 */
package com.zenteno.pengyouwan.ui.mainpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class MainActivity$$ViewBinder<T extends MainActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        BindingHolder<T> bindingHolder = createHolder(target);

        View view;
        view = finder.findRequiredView(source, R.id.ll_home_tab, "field 'llHomeTab'");
        target.llHomeTab = finder.castView(view, R.id.ll_home_tab, "field 'llHomeTab'");

        // No castView step is needed here because vMainDivider is declared as a plain View.
        target.vMainDivider = finder.findRequiredView(source, R.id.v_main_divider, "field 'vMainDivider'");

        view = finder.findRequiredView(source, R.id.fl_main_content, "field 'flMainContent'");
        target.flMainContent = finder.castView(view, R.id.fl_main_content, "field 'flMainContent'");

        view = finder.findRequiredView(source, R.id.rl_mainactivity, "field 'rlMainactivity'");
        target.rlMainactivity = finder.castView(view, R.id.rl_mainactivity, "field 'rlMainactivity'");

        view = finder.findRequiredView(source, R.id.iv_main_tab1, "field 'ivMainTab1'");
        target.ivMainTab1 = finder.castView(view, R.id.iv_main_tab1, "field 'ivMainTab1'");

        view = finder.findRequiredView(source, R.id.tv_main_tab1, "field 'tvMainTab1'");
        target.tvMainTab1 = finder.castView(view, R.id.tv_main_tab1, "field 'tvMainTab1'");

        // The description names both the field and the onClick method, so a missing tab container
        // is reported against both of its uses.
        view = finder.findRequiredView(source, R.id.ll_main_tab1, "field 'llMainTab1' and method 'onClick'");
        target.llMainTab1 = finder.castView(view, R.id.ll_main_tab1, "field 'llMainTab1'");
        // The holder keeps its own reference to the view because unbindViews nulls
        // target.llMainTab1 but still has to clear the listener on this same view.
        bindingHolder.tab1View = view;
        // DebouncingOnClickListener drops a click that follows another one too closely. All four
        // tab listeners call the same target.onClick, which tells the tabs apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_main_tab2, "field 'ivMainTab2'");
        target.ivMainTab2 = finder.castView(view, R.id.iv_main_tab2, "field 'ivMainTab2'");

        view = finder.findRequiredView(source, R.id.tv_main_tab2, "field 'tvMainTab2'");
        target.tvMainTab2 = finder.castView(view, R.id.tv_main_tab2, "field 'tvMainTab2'");

        view = finder.findRequiredView(source, R.id.ll_main_tab2, "field 'llMainTab2' and method 'onClick'");
        target.llMainTab2 = finder.castView(view, R.id.ll_main_tab2, "field 'llMainTab2'");
        bindingHolder.tab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_main_tab3, "field 'ivMainTab3'");
        target.ivMainTab3 = finder.castView(view, R.id.iv_main_tab3, "field 'ivMainTab3'");

        view = finder.findRequiredView(source, R.id.tv_main_tab3, "field 'tvMainTab3'");
        target.tvMainTab3 = finder.castView(view, R.id.tv_main_tab3, "field 'tvMainTab3'");

        view = finder.findRequiredView(source, R.id.ll_main_tab3, "field 'llMainTab3' and method 'onClick'");
        target.llMainTab3 = finder.castView(view, R.id.ll_main_tab3, "field 'llMainTab3'");
        bindingHolder.tab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_main_tab4, "field 'ivMainTab4'");
        target.ivMainTab4 = finder.castView(view, R.id.iv_main_tab4, "field 'ivMainTab4'");

        view = finder.findRequiredView(source, R.id.tv_main_tab4, "field 'tvMainTab4'");
        target.tvMainTab4 = finder.castView(view, R.id.tv_main_tab4, "field 'tvMainTab4'");

        view = finder.findRequiredView(source, R.id.tv_main_tab4_number, "field 'tvMainTab4Number'");
        target.tvMainTab4Number = finder.castView(view, R.id.tv_main_tab4_number, "field 'tvMainTab4Number'");

        view = finder.findRequiredView(source, R.id.ll_main_tab4, "field 'llMainTab4' and method 'onClick'");
        target.llMainTab4 = finder.castView(view, R.id.ll_main_tab4, "field 'llMainTab4'");
        bindingHolder.tab4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        return bindingHolder;
    }

    /**
     * This is the one place the holder is created, so a subclass can override it to return its own
     * BindingHolder subtype.
     */
    protected BindingHolder<T> createHolder(T target) {
        return new BindingHolder<T>(target);
    }

    protected static class BindingHolder<T extends MainActivity>
            implements Unbinder {
        /**
         * Holds the bound activity until unbind. Null afterwards marks the holder as already used.
         */
        private T target;

        View tab1View;
        View tab2View;
        View tab3View;
        View tab4View;

        protected BindingHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind works only once. The first call nulls target after unbindViews, so a second
            // call reaches this check and throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            unbindViews(target);
            target = null;
        }

        /**
         * Nulls every field that bind assigned and removes the click listener from each of the
         * four saved tab views.
         */
        protected void unbindViews(T target) {

            target.llHomeTab = null;

            target.vMainDivider = null;

            target.flMainContent = null;

            target.rlMainactivity = null;

            target.ivMainTab1 = null;

            target.tvMainTab1 = null;

            tab1View.setOnClickListener(null);
            target.llMainTab1 = null;

            target.ivMainTab2 = null;

            target.tvMainTab2 = null;

            tab2View.setOnClickListener(null);
            target.llMainTab2 = null;

            target.ivMainTab3 = null;

            target.tvMainTab3 = null;

            tab3View.setOnClickListener(null);
            target.llMainTab3 = null;

            target.ivMainTab4 = null;

            target.tvMainTab4 = null;

            target.tvMainTab4Number = null;

            tab4View.setOnClickListener(null);
            target.llMainTab4 = null;

        }
    }
}
