package com.pelbevik.cn.db;

import com.pelbevik.cn.db.bean.SportMotionRecord;

/**
 * Saves finished runs to the phone's database and finds one again by user and time.
 */
public class DataManager {
    private final RealmHelper realmHelper;

    public DataManager(RealmHelper realmHelper) {
        this.realmHelper = realmHelper;
    }

    public void insertSportRecord(final SportMotionRecord record) {
        realmHelper.getRealm().executeTransaction(realm -> realm.copyToRealm(record));
    }

    /** The run of user master that started at startTime and ended at endTime, or null. */
    public SportMotionRecord queryRecord(int master, long startTime, long endTime) {
        return realmHelper.getRealm().where(SportMotionRecord.class)
                .equalTo("master", master)
                .equalTo("mStartTime", startTime)
                .equalTo("mEndTime", endTime)
                .findFirst();
    }

    public void closeRealm() {
        realmHelper.close();
    }
}
