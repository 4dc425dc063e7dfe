/*
 * Hands out a DataServiceStub binder to clients that bind to this service, but only when the
 * binding Intent carries extras whose key4 equals a digest of key2, key3 signed by AppUtils.sign,
 * and key1. One stub is created per service instance and is given to every caller that passes the
 * check; any other caller gets null from onBind.
 */
package com.zenteno.pengyouwan.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;

import util.AppUtils;
import util.Digest;

public class IDataService extends Service {
    IDataInterface.DataServiceBinder binder = new DataServiceStub(this);
    public IDataService() {
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        boolean isPassed = false;
        if (intent!=null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            // A missing key1 reads as 0 from the Bundle, and a null key2 is concatenated as the
            // text null, so the digest is still computed in both cases.
            long key1 = extras.getLong("key1");
            String key2 = extras.getString("key2");
            String key3 = extras.getString("key3");
            String key4 = extras.getString("key4");
            // the caller must pass a signature built from the other extras
            String signature = Digest.digest(key2 + AppUtils.sign(key3, "<sign-key>") + key1);
            if (key4!=null&&signature.equals(key4)) {
                isPassed = true;
            }
        }

        if (isPassed) {
            return binder;
        }else {
            return null;
        }


    }
}
