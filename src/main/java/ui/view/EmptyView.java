/*
 * Marker view that adds nothing to MvpView.
 */
package ui.view;

import com.zenteno.pengyouwan.ui.base.MvpView;

public interface EmptyView extends MvpView{

}
