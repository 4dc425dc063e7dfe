/*
 * Ties the three views of an account row holder to its fields: tv_user_account to account,
 * tv_account_extras to balance and cb_account to isSelected. Each lookup uses findRequiredView, so
 * a layout lacking any of those ids fails during bind. The returned unbinder nulls all three
 * fields once; a second unbind throws IllegalStateException.
 */
package com.zenteno.pengyouwan.ui.gamedetail.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class AccountListAdapter$ViewHolder$$ViewBinder<T extends AccountListAdapter.ViewHolder>
		implements ViewBinder<T> {
	@Override public Unbinder bind(final Finder finder, final T target, Object source) {
		AccountViewHolderUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.tv_user_account, "field 'account'");
		target.account = finder.castView(view, R.id.tv_user_account, "field 'account'");
		view = finder.findRequiredView(source, R.id.tv_account_extras, "field 'balance'");
		target.balance = finder.castView(view, R.id.tv_account_extras, "field 'balance'");
		view = finder.findRequiredView(source, R.id.cb_account, "field 'isSelected'");
		target.isSelected = finder.castView(view, R.id.cb_account, "field 'isSelected'");
		return unbinder;
	}

	protected AccountViewHolderUnbinder<T> createUnbinder(T target) {
		return new AccountViewHolderUnbinder<>(target);
	}

	protected static class AccountViewHolderUnbinder<T extends AccountListAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected AccountViewHolderUnbinder(T target) {
			this.target = target;
		}

		@Override public final void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			releaseViews(target);
			target = null;
		}

		/**
		 * Must clear every field that bind assigns, so a newly bound view needs its null here too.
		 */
		protected void releaseViews(T target) {
			target.account = null;
			target.balance = null;
			target.isSelected = null;
		}
	}
}
