package com.tencent.mm.sdk.modelpay;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * A WeChat response read back from the extras of the Payments.ACTION broadcast, which carry a
 * response as the SDK's BaseResp.toBundle writes it. getType() is the command type found there
 * (5 for a payment).
 */
public class WeixinRecieverResp extends BaseResp {

    private int type;

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        type = bundle.getInt("_wxapi_command_type");
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean checkArgs() {
        return true;
    }
}
