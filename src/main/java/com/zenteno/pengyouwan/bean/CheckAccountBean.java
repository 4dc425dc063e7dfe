/*
 * Status response whose public data field holds one GameAccountBean.
 */
package com.zenteno.pengyouwan.bean;

/**
 * @描述 查询账号金额bean类
 */
public class CheckAccountBean extends StatusBean {
    public GameAccountBean data;
}
