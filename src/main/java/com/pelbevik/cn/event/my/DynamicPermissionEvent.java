/*
 * Serializable holder for one integer permission value, set only through the constructor.
 */
package com.pelbevik.cn.event.my;

import java.io.Serializable;

/**
 * <p> @description : 查询动态权限</p>
 */
public class DynamicPermissionEvent implements Serializable {

    public DynamicPermissionEvent(int drPermission) {
        this.drPermission = drPermission;
    }

    public int drPermission;
}
