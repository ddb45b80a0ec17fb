package com.zennorex.extern.fms.model;

/**
 * 用于处理国家差异需要的接口。
 */
public interface AdaptNationalInterface
{
    // get enum type name  /** 枚举名 **/
    public String getSvEnumName();
    
    // get English Show Word /** 展示值（英文）**/
    public String getSvDispEnName();
    
    // get Chinese Show Word /** 展示值（中文）**/
    public String getSvDispChName();
    
    // get Param Type /** 参数类型 **/
    public int  getIParamType();
}
