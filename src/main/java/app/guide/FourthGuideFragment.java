/*
 * Guide page that inflates the fourth guide layout and reports four item view ids and a root view
 * id.
 */
package app.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenteno.pengyouwan.R;

public class FourthGuideFragment extends GuideFragmentBase {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_guide_fourth, container, false);
    }



    @Override
    public int[] getItemIds() {
        // Four ids that also appear in the third and fifth pages' lists.
        return new int[]{R.id.guide_item_3, R.id.guide_item_5, R.id.guide_item_6, R.id.guide_item_7};
    }

    @Override
    public int getLayoutId() {
        return R.id.layout_guide_fourth;
    }
}
