/*
 * Shows one of four appeal step fragments at a time inside the layout_appeal_data container.
 * initFragments copies the account and caccount_id extras into a shared Bundle. It then reuses the
 * fragments the FragmentManager already holds under their tags, or creates and adds all four,
 * gives the first three a tab listener built from this activity, and shows the first step. showTab
 * hides all four, shows the one matching the tab constant and records it in currentTab, which
 * onBackPressed steps back one at a time until the first step finishes the activity.
 */
package com.zenteno.pengyouwan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.fragment.AccountFragment;
import com.zenteno.pengyouwan.ui.fragment.ContactFragment;
import com.zenteno.pengyouwan.ui.fragment.ReceiptFragment;
import com.zenteno.pengyouwan.ui.fragment.SubmitFragment;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

public class AppealDataActivity extends BaseActivity {
	/**
	 * The tab ids are consecutive, so onBackPressed reaches the previous step by subtracting one,
	 * e.g. 1003 becomes 1002.
	 */
	public static final int TAB_FIRST = 1001;
	public static final int TAB_SECOND = 1002;
	public static final int TAB_THIRD = 1003;
	public static final int TAB_FOURTH = 1004;
	/**
	 * Holds the value last passed to showTab; it is -1 only before initFragments runs.
	 */
	private int currentTab = -1;
	private AccountFragment accountFragment;
	private ContactFragment contactFragment;
	private ReceiptFragment receiptFragment;
	private SubmitFragment submitFragment;

	/**
	 * Filled with the extras before the first three fragments are built from it.
	 */
	private Bundle fragmentArgs = new Bundle();

	private OnTabChangeListener tabChangeListener = new AppealTabChangeListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appeal_data);

		initTitleBar();
		initFragments();
	}

	/**
	 * 初始化Fragments并显示第一个Fragment
	 */
	private void initFragments() {
		String account = getIntent().getStringExtra("account");
		String cAccountId = getIntent().getStringExtra("caccount_id");
		fragmentArgs.putString("account", account);
		fragmentArgs.putString("caccount_id", cAccountId);
		FragmentManager fm = getSupportFragmentManager();
		accountFragment = (AccountFragment) fm.findFragmentByTag("appeal_account");
		contactFragment = (ContactFragment) fm.findFragmentByTag("appeal_contact");
		receiptFragment = (ReceiptFragment) fm.findFragmentByTag("appeal_receipt");
		submitFragment = (SubmitFragment) fm.findFragmentByTag("appeal_submit");
		// If any tag lookup comes back null, all four fragments are created fresh and added under
		// the same tags.
		if (accountFragment == null || contactFragment == null || receiptFragment == null
				|| submitFragment == null) {
			accountFragment = AccountFragment.newInstance(fragmentArgs);
			contactFragment = ContactFragment.newInstance(fragmentArgs);
			receiptFragment = ReceiptFragment.newInstance(fragmentArgs);
			// Built without the shared arguments, and it gets no tab listener below.
			submitFragment = new SubmitFragment();

			FragmentTransaction transaction = fm.beginTransaction();
			transaction.add(R.id.layout_appeal_data, accountFragment, "appeal_account");
			transaction.add(R.id.layout_appeal_data, contactFragment, "appeal_contact");
			transaction.add(R.id.layout_appeal_data, receiptFragment, "appeal_receipt");
			transaction.add(R.id.layout_appeal_data, submitFragment, "appeal_submit");
			// Transactions run in commit order, so the hide/show transaction from showTab applies
			// after these adds.
			transaction.commit();
		}
		// Set on reused fragments as well, so the listener they hold refers to this activity
		// instance.
		accountFragment.setTabChangeListener(tabChangeListener);
		contactFragment.setTabChangeListener(tabChangeListener);
		receiptFragment.setTabChangeListener(tabChangeListener);
		showTab(AppealDataActivity.TAB_FIRST);
	}

	private void showTab(int position) {
		currentTab = position;
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		// Hiding all four first leaves exactly one visible; an unknown position falls to default
		// and leaves none shown.
		transaction.hide(accountFragment)
				.hide(contactFragment)
				.hide(receiptFragment)
				.hide(submitFragment);
		switch (position) {
			case TAB_FIRST:
				transaction.show(accountFragment);
				break;
			case TAB_SECOND:
				transaction.show(contactFragment);
				break;
			case TAB_THIRD:
				transaction.show(receiptFragment);
				break;
			case TAB_FOURTH:
				transaction.show(submitFragment);
				break;
			default:
				break;
		}
		transaction.commit();
	}

	@Override
	public void onBackPressed() {
		// For example, on TAB_FOURTH back shows TAB_THIRD, and on TAB_FIRST it closes the screen.
		if (currentTab == TAB_FIRST) {
			finish();
		}else{
			currentTab--;
			showTab(currentTab);
		}
	}

	private void initTitleBar() {
		TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
		titleBar.setTitleView(getString(R.string.appeal));
		titleBar.setLeftView(R.drawable.icon_back_normal);
		titleBar.setLeftViewOnClickListener(new BackClickListener(this));
	}

	/**
	 * Callback used by the appeal step fragments to switch the shown tab
	 */
	public interface OnTabChangeListener {
		void onTabChange(int position);
	}

	public static void start(Activity context, String account) {
		Intent intent = new Intent(context, AppealDataActivity.class);
		intent.putExtra("account", account);
		context.startActivity(intent);
	}

}
