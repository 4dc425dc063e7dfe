/*
 * A Button that disables itself on tap and counts down in whole seconds before re-enabling with a
 * retry label. A java.util.Timer fires each second on its own thread and only posts a message; the
 * Handler updates the text, decrements lengthMillis and, once it passes zero, restores the button
 * and cancels the timer. Clicks reach onClick here first, which starts the countdown and then
 * calls any listener set from outside.
 */
package com.zenteno.pengyouwan.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownButton extends Button implements View.OnClickListener {
	private long lengthMillis = 60 * 1000;// 长度;
	private long configuredLengthMillis = 60 * 1000;// 设置的长度;
	private String beforeText = "获取验证码";// 开始文本;
	private String afterText = "S后重发";// 倒计时文本;
	private String completedText = "重新获取";// 结束文本;
	private View.OnClickListener delegateClickListener;// 外部设置的点击监听;

	public CountdownButton(Context context) {
		super(context);
		init();
	}

	public CountdownButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CountdownButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		if (!TextUtils.isEmpty(getText())) {
			beforeText = getText().toString().trim();
		}
		setText(beforeText);

		setOnClickListener(this);
	}

	private Timer timer;
	private TimerTask timerTask;
	/**
	 * The no-argument constructor binds the Handler to the looper of the thread that builds the
	 * button, so setText runs there and not on the Timer thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// With the default 60000 the text goes 60, 59 and so on down to 0, each followed by
			// afterText; at 0 the value drops to -1000 and the countdown ends, so 61 ticks span
			// about 60 seconds.
			setText(lengthMillis / 1000 + afterText);
			lengthMillis -= 1000;
			if (lengthMillis < 0) {
				CountdownButton.this.setEnabled(true);
				setText(completedText);
				stopCountdown();
				// Resets to the configured length, so a length from setLength applies to every
				// countdown.
				lengthMillis = configuredLengthMillis;
			}
		}
	};

	private void startTimer() {
		timer = new Timer();
		timerTask = new TimerTask() {
			@Override
			public void run() {
				handler.sendEmptyMessage(1);
			}
		};
	}

	public void setLength(long lengthMillis) {
		this.lengthMillis = lengthMillis;
		this.configuredLengthMillis = lengthMillis;
	}

	public void setBeforeText(String beforeText) {
		this.beforeText = beforeText;
	}

	public void setAfterText(String afterText) {
		this.afterText = afterText;
	}

	public void setCompletedText(String completedText) {
		this.completedText = completedText;
	}

	@Override
	public void setOnClickListener(View.OnClickListener l) {
		// The button's own listener goes to the superclass, and any other listener is kept as the
		// delegate, so external listeners run after the countdown starts instead of replacing it.
		if (l instanceof CountdownButton) {
			super.setOnClickListener(l);
		} else {
			delegateClickListener = l;
		}
	}

	@Override
	public void onClick(View v) {
		// 开始计时;
		startCountdown();
		if (delegateClickListener != null) {
			delegateClickListener.onClick(v);
		}
	}

	/** 开始倒计时; */
	public void startCountdown() {
		// Builds a fresh Timer and TimerTask each time, because a cancelled Timer or TimerTask
		// cannot be scheduled again.
		startTimer();
		setText(lengthMillis / 1000 + afterText);
		setEnabled(false);
		// A delay of 0 fires the first tick at once, and that tick rewrites the text set above
		// with the same value.
		timer.schedule(timerTask, 0, 1000);
	}

	/** 结束倒计时; */
	public void stopCountdown() {
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancels the timer so it stops posting messages once the view leaves the window.
		stopCountdown();
		super.onDetachedFromWindow();
	}
}
