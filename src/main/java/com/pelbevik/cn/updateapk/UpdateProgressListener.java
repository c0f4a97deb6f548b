package com.pelbevik.cn.updateapk;

public interface UpdateProgressListener {
    void update(int msg);//更新
    void success();//成功
    void start();//开始
    void error();//失败
}
