/*
 * Mutable holder for one home-promotion record, with a plain get/set pair per field and no logic
 * of its own.
 */
package com.ralratia.http.bean;

/**
 * Home promotion (/member/activity).
 */
public class ActivityBean {
    /**
     * An int, so it reads 0 when never set rather than null.
     */
    private int qualifications;
    private String title;
    private String detail;

    public int getQualifications() {
        return qualifications;
    }

    public void setQualifications(int qualifications) {
        this.qualifications = qualifications;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
