/*
 * Central push manager: a lazily created singleton that keeps incoming push messages in a cache
 * store and hands each new one to the listeners registered for its type.
 * initWithApplicationContext must run before messages are accepted, because isInit requires the
 * store and onCatchPushMes drops messages until then. The receiver feeds it registration IDs,
 * manifest meta-data naming static listener classes, and raw JSON messages. A message not yet
 * stored is saved, marked unread, then dispatched. Listeners are kept per type in a SparseArray
 * that serves as its own lock, and the IPushingReader methods count, query or update stored rows
 * by type and read state.
 */
package com.zenteno.pengyouwan.thirdparty.push;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;

import com.zenteno.pengyouwan.local.SqliteCacheStore;
import com.zenteno.pengyouwan.util.JsonUtils;

import app.sqlbuilder.SqlBuilder;
import app.sqlbuilder.UpdateBuilder;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 推送管理器，收到推送后直接和该类交互，由该类分发给对应类型的监听器。
 * 当调用了{@code initWithApplicationContext}之后，其他地方随时可以调用{@code obtain()}方法获得一个单例。
 * 静态监听通过AndroidManifest中的meta-data {@link Pushing#STATIC_LISTENER} 配置，
 * 见 {@link AbsStaticPushListener}。
 */
public class Pushing implements IPushingReader {
	public static final String TAG="Pushing";
	
	/** meta-data 来配置静态注册 */
	public static final String STATIC_LISTENER = "com.zenteno.pengyouwan.thirdparty.push.Pushing.STATIC_PUSH_LISTENER";
		
	private static Pushing instance;

	/**
	 * Creates the instance without a store. Before init, the reader methods hit a null store and
	 * the caught error leaves counts at 0 and lists null.
	 */
	public static IPushingReader obtain() {
		if (instance == null)
			instance = new Pushing();
		return instance;
	}

	public static void initWithApplicationContext(Context c) {
		// The cast holds because obtain only ever creates a Pushing.
		Pushing pushing = (Pushing) obtain();
		pushing.initWithContext(c);
	}

	private Pushing() {

	}

	private SqliteCacheStore mBuffer;

	public static boolean isInit() {
		// Obtaining the singleton is not enough; initWithContext must also have set the store.
		return instance != null && instance.mBuffer != null;
	}

	/**
	 * 初始化本地存储和JPush，并回调当前的注册id
	 */
	private void initWithContext(Context c) {
		mBuffer = SqliteCacheStore.getInstance(c);
		// Ensures the table exists before any count, query or update runs against it.
		mBuffer.createTable(PushData.class);
		JPushInterface.setDebugMode(true);
		JPushInterface.init(c);
		// Reports the ID known at init to the default listener if one is set; later IDs arrive
		// through onRegistJPush.
		String mJpushid = JPushInterface.getRegistrationID(c);
		if (onRegistJPushListener != null) {
			try {
				onRegistJPushListener.call(mJpushid);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	/* 收到了JPush的注册id */
	static void onRegistJPush(String id) {
		// IDs that arrive before init are dropped here, because initWithContext reports the
		// current ID itself.
		if (isInit() && onRegistJPushListener != null) {
			try {
				onRegistJPushListener.call(id);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 读取meta-data中配置的静态监听器
	 */
	static void setMetaData(Context c, Bundle b) {
		// The value can be a resource id (from "@array/..."), a single class name, or a string
		// array; any other type, or a failed array lookup, leaves ops null and adds nothing.
		Object metadata = b.get(Pushing.STATIC_LISTENER);
		String[] ops = null;
		if (metadata != null) {
			if (metadata instanceof Integer) {
				try {
					int id = (int) metadata;
					ops = c.getResources().getStringArray(id);
				} catch (Throwable t) {
					t.printStackTrace();
				}
			} else if (metadata instanceof String) {
				ops = new String[] { metadata.toString() };
			} else if (metadata instanceof String[]) {
				ops = (String[]) metadata;
			}
			addingListeners(c, ops);
		}
	}

	// 目前支持多个参数接收
	private static void addingListeners(Context c, String[] ops) {
		if (ops != null && ops.length > 0) {
			List<OnPushListener> listeners = new ArrayList<OnPushListener>(
					ops.length);
			for (String bootClass : ops) {
				try {
					// A singleton already registered for the class is reused; otherwise a new
					// instance is made through the no-argument constructor, so every listener
					// class needs one.
					Class boot = Class.forName(bootClass);
					if(boot!=null) {
						AbsStaticPushListener listener = 
						 AbsStaticPushListener.getSingleInstance(boot);
						if(listener==null) {
							listener = (AbsStaticPushListener)boot.newInstance();
						}
						listener.setContext(c);
						// Pushing.instance must exist here; the receiver obtains it before calling
						// setMetaData. The listener is registered under the type it reports.
						Pushing.instance.addOnPushListener(listener.getPushType(), listener);
					}
				}catch(ClassNotFoundException | LinkageError e) {
					Log.e(TAG,"setMeta: can not find the class:"
							+bootClass+" , please check your meta-data");
				}catch (InstantiationException e) {
					Log.e(TAG,"setMeta: <init> class:"
							+bootClass+" failed , please keep the construction empty");
				}catch (IllegalAccessException e) {
					Log.e(TAG,"setMeta: <init> class:"
							+bootClass+" failed , please keep the construction empty");
				}catch (Throwable t) {
					t.printStackTrace();
				}
			}
		}
	}

	static void onCatchPushMes(String data) {
		if (isInit()) {
			// The raw JSON maps onto PushData's fields; the read state is not among them and is
			// set after saving.
			PushData message = JsonUtils.fromJson(data, PushData.class);
			instance.catchPushMes(message);
		}
	}

	private static Action1<String> onRegistJPushListener;/* 注册了极光推送的回调方法 */

	public static void setDefaultJPushRegistListener(Action1<String> call) {
		onRegistJPushListener = call;
	}

	// 接受到消息
	private void catchPushMes(PushData data) {
		// A message the store already counts is neither saved nor dispatched again, so a repeated
		// delivery notifies listeners only once.
		if (mBuffer.countOf(data) < 1)
			mBuffer.saveAll(new Action1<PushData>() {
				@Override
				public void call(PushData t) {
					// Marking unread before dispatch means a listener that queries unread counts
					// inside onReceive sees this message.
					Pushing.this.setMessageUnreaded(t);
					Pushing.this.callInLooper(t);
				}
			}, new PushData[] { data });
	}

	// 分发给该类型的监听器
	private void callInLooper(PushData data) {
		// Dispatch holds the lock and iterates over a copy, so a listener can add or remove
		// listeners on the same thread (the lock is reentrant) without disturbing the loop. A
		// listener that throws does not stop the others.
		synchronized (mMessageLooper) {
			List<OnPushListener> listeners = mMessageLooper.get(data.getType());
			if(listeners!=null&&!listeners.isEmpty())
			for (OnPushListener l : new ArrayList<OnPushListener>(listeners)) {
				try {
					l.onReceive(data);
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
		}
	}

	/************ 集中侦听器 ************/

	private final SparseArray<ArrayList<OnPushListener>> mMessageLooper = new SparseArray<ArrayList<OnPushListener>>(
			5);

	@Override
	public int getMessageCount(int type) {
		int count = 0;
		try {
			// The condition is a flat column/value array; on any error, including a call before
			// init, the count stays 0.
			count = mBuffer.count(PushData.class, new Object[] { PushData.DB_COLUMN_PUSHTYPE, String.valueOf(type) });
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return count;
	}

	@Override
	public int getUnreadMessageCount(int type) {
		int count = 0;
		try {
			// Pairs joined by "AND": type matches and read state equals "false".
			count = mBuffer.count(PushData.class, new Object[] {
					PushData.DB_COLUMN_PUSHTYPE, String.valueOf(type), "AND", PushData.DB_COLUMN_READSTATE, PushData.DB_COLUMN_READSTATE_FALSE });
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return count;
	}

	@Override
	public List<PushData> getUnreadMessage(int type) {
		List<PushData> messages = null;
		try {
			// Returns null rather than an empty list when the query fails.
			messages = mBuffer.query(PushData.class, new Object[] {
					PushData.DB_COLUMN_PUSHTYPE, Integer.valueOf(type), "AND", PushData.DB_COLUMN_READSTATE, PushData.DB_COLUMN_READSTATE_FALSE });
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return messages;
	}

	@Override
	public List<PushData> getAllMessage(int type) {
		List<PushData> messages = null;
		try {
			messages = mBuffer.query(PushData.class, new Object[] { PushData.DB_COLUMN_PUSHTYPE, Integer.valueOf(type) });
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return messages;
	}

	@Override
	public void setMessageReaded(String id) {
		try {
		// Sets the read-state column to "true" on the row whose _pushTaskId equals id.
		UpdateBuilder builder = SqlBuilder.update(PushData.class);
		builder.setValue(PushData.DB_COLUMN_READSTATE,
				PushData.DB_COLUMN_READSTATE_TRUE);
		mBuffer.putKey(PushData.DB_COLUMN_ID, id, builder);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setMessageReaded(PushData m) {
		setMessageReaded(m.getPushTaskId());
	}

	private void setMessageUnreaded(PushData m) {
		setMessageUnread(m.getPushTaskId());
	}

	private void setMessageUnread(String id) {
		try {
			UpdateBuilder builder = SqlBuilder.update(PushData.class);
			builder.setValue(PushData.DB_COLUMN_READSTATE,
					PushData.DB_COLUMN_READSTATE_FALSE);
			mBuffer.putKey(PushData.DB_COLUMN_ID, id, builder);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setAllMessageReaded(int type) {
		try {
			UpdateBuilder builder = SqlBuilder.update(PushData.class);
			builder.setValue(PushData.DB_COLUMN_READSTATE,
					PushData.DB_COLUMN_READSTATE_TRUE);
			// The same update keyed on the type column, so every stored message of that type
			// becomes read.
			mBuffer.putKey(PushData.DB_COLUMN_PUSHTYPE, Integer.valueOf(type), builder);
		}catch(Throwable t) {
			t.printStackTrace();
		}
	}

	@Override
	public void addOnPushListener(int type, OnPushListener listener) {
		if (listener == null)
			throw new NullPointerException("the listener is null");
		synchronized (mMessageLooper) {
			// A listener already in a type's list is not added twice; a type's list is created on
			// its first add.
			if (mMessageLooper.indexOfKey(type) >= 0) {
				if (!mMessageLooper.get(type).contains(listener))
					mMessageLooper.get(type).add(listener);
			} else {
				ArrayList<OnPushListener> listeners = new ArrayList<>(5);
				listeners.add(listener);
				mMessageLooper.put(type, listeners);
			}
		}
	}

	@Override
	public void removeOnPushListener(int type, OnPushListener listener) {
		if (listener == null)
			throw new NullPointerException("the listener is null");
		synchronized (mMessageLooper) {
			if (mMessageLooper.indexOfKey(type) >= 0) {
				ArrayList<OnPushListener> listeners = mMessageLooper
						.get(type);
				listeners.remove(listener);
				// Empty lists are removed so that only types with listeners keep a key. Removing
				// an unknown type or listener does nothing.
				if (listeners.isEmpty()) {
					mMessageLooper.remove(type);
				}
			}
		}
	}
	
}
