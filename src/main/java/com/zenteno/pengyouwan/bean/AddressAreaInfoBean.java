/*
 * Serializable id and name pair whose accessors are named ocid and ocname, while the fields
 * themselves are id and name.
 */
package com.zenteno.pengyouwan.bean;

import java.io.Serializable;

public class AddressAreaInfoBean implements Serializable {
    private String id;
    private String name;
    public String getOcid() {
        return id;
    }

    public void setOcid(String id) {
        this.id = id;
    }

    public String getOcname() {
        return name;
    }

    public void setOcname(String name) {
        this.name = name;
    }
}
