/*
 * Holds a list of CommonGameBean in a public data field on top of StatusBean; toString prints that
 * list.
 */
package com.zenteno.pengyouwan.bean;

import java.util.List;

public class UpdateDownloadInfoResultBean extends StatusBean {
    public List<CommonGameBean> data;

    @Override
    public String toString() {
        return "UpdateDownloadInfoResultBean{" +
                "data=" + data +
                '}';
    }
}
