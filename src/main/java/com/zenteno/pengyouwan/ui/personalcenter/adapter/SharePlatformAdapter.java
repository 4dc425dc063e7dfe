/*
 * Fills each share option row with the platform's icon and name, taking the icon as a drawable
 * resource ID carried by the model.
 */
package com.zenteno.pengyouwan.ui.personalcenter.adapter;

import android.content.Context;

import baseadapter.BaseListAdapter;
import baseadapter.BaseViewHolder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.personalcenter.SharePlatform;

import java.util.List;

/**
 * 分享到平台列表适配器
 */
public class SharePlatformAdapter extends BaseListAdapter<SharePlatform> {
    public SharePlatformAdapter(Context context, int layoutId, List<SharePlatform> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SharePlatform model, int position) {
        // setResourceId receives platform_icon directly, so the model must carry a resource ID,
        // not a URL.
        holder.setResourceId(R.id.img_share_icon, model.platform_icon());
        holder.setText(R.id.tv_share_platform, model.platform_name());
    }
}
