package com.pelbevik.cn.event.my;

import java.io.Serializable;

/**
 * <p> @description : 更换手机号</p>
 */
public class ChangePhoneEvent implements Serializable {
}
