/*
 * Screen contract for sharing: success and failure callbacks for the share itself, plus a
 * ShareRules reply and its error.
 */
package ui.view;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.ShareRules;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface ShareView extends MvpView{
    void onShare();

    void onResult(CommonBean<ShareRules> result);

    void onError(Throwable e);

    void onShareFailed();
}
