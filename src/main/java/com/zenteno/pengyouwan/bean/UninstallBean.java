/*
 * Carries a single DownloadInfo, set by its constructor and exposed as a public field.
 */
package com.zenteno.pengyouwan.bean;

public class UninstallBean {
	public DownloadInfo downloadInfo;
	
	public UninstallBean(DownloadInfo downloadInfo) {
		this.downloadInfo = downloadInfo;
	}
}
