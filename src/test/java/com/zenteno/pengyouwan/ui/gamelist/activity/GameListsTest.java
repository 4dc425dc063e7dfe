package com.zenteno.pengyouwan.ui.gamelist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamelist.adapter.MostRechargeAdapter;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;

import host.Backend;
import host.Host;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The server-configured lists, opened from the home and games tabs' links through
 * DeepLinkRouter, and the list cache.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GameListsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    static Activity open(Activity from, String link, Class<?> screen, String shown) throws Exception {
        Host.tapText(from, link);
        Activity list = Host.start(Host.nextStarted());
        assertEquals(screen, list.getClass());
        assertTrue(link + " -> " + Host.texts(list), Host.runUntil(() -> Host.texts(list).contains(shown), 5000));
        return list;
    }

    static boolean before(Activity activity, String first, String second) {
        List<String> texts = Host.texts(activity);
        return texts.indexOf(first) >= 0 && texts.indexOf(first) < texts.indexOf(second);
    }

    /** The list's first row is not under the title bar. */
    static void assertStartsBelowTitle(Activity list) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue("the first group shows below the title bar",
                rows.getChildAt(0).getTop() >= list.findViewById(R.id.commonlayout_title).getBottom());
    }

    /** A game's cell shows its name, and tapping it opens the game's detail page. */
    static void assertOpensDetail(Activity list, String game) {
        Host.tapText(list, game);
        Intent next = Host.nextStarted();
        assertEquals(game, GameDetailActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void eachLinkOpensItsListScreenWithItsGames() throws Exception {
        Activity main = Host.start(MainActivity.class);
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("充值榜"), 8000));

        Activity tabs = open(main, "排行榜", GameTabListActivity.class, "天天消消乐");
        assertTrue(Host.texts(tabs).containsAll(Arrays.asList("下载排行", "充值排行", "新游尝鲜")));
        // the first group on top, the next one further down the grid
        Activity groups = open(main, "精品专区", VerticalGameGroupListActivity.class, "热门推荐");
        assertStartsBelowTitle(groups);
        RecyclerView groupList = groups.findViewById(R.id.recycler_view);
        assertTrue(Host.runUntil(() -> {
            groupList.scrollBy(0, 100);
            return Host.texts(groups).contains("角色扮演");
        }, 3000));
        Activity recharge = open(main, "充值榜", RechargeTopActivity.class, "龙城霸业");
        // most recharged first: 龙城霸业 812, 武侠江湖 700, 仙剑情缘 650
        assertTrue(before(recharge, "龙城霸业", "武侠江湖") && before(recharge, "武侠江湖", "仙剑情缘"));

        Host.tap(main.findViewById(R.id.ll_main_tab2));
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("分类精选"), 8000));
        Activity rows = open(main, "分类精选", HorizontalGameGroupListActivity.class, "休闲益智");
        assertStartsBelowTitle(rows);
        assertTrue(before(rows, "休闲益智", "天天消消乐"));
        assertOpensDetail(rows, "天天消消乐");
        Activity grid = open(main, "新游", VerticalGameListActivity.class, "仙剑情缘");
        // newest first: 仙剑情缘 2017-02-26, 极速飞车 02-24, 末日守卫 02-22
        assertTrue(before(grid, "仙剑情缘", "极速飞车") && before(grid, "极速飞车", "末日守卫"));
        assertOpensDetail(grid, "仙剑情缘");
        // a grid opened later leaves this one its own list when it is created again
        open(main, "全部", VerticalGameListActivity.class, "龙城霸业");
        Activity again = Host.start(grid.getIntent());
        assertTrue(Host.runUntil(() -> before(again, "仙剑情缘", "极速飞车"), 5000));
    }

    @Test
    public void aLoadedListIsKeptInTheLocalCacheUnderItsKey() throws Exception {
        Activity main = Host.start(MainActivity.class);
        // the recharge list, with nothing cached yet, loads its next page at the end: each of
        // its 12 games once
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("充值榜"), 8000));
        Activity recharge = open(main, "充值榜", RechargeTopActivity.class, "龙城霸业");
        RecyclerView rechargeRows = recharge.findViewById(R.id.swipe_target);
        MostRechargeAdapter recharged = (MostRechargeAdapter) rechargeRows.getAdapter();
        // scrolling comes to rest at the end, where the list asks for more
        assertTrue(Host.runUntil(() -> {
            if (rechargeRows.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                rechargeRows.scrollToPosition(0);
                rechargeRows.smoothScrollToPosition(recharged.getItemCount() - 1);
            }
            return recharged.getItemCount() > 10;
        }, 5000));
        Host.run(500);
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < recharged.getItemCount(); i++) {
            ids.add(recharged.getItem(i).game_id());
        }
        assertEquals(12, recharged.getItemCount());
        assertEquals(12, ids.size());
        // the page after the last is empty: the games stay in view
        rechargeRows.scrollToPosition(0);
        rechargeRows.smoothScrollToPosition(recharged.getItemCount() - 1);
        Host.run(2000);
        assertEquals(View.GONE, recharge.findViewById(R.id.layout_loading).getVisibility());
        Host.tap(main.findViewById(R.id.ll_main_tab2));
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("全部"), 8000));
        Activity all = open(main, "全部", VerticalGameListActivity.class, "龙城霸业");
        // the list is written to the cache on a background thread
        assertTrue(Host.runUntil(() -> Host.query("select data from singlegamelist where typeid = ?", "8").contains("龙城霸业"), 5000));
        // at the end of the list the next page is asked for; its empty answer leaves the games cached
        RecyclerView games = (RecyclerView) all.findViewById(R.id.swipe_target);
        games.scrollBy(0, 10000);
        Host.run(2000);
        assertTrue(Host.query("select data from singlegamelist where typeid = ?", "8").contains("龙城霸业"));

        // a group list is kept under its key too
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("分类精选"), 8000));
        open(main, "分类精选", HorizontalGameGroupListActivity.class, "休闲益智");
        assertTrue(Host.runUntil(() -> Host.query("select data from groupgamelist where typeid = ?", "102").contains("策略卡牌"), 5000));
    }
}
