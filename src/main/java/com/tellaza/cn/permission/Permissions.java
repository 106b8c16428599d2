package com.tellaza.cn.permission;

/**
 * 权限的状态
 */
enum Permissions {
    /**
     * 被允许
     */
    GRANTED,

    /**
     * 被拒绝
     */
    DENIED,

    /**
     * 未找到
     */
    NOT_FOUND
}
