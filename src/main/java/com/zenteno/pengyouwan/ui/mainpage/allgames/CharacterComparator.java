/*
 * Singleton raw comparator that casts both arguments to the game bean and delegates to
 * AllGamesActivity.compareByCharacter, so the ordering rule lives in one place; arguments of any
 * other type throw ClassCastException.
 */
package com.zenteno.pengyouwan.ui.mainpage.allgames;

import com.zenteno.pengyouwan.data.model.mainpage_favor.AllGameDataBean;

import java.util.Comparator;

/**
 * 功能说明:按首字母A～Z的顺序排序
 */
final class CharacterComparator implements Comparator {
    private static final CharacterComparator INSTANCE = new CharacterComparator();

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object o, Object o1) {
        return AllGamesActivity.compareByCharacter((AllGameDataBean.AllGamesBean) o, (AllGameDataBean.AllGamesBean) o1);
    }

    private CharacterComparator() {
    }

}
