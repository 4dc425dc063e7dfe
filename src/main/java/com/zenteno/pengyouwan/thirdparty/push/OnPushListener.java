/*
 * Callback that Pushing invokes with each newly stored message of its registered type.
 */
package com.zenteno.pengyouwan.thirdparty.push;

public interface OnPushListener {
	
	/**
	 * 当推送数据被接受时调用
	 */
	public void onReceive(PushData data);
	

}
