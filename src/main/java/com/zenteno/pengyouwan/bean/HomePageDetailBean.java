/*
 * Holds a response whose data has a title plus two GameTypeInfoBean lists, list and head.
 * GameTypeBean is an inner class that needs an enclosing instance, and its toString leaves out
 * title.
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

public class HomePageDetailBean extends StatusBean {

				public GameTypeBean data;

    @Override
    public String toString() {
        return "HomePageDetailBean{" +
                "data=" + data +
                '}';
    }

    public class GameTypeBean {
				public String title;
				public List<GameTypeInfoBean> list;
				public List<GameTypeInfoBean> head;
				@Override
				public String toString() {
					return "GameTypeBean{" +
									"list=" + list +
									", head=" + head +
									'}';
				}
				
		}
}
