/*
 * Supplies rows of related search terms as plain TextViews built in code. createSuggestions makes
 * and styles each TextView and wires its click to onItemClick, which passes the view and its tag
 * to the listener. bindSuggestion sets both the text and the tag, so the listener receives the
 * string that is shown.
 */
package com.zenteno.pengyouwan.ui.searchgame.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import callbacks.ViewItemClickListener;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.util.AppUtils;

import java.util.List;

/**
 * 相关搜索词
 */

public class SearchSuggestAdapter extends RecyclerView.Adapter<SearchSuggestAdapter.SuggestViewHolder> {

    private List<String> suggestions;

    private ViewItemClickListener listener;

    @Override
    public SearchSuggestAdapter.SuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSuggestions(parent);
    }

    @Override
    public void onBindViewHolder(SearchSuggestAdapter.SuggestViewHolder holder, int position) {
        bindSuggestion(holder, position);
    }

    public void setListener(ViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshes only when given a non-null list.
     */
    public void setSuggestions(List<String> suggestions) {
        if (suggestions != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * 创建相关搜索词item
     */
    public SuggestViewHolder createSuggestions(ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        // The view reuses the tv_game_name id, fills the parent's height and wraps its text width.
        textView.setId(R.id.tv_game_name);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#333333"));
        // Only right padding is set: 14dp, converted to pixels for the device.
        textView.setPadding(0, 0, AppUtils.dpToPx(parent.getContext(), 14f), 0);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(v);
            }
        });
        SuggestViewHolder holder = new SuggestViewHolder(textView);
        return holder;
    }

    private void onItemClick(View v) {
        // With no listener set, clicks are ignored.
        if (listener != null) {
            listener.onItemClick(v, v.getTag());
        }
    }


    public void bindSuggestion(SuggestViewHolder holder, int position) {

        // Position 2, for example, yields the text and tag 相关搜索词2.
        String text = "相关搜索词" +position;
        holder.textView.setText(text);
        holder.textView.setTag(text);
    }


    @Override
    public int getItemCount() {
        // A null list reports 3 rows. Otherwise the count is the list size.
        int count = 3;
        return suggestions == null ? count : suggestions.size();
    }

    public class SuggestViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's root view is itself this TextView, cast once in the constructor.
         */
        TextView textView;

        public SuggestViewHolder(View v) {
            super(v);
            textView = (TextView) v;
        }
    }
}
