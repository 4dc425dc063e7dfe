/*
 * Builds the personal center menu list: the model tag chooses the row layout, header spacing,
 * divider and badge, and the row position chooses the icon. A list of fewer than three rows uses a
 * two-icon set, otherwise a five-icon set. Task rows take their badge count from AppConfig, other
 * rows from the model.
 */
package com.zenteno.pengyouwan.ui.personalcenter.adapter;

import android.content.Context;

import baseadapter.BaseListAdapter;
import baseadapter.BaseViewHolder;
import config.AppConfig;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.personalcenter.PersonalCenterModel;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 个人中心列表适配器
 */
public class PersonalCenterAdapter extends BaseListAdapter<PersonalCenterModel> {
    /**
     * Icons by row position for the full menu; convert requires a position below 5.
     */
    private int[] icons = {
            R.mipmap.img_share72_normal,
            R.mipmap.img_wanpiao72_normal,
            R.mipmap.img_offer_normal,
            R.mipmap.img_appeal72_normal,
            R.mipmap.img_service72_normal
    };
    /**
     * Icons for a short menu of at most two rows, indexed by position.
     */
    private int[] smallIcons = {
            R.mipmap.img_share72_normal,
            R.mipmap.img_service72_normal
    };

    public PersonalCenterAdapter(Context context, int layoutId, List<PersonalCenterModel> data) {
        super(context, layoutId, data);
    }

    @Override
    public int getItemLayout(PersonalCenterModel model) {
        if (model.getTag().equals("task")) {
            return R.layout.layout_personalcenter_list_with_push_item;
        } else {
            return R.layout.layout_personalcenter_list_with_header_item;
        }
    }

    @Override
    public void convert(BaseViewHolder holder, PersonalCenterModel model, int position) {
        // Example: with two rows, position 1 takes smallIcons[1]; with five rows, position 1 takes
        // icons[1].
        if (data.size() < 3) {
            holder.setResourceId(R.id.img_list_icon, smallIcons[position]);
        } else {
            holder.setResourceId(R.id.img_list_icon, icons[position]);
        }

        // Ticket and account rows show the header spacer view; any other tag hides it, which also
        // clears a recycled row.
        if (model.getTag().equals("ticket") || model.getTag().equals("account")) {
            holder.setVisible(R.id.view_list_header, true);
        } else {
            holder.setVisible(R.id.view_list_header, false);
        }
        holder.setText(R.id.tv_list_name, model.getName());
        if (model.getTag().equals("task")) {
            if (AppConfig.getTaskCount() > 0) {
                holder.setVisible(R.id.tv_list_number, true);
                holder.setText(R.id.tv_list_number, AppConfig.getTaskCount() + "");
            } else {
                holder.setVisible(R.id.tv_list_number, false);
            }
        } else {
            if (model.getNumber() > 0) {
                holder.setVisible(R.id.tv_list_number, true);
                if (model.getTag().equals("ticket")) {
                    // Ticket counts are digit-grouped, so 12000 shows as 12,000; other counts show
                    // plainly.
                    holder.setText(R.id.tv_list_number, (new DecimalFormat(",###").format(model.getNumber())) + "");
                } else {
                    holder.setText(R.id.tv_list_number, model.getNumber() + "");
                }
            } else {
                holder.setVisible(R.id.tv_list_number, false);
            }
        }
        if (model.getTag().equals("share") || model.getTag().equals("task") || model.getTag().equals("help")) {
            holder.setVisible(R.id.view_list_line, false);
        } else {
            holder.setVisible(R.id.view_list_line, true);
        }

        // In a short list the share row shows its divider after all, overriding the hide rule
        // above.
        if (data.size() < 3 && model.getTag().equals("share")){
            holder.setVisible(R.id.view_list_line, true);
        }

    }

}
