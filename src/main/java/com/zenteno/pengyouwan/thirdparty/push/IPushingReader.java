package com.zenteno.pengyouwan.thirdparty.push;

import java.util.List;

/**
 * 推送消息的读取和监听接口
 */
public interface IPushingReader {
	/**
	 * 获取指定推送消息的总数
	 * @param type  查询该类型的消息
	 * @return 返回指定类型消息的总数量
	 */
	public int getMessageCount(int type);
	/**
	 * 获取指定类型未读消息的数量
	 * @param type  查询该类型的消息
	 */
	public int getUnreadMessageCount(int type);
	
	/**获取type类型的未读消息
	 * @param type 查询该类型的消息
	 */
	public List<PushData> getUnreadMessage(int type);
	
	/**获取type类型的所有消息
	 * @param type 查询该类型的消息
	 */
	public List<PushData> getAllMessage(int type);
	
	/** 将该id的未读状态修改为已读<br>
	 */
	public void setMessageReaded(String id);
	
	/** 将该message的未读状态修改为已读<br>
	 */
	public void setMessageReaded(PushData message);
	
	/**设置该Type的消息全部已读
	 */
	public void setAllMessageReaded(int type);
	
	/**
	 * 添加推送消息侦听器
	 * @param pushType 想要侦听的推送消息的类型
	 */
	public void addOnPushListener(int pushType,OnPushListener listener);
	/**
	 * 删除推送消息侦听器
	 */
	public void removeOnPushListener(int pushType,OnPushListener listener);
}
