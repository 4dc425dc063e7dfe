/*
 * Shows task lists in a recycler view with header entries and task rows. A task row's type sets
 * its icon, status background and button text: type 0 is finished, 1 shows the complete icon with
 * the completed shape, and 2 loads the task's own icon. The status button stores its row position
 * as a tag and shares the TaskClickListener passed in, which reads that tag back and hands the
 * position to onTaskClick.
 */
package com.zenteno.pengyouwan.ui.personalcenter.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import baseadapter.BaseRecyclerAdapter;
import baseadapter.BaseViewHolder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.personalcenter.TaskModel;

/**
 * 玩票任务列表适配器
 */
public class TaskAdapter extends BaseRecyclerAdapter<TaskModel> {
    private static final String TAG = TaskAdapter.class.getSimpleName();

    public TaskAdapter(Context context, int layoutId, TaskClickListener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public int getItemLayout(TaskModel model) {
        if (model.is_header()) {
            return R.layout.layout_task_list_header;
        } else {
            return R.layout.layout_task_item;
        }
    }

    @Override
    public void convert(BaseViewHolder holder, TaskModel model, int position) {
        if (model.is_header()) {
            holder.setText(R.id.tv_header_name, model.header());
        } else {
            TextView taskName = (TextView) holder.getView(R.id.tv_task_name);
            // Type 0 always uses the 333333 text color; other types take the model's color code
            // through applyTextColor.
            if (model.type() != 0) {
                applyTextColor(taskName, model.color());
            } else {
                taskName.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
            holder.setText(R.id.tv_task_name, model.content());
            // Types other than 0, 1 and 2 leave the icon and status background as the recycled
            // view had them.
            switch (model.type()) {
                case 0:
                    Glide.with(context)
                            .load(Integer.valueOf(R.mipmap.img_complete72_normal))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .into((ImageView) holder.getView(R.id.img_task_icon));
                    holder.setResourceId(R.id.btn_task_status, R.drawable.shape_task_not_complete);
                    break;
                case 1:
                    Glide.with(context)
                            .load(Integer.valueOf(R.mipmap.img_complete72_normal))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .into((ImageView) holder.getView(R.id.img_task_icon));
                    holder.setResourceId(R.id.btn_task_status, R.drawable.shape_task_completed);
                    break;
                case 2:
                    // Type 2 shows img_offer_normal while the remote task icon loads.
                    Glide.with(context)
                            .load(model.task_icon())
                            .placeholder(R.mipmap.img_offer_normal)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .into((ImageView) holder.getView(R.id.img_task_icon));
                    holder.setResourceId(R.id.btn_task_status, R.drawable.shape_task_not_complete);
                    break;
            }
            if (model.type() == 0) {
                holder.setText(R.id.btn_task_status, "已完成");
            } else {
                // Counts of four digits or more drop to 13sp: for example, 1500 gives 1500玩票 at
                // 13sp and 999 gives 999玩票 at 14sp.
                if (model.reward_ticket() >= 1000) {
                    ((TextView) holder.getView(R.id.btn_task_status)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                } else {
                    ((TextView) holder.getView(R.id.btn_task_status)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                holder.setText(R.id.btn_task_status, model.reward_ticket() + "玩票");
            }
            holder.setOnClickListener(R.id.btn_task_status, listener);
            // TaskClickListener.onClick reads this tag back as an int, so the tag must be the
            // Integer position.
            holder.setTag(R.id.btn_task_status, position);
            // Only the item equal to the last element of data hides its bottom divider; equals
            // decides the match.
            if (data.get(data.size() - 1).equals(model)) {
                holder.setVisible(R.id.view_bottom_line, false);
            } else {
                holder.setVisible(R.id.view_bottom_line, true);
            }

        }
    }

    /**
     * Maps the model's color code to a text color. Empty gives 333333; any value containing # goes
     * to Color.parseColor, which throws IllegalArgumentException if it cannot parse it; 0 to 7
     * pick fixed palette colors, for example 1 gives color_ff0000. Any other value leaves the
     * current text color as it is.
     */
    private void applyTextColor(TextView taskName, String color) {
        if (TextUtils.isEmpty(color)) {
            taskName.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else if (color.contains("#")) {
            taskName.setTextColor(Color.parseColor(color));
        } else if (color.equals("0")) {
            taskName.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else if (color.equals("1")) {
            taskName.setTextColor(context.getResources().getColor(R.color.color_ff0000));
        } else if (color.equals("2")) {
            taskName.setTextColor(context.getResources().getColor(R.color.color_ffa500));
        } else if (color.equals("3")) {
            taskName.setTextColor(context.getResources().getColor(R.color.color_ffff00));
        } else if (color.equals("4")) {
            taskName.setTextColor(context.getResources().getColor(R.color.color_008000));
        } else if (color.equals("5")) {
            taskName.setTextColor(context.getResources().getColor(R.color.color_00ffff));
        } else if (color.equals("6")) {
            taskName.setTextColor(context.getResources().getColor(R.color.color_0000ff));
        } else if (color.equals("7")) {
            taskName.setTextColor(context.getResources().getColor(R.color.color_800080));
        }
    }

    /**
     * Set in the constructor and attached to every task row's status button.
     */
    private TaskClickListener listener;

    /**
     * Turns a status button click into onTaskClick(position, view), with the position taken from
     * the view's tag set in convert; a view without an Integer tag fails the cast.
     */
    public static abstract class TaskClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            onTaskClick(position,view);
        }

        public abstract void onTaskClick(int position,View view);
    }
}
