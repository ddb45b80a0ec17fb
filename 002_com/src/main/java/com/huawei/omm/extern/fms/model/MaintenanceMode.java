/*
 * Carries three lists, of sources, services and nodes, as a plain bean with public fields and
 * accessors. Each list is held as one unparsed String, and unlike the other models shown, the
 * class is not Serializable.
 */
package com.huawei.omm.extern.fms.model;

/**
 * 类描述:维护模式
 *
 */

public class MaintenanceMode {

    /**
     * 源类列表
     */

    public String sourceList;

    /**
     * 服务ID列表
     */

    public String serviceList;

    /**
     * 节点列表
     */

    public String nodeList;

    public String getSourceList() {
        return sourceList;
    }

    public void setSourceList(String sourceList) {
        this.sourceList = sourceList;
    }

    public String getServiceList() {
        return serviceList;
    }

    public void setServiceList(String serviceList) {
        this.serviceList = serviceList;
    }

    public String getNodeList() {
        return nodeList;
    }

    public void setNodeList(String nodeList) {
        this.nodeList = nodeList;
    }
}
