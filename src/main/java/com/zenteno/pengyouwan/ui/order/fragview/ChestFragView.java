/*
 * One chest item in the order detail screen. createView inflates the chest layout and binds it.
 * Tapping the open button shows the formatted price, switches to the open-chest image and reports
 * the tap, with this item's position, to an optional selection listener. bindView must run before
 * onClick, because onClick reads rootView and the bound views.
 */
package com.zenteno.pengyouwan.ui.order.fragview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.order.fragment.OrderDetailFragment;

public class ChestFragView implements FragView {
    private View rootView;
    private boolean opened;
    private int position;
    private double price;

    @BindView(R.id.iv_order_chest_img)
    ImageView mChestIcon;
    @BindView(R.id.tv_order_chest_txt)
    TextView mOpenBtn;

    private AdapterView.OnItemSelectedListener itemSelectedListener;

    /**
     * position is handed back to the selection listener, and price is the value the button shows
     * after it is tapped.
     */
    public ChestFragView(int position, double price) {
        this.position = position;
        this.price = price;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public View bindView(View view, Bundle state) {
        ButterKnife.bind(this, view);
        // Each bind resets opened to false, so a newly bound view passes the check in onClick.
        opened = false;
        rootView = view;
        return view;
    }

    @Override
    public View createView(LayoutInflater inflater, Bundle state) {
        return bindView(inflater.inflate(R.layout.layout_order_chest_item, null), state);
    }

    @Override
    public void attach(Context context) {

    }

    @Override
    public void restoreState(Bundle state) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroyView() {

    }

    @OnClick(R.id.tv_order_chest_txt)
    public void onClick() {
        if (!opened) {
            Context context = rootView.getContext();
            // Disabling the button stops later taps from reaching this method after the first one.
            mOpenBtn.setEnabled(false);
            mOpenBtn.setText(OrderDetailFragment.formatOffset(price));
            mOpenBtn.setTextColor(context.getResources().getColor(R.color.color_ff9900));
            mChestIcon.setImageResource(R.mipmap.img_chest_open);
            if (null != itemSelectedListener) {
                // The parent argument is null and position is passed as both position and id, so
                // listeners must not rely on the parent.
                itemSelectedListener.onItemSelected(null, rootView, position, position);

            }
        }
    }
}
