/*
 * Holds an event's type, auto-clear flag and English name as plain serializable fields.
 */
package com.zennorex.fms.service.event.statictbl;

import java.io.Serializable;

/**
 * Definition of an event: its type, whether it clears by itself, and its English name.
 */
public class EventDefinition implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String svEventType;

    /**
     * This int reads 0 when unset, and its accessors keep the lowercase i of the field name.
     */
    private int iAutoClear;

    private String svEventEnName;

    public String getSvEventType() {
        return svEventType;
    }

    public void setSvEventType(String svEventType) {
        this.svEventType = svEventType;
    }

    public int getiAutoClear() {
        return iAutoClear;
    }

    public void setiAutoClear(int iAutoClear) {
        this.iAutoClear = iAutoClear;
    }

    public String getSvEventEnName() {
        return svEventEnName;
    }

    public void setSvEventEnName(String svEventEnName) {
        this.svEventEnName = svEventEnName;
    }
}
