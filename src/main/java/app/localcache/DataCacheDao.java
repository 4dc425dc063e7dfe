/*
 * Declares the local cache for game detail, recent-play and recommended-page data: three queries
 * that return an Observable of the decoded model, and three saves that take a model, an int flag
 * and string keys. Each method's annotation carries the SQL text or where clause along with the
 * cache row and model types. DataCacheImpl implements the methods with the same SQL and where
 * strings.
 */
package app.localcache;

import annotations.ClassTag;
import annotations.MethodBinding;
import annotations.MethodConverter;
import annotations.ParameterFlag;
import annotations.ParameterMarker;
import annotations.ParameterTag;

import com.zenteno.pengyouwan.data.model.RecentPlayCache;
import com.zenteno.pengyouwan.data.model.RecentPlayModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameDetailCache;
import com.zenteno.pengyouwan.data.model.gamedetail.GameDetailModel;
import com.zenteno.pengyouwan.data.model.gamedetail.PageCache;
import com.zenteno.pengyouwan.data.model.gamedetail.RecommondModel;

@ClassTag(value = "DataCache")
public interface DataCacheDao {
    @MethodConverter(label = "select *\r\n"
            + "from gamedetail\r\n"
            + "where gameid = ?", sourceType = GameDetailCache.class, targetType = GameDetailModel.class)
    rx.Observable<GameDetailModel> queryGameDetail(@ParameterTag String... gameId);
    /**
     * The where clause has two placeholders, so the key varargs are gameid followed by type, which
     * is also the order DataCacheImpl parses them in.
     */
    @MethodBinding(target = RecentPlayCache.class, name = "gameid=? and type=?")
    void saveRecentPlay(@ParameterMarker RecentPlayModel recentPlayModel, @ParameterFlag int flag,
                              @ParameterTag String... gameid);
    @MethodBinding(target = GameDetailCache.class, name = "gameid=? and type =?")
    void saveGameDetail(@ParameterMarker GameDetailModel gameDetailModel, @ParameterFlag int flag,
                        @ParameterTag String... gameid);
    @MethodBinding(target = PageCache.class, name = "gameid=? and type=?")
    void savePage(@ParameterMarker RecommondModel recommondModel, @ParameterFlag int flag,
                        @ParameterTag String... gameid);
    /**
     * Reads back rows written by saveRecentPlay, matching on both gameid and type in that order.
     */
    @MethodConverter(label = "select *\r\n"
            + "from recentpaly\r\n"
            + "where gameid = ?\r\n"
            + "and type = ?",sourceType = RecentPlayCache.class,targetType = RecentPlayModel.class)
    rx.Observable<RecentPlayModel> queryRecentPlay(@ParameterTag String... gameid);
    @MethodConverter(label = "select *\r\n"
            + "from gamelist\r\n"
            + "where gameid = ?\r\n"
            + "and type = ?",sourceType = PageCache.class,targetType = RecommondModel.class)
    rx.Observable<RecommondModel> queryPage(@ParameterTag String... gameid);

}
