/*
 * Pages through a list of image addresses full screen, with one zoomable PhotoView per page. Each
 * page is created on demand in instantiateItem, added to the container and loaded through Glide.
 * destroyItem removes it again, and the view itself acts as the page key that isViewFromObject
 * checks. A photo tap, or a call to onOutsidePhotoTap, finishes the host activity.
 */
package com.zenteno.pengyouwan.ui.gamedetail.adapter;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPagerAdapter extends PagerAdapter implements PhotoViewAttacher.OnPhotoTapListener {

    private ArrayList<String> images;
    private Activity activity;

    public PhotoPagerAdapter(Activity activity, ArrayList<String> images) {
        // A null list leaves images null, and getCount then reports zero pages.
        if (images != null) {
            this.images = images;
        }
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return images != null ? images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        photoView.setLayoutParams(new ViewGroup.LayoutParams(-1,-2));
        photoView.setBackgroundColor(Color.parseColor("#000000"));
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setOnPhotoTapListener(this);
        container.addView(photoView);
        Glide.with(activity).load(images.get(position)).into(photoView);
        // Returning the view itself is what makes the identity check in isViewFromObject and the
        // cast in destroyItem work.
        return photoView;
    }

    @Nullable
    private PhotoView placeholderView(int position) {
        return null;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        activity.finish();
    }

    public void onOutsidePhotoTap() {
        activity.finish();
    }
}
