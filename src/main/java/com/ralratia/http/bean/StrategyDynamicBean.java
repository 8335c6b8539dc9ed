/*
 * Holds one strategy-news line as two plain strings, name and content, each with a getter and
 * setter.
 */
package com.ralratia.http.bean;

/**
 * Strategy-news row (/product/trends/views): who and what.
 */
public class StrategyDynamicBean {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
