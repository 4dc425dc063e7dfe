/*
 * Guide page that only inflates the sixth guide layout. It reports no item ids and zero as its id.
 */
package app.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenteno.pengyouwan.R;

public class SixthGuideFragment extends GuideFragmentBase {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_guide_six, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int[] getItemIds() {
        // An empty array rather than null, so callers that loop over it simply do nothing.
        return new int[0];
    }

    @Override
    public int getLayoutId() {
        // Zero is not a valid resource id, so this page names no root view.
        return 0;
    }
}
