/*
 * Contract for every guide page: report one view id and an array of item view ids.
 */
package app.guide;

import android.support.v4.app.Fragment;

public abstract class GuideFragmentBase extends Fragment {

    public abstract int getLayoutId();

    public abstract int[] getItemIds();
}
