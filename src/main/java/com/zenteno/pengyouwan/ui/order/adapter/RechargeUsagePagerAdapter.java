/*
 * Feeds a ViewPager with pages, each showing a title, an image and a body text about recharging.
 * One of the three setters must run before the pager asks for the count, because holders stays
 * null until then. Every setter inflates all pages up front and keeps their holders, so
 * instantiateItem and destroyItem only move existing views between containers. Each root view
 * carries its holder as its tag, and isViewFromObject uses that tag to match views to the holders
 * that instantiateItem returns.
 */
package com.zenteno.pengyouwan.ui.order.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.RechargeInfoModel;

import java.util.ArrayList;
import java.util.List;

public class RechargeUsagePagerAdapter extends PagerAdapter {
	
	private Context context;

	private ArrayList<ViewHolder> holders;

	public RechargeUsagePagerAdapter(Context context) {
		this.context = context;
	}
	
	public void setDataFromArrays(Object[]... items) {
		holders = createHoldersFromArrays(context, items);
	}

	public void setDataFromList(List<RechargeInfoModel> items) {
		holders = createHoldersFromList(context, items);
	}

	public void setDefaultData() {
		holders = createDefaultHolders(context);
	}

	@Override
	public int getCount() {
		return holders.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object holder) {
		return view.getTag() == holder;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The holder itself is the page key. Its view is first detached from any parent it still
		// has, since Android refuses to add a view that already has a parent to another container.
		ViewHolder holder = holders.get(position);
		ViewParent parentView = holder.getParentView();
		if(parentView != null && (parentView instanceof ViewGroup)) {
			ViewGroup parent = (ViewGroup) parentView;
			parent.removeView(holder.rootView);
		}
		container.addView(holder.rootView);
		return holder;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object holder) {
		// Looks the holder up by position instead of using the passed object; both are the same
		// holder because instantiateItem returns holders.get(position). The view stays in holders
		// for reuse.
		ViewHolder holder2 = holders.get(position);
		ViewParent parentView = holder2.getParentView();
		if(parentView != null && (parentView instanceof ViewGroup)) {
			ViewGroup parent = (ViewGroup) parentView;
			parent.removeView(holder2.rootView);
		}
		container.removeView(holder2.rootView);
	}

	// Each item is { title, image (resource id, Bitmap, Drawable or URL), content }
	private static ArrayList<ViewHolder> createHoldersFromArrays(Context context, Object[]... items) {
		ArrayList<ViewHolder> holders = new ArrayList<>(items.length);
		for(Object[] item : items) {
			View view = View.inflate(context, R.layout.layout_recharge_usage, null);
			ViewHolder holder = new ViewHolder(view);
			holders.add(holder);
			holder.setTitle(String.valueOf(item[0]));
			if(item[1] instanceof Integer) {
				holder.setImageResource((Integer) item[1]);
			} else if (item[1] instanceof Bitmap) {
				holder.setImageBitmap((Bitmap) item[1]);
			} else if (item[1] instanceof Drawable) {
				holder.setImageDrawable((Drawable) item[1]);
			} else if (item[1] instanceof String) {
				holder.loadImage((String) item[1]);
			}
			holder.setContent(String.valueOf(item[2]));
		}
		return holders;
	}

	/**
	 * Glide loads each pic_url centre-cropped and shows the failure image on error. Unlike
	 * loadImage, it keeps Glide's default disk cache strategy.
	 */
	private static ArrayList<ViewHolder> createHoldersFromList(Context context, List<RechargeInfoModel> items) {
		ArrayList<ViewHolder> holders = new ArrayList<>(items.size());
		for(RechargeInfoModel item : items) {
			View view = View.inflate(context, R.layout.layout_recharge_usage, null);
			ViewHolder holder = new ViewHolder(view);
			holders.add(holder);
			holder.setTitle(item.getTitle());
			Glide.with(context).load(item.getPic_url())
					.error(R.mipmap.img_failload210_normal)
					.centerCrop().into(holder.ivRechargeUsageImg);
			holder.setContent(item.getCharge_intro());
		}
		return holders;
	}
	
	/**
	 * Three fixed pages built through createHoldersFromArrays, each passing 0 as its image, so the
	 * Integer branch handles it.
	 */
	private static ArrayList<ViewHolder> createDefaultHolders(Context context) {
		return createHoldersFromArrays(context,
				new Object[] { "平台", 0, "1个游戏同时存在于安卓 / 苹果 iOS平台，账号并不通用，请注意您正在充值的所属平台是否正确，以免充错。" },
				new Object[] { "客户端", 0, "请注意您的游戏属于哪个客户端，您在应用宝、豌豆荚、小米、360等应用中心下载的游戏并不能在此充值。改用乐享游提供的客户端方可享用充值优惠。" },
				new Object[] { "充值账号", 0, "充值账号即您在乐享游登录所用的手机号，该手机号也可直接在游戏登录。如果您在游戏里建立有小号，可在菜单里选择正确的账号。" }
		);
	}
	
	static class ViewHolder {

		@BindView(R.id.tv_recharge_usage_title)
		TextView tvRechargeUsageTitle;
		@BindView(R.id.iv_recharge_usage_img)
		ImageView ivRechargeUsageImg;
		@BindView(R.id.tv_recharge_usage_content)
		TextView tvRechargeUsageContent;

		private View rootView;

		/**
		 * Binding must come before any setter, because the setters use the bound fields; the tag
		 * set here is what isViewFromObject compares against.
		 */
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
			rootView = view;
			rootView.setTag(this);
		}

		private ViewParent getParentView() {
			return rootView.getParent();
		}

		void setTitle(String title) {
			tvRechargeUsageTitle.setText(title);
		}

		void setImageDrawable(Drawable drawable) {
			ivRechargeUsageImg.setImageDrawable(drawable);
		}

		void setImageBitmap(Bitmap bitmap) {
			ivRechargeUsageImg.setImageBitmap(bitmap);
		}

		void setImageResource(int resId) {
			ivRechargeUsageImg.setImageResource(resId);
		}

		/**
		 * Loads the URL asynchronously, caches the transformed result on disk and shows the
		 * failure image if loading fails.
		 */
		void loadImage(String url) {
			Glide.with(rootView.getContext()).load(url).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT)
					.error(R.mipmap.img_failload210_normal)
					.centerCrop().into(ivRechargeUsageImg);
		}

		void setContent(String content) {
			tvRechargeUsageContent.setText(content);
		}
	}

}
