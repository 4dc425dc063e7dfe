/*
 * Feeds screenshot URLs into a RecyclerView, loading each image with Glide into a cell sized from
 * the screen's shorter side. setVisibleCount must run before cells are created, since it computes
 * the width, height and padding that onCreateViewHolder applies; until then cells are 100 wide and
 * 0 high. Each bound cell stores its position as a tag, and a tap passes that tag to the listener.
 */
package com.zenteno.pengyouwan.ui.gamedetail.adapter;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ViewItemClickListener;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.util.DensityUtils;

import java.util.ArrayList;

public class BannerPageAdapter extends RecyclerView.Adapter<BannerPageAdapter.MyHolder> {

  private Activity activity;

  private int itemWidth = 100;
  private int itemHeight = 0;
  private int visibleCount = 2;
  private int paddingPx;

  private ArrayList<String> imageUrls;

  private ViewItemClickListener listener;


  public BannerPageAdapter(Activity activity) {

    this.activity = activity;
  }

  public int getItemWidth() {
    return itemWidth;
  }

  public void setImageUrls(ArrayList<String> imageUrls) {
    this.imageUrls = imageUrls;
  }

  public ArrayList<String> getImageUrls() {
    return imageUrls;
  }

  public void setVisibleCount(int visibleCount) {
    this.visibleCount = visibleCount;
    computeItemSize();
  }

  /**
   * The shorter screen side keeps the size the same in either orientation. One visible cell takes
   * that full width at a 0.56 height ratio; otherwise the width is divided by count+0.5, so 1080
   * px with count 2 gives 432 px and half of a further cell shows. Only counts 1 and 2 set a
   * height; count 2 uses (width-padding)*1.77.
   */
  private void computeItemSize() {
    DisplayMetrics dm = activity.getResources().getDisplayMetrics();
    int screenWidth  = 0;
    if (dm.widthPixels>dm.heightPixels) screenWidth = dm.heightPixels;
    else screenWidth = dm.widthPixels;

    paddingPx = DensityUtils.dpToPx(5);
    if(visibleCount == 1){
      itemWidth = screenWidth ;
    }else {
      itemWidth = (int) (screenWidth/(visibleCount+0.5f));
    }

    if(visibleCount == 1){
      itemHeight = (int) (itemWidth * 0.56f);
    }else if(visibleCount == 2){
      itemHeight = (int) ((itemWidth-paddingPx) * 1.77f);
    }

  }

  @Override public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = activity.getLayoutInflater();
    View view = inflater.inflate(R.layout.item_screenshot,null);

    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWidth,itemHeight);
    view.setLayoutParams(params);
    // For two visible cells the left padding spaces them apart, and computeItemSize already took
    // it off before scaling the height.
    if (visibleCount==2) view.setPadding(paddingPx,0,0,0);
    return new MyHolder(view);
  }

  @Override public void onBindViewHolder(MyHolder holder, int position) {
    Glide.with(activity).load(imageUrls.get(position))
        .placeholder(new ColorDrawable(Color.parseColor("#F1F2F5")))
        .into(holder.img);
    // onClick reads this tag from the clicked root view and reports it as the item.
    holder.rootView.setTag(R.id.position,position);
  }


  @Override
  public int getItemCount() {
    return imageUrls != null ? imageUrls.size() : 0;
  }

  class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.iv_scrrenshot) ImageView img;
    private View rootView;

    public MyHolder(View itemView) {
      super(itemView);
      rootView = itemView;
      ButterKnife.bind(this,itemView);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      if (listener != null) {
        listener.onItemClick(view,view.getTag(R.id.position));
      }
    }
  }

  public void setListener(ViewItemClickListener listener) {
    this.listener = listener;
  }

}
