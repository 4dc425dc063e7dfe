package com.zenteno.pengyouwan.ui.widget.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenteno.pengyouwan.R;

/**
 * Image slide: a full-size ImageView that Glide fills from the url given to image(String).
 */
public class BannerSlide extends BannerItem {

    public BannerSlide(Context context) {
        super(context);
    }

    /**
     * The placeholder stays when the url is empty or the image fails to load; the observer hears
     * onBannerLoaded only when an image arrives.
     */
    @Override
    public View getView() {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bindClick(imageView);
        notifyLoading();
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.img_failload210_normal)
                .error(R.mipmap.img_failload210_normal)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                               boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model,
                                                   Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        notifyLoaded();
                        return false;
                    }
                })
                .into(imageView);
        return imageView;
    }
}
