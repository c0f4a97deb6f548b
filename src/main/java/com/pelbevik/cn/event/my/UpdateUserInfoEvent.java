package com.pelbevik.cn.event.my;

import java.io.Serializable;

/**
 * <p> @description : 跟新用户信息</p>
 */

public class UpdateUserInfoEvent implements Serializable {
}
