/*
 * Configuration contract for querying server addresses and for adding, removing, modifying or
 * batch-modifying storage nodes. Node operations take loosely typed parameter maps and report
 * their outcome through ReturnInfo.
 */
package com.zennorex.extern.swms.service;

import com.zennorex.extern.swms.model.GMAndOMSIP;
import com.zennorex.extern.swms.model.ReturnInfo;

import java.util.Map;

/**
 * The signatures do not fix which map keys each operation expects, so callers and implementations
 * must agree on them.
 */
public interface ISWMSConfigService
{
    /*
     * 查询GM单板IP、OMS单板IP和OMS外部IP
     */
    GMAndOMSIP queryServerIP();
    
    /*
     * 增加存储节点
     * 输出：errorCode错误码、errorDescription描述（中文和英文）
     */
    ReturnInfo addStorageNode(Map<String, Object> paramMap);
    
    /*
     * 删除存储节点
     * 输出：errorCode错误码、errorDescription描述（中文和英文）
     */
    ReturnInfo removeStorageNode(Map<String, Object> param);
    
    /*
     * 修改存储节点信息
     * 输出：errorCode错误码、errorDescription描述（中文和英文）
     */
    ReturnInfo modifyStorgeNode(Map<String, Object> newNodeInfo);
    
    /*
     * 批量修改存储节点信息
     * 输出：errorCode错误码、errorDescription描述（中文和英文）
     */
    ReturnInfo batchModifyNode(Map<String, Object> param);       
}
