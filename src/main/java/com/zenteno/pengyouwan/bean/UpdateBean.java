/*
 * Holds update details under data on top of StatusBean. UpdateInfoBean keeps every value, size and
 * the flags included, as a public String, so callers must parse them themselves. UpdateInfoBean is
 * a non-static inner class, so it needs an enclosing UpdateBean instance to be created.
 */
package com.zenteno.pengyouwan.bean;

/**
 * @Description 软件更新的基本信息
 * */
public class UpdateBean extends StatusBean {

	public UpdateInfoBean data;

	public UpdateInfoBean getData() {
		return data;
	}

	public void setData(UpdateInfoBean data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "UpdateBean{" +
				"data=" + data +
				'}';
	}

	public class UpdateInfoBean {
		// 是否强制更新
		public String isforce;
		// 版本更新信息
		public String info;
		// 软件下载地址
		public String downurl;
		// 版本号数字
		public String vercode;
		// 版本号显示
		public String vername;

        /** apk 的哈希值 */
        public String hash;
        /** 文件的大小 */
        public String size;
        /** 文件的md5 */
        public String mdfive;

        /** 差分补丁包的md5 */
        public String patch_mdfive;

        /** 是否相同签名 */
        public String samesign;

        public String title;

		/**
		 * patch_mdfive is printed last although it is declared before samesign and title; this
		 * order affects only the text.
		 */
		@Override
		public String toString() {
			return "UpdateInfoBean{" +
					"isforce='" + isforce + '\'' +
					", info='" + info + '\'' +
					", downurl='" + downurl + '\'' +
					", vercode='" + vercode + '\'' +
					", vername='" + vername + '\'' +
					", hash='" + hash + '\'' +
					", size='" + size + '\'' +
					", mdfive='" + mdfive + '\'' +
					", samesign='" + samesign + '\'' +
					", title='" + title + '\'' +
					", patch_mdfive='" + patch_mdfive + '\'' +
					'}';
		}
	}



}
