/*
 * Callbacks for TicketPresenter: the ticket reply, a failure, and loading state; hideLoading runs
 * when the request completes.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.Ticket;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface TicketView extends MvpView{
    void onResult(CommonBean<Ticket> result);

    void onError(Throwable e);

    void showLoading();

    void hideLoading();
}
