/*
 * Binds GameInfoStubView's views from a source. The name, icon, size and description views are
 * looked up and cast in turn. The favourite icon is cast and given a debounced click listener that
 * passes the clicked view to the target's doClick. The download button and a plain spacer view
 * follow. The unbinder keeps the favourite view so unbind can detach its listener before clearing
 * every field.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;

public class GameInfoStubView$$ViewBinder<T extends GameInfoStubView> implements butterknife.internal.ViewBinder<T> {

  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    GameInfoViewUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_gamename, "field 'textName'");
    target.textName = (TextView) finder.castView(view, R.id.tv_gamename, "field 'textName'");

    view = (View) finder.findRequiredView(source, R.id.iv_game_icon, "field 'imgGameIcon'");
    target.imgGameIcon = (ImageView) finder.castView(view, R.id.iv_game_icon, "field 'imgGameIcon'");

    view = (View) finder.findRequiredView(source, R.id.tv_gamesize, "field 'textGameSize'");
    target.textGameSize = (TextView) finder.castView(view, R.id.tv_gamesize, "field 'textGameSize'");

    view = (View) finder.findRequiredView(source, R.id.tv_gamedesc, "field 'textGameDesc'");
    target.textGameDesc = (TextView) finder.castView(view, R.id.tv_gamedesc, "field 'textGameDesc'");

    // The favourite view serves as both a field and a click source; doClick receives the clicked
    // view and switches on its id.
    view = (View) finder.findRequiredView(source, R.id.iv_game_favo, "field 'favo' and method 'doClick'");
    target.favo = (ImageView) finder.castView(view, R.id.iv_game_favo, "field 'favo'");
    // Kept here because target.favo is nulled during unbind, while the listener still has to be
    // removed from this view.
    unbinder.contentView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.btn_download, "field 'mDownloadBtn'");
    target.mDownloadBtn = (DownloadButton) finder.castView(view, R.id.btn_download, "field 'mDownloadBtn'");

    view = (View) finder.findRequiredView(source, R.id.view_space, "field 'mSpace'");
    // Stored without a cast, since the field is a plain View.
    target.mSpace = view;

    return unbinder;
  }

  protected GameInfoViewUnbinder<T> createUnbinder(T target) {
    return new GameInfoViewUnbinder<>(target);
  }

  protected static class GameInfoViewUnbinder<T extends GameInfoStubView> implements Unbinder {
    private T target;

    View contentView;

    protected GameInfoViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {

      target.textName = null;

      target.imgGameIcon = null;

      target.textGameSize = null;

      target.textGameDesc = null;

      // Removing the listener drops its captured reference to target before the fields are
      // cleared.
      contentView.setOnClickListener(null);
      target.favo = null;

      target.mDownloadBtn = null;

      target.mSpace = null;
    }
  }
}
