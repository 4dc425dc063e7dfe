package callbacks;

import android.view.View;

/**
 * Click on one item of a list or pager: the clicked view and the item bound to it (null when the
 * adapter has no item for that position).
 */
public interface ViewItemClickListener {

    void onItemClick(View view, Object data);
}
