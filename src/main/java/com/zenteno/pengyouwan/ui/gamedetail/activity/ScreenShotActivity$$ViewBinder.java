/*
 * Connects ScreenShotActivity's pager field to the view_pager view and can undo it. bind looks up
 * the required view in source, casts it into target.pager and returns an unbinder holding the
 * target; unbind clears the field and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.zenteno.pengyouwan.ui.gamedetail.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class ScreenShotActivity$$ViewBinder<T extends ScreenShotActivity>
		implements ViewBinder<T> {
	@Override public Unbinder bind(final Finder finder, final T target, Object source) {
		ScreenShotActivityUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.view_pager, "field 'pager'");
		target.pager = finder.castView(view, R.id.view_pager, "field 'pager'");
		return unbinder;
	}

	/**
	 * Subclasses can override this to return an unbinder whose releaseViews clears more fields.
	 */
	protected ScreenShotActivityUnbinder<T> createUnbinder(T target) {
		return new ScreenShotActivityUnbinder<>(target);
	}

	protected static class ScreenShotActivityUnbinder<T extends ScreenShotActivity> implements Unbinder {
		private T target;

		protected ScreenShotActivityUnbinder(T target) {
			this.target = target;
		}

		@Override public final void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			releaseViews(target);
			target = null;
		}

		protected void releaseViews(T target) {
			target.pager = null;
		}
	}
}
