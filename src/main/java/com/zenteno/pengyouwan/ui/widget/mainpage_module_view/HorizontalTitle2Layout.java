/*
 * A horizontal tab strip of up to seven titles, built from an inflated layout whose seven
 * TextViews are found once and each given a click handler tied to its index. A tap on an
 * unselected title moves currentPosition, notifies the listener, then restyles the old title as
 * normal and the new one as selected. setTitles shows as many title views as there are strings,
 * resets the selection to index 0 and fills the texts. The highlighted flag stored by setTitles
 * decides whether selected titles are drawn orange with a yellow underline or green with a green
 * one.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.OnItemClickListener;
import com.zenteno.pengyouwan.util.AppLog;

import java.util.List;

public class HorizontalTitle2Layout extends RelativeLayout{
    Context context;
    private View rootView;
    public TextView title1;
    public TextView title2;
    public TextView title3;
    public TextView title4;
    public TextView title5;
    public TextView title6;
    public TextView title7;
    /**
     * Index of the selected title, starting at 0; previousPosition starts at -1, which
     * setTitleSelected ignores because only 0..6 map to a view.
     */
    private int currentPosition = 0;
    private int previousPosition = -1;

    private Drawable yellowLine = null;
    private Drawable greenLine = null;
    private int selectedPaddingTop = -1;
    private int selectedColor = -1;
    private int highlightColor = -1;
    private int normalColor = -1;
    List<String > titles;
    /**
     * Read by styleTitle each time it styles a title, so it only changes the look from the next
     * setTitles call onward.
     */
    private boolean highlighted;
    String currentTitle;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public HorizontalTitle2Layout(Context context) {
        this(context, null);
    }

    public HorizontalTitle2Layout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTitle2Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this as root attaches the layout's children to this view, which is why
        // rootView.findViewById can find the seven titles in initView.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_horizontal_title, this);

        // Drawables, the padding dimension and the colours are resolved once here, so styleTitle
        // only reuses them; getDimension returns pixels and the int cast drops the fraction.
        greenLine = this.context.getResources().getDrawable(R.mipmap.img_linegreen_normal);
        yellowLine = this.context.getResources().getDrawable(R.mipmap.img_lineyellow_normal);
        selectedPaddingTop = (int) this.context.getResources().getDimension(R.dimen.dp_3);
        selectedColor =this.context.getResources().getColor(R.color.c_10BC0F);
        highlightColor = this.context.getResources().getColor(R.color.color_ff9900);
        normalColor = this.context.getResources().getColor(R.color.color_888888);
        initView();

    }



    private void initView() {
        title1 = (TextView) rootView.findViewById(R.id.tv_mainpage_horizontal_title1);
        title2 = (TextView) rootView.findViewById(R.id.tv_mainpage_horizontal_title2);
        title3 = (TextView) rootView.findViewById(R.id.tv_mainpage_horizontal_title3);
        title4 = (TextView) rootView.findViewById(R.id.tv_mainpage_horizontal_title4);
        title5 = (TextView) rootView.findViewById(R.id.tv_mainpage_horizontal_title5);
        title6 = (TextView) rootView.findViewById(R.id.tv_mainpage_horizontal_title6);
        title7 = (TextView) rootView.findViewById(R.id.tv_mainpage_horizontal_title7);
        bindClickListener(title1,0);
        bindClickListener(title2,1);
        bindClickListener(title3,2);
        bindClickListener(title4,3);
        bindClickListener(title5,4);
        bindClickListener(title6,5);
        bindClickListener(title7,6);
    }

    private void bindClickListener(TextView tv,int position){
        // The lambda captures the fixed position, so each title always reports its own index, not
        // the index of whatever text it currently shows.
        tv.setOnClickListener(v -> onTitleSelected(position, v));
    }

    void onTitleSelected(int position,View tv){
        // Tapping the title that is already selected does nothing: no callback and no restyle.
        if (position != currentPosition) {
            previousPosition = currentPosition;
            currentPosition = position;
            AppLog.debug("Games6ModuleLayout----->>----currentSelectPosition:"+currentPosition);
            if (onItemClickListener  != null) {
                AppLog.debug("Games6ModuleLayout----->>----mOnSpecialItemClick != null:");
                // Both arguments carry the new index, because currentPosition was assigned
                // position just above.
                onItemClickListener.onItemClick(currentPosition, position);
            }

            // The old title is reset before the new one is styled; for example, with 2 selected
            // and 5 tapped, previousPosition becomes 2, title3 goes back to normal and title6 gets
            // the selected style.
            setTitleSelected(previousPosition,false);
            setTitleSelected(currentPosition,true);
        }
    }
    /**
     * Maps an index to one of the seven views; any other value, such as the initial -1, falls to
     * default and changes nothing.
     */
    private void setTitleSelected(int position,boolean selected) {
        switch (position) {
            case 0:
                styleTitle(title1, selected);
                break;
            case 1:
                styleTitle(title2, selected);
                break;
            case 2:
                styleTitle(title3, selected);
                break;
            case 3:
                styleTitle(title4, selected);
                break;
            case 4:
                styleTitle(title5, selected);
                break;
            case 5:
                styleTitle(title6, selected);
                break;
            case 6:
                styleTitle(title7, selected);
                break;
            default:
                break;
        }
    }

    private void styleTitle(TextView tv, boolean selected) {
        if (selected) {
            // Selected text takes the orange colour when highlighted and the green one otherwise,
            // with the matching underline as the bottom drawable at its intrinsic size, and
            // selectedPaddingTop added above the text.
            tv.setTextColor(highlighted ? highlightColor: selectedColor);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, highlighted ? yellowLine : greenLine);
            tv.setPadding(0, selectedPaddingTop, 0, 0);
        } else {
            // The normal style removes the underline and sets all padding to zero, which also
            // replaces any padding the title had from the layout.
            tv.setTextColor(normalColor);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv.setPadding(0, 0, 0, 0);
        }
    }
    public void setTitles(List<String> titles,boolean highlighted) {
        // A null or empty list returns before anything changes, so visibility, selection, texts
        // and the highlighted flag all stay as they were.
        if(titles==null||titles.size()==0)return;
        this.highlighted = highlighted;
        int size = titles.size();
        setTitleView(size);
        // The current title is unstyled before the reset to 0, so the old tab does not stay drawn
        // as selected; the listener is not told about this change.
        setTitleSelected(currentPosition,false);
        currentPosition = 0;
        setTitleSelected(currentPosition,true);

        // setTitleText ignores indexes past 6 and null strings, so titles beyond the seventh are
        // dropped and a null entry keeps that view's previous text.
        for (int i = 0; i < size; i++) {
            currentTitle = titles.get(i);
            setTitleText(currentTitle,i);
        }
    }

    private void setTitleView(int size) {
        // Each view is visible only if the list reaches its index; for example, with 3 titles,
        // title1 to title3 are VISIBLE and title4 to title7 are GONE.
        title7.setVisibility(size>6 ? VISIBLE : GONE);
        title6.setVisibility(size>5 ? VISIBLE : GONE);
        title5.setVisibility(size>4 ? VISIBLE : GONE);
        title4.setVisibility(size>3 ? VISIBLE : GONE);
        title3.setVisibility(size>2 ? VISIBLE : GONE);
        title2.setVisibility(size>1 ? VISIBLE : GONE);
        title1.setVisibility(size<=0 ? GONE : VISIBLE);

    }

    private void setTitleText(String title, int position) {
        if (title != null) {
            switch (position) {
                case 0:
                    title1.setText(title);
                    break;
                case 1:
                    title2.setText(title);
                    break;
                case 2:
                    title3.setText(title);
                    break;
                case 3:
                    title4.setText(title);
                    break;
                case 4:
                    title5.setText(title);
                    break;
                case 5:
                    title6.setText(title);
                    break;
                case 6:
                    title7.setText(title);
                    break;
                default:
                    break;
            }
        }
    }
}
