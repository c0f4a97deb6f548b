/*
 * Wraps an Android Cursor behind the IAmapCursor interface so that callers never receive a cursor
 * exception. Every method first checks isClosed and then delegates to the wrapped cursor. If the
 * cursor is closed or the call throws, the exception is logged under the "CursorProxy" tag and a
 * fallback is returned: false for movement and isAfterLast, 0 for counts, indexes and numbers, and
 * null for strings and blobs.
 */
package com.amap.location.db;

import android.database.Cursor;

import com.amap.location.support.db.IAmapCursor;
import com.amap.location.support.log.ALLog;

public class CursorProxy implements IAmapCursor {

    /**
     * Set once in the constructor and never replaced. A null cursor is accepted; the isClosed
     * check then throws inside each try block, so every method returns its fallback.
     */
    private Cursor cursor;

    public CursorProxy(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public boolean moveToFirst() {
        try {
            if (!cursor.isClosed()) {
                return cursor.moveToFirst();
            }
        } catch (Exception e) {
            ALLog.w("CursorProxy",e);
        }
        return false;
    }

    @Override
    public boolean moveToNext() {
        try {
            if (!cursor.isClosed()) {
                return cursor.moveToNext();
            }
        } catch (Exception e) {
            ALLog.w("CursorProxy",e);
        }
        return false;
    }

    @Override
    public int getColumnIndex(String columnName) {
        try {
            if (!cursor.isClosed()) {
                return cursor.getColumnIndex(columnName);
            }
        } catch (Exception e) {
            ALLog.w("CursorProxy",e);
        }
        // A closed cursor or a thrown exception yields 0 here. An unknown name on an open cursor
        // passes through the value Cursor.getColumnIndex itself returns.
        return 0;
    }

    @Override
    public byte[] getBlob(int columnIndex) {
        try {
            if (!cursor.isClosed()) {
                return cursor.getBlob(columnIndex);
            }
        } catch (Exception e) {
            ALLog.w("CursorProxy",e);
        }
        // Returns null for a closed cursor or after an error, so callers reading blobs need a null
        // check.
        return null;
    }

    @Override
    public String getString(int columnIndex) {
        try {
            if (!cursor.isClosed()) {
                return cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            ALLog.w("CursorProxy",e);
        }
        return null;
    }

    @Override
    public short getShort(int columnIndex) {
        try {
            if (!cursor.isClosed()) {
                return cursor.getShort(columnIndex);
            }
        } catch (Exception e) {
            ALLog.w("CursorProxy",e);
        }
        return 0;
    }

    @Override
    public int getInt(int columnIndex) {
        try {
            if (!cursor.isClosed()) {
                return cursor.getInt(columnIndex);
            }
        } catch (Exception e) {
            ALLog.w("CursorProxy",e);
        }
        return 0;
    }

    @Override
    public long getLong(int columnIndex) {
        try {
            if (!cursor.isClosed()) {
                return cursor.getLong(columnIndex);
            }
        } catch (Exception e) {
            ALLog.w("CursorProxy",e);
        }
        // The numeric getters return 0 both for a stored zero and for a closed cursor or error.
        return 0;
    }

    @Override
    public float getFloat(int columnIndex) {
        try {
            if (!cursor.isClosed()) {
                return cursor.getFloat(columnIndex);
            }
        } catch (Exception e) {
            ALLog.w("CursorProxy",e);
        }
        return 0;
    }

    @Override
    public double getDouble(int columnIndex) {
        try {
            if (!cursor.isClosed()) {
                return cursor.getDouble(columnIndex);
            }
        } catch (Exception e) {
            ALLog.w("CursorProxy",e);
        }
        return 0;
    }

    @Override
    public boolean isAfterLast() {
        try {
            if (!cursor.isClosed()) {
                return cursor.isAfterLast();
            }
        } catch (Exception e) {
            ALLog.w("CursorProxy",e);
        }
        return false;
    }

    @Override
    public int getCount() {
        try {
            if (!cursor.isClosed()) {
                return cursor.getCount();
            }
        } catch (Exception e) {
            ALLog.w("CursorProxy",e);
        }
        return 0;
    }

    @Override
    public void close() {
        try {
            // Closing only while still open makes repeated close calls a no-op; after close, every
            // other method returns its fallback.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            ALLog.w("CursorProxy",e);
        }
    }
}
