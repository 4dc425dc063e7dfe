/*
 * Holds zone and oc lists plus an account string under data, and offers shortcuts that check data
 * for null first. getZonInfos and getRoleBeans return the stored lists, or null when data is
 * absent. getRoles builds a new list from each oc entry's getOcname() value.
 */
package com.zenteno.pengyouwan.bean;

import java.util.ArrayList;

public class ShoppingAddressResultBean extends StatusBean {
    public AddressResultDataBean data;

    public class AddressResultDataBean {
        private ArrayList<AddressZoneInfoBean> zonelist;
        private ArrayList<AddressAreaInfoBean> oclist;
        private String account;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public ArrayList<AddressZoneInfoBean> getZonelist() {
            return zonelist;
        }

        public void setZonelist(ArrayList<AddressZoneInfoBean> zonelist) {
            this.zonelist = zonelist;
        }

        public ArrayList<AddressAreaInfoBean> getOclist() {
            return oclist;
        }

        public void setOclist(ArrayList<AddressAreaInfoBean> oclist) {
            this.oclist = oclist;
        }
    }

    public ArrayList<AddressZoneInfoBean> getZonInfos() {
        return data != null ? data.getZonelist() : null;
    }

    public ArrayList<AddressAreaInfoBean> getRoleBeans() {
        return data != null ? data.getOclist() : null;
    }
    /**
     * Returns null, not an empty list, when data or oclist is null or oclist is empty; for three
     * entries it returns three names in the same order, null names included.
     */
    public ArrayList<String> getRoles() {
        if (data != null) {
            ArrayList<AddressAreaInfoBean> areaInfos = data.getOclist();
            if (areaInfos != null) {
                int count = areaInfos.size();
                if (count > 0) {
                    ArrayList<String> roles = new ArrayList<>(count);
                    for (int i = 0; i < count; i++) {
                        roles.add(areaInfos.get(i).getOcname());
                    }
                    return roles;
                }
            }
        }
        return null;
    }
}
