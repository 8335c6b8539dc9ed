/*
 * Plain data holder for one strategy scale option: an id, a name, an integer type and five amount
 * fields. Each field is exposed through a getter and setter that store the value unchanged.
 */
package com.ralratia.http.bean;

public class StrategySizeBean {

    private String scaleName;
    private String id;
    /**
     * The only numeric field; it defaults to 0 when the source leaves it out.
     */
    private int scaleType;
    /**
     * The scale, charge, provision and stop-level values are kept as strings, so callers must
     * parse them before any arithmetic, and a missing value stays null rather than 0.
     */
    private String scale;
    private String serviceCharge;
    private String provision;
    private String stopEarnings;
    private String stopLose;

    public String getScaleName() {
        return scaleName;
    }

    public void setScaleName(String scaleName) {
        this.scaleName = scaleName;
    }

    public int getScaleType() {
        return scaleType;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }


    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getProvision() {
        return provision;
    }

    public void setProvision(String provision) {
        this.provision = provision;
    }

    public String getStopEarnings() {
        return stopEarnings;
    }

    public void setStopEarnings(String stopEarnings) {
        this.stopEarnings = stopEarnings;
    }

    public String getStopLose() {
        return stopLose;
    }

    public void setStopLose(String stopLose) {
        this.stopLose = stopLose;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
