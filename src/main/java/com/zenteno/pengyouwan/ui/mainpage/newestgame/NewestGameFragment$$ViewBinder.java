/*
 * Extends the parent fragment's view binder with one more field. bind first runs the parent
 * binding, then finds fl_order_title_right_view and assigns it to mRightLayout. createUnbinder
 * supplies a NewestGameUnbinder, whose clearFields nulls the parent's fields and then
 * mRightLayout.
 */
package com.zenteno.pengyouwan.ui.mainpage.newestgame;

import butterknife.internal.Finder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.order.fragment.MyOrderListFragment$$ViewBinder;

public class NewestGameFragment$$ViewBinder<T extends NewestGameFragment> extends MyOrderListFragment$$ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The cast holds only if super.bind returns the unbinder made by the createUnbinder
		// override below.
		NewestGameUnbinder unbinder = (NewestGameUnbinder) super.bind(finder, target, source);
		// findRequiredView fails if the inflated layout has no fl_order_title_right_view, so any
		// layout given to this fragment must include that view.
		target.mRightLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_order_title_right_view, "field 'mRightLayout'"), R.id.fl_order_title_right_view, "field 'mRightLayout'");

		return unbinder;
	}

	@Override
	protected NewestGameUnbinder<T> createUnbinder(T target) {
		return new NewestGameUnbinder<T>(target);
	}

	protected static class NewestGameUnbinder<T extends NewestGameFragment> extends MyOrderListFragment$$ViewBinder.FragmentBindingUnbinder<T> {
		protected NewestGameUnbinder(T fragment) {
			super(fragment);
		}

		@Override
		protected void clearFields(T fragment) {
			super.clearFields(fragment);
			fragment.mRightLayout = null;
		}
	}
}
