/*
 * Routes Gson's adapter lookup for the app's model classes. create takes the raw class of the
 * requested type token, walks a fixed chain of isAssignableFrom checks and returns the first
 * matching class's own static typeAdapter. Most branches pass only the Gson instance; the three
 * generic models CommonBean, BaseModel and SectionEntity also get the full token so their type
 * arguments are available. Any other type yields null, which under Gson's TypeAdapterFactory
 * contract lets Gson fall through to its remaining factories. The chain keeps no state between
 * calls.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.zenteno.pengyouwan.data.model.AllClassifyModel;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.CommonGameListEach;
import com.zenteno.pengyouwan.data.model.HotSerachGameListData;
import com.zenteno.pengyouwan.data.model.InstallGame;
import com.zenteno.pengyouwan.data.model.InstallGameEachBean;
import com.zenteno.pengyouwan.data.model.RecentPlayBean;
import com.zenteno.pengyouwan.data.model.RecentPlayModel;
import com.zenteno.pengyouwan.data.model.SearchResultModel;
import com.zenteno.pengyouwan.data.model.SpecialPackagenameListData;
import com.zenteno.pengyouwan.data.model.TeamClassifyBean;
import com.zenteno.pengyouwan.data.model.gamedetail.BindAccountBean;
import com.zenteno.pengyouwan.data.model.gamedetail.BulletinBean;
import com.zenteno.pengyouwan.data.model.gamedetail.BuyRecordBean;
import com.zenteno.pengyouwan.data.model.gamedetail.BuyRecordModel;
import com.zenteno.pengyouwan.data.model.gamedetail.ChargeDetailIntroModel;
import com.zenteno.pengyouwan.data.model.gamedetail.DiscountInfo;
import com.zenteno.pengyouwan.data.model.gamedetail.DiscountTagInfo;
import com.zenteno.pengyouwan.data.model.gamedetail.GameAccountsModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameDetailModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameInfoBean;
import com.zenteno.pengyouwan.data.model.gamedetail.GameTag;
import com.zenteno.pengyouwan.data.model.gamedetail.GameTagAndDescModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameVersionModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameVideoModel;
import com.zenteno.pengyouwan.data.model.gamedetail.MsgCodeBean;
import com.zenteno.pengyouwan.data.model.gamedetail.RecommondModel;
import com.zenteno.pengyouwan.data.model.gamedetail.ScreenshotInfo;
import com.zenteno.pengyouwan.data.model.gamedetail.VideoBannerBean;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupList;
import com.zenteno.pengyouwan.data.model.gamelist.GameGroupModel;
import com.zenteno.pengyouwan.data.model.gamelist.GameListModel;
import com.zenteno.pengyouwan.data.model.gamelist.GameModel;
import com.zenteno.pengyouwan.data.model.gamelist.GroupModel;
import com.zenteno.pengyouwan.data.model.mainpage_favor.AppInitData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.AppInitEachData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorAccountData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorBannerListData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorNoticeOrIconListData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorProductData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorRecentPlayListData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorRecentPlayListEachData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorSearchKeyData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.MainpageFavorData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.bean.GameVideoOrDescriptionData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.bean.GameVideoOrDescriptionListData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.bean.MainpageGameData;
import com.zenteno.pengyouwan.data.model.mygame.MyGameInfoList;
import com.zenteno.pengyouwan.data.model.personalcenter.AccountModel;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Collection;
import com.zenteno.pengyouwan.data.model.personalcenter.Friend;
import com.zenteno.pengyouwan.data.model.personalcenter.IntegralRules;
import com.zenteno.pengyouwan.data.model.personalcenter.MessageModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Messages;
import com.zenteno.pengyouwan.data.model.personalcenter.News;
import com.zenteno.pengyouwan.data.model.personalcenter.SectionEntity;
import com.zenteno.pengyouwan.data.model.personalcenter.SharePlatform;
import com.zenteno.pengyouwan.data.model.personalcenter.ShareRules;
import com.zenteno.pengyouwan.data.model.personalcenter.SignModel;
import com.zenteno.pengyouwan.data.model.personalcenter.SmsCode;
import com.zenteno.pengyouwan.data.model.personalcenter.TaskModel;
import com.zenteno.pengyouwan.data.model.personalcenter.Ticket;
import com.zenteno.pengyouwan.data.model.personalcenter.TicketDetail;

/**
 * The suppression covers the casts below, which claim that the adapter built for a matched class
 * is a TypeAdapter<T>. The compiler cannot check this, so a branch returning the wrong class's
 * adapter would only show up as a ClassCastException when Gson reads or writes a value.
 */
@SuppressWarnings("unchecked")
public final class ModelTypeAdapterFactory extends DefaultTypeAdapterFactory {

  /**
   * Gson calls this for a type it has not yet resolved, and a non-null result ends its search. The
   * order of the branches decides the result, because the first assignable class wins.
   */
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The raw type drops type arguments. For the token CommonBean<BaseModel<List<TaskModel>>> it
    // is CommonBean. For List<GameModel> it is List, which matches no branch here and so reaches
    // the null at the end.
    Class<?> rawType = type.getRawType();
    // isAssignableFrom is true for the class itself and for any subclass of it. A subclass of a
    // model listed here therefore gets its parent's adapter unless its own check comes earlier in
    // the chain, so a new model class must be placed with that in mind.
    if (AllClassifyModel.class.isAssignableFrom(rawType)) {
      // Non-generic models take only the Gson instance, and their adapter is built anew on each
      // call to create.
      return (TypeAdapter<T>) AllClassifyModel.typeAdapter(gson);
    }
    else if (CommonBean.class.isAssignableFrom(rawType)) {
      // CommonBean is generic, so the whole token goes through as a raw TypeToken, which lets the
      // generic typeAdapter accept it without a matching T. For
      // CommonBean<BaseModel<List<TaskModel>>>, the token TaskRepository builds, this hands over
      // the BaseModel<List<TaskModel>> argument. No cast is written, because the raw call returns
      // a raw TypeAdapter that converts to TypeAdapter<T> unchecked.
      return CommonBean.typeAdapter(gson, (TypeToken) type);
    }
    else if (CommonGameListEach.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)CommonGameListEach.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.gamedetail.BindAccountBean.class.isAssignableFrom(rawType)) {
      // The gamedetail models follow. Some conditions name the class fully qualified and others
      // use its simple imported name, but both refer to the same imported class, so the difference
      // has no effect on matching.
      return (TypeAdapter<T>)BindAccountBean.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.gamedetail.BulletinBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BulletinBean.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.gamedetail.BuyRecordBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)BuyRecordBean.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.gamedetail.BuyRecordModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)BuyRecordModel.typeAdapter(gson);
    }
    else if (ChargeDetailIntroModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)ChargeDetailIntroModel.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.gamedetail.DiscountInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)DiscountInfo.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.gamedetail.DiscountTagInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)DiscountTagInfo.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.gamedetail.GameAccountsModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GameAccountsModel.typeAdapter(gson);
    }
    else if (GameDetailModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GameDetailModel.typeAdapter(gson);
    }
    else if (GameInfoBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GameInfoBean.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.gamedetail.GameTag.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GameTag.typeAdapter(gson);
    }
    else if (GameTagAndDescModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GameTagAndDescModel.typeAdapter(gson);
    }
    else if (GameVersionModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GameVersionModel.typeAdapter(gson);
    }
    else if (GameVideoModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GameVideoModel.typeAdapter(gson);
    }
    else if (MsgCodeBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)MsgCodeBean.typeAdapter(gson);
    }
    else if (RecommondModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)RecommondModel.typeAdapter(gson);
    }
    else if (ScreenshotInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)ScreenshotInfo.typeAdapter(gson);
    }
    else if (VideoBannerBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)VideoBannerBean.typeAdapter(gson);
    }
    else if (GameGroupList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GameGroupList.typeAdapter(gson);
    }
    else if (GameGroupModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GameGroupModel.typeAdapter(gson);
    }
    else if (GameListModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GameListModel.typeAdapter(gson);
    }
    else if (GameModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GameModel.typeAdapter(gson);
    }
    else if (GroupModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GroupModel.typeAdapter(gson);
    }
    else if (HotSerachGameListData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)HotSerachGameListData.typeAdapter(gson);
    }
    else if (InstallGame.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)InstallGame.typeAdapter(gson);
    }
    else if (InstallGameEachBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)InstallGameEachBean.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.mainpage_favor.AppInitData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)AppInitData.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.mainpage_favor.AppInitEachData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)AppInitEachData.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.mainpage_favor.bean.GameVideoOrDescriptionData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GameVideoOrDescriptionData.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.mainpage_favor.bean.GameVideoOrDescriptionListData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)GameVideoOrDescriptionListData.typeAdapter(gson);
    }
    else if (MainpageGameData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)MainpageGameData.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.mainpage_favor.FavorAccountData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)FavorAccountData.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.mainpage_favor.FavorBannerListData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)FavorBannerListData.typeAdapter(gson);
    }
    else if (FavorNoticeOrIconListData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)FavorNoticeOrIconListData.typeAdapter(gson);
    }
    else if (FavorProductData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)FavorProductData.typeAdapter(gson);
    }
    else if (FavorRecentPlayListData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)FavorRecentPlayListData.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.mainpage_favor.FavorRecentPlayListEachData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)FavorRecentPlayListEachData.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.mainpage_favor.FavorSearchKeyData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)FavorSearchKeyData.typeAdapter(gson);
    }
    else if (MainpageFavorData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)MainpageFavorData.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.mygame.MyGameInfoList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)MyGameInfoList.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.personalcenter.AccountModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)AccountModel.typeAdapter(gson);
    }
    else if (BaseModel.class.isAssignableFrom(rawType)) {
      // BaseModel is generic like CommonBean and gets the full token. For the nested
      // BaseModel<List<TaskModel>> inside a cached task list, the raw type is BaseModel and this
      // branch is taken.
      return BaseModel.typeAdapter(gson, (TypeToken) type);
    }
    else if (Collection.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)Collection.typeAdapter(gson);
    }
    else if (Friend.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)Friend.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.personalcenter.IntegralRules.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)IntegralRules.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.personalcenter.MessageModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)MessageModel.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.personalcenter.Messages.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)Messages.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.personalcenter.News.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)News.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.personalcenter.SectionEntity.class.isAssignableFrom(rawType)) {
      // SectionEntity is the third generic model handed the full token.
      return SectionEntity.typeAdapter(gson, (TypeToken) type);
    }
    else if (com.zenteno.pengyouwan.data.model.personalcenter.SharePlatform.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)SharePlatform.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.personalcenter.ShareRules.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)ShareRules.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.personalcenter.SignModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)SignModel.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.personalcenter.SmsCode.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)SmsCode.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.personalcenter.TaskModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)TaskModel.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.personalcenter.Ticket.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)Ticket.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.personalcenter.TicketDetail.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)TicketDetail.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.RecentPlayBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)RecentPlayBean.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.RecentPlayModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RecentPlayModel.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.SearchResultModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)SearchResultModel.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.SpecialPackagenameListData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)SpecialPackagenameListData.typeAdapter(gson);
    }
    else if (com.zenteno.pengyouwan.data.model.TeamClassifyBean.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>)TeamClassifyBean.typeAdapter(gson);
    }
    // No listed class is assignable from the raw type, as with String, int or List. Null tells
    // Gson this factory declines, and Gson moves on to its other factories, ending with its
    // built-in ones.
    return null;
  }
}
