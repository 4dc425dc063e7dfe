package com.zenteno.pengyouwan.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 通用标题栏：左边返回图标或文字，中间标题，右边图标或文字，底部一条分隔线。
 * The layouts declare it empty, so its views are built here. The left and the right side each hold
 * either a picture or a text; setting one hides the other. The right side starts hidden.
 */
public class TitleBar extends RelativeLayout {

    private static final int TITLE_COLOR = 0xFF333333;
    private static final int SIDE_TEXT_COLOR = 0xFF333333;
    private static final int LINE_COLOR = 0xFFF0F2F4;

    private ImageView leftImage;
    private TextView leftText;
    private TextView titleView;
    private ImageView rightImage;
    private TextView rightText;

    /** 左边控件点击回调 */
    public interface LeftViewOnClickListener {
        void onLeftViewClicked(View leftView);
    }

    /** 右边控件点击回调 */
    public interface RightViewOnClickListener {
        void onRightViewClicked(View rightView);
    }

    public TitleBar(Context context) {
        super(context);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(0xFFFFFFFF);
        setMinimumHeight(dp(48));

        leftImage = new ImageView(context);
        leftImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        leftImage.setPadding(dp(14), dp(14), dp(14), dp(14));
        LayoutParams leftImageParams = new LayoutParams(dp(48), dp(48));
        leftImageParams.addRule(ALIGN_PARENT_LEFT);
        leftImageParams.addRule(CENTER_VERTICAL);
        addView(leftImage, leftImageParams);

        leftText = sideText(context);
        LayoutParams leftTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        leftTextParams.addRule(ALIGN_PARENT_LEFT);
        leftTextParams.addRule(CENTER_VERTICAL);
        addView(leftText, leftTextParams);
        leftText.setVisibility(GONE);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(TITLE_COLOR);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        titleParams.leftMargin = dp(56);
        titleParams.rightMargin = dp(56);
        addView(titleView, titleParams);

        rightImage = new ImageView(context);
        rightImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightImage.setPadding(dp(14), dp(14), dp(14), dp(14));
        LayoutParams rightImageParams = new LayoutParams(dp(48), dp(48));
        rightImageParams.addRule(ALIGN_PARENT_RIGHT);
        rightImageParams.addRule(CENTER_VERTICAL);
        addView(rightImage, rightImageParams);
        rightImage.setVisibility(GONE);

        rightText = sideText(context);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        rightTextParams.addRule(CENTER_VERTICAL);
        addView(rightText, rightTextParams);
        rightText.setVisibility(GONE);

        View bottomLine = new View(context);
        bottomLine.setBackgroundColor(LINE_COLOR);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(1));
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomLine, lineParams);
    }

    private TextView sideText(Context context) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(SIDE_TEXT_COLOR);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(dp(12), 0, dp(12), 0);
        return textView;
    }

    public void setTitleView(String title) {
        titleView.setText(title);
    }

    /** 左边显示图片 */
    public void setLeftView(int drawableRes) {
        leftImage.setImageResource(drawableRes);
        leftImage.setVisibility(VISIBLE);
        leftText.setVisibility(GONE);
    }

    /** 左边显示文字 */
    public void setLeftView(String text) {
        leftText.setText(text);
        leftText.setVisibility(VISIBLE);
        leftImage.setVisibility(GONE);
    }

    /** 右边显示图片 */
    public void setRightView(int drawableRes) {
        rightImage.setImageResource(drawableRes);
        rightImage.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
    }

    /** 右边显示文字 */
    public void setRightView(String text) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
    }

    public void hideRightView() {
        rightImage.setVisibility(GONE);
        rightText.setVisibility(GONE);
    }

    public void setLeftViewOnClickListener(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
        leftText.setOnClickListener(listener);
    }

    public void setLeftViewOnClickListener(final LeftViewOnClickListener listener) {
        setLeftViewOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLeftViewClicked(v);
            }
        });
    }

    public void setRightViewOnClickListener(View.OnClickListener listener) {
        rightImage.setOnClickListener(listener);
        rightText.setOnClickListener(listener);
    }

    public void setRightViewOnClickListener(final RightViewOnClickListener listener) {
        setRightViewOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightViewClicked(v);
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
