package com.zenteno.pengyouwan.thirdparty.push;

import android.content.Context;

import java.util.HashMap;

/**
 * 使用方法：
 * 1.在需要注册推送的模块中，继承AbsStaticPushListener ，实现getInstance，和getPushType方法 ，
 * 	其中getInstance返回本类型的静态的单例，(一定要是被 {@code setSingleInstance(AbsStaticPushListener)}方法设置过的单例对象
 *  getPushType 返回所需要监听的推送类型
 * 2.在AndroidManifest中的配置JPUSH的地方，添加该类的类名
 * <pre>
 * {@code
 * 	<meta-data
 * 		android:name="com.zenteno.pengyouwan.thirdparty.push.Pushing.STATIC_PUSH_LISTENER"
 * 		android:value="ClassName" />
 * }
 * </pre>
 * 	<br>
 * 	其中多个classname时使用array.xml指定array-string，并将指定的array-string设置为value
 *  <br>
 *  <pre>
 *  {@code
 *<meta-data android:name="com.zenteno.pengyouwan.thirdparty.push.Pushing.STATIC_PUSH_LISTENER"
 *    android:value="@array/class"/>
 * 	<string-array name="class">
 *  }
 *  </pre>
 * 3.在Pushing中收到信息后将会自动分类，并调用onReceive方法
 */
public abstract class AbsStaticPushListener implements OnPushListener {
	
	/**
	 * Keyed by the concrete runtime class. Pushing looks up the class named in the meta-data, so
	 * an instance stored here is reused instead of a new one being created. Access is not
	 * synchronized.
	 */
	private static final HashMap<Class<? extends AbsStaticPushListener>, AbsStaticPushListener> singleInstance =
			new HashMap<Class<? extends AbsStaticPushListener>, AbsStaticPushListener>();
	
	protected Context context; //设置在单例获得的地方获取
	
	public void setContext(Context context) {
		this.context = context;
	}
	
	/**
	 * 将该实例以类为键存入，每个类只会存储第一个实例
	 */
	protected void setSingleInstance(AbsStaticPushListener instance) {
		// Only the first instance stored for a class is kept. Later calls for the same class are
		// ignored.
		if(!singleInstance.containsKey(instance.getClass())) {
			singleInstance.put(instance.getClass(), instance);
		}
	}
	
	/**
	 * 通过类获取存入的单例
	 */
	public static AbsStaticPushListener getSingleInstance(Class<? extends AbsStaticPushListener> cls) {
		// Returns null if nothing was stored for the class. Pushing then builds an instance
		// through the no-arg constructor.
		return singleInstance.get(cls);
	}
	
	/**
	 * 获取该实例必须是被 {@link AbsStaticPushListener#setSingleInstance(AbsStaticPushListener)} 方法存入
	 */
	public abstract AbsStaticPushListener getInstance();
	
	/**
	 * 获得所监听的推送类型
	 */
	public abstract int getPushType();
}
