/*
 * Callback for a tap on a row, given by its section index and its position within that section.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter;

public interface OnItemClickListener {

    void onItemClick(int sectionPosition, int positionInSection);
}
