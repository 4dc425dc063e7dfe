/*
 * Activity whose buttons exercise an injected game record store and a once-per-day flag, printing
 * results into a text view. onCreate must inject the store before binding views, and each button
 * calls one store or flag method.
 */
package com.zenteno.pengyouwan.ui.mygame;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.util.DailyFlag;

import java.text.SimpleDateFormat;
import java.util.Date;

import dallevo.DalleVoImpl;

public class MyGameTest extends BaseActivity {
	@BindView(R.id.tv_result)
	TextView tvResult;
	@javax.inject.Inject
	DalleVoImpl gameStore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection comes first so gameStore is set before any button can be clicked.
		getActivityComponent().inject(this);
		setContentView(R.layout.activity_mygame_test);
		ButterKnife.bind(this);
	}

	@OnClick(R.id.btn_insert)
	public void insert() {
		gameStore.insertOrUpdate(null,"com.yinhan.shenmo3.changwan.yq", System.currentTimeMillis());
	}

	@OnClick(R.id.btn_query)
	public void query() {

	}

	@OnClick(R.id.btn_del)
	public void del() {
		gameStore.delete("com.pengyou.demo");
	}

	@OnClick(R.id.btn_query_all)
	public void queryAll() {
		tvResult.setText(gameStore.getPackageNamesText());

	}

	@OnClick(R.id.btn_set_date)
	public void setDate(){
		Date curDate = new Date();
		SimpleDateFormat    sdf     =   new SimpleDateFormat("yyyyMMdd");
		// Today's date is formatted as a four-digit year, month and day with no separators, for
		// display.
		String    dateString    =   sdf.format(curDate);
		try {
			DailyFlag.saveDate(getBaseContext(),"20161012");
			tvResult.setText(dateString);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@OnClick(R.id.btn_isrequest)
	public void isRequest(){
		// Prints true or false from the daily flag check.
		tvResult.setText("" + DailyFlag.isFirstOpenToday(getBaseContext()));

	}
}
