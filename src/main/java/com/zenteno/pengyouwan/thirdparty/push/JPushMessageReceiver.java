/*
 * Receives JPush broadcasts and passes them to Pushing. A registration-ID broadcast goes to the
 * registration callback. A custom-message broadcast first makes sure the Pushing singleton and its
 * store are initialised, then loads the static listeners named in this receiver's manifest
 * meta-data, and finally hands over the raw message text to be parsed, stored and dispatched.
 */
package com.zenteno.pengyouwan.thirdparty.push;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

public class JPushMessageReceiver extends BroadcastReceiver{
	public static final String TAG="JPushMessageReceiver";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
        	String JpushId=bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
        	Pushing.onRegistJPush(JpushId);
        }else if(JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())){
        	String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        	try{
        	   // Pushing.onCatchPushMes drops messages until the store exists, so a message that
        	   // starts the process must initialise Pushing here first.
        	   if(!Pushing.isInit()) {// 这里调用为了保证一定初始化过
        		   Pushing.obtain();
        		   Pushing.initWithApplicationContext(
        				   context.getApplicationContext());
        	   }
        	   useageMetaData(context);
        	   Pushing.onCatchPushMes(message);
        	}catch(Throwable t) {
        		t.printStackTrace();
        	}
        }
	}
	private void useageMetaData(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			ComponentName cn = new ComponentName(context, getClass());
			// Reads the meta-data of this receiver's own manifest entry; any failure is only
			// printed and the message is still delivered.
			ActivityInfo ai = pm.getReceiverInfo(cn, PackageManager.GET_META_DATA);
			Pushing.setMetaData(context, ai.metaData);
		}catch(Throwable t) {
			t.printStackTrace();
		}
	}
}
