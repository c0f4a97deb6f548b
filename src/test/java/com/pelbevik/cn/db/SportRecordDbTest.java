/*
 * Saves a run through one DataManager, closes it, and reads it back through a second one on a new
 * RealmHelper, like two screens sharing the Realm store. The start and end points and the path are
 * stored as strings by MotionUtils and must parse back to the same LatLng values. A lookup needs
 * the matching user and the exact start and end times.
 */
package com.pelbevik.cn.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amap.api.maps.model.LatLng;
import com.pelbevik.cn.db.bean.SportMotionRecord;
import com.pelbevik.cn.db.util.MotionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

/** A run saved by a start screen is found again by the end screen, with its track. */
@RunWith(RobolectricTestRunner.class)
public class SportRecordDbTest {

    @Test
    public void savedRunIsFoundByUserAndTimeWithItsTrack() {
        // Realm needs init with a context before a RealmHelper can open it.
        Realm.init(RuntimeEnvironment.getApplication());
        List<LatLng> path = Arrays.asList(new LatLng(22.54, 113.93), new LatLng(22.5412, 113.9311), new LatLng(22.5425, 113.9326));

        DataManager startScreen = new DataManager(new RealmHelper());
        SportMotionRecord record = new SportMotionRecord();
        record.setId(1L);
        record.setMaster(42);
        record.setmStartTime(1000L);
        record.setmEndTime(5000L);
        record.setDistance(310.5);
        record.setStratPoint(MotionUtils.amapLocationToString(path.get(0)));
        record.setEndPoint(MotionUtils.amapLocationToString(path.get(2)));
        record.setPathLine(MotionUtils.getLatLngPathLineString(path));
        // The weight 60 and the distance in km (310.5 m is 0.3105) give the calorie value checked
        // below, about 19.3.
        record.setCalorie(MotionUtils.calculationCalorie(60, 0.3105));
        startScreen.insertSportRecord(record);
        // Closing before reading again shows the record was written, not just held by this helper.
        startScreen.closeRealm();

        DataManager endScreen = new DataManager(new RealmHelper());
        // Found by user 42 and the run's exact start and end times.
        SportMotionRecord found = endScreen.queryRecord(42, 1000L, 5000L);
        assertEquals(310.5, found.getDistance(), 0);
        assertEquals(path, MotionUtils.parseLatLngLocations(found.getPathLine()));
        assertEquals(path.get(0), MotionUtils.parseLatLngLocation(found.getStratPoint()));
        assertEquals(path.get(2), MotionUtils.parseLatLngLocation(found.getEndPoint()));
        assertEquals(19.3, found.getCalorie(), 0.01);

        // another user, or another run of the same user, is not this record
        assertNull(endScreen.queryRecord(7, 1000L, 5000L));
        // The same user with a different end time finds nothing, so both times have to match.
        assertNull(endScreen.queryRecord(42, 1000L, 6000L));
        endScreen.closeRealm();
    }
}
