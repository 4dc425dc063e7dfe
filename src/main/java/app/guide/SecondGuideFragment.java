/*
 * Guide page that inflates the second guide layout and, once the view exists, keeps three
 * ImageView references for the dot views. It reports seven item ids, the three dots first.
 */
package app.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenteno.pengyouwan.R;

public class SecondGuideFragment extends GuideFragmentBase {

    /**
     * Null until onViewCreated runs and again meaningless once the view is destroyed.
     */
    ImageView firstDot;
    ImageView secondDot;
    ImageView thirdDot;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        return inflater.inflate(R.layout.fragment_guide_second, container, false);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getView() here is the view just passed in; each cast fails with ClassCastException if
        // the layout's view is not an ImageView.
        firstDot = (ImageView) getView().findViewById(R.id.guide_item_22);

        secondDot = (ImageView) getView().findViewById(R.id.guide_item_23);

        thirdDot = (ImageView) getView().findViewById(R.id.guide_item_24);


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int[] getItemIds() {
        // The three dot ids come first, followed by four shared item ids.
        return new int[]{R.id.guide_item_22, R.id.guide_item_23, R.id.guide_item_24, R.id.guide_item_1, R.id.guide_item_5, R.id.guide_item_6, R.id.guide_item_7};
    }
    @Override
    public int getLayoutId() {
        // Returns an item id, guide_item_1, where the other pages return a layout_guide view id.
        return R.id.guide_item_1;
    }
}
