/*
 * Keeps the app's cached data and user details in one private SharedPreferences file and reads
 * them back. Each save stages a value on a single shared editor and commits it at once. Some
 * string entries go through Cryption.aesEncrypt with the key from CryptKeyProvider, and their
 * getters run the matching aesDecrypt. The password goes through RsaEncryptor instead, and
 * timestamps, package lists, dates and the user ID are stored as given. Every accessor catches and
 * prints any exception instead of throwing, so failures show up only as default or null results.
 */
package com.zenteno.pengyouwan.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenteno.pengyouwan.lib.CryptKeyProvider;
import com.zenteno.pengyouwan.lib.Cryption;

public class PrefsStore {

/**
 * Created lazily by getInstance, so the context passed on the first call is the one the shared
 * instance keeps for its whole life.
 */
private static PrefsStore instance;

/**
 * Name of the preferences file; renaming it would leave every value saved under the old name
 * unreadable by this class.
 */
private static final String PREFS_NAME = "pyw";

/**
 * Each key pairs with one save/get method below; the *_TIME keys hold longs and the rest hold
 * strings, some of them encrypted.
 */
private static final String KEY_MAINPAGE_FAVOR = "mainpage_favor";
private static final String KEY_MAINPAGE_FAVOR_TIME = "mainpage_favor_time";
private static final String KEY_MAINPAGE_GAME = "mainpage_game";
private static final String KEY_MAINPAGE_GAME_TIME = "mainpage_game_time";
private static final String KEY_ALL_GAME = "all_game";
private static final String KEY_ALL_GAME_TIME = "all_game_time";
private static final String KEY_SPECIAL_PACKAGENAME = "special_packagename";
private static final String KEY_SPECIAL_PACKAGENAME_TIME = "special_packagename_time";
private static final String KEY_LAST_PACKAGENAME_LIST = "last_packagename_list";
private static final String KEY_DEVICE_ID = "device_id";// 设备标签
private static final String KEY_LOCAL_FILTER_GAME = "local_filter_game";
private static final String KEY_USER_ACCOUNT = "user_account";
private static final String KEY_USER_PASSWORD = "user_password";
private static final String KEY_MY_GAME_DATE = "my_game_date";
private static final String KEY_USER_ID = "user_id";


/**
 * The application context, set by the constructor; every encrypted accessor passes it to
 * CryptKeyProvider.getKey, which keeps the key in the app's private preferences.
 */
@javax.inject.Inject
Context context;

private SharedPreferences prefs;
/**
 * One editor is shared by every method, so each commit() also writes whatever earlier calls staged
 * but did not commit.
 */
private SharedPreferences.Editor editor;

/**
 * JSON text with a code, a list object holding a packagelist array and a refresh_time, and a msg;
 * getSpecialPackageName returns it and saves it when nothing is cached yet.
 */
public static final String DEFAULT_PACKAGE_LIST = "{\"code\":\"0\",\"list\":{\"packagelist\":[\"com.giu.rekoo.luta.ouwan\",\"com.haowan123.fanxian.UM\",\"com.mobimirage.android.Legend.ouwan\",\"com.mhj2.union.umipay\",\"com.ahzs.youmi\",\"com.linekong.cjad.ouwan\",\"com.moogame.xianbian.umi\",\"com.netease.ldxy.ouwan\",\"com.joyegame.qmly.ouwan\",\"com.yqmb.nsxq.ouwan\",\"com.youzu.nslm.ouwan\",\"com.KodGames.QinMoon.linyou.youmi\",\"www.kaiqigu.com.OuWan\",\"com.good.xuanyuan\",\"com.xf.tushen.ouwan\",\"com.haowan123.fantasy.youmi\",\"com.fanren.jxy.chs.ouwan\",\"net.crimoon.sgz15.ym\",\"com.youmi.stormfighting.ouwan\",\"com.jedigames.guaji.ouwan\",\"com.netease.dhxy.ewan.ouwan\",\"com.perfect.dk\",\"com.vstar.byh.ouwan.com\",\"com.gamed9.hero.youmi\",\"com.miHoYo.HSoDv2.baidu\",\"com.digital.game.youmi\",\"com.k7k7.mxw2.baidu\",\"com.sqage.wohucanglong.baidu\",\"com.blfb.ouwan\",\"com.qdazzle.linghunqiyue.youmi\",\"com.xxwan.d2eam.legend.ow\",\"com.ddianle.lovedance.DK\",\"com.dianhun.imba3.baidu\",\"com.netease.kfpanda3.baidu\",\"com.saii.swar2.baidu\",\"com.skogame.yzg.baidu\",\"com.huanjia.bfczn.yp\",\"com.netease.ddyx.baidu\",\"com.longtugame.shixiong.baidu\",\"com.netease.ahlm01.baidu\",\"com.wemomo2.game.baidu\",\"com.huiguan.qlyyd.taiqi.baidu\",\"com.begind.pokemonol.baidu\",\"com.wh.xyfm.baidu\",\"com.zhuohuamg.daomuol.baidu\",\"com.locojoy.baidu.immt_a_chs\",\"com.dddwan.summer.ewan.ouwan\",\"com.zhwq.lylx.ouwan\",\"air.com.elextech.alert.DK\",\"com.chukong.fanren.chs.duoku\",\"com.linekong.t3.py\",\"com.wanmei.mini.crossgate.DK\",\"com.zhancheng.sanguolua.youmi\",\"com.sss.jfsg.ouwan\",\"com.perfectworld.shenmo.bddk\",\"com.palmgame.jjjw.and.baidu\",\"com.youzu.jz.baidu.ad\",\"com.ahwz.baidu\",\"com.g2us.armedwarriors.duoku\",\"com.zplay.aurora.baidu\",\"air.com.youease.sjsanguo.baidu\",\"com.joycombo.w3h.baidu\",\"com.netease.lmcs.baidu\",\"com.dw.fs.BD\",\"cc.thedream.qinsmoon.duoku\",\"com.pip.sanguo.py\",\"com.moshen.baidu\",\"com.SuperOfFleet.ouwan\",\"com.rockymew.stormhero.ouwan\",\"com.p2y9y.quxuan.xianjianol.baidu\",\"com.perfectworld.touchDK\",\"com.ljf.mhsg.baidu\",\"com.moogame.xianbian2.umi\",\"com.koramgame.els.kl.baidu\",\"com.mtgame.xxjqt.ouwan\",\"com.huorong.papasg.dk\",\"com.zzy.bigdevil.and.baidu\",\"com.sygame.vgame.baidu\",\"com.yinhan.skzh.youmi\",\"com.wanmei.mini.saintseiya.baidu\",\"com.alliance.snmst.baidu\",\"org.cocos2dx.yijianmietian_youmi\",\"com.sincetimes.games.worldship.DKbaidu\",\"com.shiyue.xlqy.ouwan\",\"com.lanjing.funcityTown.ouwan\",\"com.szym.lhyd.chs.baidu\",\"com.netease.zgmh.baidu\",\"com.yileweb.lytl.BD\",\"com.netease.bjx.ewan.ouwan\",\"com.longtugame.starlegend.ouwan\",\"com.netease.sq.ewan.ouwan\",\"com.openew.zgyzl.ouwan\",\"com.digitalsky.palinn.cn.ouwan\",\"com.hoolai.fentianzhinu.ouwan\",\"com.windplay.rsdyx.um\",\"com.szjzwl.yyxytx.baidu\",\"com.skymoons.sgz2.BD\",\"com.easyfun.arpg.baidu\",\"com.netease.tinytimes.baidu\",\"com.ezfun.dfby.BD\",\"com.kunlun.sfyyq.baidu\",\"com.yilegame.master.baidu\",\"com.shanle.superhero.baidu\",\"com.fhwl.qmgs.baidu\",\"com.linekong.z1.BD\",\"com.lk.wzzj.duoku\",\"com.pokemon.baidu\",\"com.lj.mlys.baidu\",\"com.shence.boomgame3.baidu\",\"com.cn.wod.baidu\",\"com.heitao.xhlqs.baidu\",\"com.good.misty\",\"com.act.hot1.baidu\",\"com.funcity.mxzg.baidu\",\"com.tuomi.zznzh.ouwan\",\"com.yycx.basketball.baidu\",\"com.xiyou.baidu\",\"com.u9time.zsgws.baidu\",\"com.greenman.douzhan.baidu\",\"com.gbits.zero.baidu\",\"com.fantingame.az.baidu\",\"com.lingyou.wel.baidu\",\"com.yaowan.car.net.baidu\",\"com.eglsgame.dsgame.duok\",\"com.shoyoo.kon.baidu\",\"com.netease.castlestorm.baidu\",\"cc.thedream.wudong.baidu\",\"com.damaigame.tjb.baidu\",\"com.qingame.Warlord.baidu\",\"com.aam.baidu\",\"com.longsgoo.icefire.baidu\",\"com.threepjgames.fate.baidu\",\"com.locojoy.cyzlm.baidu\",\"com.es.mengmobile.wushen\",\"com.haoyu.rxgl.yp\",\"huanwen.XBCQ.baidu\",\"org.liujin.beauty.baidu\",\"com.platform2y9y.youai.common.xianjianhj.baidu\",\"net.joywii.qysg2d.baidu\",\"com.dmmc.baidu\",\"com.lhzs.baidu\",\"com.shootao.LDDT.baidu\",\"com.xunjing.woh.baidu\",\"com.KingOfTank.baidu\",\"com.qdazzle.lyxz.BD\",\"com.hd.sglmm.yp\",\"com.princess.baidu\",\"com.kuyue.xzfb.baidu\",\"com.tsixi.mmddt.baidu\",\"com.qikuyx.mengmengda.baidu\",\"com.m49app.chuanshen.baidu\",\"com.kunlun.wsjj.BD\",\"com.pwrd.projectx.duoku\",\"com.hd.ttzg.baidu\",\"com.jianniangc.baidu\",\"com.fbyz.baidu\",\"com.lmkj.sbwsw.baidu\",\"com.glee.pet.baidu\",\"com.junhai.rxtk.baidu\",\"cc.hilink.axf.baidu\",\"com.dbsg.bd\",\"com.good.nuolan\",\"com.junhai.ssjd.baidu\",\"com.wang.jhbt.baidu\",\"com.tnyoo.android.dotaxiyou.baidu\",\"com.guorangame.mrbj.baidu\",\"com.wuyou.aircombat.BD\",\"cn.mobage.g12000141.baidu\",\"com.sesame.zgjjgame.baidu\",\"com.pixss.yx.likekingdom.baidu\",\"com.gsoftcn.moba.yp\",\"com.hotgame.pocket.baidu\",\"com.rayjoy.tankwar.android.baidu\",\"com.aly.ltjd.baidu\",\"net.crimoon.sgz15dk\",\"com.kx.zgjd.feidou.nd91\",\"com.zulong.df.anzhi\",\"com.debao.texaspoker.py\",\"com.leniu.xycs.baidu\",\"com.ytgame.ldtx.baidu\",\"com.netease.lzxxdn.baidu\",\"com.popcap.pvz2cthdyq\",\"com.lewanplay.defender\",\"air.com.longma.igames.jmgsandroid.yp\",\"com.douyer.xxj.PengYouWan\",\"com.ccplaying.xxyjol.baidu\",\"com.netease.mbxy.baidu\",\"com.youdong.redwar.py\",\"com.u9time.axlzy.baidu\",\"com.qianhuan.ttmwy.py\",\"com.yuwan.bdsg.pwy\",\"com.modo7game.jczyt.yp\",\"com.hsqj.anzhi\"],\"refresh_time\":1474169293},\"msg\":\"success\"}";

/**
 * Later calls return the existing instance and ignore their context argument; the unsynchronized
 * check can build two instances if two threads reach it before the first assignment.
 */
public static PrefsStore getInstance(Context context) {
	if (instance == null) {
		instance = new PrefsStore(context);
	}

	return instance;
}

/**
 * Public, so callers can also build instances outside the singleton; each one gets its own editor
 * on the same named file.
 */
public PrefsStore(Context context) {
	this.context = context.getApplicationContext();
	// The preferences come from the caller's context, while the stored context field is the
	// application context used for key lookup.
	this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	this.editor = prefs.edit();
}

/**
 * 保存设备ID
 */
public void saveDeviceId(String token) {
	try {
		// If encryption or key lookup throws, nothing is put or committed and the previous device
		// ID stays in place.
		String encryptStr = Cryption.aesEncrypt(token, CryptKeyProvider.getKey(context));
		editor.putString(KEY_DEVICE_ID, encryptStr);
		// commit() writes synchronously and returns a success flag, which is ignored here.
		editor.commit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public String getDeviceId() {
	String token = null;
	try {
		String deviceId = prefs.getString(KEY_DEVICE_ID, "");
		
		// With no saved ID the empty default goes straight to aesDecrypt; whatever that returns is
		// passed back, and if it throws the method returns null.
		token = Cryption.aesDecrypt(deviceId, CryptKeyProvider.getKey(context));
	} catch (Exception e) {
		e.printStackTrace();
	}
	return token;
}

/**
 * 保存主页推荐游戏详情
 */
public void saveMainpageFavor(String mainpageFavor) {
	try {
		String encryptStr = Cryption.aesEncrypt(mainpageFavor, CryptKeyProvider.getKey(context));
		editor.putString(KEY_MAINPAGE_FAVOR, encryptStr);
		editor.commit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public String getMainpageFavor() {
	String mainpageFavor = null;
	try {
		String encryptStr = prefs.getString(KEY_MAINPAGE_FAVOR, "");
		mainpageFavor = Cryption.aesDecrypt(encryptStr, CryptKeyProvider.getKey(context));
	} catch (Exception e) {
		e.printStackTrace();
	}
	return mainpageFavor;
}

/**
 * 保存用户上一次安装应用列表
 */
public void saveLastPackageNameList(String lastPackageNameList) {
	try {
		// Stored as plain text, unlike the encrypted entries, so it can be read without the AES
		// key.
		editor.putString(KEY_LAST_PACKAGENAME_LIST, lastPackageNameList);
		editor.commit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public String getLastPackageNameList() {
	// Starts as "" so callers get an empty string, not null, when nothing is saved or the read
	// fails.
	String lastPackageNameList = "";
	try {
		lastPackageNameList = prefs.getString(KEY_LAST_PACKAGENAME_LIST, "");
	} catch (Exception e) {
		e.printStackTrace();
	}
	return lastPackageNameList;
}

/**
 * 保存主页推荐游戏收藏缓存时间
 */
public void saveMainpageFavorTime(long mainpageFavorTime) {
	try {
		editor.putLong(KEY_MAINPAGE_FAVOR_TIME, mainpageFavorTime);
		editor.commit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public long getMainpageFavorTime() {
	// 0 is both the value for "never saved" and the result after any read failure.
	long mainpageFavorTime = 0;
	try {
		mainpageFavorTime = prefs.getLong(KEY_MAINPAGE_FAVOR_TIME, 0);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return mainpageFavorTime;
}

/**
 * 保存主页推荐游戏详情缓存时间
 */
public void saveMainpageGameTime(long mainpageGameTime) {
	try {
		editor.putLong(KEY_MAINPAGE_GAME_TIME, mainpageGameTime);
		editor.commit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public long getMainpageGameTime() {
	long mainpageGameTime = 0;
	try {
		mainpageGameTime = prefs.getLong(KEY_MAINPAGE_GAME_TIME, 0);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return mainpageGameTime;
}

/**
 * 保存全部游戏缓存时间
 */
public void saveAllGameTime(long allGameTime) {
	try {
		editor.putLong(KEY_ALL_GAME_TIME, allGameTime);
		editor.commit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public long getAllGameTime() {
	long allGameTime = 0;
	try {
		allGameTime = prefs.getLong(KEY_ALL_GAME_TIME, 0);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return allGameTime;
}

/**
 * 保存主页推荐游戏详情
 */
public void saveMainpageGame(String mainpageGame) {
	try {
		// Same encrypt-then-commit order as the other encrypted savers; a failure before putString
		// leaves the old cached text untouched.
		String encryptStr = Cryption.aesEncrypt(mainpageGame, CryptKeyProvider.getKey(context));
		editor.putString(KEY_MAINPAGE_GAME, encryptStr);
		editor.commit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public String getMainpageGame() {
	String mainpageGame = null;
	try {
		String encryptStr = prefs.getString(KEY_MAINPAGE_GAME, "");
		mainpageGame = Cryption.aesDecrypt(encryptStr, CryptKeyProvider.getKey(context));
	} catch (Exception e) {
		e.printStackTrace();
	}
	return mainpageGame;
}

/**
 * 保存全部游戏详情
 */
public void saveAllGame(String allGame) {
	try {
		String encryptStr = Cryption.aesEncrypt(allGame, CryptKeyProvider.getKey(context));
		editor.putString(KEY_ALL_GAME, encryptStr);
		editor.commit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

/**
 * Returns null when decryption throws, so callers must handle null as well as whatever aesDecrypt
 * yields for an empty entry.
 */
public String getAllGame() {
	String allGame = null;
	try {
		String encryptStr = prefs.getString(KEY_ALL_GAME, "");
		allGame = Cryption.aesDecrypt(encryptStr, CryptKeyProvider.getKey(context));
	} catch (Exception e) {
		e.printStackTrace();
	}
	return allGame;
}

/**
 * 保存特殊处理packageName
 */
public void saveSpecialPackageName(String specialPackageName) {
	try {
		String encryptStr = Cryption.aesEncrypt(specialPackageName, CryptKeyProvider.getKey(context));
		editor.putString(KEY_SPECIAL_PACKAGENAME, encryptStr);
		editor.commit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public String getSpecialPackageName() {
	String specialPackageName = null;
	try {
		String specialPackageNameStr = prefs.getString(KEY_SPECIAL_PACKAGENAME, "");
		// Whitespace-only text counts as empty; for example "  " trims to "" and takes the default
		// branch instead of being decrypted.
		if (specialPackageNameStr != null && !specialPackageNameStr.trim().equals("")) {
			specialPackageName = Cryption.aesDecrypt(specialPackageNameStr, CryptKeyProvider.getKey(context));
		} else {
			// 无缓存时保存并返回默认列表
			saveSpecialPackageName(DEFAULT_PACKAGE_LIST);
			specialPackageName = DEFAULT_PACKAGE_LIST;
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
	return specialPackageName;
}

/**
 * 保存特殊处理packageName缓存时间
 */
public void saveSpecialPackageNameTime(long specialPackageNameTime) {
	try {
		editor.putLong(KEY_SPECIAL_PACKAGENAME_TIME, specialPackageNameTime);
		editor.commit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public long getSpecialPackageNameTime() {
	long specialPackageNameTime = 0;
	try {
		// Returns 0 when no special-package timestamp has been saved yet.
		specialPackageNameTime = prefs.getLong(KEY_SPECIAL_PACKAGENAME_TIME, 0);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return specialPackageNameTime;
}

/**
 * 保存用户账号
 */
public void saveUserAccount(String account) {
	try {
		String encryptStr = Cryption.aesEncrypt(account, CryptKeyProvider.getKey(context));
		editor.putString(KEY_USER_ACCOUNT, encryptStr);
		editor.commit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public String getUserAccount() {
	String account = null;
	try {
		String strAccount = prefs.getString(KEY_USER_ACCOUNT, "");
		// Unlike getDeviceId, an empty entry skips decryption entirely, so a missing account
		// yields null.
		if (!TextUtils.isEmpty(strAccount))
			account = Cryption.aesDecrypt(strAccount, CryptKeyProvider.getKey(context));
	} catch (Exception e) {
		e.printStackTrace();
	}
	return account;
}

/**
 * 保存用户密码
 */
public void saveUserPassword(String password) {
	try {
		// Encrypted with RsaEncryptor, not the AES key, and getUserPassword hands back this stored
		// text unchanged with no decryption step.
		String encryptStr = RsaEncryptor.encrypt(password);
		editor.putString(KEY_USER_PASSWORD, encryptStr);
		editor.commit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public String getUserPassword() {
	String password = "";
	try {
		// Returns "" when no password has been saved.
		password = prefs.getString(KEY_USER_PASSWORD, "");
	} catch (Exception e) {
		e.printStackTrace();
	}
	return password;
}

/**
 * 保存我的游戏日期
 */
public void saveMyGameDate(String date) {
	try {
		// Saved as an unchecked string, so callers must agree on the date format.
		editor.putString(KEY_MY_GAME_DATE, date);
		editor.commit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public String getMyGameDate() {
	String date = "";
	try {
		date = prefs.getString(KEY_MY_GAME_DATE, "");
	} catch (Exception e) {
		e.printStackTrace();
	}
	return date;
}


/**
 * 根据类型保存值
 */
public void putValue(String key, Object value) {
	// A null value stages nothing and skips the commit, so earlier uncommitted edits on the shared
	// editor stay pending.
	if (value != null) {
		if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		}
		editor.commit();
	}
}

/**
 * Gives raw access to the same file; writes made through another editor bypass this class's
 * encryption and its shared editor.
 */
public SharedPreferences getPreferences() {
	return prefs;
}


/*
 *  当前登录用户的ID
 */
public void saveUserId(String userId) {
	try {
		// A null ID is ignored, so the previously saved ID stays in place instead of being
		// cleared.
		if (userId != null) {
			editor.putString(KEY_USER_ID, userId);
			editor.commit();
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public String getUserId() {
	String userId = "";
	try {
		// Returns "" rather than null when no user ID has been saved.
		userId = prefs.getString(KEY_USER_ID, "");
	} catch (Exception e) {
		e.printStackTrace();
	}
	return userId;
}

}
