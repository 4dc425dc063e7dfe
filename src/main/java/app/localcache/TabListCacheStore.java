package app.localcache;

import android.content.ContentValues;
import android.database.Cursor;

import app.cache.CacheRepository;

import com.google.gson.Gson;
import com.zenteno.pengyouwan.data.model.gamelist.GameTabListCache;
import com.zenteno.pengyouwan.data.model.gamelist.GroupModel;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;

import java.util.List;

/**
 * 游戏分组列表的本地缓存
 */
public class TabListCacheStore implements CacheRepository<BaseModel<List<GroupModel>>> {


    @eg.a_2
    cg.b_2 database;
    @eg.a_2
    Gson gson;

    @eg.a_2
    public TabListCacheStore() {
    }

    /**
     * args[0] is the typeid key. An empty array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void save(BaseModel<List<GroupModel>> cacheModel, String... args) {

        if (cacheModel != null) {
            ContentValues values = new GameTabListCache.Marshal()
                    .typeid(args[0])
                    .modifytime(System.currentTimeMillis() + "")
                    .asContentValues();
            // data is written only when use_cache() is 0. Otherwise only typeid and modifytime go
            // into values.
            if (cacheModel.use_cache() == 0) {
                // The anonymous subclass keeps BaseModel<List<GroupModel>> in its generic
                // superclass signature, which a plain class literal would lose to erasure.
                ca.a_2 token = ca.a_2.get(new ca.a_2<BaseModel<List<GroupModel>>>() {
                }.getType());
                values.put("data", BaseModel.typeAdapter(gson, token).toJson(cacheModel));
            }

            // The two-argument call runs only when the where-clause call returns 0 or less.
            if (
                    database.a("gametablist", values, "typeid=?", new String[]{args[0]}) <= 0) {
                database.a("gametablist", values);
            }

        }
    }

    @Override
    public jf.d_2<BaseModel<List<GroupModel>>> observe(String... typeids) {
        return jf.d_2.a(TabListOnSubscribe.create(this, typeids));
    }

    void readFromDb(String[] args, jf.j_2<? super BaseModel<List<GroupModel>>> subscriber) {
        
        Cursor cursor = database.a("select *\r\nfrom gametablist\r\nwhere typeid = ?", new String[]{args[0]});

        // When no row matches, the subscriber receives no call at all.
        if (cursor.moveToNext()) {
            try {
                ca.a_2 token = ca.a_2.get(new ca.a_2<BaseModel<List<GroupModel>>>() {
                }.getType());
                // Unchecked cast, which relies on the token built just above.
                BaseModel<List<GroupModel>> groupModels = (BaseModel<List<GroupModel>>) BaseModel.typeAdapter(gson, token).fromJson(
                        GameTabListCache.MAPPER.map(cursor).data());

                subscriber.a(groupModels);
                subscriber.a();
            } catch (Exception e) {
                subscriber.a(e);
            }
        }
    }


}
