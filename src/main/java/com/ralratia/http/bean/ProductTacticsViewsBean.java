/*
 * Wraps one page of strategies as a list of PolicyExecuteBean rows.
 */
package com.ralratia.http.bean;

import java.util.List;

/**
 * Page of strategies (/product/tactics/views).
 */
public class ProductTacticsViewsBean {
    /**
     * Null, not empty, if it was never set.
     */
    private List<PolicyExecuteBean> list;

    public List<PolicyExecuteBean> getList() {
        return list;
    }

    public void setList(List<PolicyExecuteBean> list) {
        this.list = list;
    }
}
