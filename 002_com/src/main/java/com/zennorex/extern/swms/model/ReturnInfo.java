/*
 * Serializable result carrier holding an error code plus Chinese and English descriptions, which
 * the storage-node operations of the configuration service return. An instance is built with all
 * three values at once, or built empty and then filled through setters or by copying another
 * instance.
 */
package com.zennorex.extern.swms.model;

import java.io.Serializable;

public class ReturnInfo implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private String errorCode = null;
    
    private String errorDescriptionZH = null;
    
    private String errorDescriptionEN = null;
    
    public ReturnInfo(String strErrorCode, String strErrorDescriptionZH,
            String strErrorDescriptionEN) {
        this.errorCode = strErrorCode;
        this.errorDescriptionZH = strErrorDescriptionZH;
        this.errorDescriptionEN = strErrorDescriptionEN;
    }
    
    /**
     * Leaves all three fields null until setters or copy fill them.
     */
    public ReturnInfo() {
        
    }
    
    /**
     * Overwrites every field from the argument, nulls included, so this instance mirrors it; a
     * null argument throws NullPointerException before any field changes.
     */
    public void copy(ReturnInfo returnInfo) {
        this.errorCode = returnInfo.getErrorCode();
        this.errorDescriptionEN = returnInfo.getErrorDescriptionEN();
        this.errorDescriptionZH = returnInfo.getErrorDescriptionZH();
    }
    
    public String getErrorCode() {
        return errorCode;
    }
    
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
    
    public String getErrorDescriptionZH() {
        return errorDescriptionZH;
    }
    
    public void setErrorDescriptionZH(String errorDescriptionZH) {
        this.errorDescriptionZH = errorDescriptionZH;
    }
    
    public String getErrorDescriptionEN() {
        return errorDescriptionEN;
    }
    
    public void setErrorDescriptionEN(String errorDescriptionEN) {
        this.errorDescriptionEN = errorDescriptionEN;
    }
    
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // For example, code E1 with descriptions x and y gives errorCode=E1, errorDescriptionZH=x,
        // errorDescriptionEN=y. and unset fields print as null.
        stringBuilder.append("errorCode=").append(errorCode).append(", errorDescriptionZH=")
                .append(errorDescriptionZH).append(", errorDescriptionEN=")
                .append(errorDescriptionEN).append(".");
        return stringBuilder.toString();
    }
    
}
