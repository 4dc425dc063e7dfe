/*
 * Guide page that inflates the third guide layout and reports seven item view ids and a root view
 * id.
 */
package app.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenteno.pengyouwan.R;

public class ThirdGuideFragment extends GuideFragmentBase {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_guide_third, container, false);
    }

    @Override
    public int[] getItemIds() {
        // Seven ids, listed starting from guide_item_4 and counting down to guide_item_2, then 5
        // through 8.
        return new int[]{R.id.guide_item_4,R.id.guide_item_3,R.id.guide_item_2, R.id.guide_item_5, R.id.guide_item_6, R.id.guide_item_7, R.id.guide_item_8};
    }

    @Override
    public int getLayoutId() {
        return R.id.layout_guide_third;
    }
}
