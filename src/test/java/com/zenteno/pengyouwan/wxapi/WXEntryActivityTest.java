/*
 * Checks what WXEntryActivity reports for WeChat responses. deliver packs a response into a
 * bundle, sends it with the SDK's MMessageActV2 to this app's package, then takes the intent that
 * the send queued and runs that activity. The tests then read the latest toast and whether the
 * entry activity has finished. No server is started here; only Host.newProcess resets static
 * state.
 */
package com.zenteno.pengyouwan.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** What WeChat hands back to WXEntryActivity after a share or a sign-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WXEntryActivityTest {

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /**
     * Hands resp to the app as WeChat does, through the SDK's own channel (its checksum and token),
     * and runs the activity that it starts.
     */
    private static Activity deliver(BaseResp resp) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields into the bundle, so that the receiving activity
        // can rebuild it.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // send must report success before the queued intent is read.
        assertTrue(MMessageActV2.send(app, args));
        Intent started = Host.nextStarted();
        assertEquals(WXEntryActivity.class.getName(), started.getComponent().getClassName());
        Activity activity = Host.start(started);
        // 100 ms lets posted work, such as the toast and the finish, run.
        Host.run(100);
        return activity;
    }

    @Test
    public void shareResultIsToldAndTheEntryCloses() throws Exception {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // The success code for a share response.
        resp.errCode = BaseResp.ErrCode.ERR_OK;

        Activity entry = deliver(resp);

        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void signInResultsTellCancelAndEmptyCode() throws Exception {
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Each delivery runs a fresh activity, and the toast is checked right after it, since only
        // the latest toast is kept.
        assertTrue(deliver(cancelled).isFinishing());
        assertEquals("取消绑定", ShadowToast.getTextOfLatestToast());

        SendAuth.Resp noCode = new SendAuth.Resp();
        // The success code without any code value set, which must still be reported as a failed
        // binding.
        noCode.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(deliver(noCode).isFinishing());
        assertEquals("绑定失败", ShadowToast.getTextOfLatestToast());
    }
}
