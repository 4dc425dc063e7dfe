/*
 * Binds collection entries into a recycler list whose data may end with a load-more footer row,
 * marked by a type equal to FOOTER_TYPE. That row gets the footer layout and no binding, while
 * each other row shows an icon and a name.
 */
package com.zenteno.pengyouwan.ui.personalcenter.adapter;

import android.content.Context;

import baseadapter.BaseRecyclerAdapter;
import baseadapter.BaseViewHolder;
import imageloader.ImageRequest;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.personalcenter.Collection;

/**
 * 收藏列表适配器
 */
public class CollectionAdapter extends BaseRecyclerAdapter<Collection> {
    /**
     * Sentinel type value for the footer row; item rows must use any other type.
     */
    private static final int FOOTER_TYPE = -100000;

    public CollectionAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public int getItemLayout(Collection model) {
        return model.type() == FOOTER_TYPE ? R.layout.layout_load_more_footer : R.layout.layout_collection_item;
    }

    @Override
    public void convert(BaseViewHolder holder, Collection model, int position) {
        if (model.type() != FOOTER_TYPE) {
            holder.setImageRequest(new ImageRequest(R.mipmap.img_gameicon_normal, false))
                    .load(R.id.img_collection_icon, model.collection_icon());
            holder.setText(R.id.tv_collection_name, model.name());
        }
    }
}
