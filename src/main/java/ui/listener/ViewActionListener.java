/*
 * Callback for view actions tagged with a request code, either for one view or for a view and its
 * paired buddy.
 */
package ui.listener;

import android.view.View;

public interface ViewActionListener {
	void onViewAction(View view, int requestCode);
	void onViewPairAction(View view, View buddy, int requestCode);
}
