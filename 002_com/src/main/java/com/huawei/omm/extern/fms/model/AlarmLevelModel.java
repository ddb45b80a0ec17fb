/*
 * Holds four level condition strings and a moc value as a serializable bean. The fields are public
 * and also have getters and setters, so callers may read or write them either way, and no value is
 * checked or converted.
 */
package com.huawei.omm.extern.fms.model;

import java.io.Serializable;

/**
 * 类描述:记录告警级别相关的参数
 */

public class AlarmLevelModel implements Serializable {
    /**
     * Changing this fixed serial version makes instances serialized before the change fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1L;

    // 一级故障条件
    public String ialarmlevel1;

    // 二级故障条件
    public String ialarmlevel2;

    // 三级故障条件
    public String ialarmlevel3;

    // 四级故障条件
    public String ialarmlevel4;

    // 网元类型
    public String moc;

    public String getIalarmlevel1() {
        return ialarmlevel1;
    }

    public void setIalarmlevel1(String ialarmlevel1) {
        this.ialarmlevel1 = ialarmlevel1;
    }

    public String getIalarmlevel2() {
        return ialarmlevel2;
    }

    public void setIalarmlevel2(String ialarmlevel2) {
        this.ialarmlevel2 = ialarmlevel2;
    }

    public String getIalarmlevel3() {
        return ialarmlevel3;
    }

    public void setIalarmlevel3(String ialarmlevel3) {
        this.ialarmlevel3 = ialarmlevel3;
    }

    public String getIalarmlevel4() {
        return ialarmlevel4;
    }

    public void setIalarmlevel4(String ialarmlevel4) {
        this.ialarmlevel4 = ialarmlevel4;
    }

    public String getMoc() {
        return moc;
    }

    public void setMoc(String moc) {
        this.moc = moc;
    }
}
