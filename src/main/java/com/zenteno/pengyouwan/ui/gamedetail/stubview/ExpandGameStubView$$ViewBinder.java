/*
 * Binds ExpandGameStubView's views from a source. Four required views are looked up and cast into
 * the description, size, name and icon fields. The content view is stored and given a debounced
 * click listener that calls the target's doOnclick, and the download button is cast last. The
 * returned unbinder keeps the content view so that unbind can detach that listener before clearing
 * every field.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;

public class ExpandGameStubView$$ViewBinder<T extends ExpandGameStubView> implements butterknife.internal.ViewBinder<T> {

  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ExpandGameViewUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_gamedesc, "field 'textDesc'");
    target.textDesc = (TextView) finder.castView(view, R.id.tv_gamedesc, "field 'textDesc'");

    view = (View) finder.findRequiredView(source, R.id.tv_gamesize, "field 'textSize'");
    target.textSize = (TextView) finder.castView(view, R.id.tv_gamesize, "field 'textSize'");

    view = (View) finder.findRequiredView(source, R.id.tv_gamename, "field 'textName'");
    target.textName = (TextView) finder.castView(view, R.id.tv_gamename, "field 'textName'");

    view = (View) finder.findRequiredView(source, R.id.iv_game_icon, "field 'icon'");
    target.icon = (ImageView) finder.castView(view, R.id.iv_game_icon, "field 'icon'");

    // Stored as a plain View with no cast; the same view is also kept in the unbinder, because the
    // target's field is cleared during unbind.
    view = (View) finder.findRequiredView(source, R.id.layout_expandgame_content, "field 'content' and method 'doOnclick'");
    target.content = view;
    unbinder.contentView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so a double tap runs
    // doOnclick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doOnclick();
      }
    });

    view = (View) finder.findRequiredView(source, R.id.btn_download, "field 'mDownloadBtn'");
    target.mDownloadBtn = (DownloadButton) finder.castView(view, R.id.btn_download, "field 'mDownloadBtn'");

    return unbinder;
  }

  protected ExpandGameViewUnbinder<T> createUnbinder(T target) {
    return new ExpandGameViewUnbinder<>(target);
  }

  protected static class ExpandGameViewUnbinder<T extends ExpandGameStubView> implements Unbinder {
    private T target;

    /**
     * Set by bind and read in unbindFields to reach the view whose listener must be removed.
     */
    View contentView;

    protected ExpandGameViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {

      target.textDesc = null;

      target.textSize = null;

      target.textName = null;

      target.icon = null;

      // The anonymous listener captures target, so removing it stops the view tree from keeping
      // the stub view alive.
      contentView.setOnClickListener(null);
      target.content = null;

      target.mDownloadBtn = null;
    }
  }
}
