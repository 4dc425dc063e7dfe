package com.zenteno.pengyouwan.data.model;

/**
 * What the share dialog sends to QQ, WeChat and Weibo: title, summary text, link and image url.
 */
public class ShareContent {

    private String title;
    private String summary;
    private String url;
    private String image_url;

    public ShareContent() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
