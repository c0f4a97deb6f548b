package com.pelbevik.cn.login.event;

public class FinishMainActivityEvent {
    //主页 MainActivity 关闭事件
}
