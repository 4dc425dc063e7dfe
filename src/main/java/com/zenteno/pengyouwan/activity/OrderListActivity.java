/*
 * Shows two OrderListFragment pages, created with 0 and 1, in a pager with a tab strip, and lets
 * the title bar's right button toggle an edit mode. start builds the intent with "type" and "page"
 * extras. onCreate reads them, shows a hint dialog when the type is TYPE_BUY_SUCCESS, builds the
 * pager, and stores the current time through PreferenceHelper. updateEditMode is the only method
 * here that applies editMode to the pager, tab strip and title bar; the title bar and page
 * listeners are separate classes built with this activity.
 */
package com.zenteno.pengyouwan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.model.bean.BuySuccessBean;
import com.zenteno.pengyouwan.ui.fragment.OrderListFragment;
import com.zenteno.pengyouwan.ui.widget.CanChangeScrollViewpager;
import com.zenteno.pengyouwan.ui.widget.PagerSlidingTabStrip;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import java.util.ArrayList;

import adapter.OrderPagerAdapter;
import config.PreferenceHelper;
import de.greenrobot.event.EventBus;
import dialog.MessageDialog;

public class OrderListActivity extends BaseActivity {

	OrderListFragment orderFragment;
	public static final int PAGE_FIRST = 0;
	public static final int PAGE_SECOND = 1;
	private CanChangeScrollViewpager viewPager;
	TitleBar titleBar;
	PagerSlidingTabStrip tabStrip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_list);
		initTitleBar();
		int type = getIntent().getIntExtra("type", -1);
		// Defaults to page 1 when the extra is absent; the payment flow passes PAGE_FIRST (0).
		currentPage = getIntent().getIntExtra("page", 1);
		if (type == TYPE_BUY_SUCCESS) {
			EventBus.getDefault().e(new BuySuccessBean(true));
			showHintDialog();
		}
		initViewPager();
		// Remember when the order list was last opened.
		PreferenceHelper.getInstance().setLastVisitTime(System.currentTimeMillis());
	}

	private void initTitleBar() {
		titleBar = (TitleBar) findViewById(R.id.titleBar);
		titleBar.setTitleView(getString(R.string.order_center));
		titleBar.setLeftView(R.drawable.icon_back_normal);
		titleBar.setLeftViewOnClickListener(new OrderListBackListener(this));
		titleBar.setRightView(R.drawable.img_trash);
		titleBar.setRightViewOnClickListener(new TrashClickListener(this));
	}

	private void initViewPager() {
		viewPager = (CanChangeScrollViewpager) findViewById(R.id.view_page);
		OrderPagerAdapter adapter = new OrderPagerAdapter(
				getSupportFragmentManager());
		ArrayList<Fragment> listFragment = new ArrayList<Fragment>();
		// A reference to the first page is kept because edit mode always forces the pager back to
		// page 0.
		orderFragment = OrderListFragment.newInstance(0);
		listFragment.add(orderFragment);
		listFragment.add(OrderListFragment
				.newInstance(1));
		adapter.setFragments(listFragment);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(currentPage);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.layout_indicator);
		tabStrip.setViewPager(viewPager);
		tabStrip.setTextColor(Color.parseColor("#333333"));
		tabStrip.setSelectPosition(currentPage);
		tabStrip.setOnPageChangeListener(new PageChangeListener(this));
		// editMode starts false, so this first call enables swiping and shows the trash icon.
		updateEditMode();
	}

	/**
	 * Entering edit mode saves the current page, jumps to page 0, locks swiping, lets the tab
	 * strip intercept all touches and shows "cancel". Leaving restores the saved page: from page
	 * 1, edit goes to 0, and cancel returns to 1.
	 */
	final void updateEditMode() {
		tabStrip.setInterceptAll(editMode);
		if (editMode) {
			currentPage = viewPager.getCurrentItem();
			viewPager.setCurrentItem(0);
			viewPager.setCanScroll(false);
			titleBar.setRightView("");
			titleBar.setRightView(getString(R.string.cancel));
		} else {
			viewPager.setCanScroll(true);
			viewPager.setCurrentItem(currentPage);
			titleBar.setRightView("");
			titleBar.setRightView(R.drawable.img_trash);
		}
	}

	boolean editMode;
	private MessageDialog hintDialog;
	public static final int TYPE_BUY_SUCCESS = 65793;
	private int currentPage;

	public static void start(Context context, int type, int page) {
		Intent intent = new Intent(context, OrderListActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("page", page);
		// FLAG_ACTIVITY_NEW_TASK allows start to be called with a Context that is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	private void showHintDialog() {
		// The dialog is built and filled once, then reused on later calls.
		if (hintDialog == null) {
			hintDialog = new MessageDialog(OrderListActivity.this);
			hintDialog.setTitleText(getString(R.string.order_hint_title));
			hintDialog.setMessage((CharSequence) getString(R.string.order_hint_content));
		}
		hintDialog.show();
	}
}
