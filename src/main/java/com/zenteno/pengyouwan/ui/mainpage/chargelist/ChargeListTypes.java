/*
 * Holds the int codes for the list modes carried in the "type" extra. Only the first two are
 * referenced by name in this code, and any other value gets the recent-play title.
 */
package com.zenteno.pengyouwan.ui.mainpage.chargelist;

public interface ChargeListTypes {
    /**
     * 最近在玩
     */
    int TYPE_RECENT_PLAY = 0xa001;
    /**
     * 充值排行
     */
    int TYPE_CHARGE_RANK = 0xa002;

    int TYPE_RESERVED_C = 0xa003;

    int TYPE_RESERVED_D = 0xa004;

    int TYPE_RESERVED_E = 0xa005;

    int TYPE_RESERVED_F = 0xa006;
    int TYPE_RESERVED_G = 0xa007;
    int TYPE_RESERVED_H = 0xa008;

}
