package com.pelbevik.cn.event.my;

import java.io.Serializable;

/**
 * <p> @description : 更新用户信息</p>
 */
public class UpdateMyUserInfoRequestEvent implements Serializable {
}
