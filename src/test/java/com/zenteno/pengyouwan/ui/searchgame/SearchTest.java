package com.zenteno.pengyouwan.ui.searchgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.mainpage.allgames.AllGamesActivity;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;

import host.Backend;
import host.Host;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import server.StandInServer;

/** Search from the home tab and all games: hot games, keyword results, the empty answer, history. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    static Activity openSearch(Activity main) throws Exception {
        Host.tap(main.findViewById(R.id.ll_search_game_bg));
        Activity search = Host.start(Host.nextStarted());
        assertTrue(Host.runUntil(() -> Host.texts(search).contains("热门搜索"), 5000));
        return search;
    }

    static void search(Activity search, String keyword) throws Exception {
        search(search, keyword, 1500);
    }

    /** Types the keyword into the search box shown (the hot-search page's or the results page's) and searches. */
    static void search(Activity search, String keyword, long wait) throws Exception {
        EditText input = null;
        for (android.support.v4.app.Fragment page : ((android.support.v4.app.FragmentActivity) search)
                .getSupportFragmentManager().getFragments()) {
            if (page != null && page.isVisible() && page.getView().findViewById(R.id.et_hotsearch) != null) {
                input = (EditText) page.getView().findViewById(R.id.et_hotsearch);
            }
        }
        assertTrue("no search box shown", input != null && input.isShown());
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.run(wait);
    }

    static Activity main() throws Exception {
        Activity main = Host.start(MainActivity.class);
        assertTrue(Host.runUntil(() -> Host.texts(main).contains("热门游戏"), 8000));
        return main;
    }

    @Test
    public void hotGamesThenKeywordResultsWithDownloadButtonsOrTheEmptyMessage() throws Exception {
        Activity search = openSearch(main());
        // the title shows with the hot games, whose rows are laid out on a later frame
        assertTrue(Host.runUntil(() -> Host.texts(search).containsAll(java.util.Arrays.asList("天天消消乐", "龙城霸业")), 5000));

        search(search, "仙剑", 0);
        // the results page has replaced the hot games and holds the server's answer
        assertTrue(Host.runUntil(() -> Host.texts(search).contains("仙剑情缘") && !Host.texts(search).contains("龙城霸业"), 5000));
        RecyclerView results = (RecyclerView) search.findViewById(R.id.view_list);
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(results.getChildAt(0).findViewById(R.id.tv_download_btn) instanceof DownloadButtonTextView);
        assertTrue(results.getChildAt(0).findViewById(R.id.tv_download_btn).isShown());

        // the row shown again for a game with one tag (休闲) keeps none of 仙剑情缘's (角色扮演 仙侠)
        search(search, "天天", 0);
        assertTrue(Host.runUntil(() -> Host.texts(results).contains("天天消消乐"), 5000));
        assertFalse(Host.texts(results).contains("仙侠"));

        search(search, "没有这个游戏", 0);
        assertTrue(Host.runUntil(() -> Host.texts(search).contains("没有数据"), 5000));

        // after a failed search and a blank keyword, 重新加载 searches the last keyword again
        server.failNext("homepage/search_games");
        search(search, "武侠", 0);
        assertTrue(Host.runUntil(() -> Host.texts(search).contains("重新加载"), 5000));
        search(search, "   ", 0);
        assertEquals("请先输入关键字", Host.toast());
        Host.tapText(search, "重新加载");
        assertTrue(Host.runUntil(() -> Host.texts(search).contains("武侠江湖"), 5000));
    }

    /** From all games the search screen's own box: a second keyword shows its own results. */
    @Test
    public void eachKeywordFromAllGamesShowsItsOwnResults() throws Exception {
        Activity all = Host.start(AllGamesActivity.class);
        assertTrue(Host.runUntil(() -> Host.texts(all).contains("天天消消乐"), 5000));
        Host.tap(all.findViewById(R.id.iv_right_icon1));
        Activity search = Host.start(Host.nextStarted());
        EditText input = (EditText) search.findViewById(R.id.et_input_money);
        assertTrue(input.isShown());

        input.setText("仙剑");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Host.runUntil(() -> Host.texts(search).contains("仙剑情缘"), 5000));
        input.setText("天天");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Host.runUntil(() -> Host.texts(search).contains("天天消消乐"), 5000));
    }

    @Test
    public void historyShowsTheNewestKeywordsFirstExpandsAndDeletesOne() throws Exception {
        Activity main = main();
        Activity search = openSearch(main);
        search(search, "   ");
        assertEquals("请先输入关键字", Host.toast());
        for (int i = 1; i <= 16; i++) {
            search(search, "词" + i, 200);
        }
        search(search, "词3", 200);
        search.finish();

        Activity again = openSearch(main);
        RecyclerView history = (RecyclerView) again.findViewById(R.id.rcv_search_history);
        // the history is read on an io thread, in no fixed order with the hot games
        Host.runUntil(() -> !Host.texts(history).isEmpty(), 5000);
        // collapsed: the two newest and the footer; a repeated keyword moves to the top
        assertEquals(java.util.Arrays.asList("词3", "词16", "全部搜索记录"), Host.texts(history));
        Host.tapText(again, "全部搜索记录");
        Host.run(100);
        // expanded: up to 13 keywords and the footer
        assertEquals(14, history.getAdapter().getItemCount());
        assertEquals(java.util.Arrays.asList("词3", "词16", "词15"), Host.texts(history).subList(0, 3));

        Host.tap(history.getChildAt(0).findViewById(R.id.iv_close));
        again.finish();
        Activity last = openSearch(main);
        RecyclerView left = (RecyclerView) last.findViewById(R.id.rcv_search_history);
        Host.runUntil(() -> !Host.texts(left).isEmpty(), 5000);
        assertEquals("词16", Host.texts(left).get(0));
    }
}
