/*
 * Attaches one notice item's data to a click, so NoticeLayout.onNoticeClick receives the tapped
 * view and the FavorNoticeOrIconListData the listener was built for; create builds one listener
 * per notice.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorNoticeOrIconListData;

final class NoticeClickListener implements View.OnClickListener {
  private final NoticeLayout layout;
  /**
   * Held by reference, so the click reports the object passed to create, not whatever the view
   * shows at click time.
   */
  private final FavorNoticeOrIconListData data;

  private NoticeClickListener(NoticeLayout layout, FavorNoticeOrIconListData data) {
    this.layout = layout;
    this.data = data;
  }

  @Override
  public void onClick(View view) {
    layout.onNoticeClick(data, view);
  }

  public static View.OnClickListener create(NoticeLayout layout, FavorNoticeOrIconListData data) {
    return new NoticeClickListener(layout, data);
  }

  private static View.OnClickListener newInstance(NoticeLayout layout, FavorNoticeOrIconListData data) {
    return new NoticeClickListener(layout, data);
  }
}
