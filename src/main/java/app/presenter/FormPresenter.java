package app.presenter;

import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.BasePresenter;

import data.GameApi;
import ui.view.ProgressView;

/**
 * Presenter that sends cancelSignIn and drives a progress indicator on the view.
 */
public class FormPresenter extends BasePresenter<ProgressView> {

    private final GameApi dataManager;
    private jf.k_2 subscription;

    private ProgressView view;

    @eg.a_2
    public FormPresenter(GameApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ProgressView view) {
        super.attachView(view);
        this.view = view;
    }

    @Override
    public void detachView() {
        super.detachView();
        view = null;
        if (subscription != null && !subscription.b()) {
            subscription.i_();
        }
    }

    public void submit(String token, String id, String nickName) {
        // Requires an attached view, because showProgress is called before the request starts.
        view.showProgress();
        subscription = dataManager.cancelSignIn(token,
                id,
                nickName)
                .a(ji.a_2.a())
                .d(ju.c_2.e())
                .b(new jf.j_2<CommonBean<NullObject>>() {
                    @Override
                    public void a() {
                        view.hideProgress();
                    }

                    @Override
                    public void a(Throwable e) {
                        if (view != null) {
                            view.onError(e);
                        }
                    }

                    @Override
                    public void a(CommonBean<NullObject> bean) {
                        view.onResult(bean);
                    }
                });
    }
}
