/*
 * Supplies a share grid with six fixed cells, each an icon and a caption. The constructor fills
 * two parallel lists. getCount and getView read them by the same position. Cells reuse inflated
 * rows through a ViewHolder kept in the row's tag.
 */
package com.zenteno.pengyouwan.ui.gamedetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;

import java.util.ArrayList;
import java.util.List;

public class ShareGridAdapter extends BaseAdapter{
    /**
     * Parallel to titles: index i of both lists describes one cell, so entries must be added to
     * both lists in the same order.
     */
    List<Integer> imageIds = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    private Context context;

    public ShareGridAdapter(Context context){
        this.context = context;
        initItems();
    }

    /**
     * Runs from the constructor after context is set, because the titles are resolved through
     * context.getString.
     */
    private void initItems() {
        imageIds.add(R.mipmap.img_share_weixin);
        imageIds.add(R.mipmap.img_share_weixin_pyq);
        imageIds.add(R.mipmap.img_share_sina);
        imageIds.add(R.mipmap.img_share_qq);
        imageIds.add(R.mipmap.img_share_qzone);
        imageIds.add(R.mipmap.img_copy_url);
        titles.add(context.getString(R.string.weixin_py));
        titles.add(context.getString(R.string.weixin_friend));
        titles.add(context.getString(R.string.weibo));
        titles.add(context.getString(R.string.qq_friend));
        titles.add(context.getString(R.string.qzone));
        titles.add(context.getString(R.string.copy_url));
    }

    @Override
    public int getCount() {
        // The count comes from imageIds alone, so titles must hold at least as many entries or
        // getView would fail on titles.get.
        return imageIds.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position; cell content is read straight from the lists in
        // getView.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The first use of a row inflates item_sharedialog_grid, looks up both child views once and
     * stores them as the row's tag. A recycled row skips inflation and lookups and only gets new
     * image and text.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if(view==null){
            holder=new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_sharedialog_grid,
                    viewGroup, false);
            holder.icon = (ImageView) view
                    .findViewById(R.id.iv_icon);

            holder.title = (TextView) view
                    .findViewById(R.id.tv_title);

            view.setTag(holder);
        }else{
            holder=(ViewHolder) view.getTag();
        }

        holder.icon.setImageResource(imageIds.get(position));
        holder.title.setText(titles.get(position));

        return view;
    }

    class ViewHolder {
        private ImageView icon;
        private TextView title;
    }
}
