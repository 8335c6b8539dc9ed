/*
 * Mutable holder for one market plate, a name to show and a code, each with a plain getter and
 * setter.
 */
package com.ralratia.http.bean;

/**
 * Market plate (/product/plate/list).
 */
public class PlateListBean {
    private String plateName;
    private String plateCode;

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }
}
