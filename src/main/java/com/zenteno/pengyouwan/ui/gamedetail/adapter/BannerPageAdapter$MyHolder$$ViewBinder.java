/*
 * Ties a banner holder's img field to the iv_scrrenshot view. bind looks up the required view in
 * source, casts it into target.img and returns an unbinder holding the target; unbind nulls the
 * field and drops the target, so calling it twice throws IllegalStateException.
 */
package com.zenteno.pengyouwan.ui.gamedetail.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class BannerPageAdapter$MyHolder$$ViewBinder<T extends BannerPageAdapter.MyHolder>
		implements ViewBinder<T> {
	@Override public Unbinder bind(final Finder finder, final T target, Object source) {
		BannerMyHolderUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.iv_scrrenshot, "field 'img'");
		target.img = finder.castView(view, R.id.iv_scrrenshot, "field 'img'");
		return unbinder;
	}

	/**
	 * Subclasses can override this to return an unbinder whose releaseViews clears more fields.
	 */
	protected BannerMyHolderUnbinder<T> createUnbinder(T target) {
		return new BannerMyHolderUnbinder<>(target);
	}

	protected static class BannerMyHolderUnbinder<T extends BannerPageAdapter.MyHolder> implements Unbinder {
		private T target;

		protected BannerMyHolderUnbinder(T target) {
			this.target = target;
		}

		@Override public final void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			releaseViews(target);
			target = null;
		}

		protected void releaseViews(T target) {
			target.img = null;
		}
	}
}
