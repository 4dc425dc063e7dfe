/*
 * Serializable zone entry; getZoneid and getZonename read the fields id and zone_name, and
 * zone_num has no accessor.
 */
package com.zenteno.pengyouwan.bean;

import java.io.Serializable;

public class AddressZoneInfoBean implements Serializable {
    private String id;
    private String zone_name;
    private String zone_num;

    public String getZoneid() {
        return id;
    }

    public void setZoneid(String id) {
        this.id = id;
    }

    public String getZonename() {
        return zone_name;
    }

    public void setZonename(String zone_name) {
        this.zone_name = zone_name;
    }
}
