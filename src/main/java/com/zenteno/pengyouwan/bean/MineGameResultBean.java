/*
 * Serializable result for the user's games: installed, purchased and recommended lists of
 * CommonGameBean, plus search keywords. Unlike most response beans here, it does not extend
 * StatusBean. Its inner classes hold an implicit reference to the outer instance, so serializing
 * one writes that instance too.
 */
package com.zenteno.pengyouwan.bean;

import java.io.Serializable;
import java.util.List;

public class MineGameResultBean implements Serializable{
    private static final long serialVersionUID = 2557966519769360644L;

    public MineGameDataBean data;

    @Override
    public String toString() {
        return "MineGameResultBean{" +
                "data=" + data +
                '}';
    }

    public class MineGameDataBean implements Serializable{
        private static final long serialVersionUID = -9155865424817671904L;

        public List<CommonGameBean> installed;
        public List<CommonGameBean> purchased;
        public List<KeyWordBean> keyword;
        public List<CommonGameBean> recommend;

        @Override
        public String toString() {
            return "MineGameDataBean{" +
                    "installed=" + installed +
                    ", purchased=" + purchased +
                    ", keyword=" + keyword +
                    ", recommend=" + recommend +
                    '}';
        }
    }

    public class KeyWordBean implements Serializable{
        private static final long serialVersionUID = -2585106755295082928L;

        public String gid;
        public String gamename;

        /**
         * The only constructor takes both fields, so there is no no-argument form. As an inner
         * class it also needs an enclosing instance, e.g. result.new KeyWordBean(gid, name).
         */
        public KeyWordBean(String gid, String gamename) {
            this.gid = gid;
            this.gamename = gamename;
        }

        @Override
        public String toString() {
            return "KeyWordBean{" +
                    "gid='" + gid + '\'' +
                    ", gamename='" + gamename + '\'' +
                    '}';
        }
    }
}
