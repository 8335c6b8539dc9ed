/*
 * Holds the image address of one home banner; the getter returns null until the setter runs.
 */
package com.ralratia.http.bean;

/**
 * Home banner (/gotone/banner/views).
 */
public class BannerBean {
    private String bannerUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
