package gamedetail;

import com.zenteno.pengyouwan.data.model.gamedetail.GameDetailModel;
import com.zenteno.pengyouwan.ui.base.MvpView;

public interface GameDetailView extends MvpView {

   void showGameDetail(GameDetailModel model);

   void showError(Throwable throwable);

   void showGameInfoEmpty();

   /**
    * Receives the outcome of addCollect. onSubmitResult receives the outcome of
    * praiseGame.
    */
   void onCollectResult(boolean ret);

   void onSubmitResult(boolean ret);

    void onLoginRequired();

    void showCachedGameDetail(GameDetailModel model);

    void startDownload();
}
