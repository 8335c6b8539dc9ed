/*
 * Plain data holder for one app release: version string, package size, release time, download, H5
 * and shell URLs, two integer type codes and a memo. Each field has a matching getter and setter
 * that store and return the value unchanged, with no validation, conversion or null check.
 */
package com.ralratia.http.bean;

public class SignVersionBean {
    /**
     * 版本号
     */
    private String releaseVersion;

    /**
     * 安装包大小
     */
    private double pkgSize;
    /**
     * 安装包发布时间
     */
    private long releaseDate;
    /**
     * 下载链接
     */
    private String downloadUrl;
    /**
     * web H5链接
     */
    private String showUrl;
    /**
     * 使用shell脚本壳的URL
     */
    private String shellUrl;
    /**
     * Both type codes are bare ints with no meaning defined in this class; they default to 0 when
     * never set, so 0 cannot tell "unset" apart from a real code.
     */
    private int showType;
    private int updateType;
    /**
     * 备注
     */
    private String memo;

    public String getReleaseVersion() {
        return releaseVersion;
    }

    public void setReleaseVersion(String releaseVersion) {
        this.releaseVersion = releaseVersion;
    }

    public double getPkgSize() {
        return pkgSize;
    }

    public void setPkgSize(double pkgSize) {
        this.pkgSize = pkgSize;
    }

    public long getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public String getShellUrl() {
        return shellUrl;
    }

    public void setShellUrl(String shellUrl) {
        this.shellUrl = shellUrl;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }


}
