/*
 * Guide page that inflates the first guide layout and reports eight item view ids plus a root view
 * id through the GuideFragmentBase contract.
 */
package app.guide;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenteno.pengyouwan.R;

public class FirstGuideFragment extends GuideFragmentBase {



    /**
     * getItemIds builds its own array and does not return this one.
     */
    private int []itemIds=new int[]{R.id.guide_item_2, R.id.guide_item_3};

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public FirstGuideFragment(){}




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide_first, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public int[] getItemIds() {
        // Eight ids, including guide_item_14, which no other page here lists.
        return new int[]{R.id.guide_item_1,R.id.guide_item_2, R.id.guide_item_3, R.id.guide_item_4, R.id.guide_item_5, R.id.guide_item_6, R.id.guide_item_7, R.id.guide_item_14};
    }
    @Override
    public int getLayoutId() {
        // A view id, not the layout resource inflated in onCreateView.
        return R.id.layout_guide_first;
    }
}
