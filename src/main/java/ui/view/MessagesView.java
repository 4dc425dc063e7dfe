/*
 * Screen contract for a Messages reply with loading callbacks; it declares no error callback.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.Messages;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface MessagesView extends MvpView{
    void onResult(CommonBean<Messages> result);

    void showLoading();

    void hideLoading();
}
