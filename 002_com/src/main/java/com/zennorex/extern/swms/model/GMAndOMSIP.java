/*
 * Serializable holder for three IP address strings that the constructor fills, setters change and
 * toString renders for logging.
 */
package com.zennorex.extern.swms.model;

import java.io.Serializable;

public class GMAndOMSIP implements Serializable
{
    
    /**
     * Fixed serialization identifier; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 865478965321L;
    
    /**
     * gm单板IP
     */
    private String gmIP = null;
    
    /**
     * oms单板IP
     */
    private String omsIP = null;
    
    /**
     * OMS外部IP
     */
    private String omsExternIP = null;
    
    /**
     * Stores each argument as given without any validation, so null or malformed address strings
     * are accepted and kept.
     */
    public GMAndOMSIP(String gmIP, String omsIP, String omsExternIP)
    {
        this.gmIP = gmIP;
        this.omsIP = omsIP;
        this.omsExternIP = omsExternIP;
    }
    
    /**
     * gm单板IP
     */
    public String getGmIP()
    {
        return gmIP;
    }
    
    public void setGmIP(String gmIP)
    {
        this.gmIP = gmIP;
    }
    
    /**
     * oms单板IP
     */
    public String getOmsIP()
    {
        return omsIP;
    }
    
    public void setOmsIP(String omsIP)
    {
        this.omsIP = omsIP;
    }
    
    /**
     * OMS外部IP
     */
    public String getOmsExternIP()
    {
        return omsExternIP;
    }
    
    public void setOmsExternIP(String omsExternIP)
    {
        this.omsExternIP = omsExternIP;
    }
    
    @Override
    public String toString()
    {
        StringBuilder stringBuilder = new StringBuilder();
        // Null fields print as the text null; for example, gmIP a, omsIP null and omsExternIP b
        // render as gmIP=a omsIP=null omsExternIP=b. with a trailing period.
        stringBuilder.append("gmIP=").append(gmIP).append(" omsIP=").append(omsIP)
                .append(" omsExternIP=").append(omsExternIP).append(".");
        return stringBuilder.toString();
    }
    
}
