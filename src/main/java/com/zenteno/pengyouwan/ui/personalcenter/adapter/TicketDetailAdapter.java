/*
 * Shows ticket question-and-answer entries, prefixing the question with Q: and joining the answer
 * lines into one text block.
 */
package com.zenteno.pengyouwan.ui.personalcenter.adapter;

import android.content.Context;
import android.text.TextUtils;

import baseadapter.BaseRecyclerAdapter;
import baseadapter.BaseViewHolder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.personalcenter.TicketDetail;

/**
 * 问答详情列表适配器
 */
public class TicketDetailAdapter extends BaseRecyclerAdapter<TicketDetail> {
    public TicketDetailAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, TicketDetail model, int position) {
        // Rebuilt for every bind, so answers never carry over between rows.
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(model.question())){
            holder.setText(R.id.tv_question, "Q:   " + model.question());
        }
        // A null or empty answer list skips setText for tv_answer, just as an empty question skips
        // tv_question.
        if (model.answer() != null && model.answer().size() > 0) {
            // Each entry's position comes from indexOf. For distinct entries [a, b, c] this yields
            // a, newline, b, newline, c, and a single entry [a] yields just a, with no trailing
            // newline.
            for (String s : model.answer()) {
                if (model.answer().indexOf(s) == 0) {
                    if (model.answer().size() > 1) {
                        buffer.append(s + "\n");
                    } else {
                        buffer.append(s);
                    }
                } else if (model.answer().size() > 1 && model.answer().indexOf(s) < model.answer().size() - 1 && model.answer().indexOf(s) > 0) {
                    buffer.append(s + "\n");
                } else if (model.answer().lastIndexOf(s) == model.answer().size() - 1) {
                    buffer.append(s);
                }
            }

            holder.setText(R.id.tv_answer, buffer.toString());
        }
    }
}
