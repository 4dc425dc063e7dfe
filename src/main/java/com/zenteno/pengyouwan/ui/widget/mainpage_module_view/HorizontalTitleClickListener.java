/*
 * Binds a fixed tab position to a click, so tapping a title reports that position and the tapped
 * view to the owning HorizontalTitle2Layout through onTitleSelected; create builds one listener
 * per title.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;

final class HorizontalTitleClickListener implements View.OnClickListener {
  private final HorizontalTitle2Layout layout;
  /**
   * Captured once at creation, so later changes to the layout's titles do not update it.
   */
  private final int position;

  private HorizontalTitleClickListener(HorizontalTitle2Layout layout, int position) {
    this.layout = layout;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    layout.onTitleSelected(position, view);
  }

  public static View.OnClickListener create(HorizontalTitle2Layout layout, int position) {
    return new HorizontalTitleClickListener(layout, position);
  }

  private static View.OnClickListener newInstance(HorizontalTitle2Layout layout, int position) {
    return new HorizontalTitleClickListener(layout, position);
  }
}
