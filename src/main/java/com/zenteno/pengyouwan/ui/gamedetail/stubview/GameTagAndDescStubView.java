/*
 * Shows a game's description and up to six clickable tags in one section of the game detail
 * screen. The constructor inflates a ViewStub if it is given one and binds the fields. setActivity
 * supplies the Activity that bind hands to dpToPx and that tag clicks start TagGameListActivity
 * from. bind fills in the description, chooses the tag-row layout by tag count and passes each tag
 * to showTag, which stores the GameTag on its TextView for doClick to read back.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamedetail.GameTag;
import com.zenteno.pengyouwan.data.model.gamedetail.GameTagAndDescModel;
import com.zenteno.pengyouwan.ui.gameclassify.taggame.TagGameListActivity;
import com.zenteno.pengyouwan.util.AppUtils;

import gamedetail.GameDetailPresenter;

import java.util.ArrayList;

public class GameTagAndDescStubView implements StubView<GameTagAndDescModel> {
    /** The section's view: hidden when its data is gone, shown again by bind. */
    private View rootView;

    @BindView(R.id.tv_gamedesc) TextView gameDescText;
    @BindView(R.id.tv_gametag_one) TextView tvTagOne;
    @BindView(R.id.tv_gametag_two) TextView tvTagTwo;
    @BindView(R.id.tv_gametag_three) TextView tvGametagThree;
    @BindView(R.id.tv_gametag_four) TextView tvGametagFour;
    @BindView(R.id.tv_gametag_five) TextView tvGametagFive;
    @BindView(R.id.tv_gametag_six) TextView tvGametagSix;
    @BindView(R.id.layout_view) LinearLayout layout; // 标签
    @BindView(R.id.layout_view0) LinearLayout layout0; // layout0 贴着底边的布局

    private Activity activity;

    /**
     * A ViewStub is swapped for the view it inflates, so rootView and the bound fields always
     * refer to the inflated layout.
     */
    public GameTagAndDescStubView(View view) {
        if(view instanceof ViewStub) {
            view=((ViewStub) view).inflate();
        }
        // Binding has to come after inflation, because ButterKnife looks the ids up inside view.
        ButterKnife.bind(this, view);
        rootView = view;
    }

    /**
     * A tag view does something on click only after showTagInView has put a GameTag on it; a view
     * with no tag ignores the click.
     */
    @OnClick({R.id.tv_gametag_one, R.id.tv_gametag_two, R.id.tv_gametag_three, R.id.tv_gametag_four, R.id.tv_gametag_five, R.id.tv_gametag_six})
    void doClick(View view) {
        if(view.getTag() != null) {
            GameTag tag = (GameTag)view.getTag();
            // Passes the tapped view and the tag's id and name to
            // TagGameListActivity.startWithTransition, using the activity from setActivity.
            TagGameListActivity.startWithTransition(activity, tag.tag_id(), 40968, tag.tag_name(), view, Color.parseColor("#61a060"));
        }
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * This section makes no calls back to the presenter, so the callback is not kept.
     */
    @Override
    public void setCallback(GameDetailPresenter callback) {

    }

    @Override
    public void bind(GameTagAndDescModel model) {
        // Shown again here because adjustTitleHeight may have hidden the section.
        rootView.setVisibility(View.VISIBLE);
        // A null or empty description hides the text view instead of leaving a blank line.
        if(TextUtils.isEmpty(model.game_desc())) {
            gameDescText.setVisibility(View.GONE);
        } else {
            gameDescText.setVisibility(View.VISIBLE);
            gameDescText.setText(model.game_desc());
        }

        ArrayList<GameTag> tagList=model.game_tag();
        // A null or empty tag list leaves the tag views as they already were.
        if(tagList!=null&&tagList.size()>0) {
            // With four or more tags, layout is shown with 5dp top and 11dp bottom padding and
            // layout0 gets 5dp on top. With one to three tags, layout is gone and layout0 takes
            // the 11dp bottom padding instead. So 4 tags show both layouts and 3 show only
            // layout0.
            if(tagList.size()>3) {
                layout0.setPadding(0,AppUtils.dpToPx(activity,5.0f),0,0);
                layout.setPadding(0,AppUtils.dpToPx(activity,5.0f),0,AppUtils.dpToPx(activity,11.0f));
                layout.setVisibility(View.VISIBLE);
            } else {
                layout0.setPadding(0,0,0,AppUtils.dpToPx(activity,11.0f));
                layout.setVisibility(View.GONE);
            }
            // i counts every entry, nulls included, so a null tag leaves its slot untouched and
            // the next tag still goes to the slot after it.
            int i=0;
            for(GameTag tag:tagList) {
                showTag(tag,i++);
            }
        }
    }

    /**
     * Hides the whole section; the next bind shows it again.
     */
    @Override
    public void adjustTitleHeight() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        activity = null;
    }

    /**
     * Maps list position to one of six fixed TextViews, from 0 for tvTagOne to 5 for tvGametagSix;
     * index 6 and above match no case, so at most six tags appear.
     */
    private void showTag(GameTag tag,int index) {
        if(tag != null) {
            switch (index) {
                case 0:
                    showTagInView(tag,tvTagOne);
                    break;
                case 1:
                    showTagInView(tag,tvTagTwo);
                    break;
                case 2:
                    showTagInView(tag,tvGametagThree);
                    break;
                case 3:
                    showTagInView(tag,tvGametagFour);
                    break;
                case 4:
                    showTagInView(tag,tvGametagFive);
                    break;
                case 5:
                    showTagInView(tag,tvGametagSix);
                    break;
            }
        }
    }

    private void showTagInView(GameTag tag,TextView v) {
        v.setVisibility(View.VISIBLE);
        v.setText(tag.tag_name());
        // doClick reads this GameTag back to open that tag's game list.
        v.setTag(tag);
    }

}
