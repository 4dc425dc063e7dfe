package com.zenteno.pengyouwan.ui.widget.banner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * One slide of an InfiniteIndicatorLayout. It keeps the image url, a Bundle of extras for the
 * click handler, the click listener and the adapter that observes it; subclasses build the view.
 */
public abstract class BannerItem {

    protected Context context;
    /**
     * Image url set by image(String). It is only read when getView builds a view.
     */
    protected String url;
    /**
     * Extras the owner stores with the slide, e.g. the link to open, read back in onSlideClick.
     */
    private final Bundle bundle = new Bundle();
    private OnSlideClickListener onSlideClickListener;
    private BannerItemObserver observer;

    protected BannerItem(Context context) {
        this.context = context;
    }

    /**
     * Returns this slide so the click listener can be set in the same statement.
     */
    public BannerItem image(String url) {
        this.url = url;
        return this;
    }

    public void setOnSlideClickListener(OnSlideClickListener listener) {
        this.onSlideClickListener = listener;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * BannerAdapter sets itself here when the slide is added, replacing any earlier observer.
     */
    public void setObserver(BannerItemObserver observer) {
        this.observer = observer;
    }

    /**
     * Builds a new view on every call: a looping pager can show the same slide on two pages at
     * once, and one view cannot have two parents.
     */
    public abstract View getView();

    /**
     * A tap on the view goes to the click listener first, then to the observer.
     */
    protected void bindClick(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideClickListener != null) {
                    onSlideClickListener.onSlideClick(BannerItem.this);
                }
                if (observer != null) {
                    observer.onBannerClick(BannerItem.this);
                }
            }
        });
    }

    protected void notifyLoading() {
        if (observer != null) {
            observer.onBannerLoading(this);
        }
    }

    protected void notifyLoaded() {
        if (observer != null) {
            observer.onBannerLoaded(this);
        }
    }

    public interface OnSlideClickListener {
        void onSlideClick(BannerItem slider);
    }

    /**
     * Told when a slide's image starts and finishes loading and when the slide is tapped.
     */
    public interface BannerItemObserver {
        void onBannerLoading(BannerItem bannerItem);

        void onBannerLoaded(BannerItem bannerItem);

        void onBannerClick(BannerItem bannerItem);
    }
}
