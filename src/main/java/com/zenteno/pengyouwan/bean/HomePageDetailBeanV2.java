/*
 * Works like HomePageDetailBean, but its GameTypeBean has only title and list, with no head.
 * toString prints both yet keeps the HomePageDetailBean label, so log lines from the two classes
 * share a prefix.
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

public class HomePageDetailBeanV2 extends StatusBean {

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

								@Override
								public String toString() {
												return "GameTypeBean{" +
																"list=" + list +
																", title='" + title + '\'' +
																'}';
								}


				}
}
