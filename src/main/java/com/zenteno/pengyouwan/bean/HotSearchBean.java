/*
 * Serializable search term holding a name, created either empty or from a name.
 */
package com.zenteno.pengyouwan.bean;

import java.io.Serializable;

public class HotSearchBean implements Serializable {


	public String name;

	public HotSearchBean(String name) {
		this.name = name;
	}

	public HotSearchBean() {
	}

}
