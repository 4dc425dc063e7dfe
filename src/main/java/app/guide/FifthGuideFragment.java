/*
 * Guide page that inflates its layout and makes guide_item_4 leave the guide. A tap just finishes
 * the activity when it was started with the isfirst extra set to true. Otherwise it opens
 * MainActivity and then finishes.
 */
package app.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;

public class FifthGuideFragment extends GuideFragmentBase {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_guide_fifth, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Wired here because getView() is only non-null after onCreateView has returned the
        // inflated layout.
        getView().findViewById(R.id.guide_item_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing extra reads as false, which takes the MainActivity branch.
                boolean isFirst = getActivity().getIntent().getBooleanExtra("isfirst", false);
                if (isFirst) {
                    //第一次进app
                    getActivity().finish();
                } else {
                    MainActivity.start(getActivity());
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public int[] getItemIds() {
        // Five item view ids from this page's layout.
        return new int[]{R.id.guide_item_3, R.id.guide_item_5, R.id.guide_item_6, R.id.guide_item_7, R.id.guide_item_8};
    }

    @Override
    public int getLayoutId() {
        // Returns the view id R.id.layout_guide_fifth, not the inflated layout resource.
        return R.id.layout_guide_fifth;
    }
}
