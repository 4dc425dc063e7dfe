/*
 * Shows a swipeable pager of screenshots. start packs a list of image strings and a start index
 * into the Intent; onCreate binds the pager view, then loadScreenshots reads both extras back,
 * hands the list to a PhotoPagerAdapter and jumps to the index.
 */
package com.zenteno.pengyouwan.ui.gamedetail.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.gamedetail.adapter.PhotoPagerAdapter;

import java.util.ArrayList;

public class ScreenShotActivity extends Activity {
    public static final String EXTRA_LIST = "list";
    public static final String EXTRA_POSITION = "position";
    @BindView(R.id.view_pager) ViewPager pager;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenshot);
        // Binding has to come before loadScreenshots, which dereferences pager.
        ButterKnife.bind(this);
        loadScreenshots();
    }

    private void loadScreenshots(){
        ArrayList<String> list = getIntent().getStringArrayListExtra(EXTRA_LIST);
        // Without a position extra the first page, index 0, is shown.
        int position = getIntent().getIntExtra(EXTRA_POSITION,0);

        pager.setAdapter(new PhotoPagerAdapter(this,list));
        pager.setCurrentItem(position);
    }

    public static void start(Activity activity, ArrayList<String> list, int position){
        Intent intent = new Intent(activity,ScreenShotActivity.class);
                intent.putExtra(EXTRA_LIST,list);
                intent.putExtra(EXTRA_POSITION,position);
        activity.startActivity(intent);
    }

}
