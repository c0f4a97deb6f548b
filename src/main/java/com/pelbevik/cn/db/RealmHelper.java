package com.pelbevik.cn.db;

import io.realm.Realm;

/**
 * Holds the Realm of one screen: opened on creation, closed with close().
 */
public class RealmHelper {
    private final Realm realm;

    public RealmHelper() {
        realm = Realm.getDefaultInstance();
    }

    public Realm getRealm() {
        return realm;
    }

    public void close() {
        if (!realm.isClosed()) {
            realm.close();
        }
    }
}
