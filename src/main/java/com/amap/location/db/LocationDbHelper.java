/*
 * Implements the IDbHelper storage contract on an SQLiteDatabase opened through the nested
 * SQLiteOpenHelper. initDb must run first: it stores the caller's listener and opens the database,
 * and during that open the create, upgrade or downgrade callback hands the database back through
 * setDatabase before the listener does its schema work. After that, each operation checks
 * isDatabaseReady, calls the matching SQLiteDatabase method and routes failures through
 * handleError. handleError turns a "no such table" error into TableNotExistException and reports a
 * full disk once. Failed or skipped calls return -1 or null instead of throwing.
 */
package com.amap.location.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.amap.location.device.ContextProvider;
import com.amap.location.support.db.AmapContentValues;
import com.amap.location.support.db.IAmapCursor;
import com.amap.location.support.db.IDbHelper;
import com.amap.location.support.db.OnInitDbListener;
import com.amap.location.support.db.TableNotExistException;
import com.amap.location.support.db.annotation.Column;
import com.amap.location.support.log.ALLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class LocationDbHelper implements IDbHelper {

    /**
     * Assigned by the open callbacks during an open and again by initDb. It stays null until a
     * database has been opened, which turns every guarded operation into a logged no-op.
     */
    private SQLiteDatabase database;

    private DbOpenHelper openHelper;

    /**
     * Set on the first SQLiteFullException so that later full-disk errors skip logging; no method
     * in this class clears it. It is volatile so that a flag set on one thread is seen by the
     * others.
     */
    private volatile boolean diskFull = false;

    /**
     * Only builds the open helper; no database is opened until initDb runs.
     */
    public LocationDbHelper(String dbName, int dbVersion) {
        openHelper = new DbOpenHelper(this, dbName, dbVersion);
    }


    @Override
    public void initDb(OnInitDbListener listener) {
        try {
            // The listener must be set before getWritableDatabase, because that call may run
            // onCreate, onUpgrade or onDowngrade, and each of them calls the listener. Without a
            // listener those callbacks throw a NullPointerException, which they catch and log.
            openHelper.setListener(listener);
            // Opening failures are logged. If no database was assigned, later calls fail the
            // readiness check and return their fallbacks.
            database = openHelper.getWritableDatabase();
        } catch (Exception e) {
            ALLog.w("LocationDbHelper", "数据库打开失败", e);
        }
    }


    /**
     * Called by DbOpenHelper from inside its open callbacks, so statements the listener issues
     * there already target the database being created or upgraded.
     */
    public void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void beginTransaction() {
        try {
            if (isDatabaseReady()) {
                database.beginTransaction();
            }
        } catch (Exception e) {
            ALLog.w("LocationDbHelper", e);
        }
    }

    @Override
    public void setTransactionSuccessful() {
        try {
            if (isDatabaseReady()) {
                database.setTransactionSuccessful();
            }
        } catch (Exception e) {
            ALLog.w("LocationDbHelper", e);
        }
    }

    @Override
    public void endTransaction() {
        try {
            if (isDatabaseReady()) {
                database.endTransaction();
            }
        } catch (Exception e) {
            ALLog.w("LocationDbHelper", e);
        }
    }

    @Override
    public void createTable(String sql) {
        try {
            if (isDatabaseReady()) {
                database.execSQL(sql);
            }
        } catch (Exception e) {
            // A null table name means a "no such table" error would produce an exception without a
            // name; it is discarded here, so this method never throws.
            try {
                handleError(e, null);
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void dropTable(String table) {
        try {
            if (isDatabaseReady()) {
                database.execSQL("DROP TABLE IF EXISTS " + table);
            }
        } catch (Exception e) {
            try {
                handleError(e, table);
            } catch (Exception ignore) {
            }
        }

    }

    /**
     * Returns the row id from SQLiteDatabase.insert, which reports its own failures as -1. It also
     * returns -1 when the database is not ready or after a logged error; a missing table surfaces
     * as TableNotExistException.
     */
    @Override
    public long insert(String table, AmapContentValues values) throws TableNotExistException {
        try {
            if (isDatabaseReady()) {
                return database.insert(table, null,
                        toContentValues(values));
            }
        } catch (Exception e) {
            handleError(e, table);
        }
        return -1;
    }

    @Override
    public long insertWithOnConflict(String tableName, String nullColumnHack, AmapContentValues values, int conflictAlgorithm) throws TableNotExistException {
        try {
            if (isDatabaseReady()) {
                return database.insertWithOnConflict(tableName, nullColumnHack,
                        toContentValues(values), conflictAlgorithm);
            }
        } catch (Exception e) {
            handleError(e, tableName);
        }
        return -1;
    }

    /**
     * Batch insert that maps objects to columns through their Column annotations. The column list
     * comes from the first element's class, so all elements are expected to share its annotated
     * fields. Every row runs through one compiled statement inside a single transaction. A row
     * whose binding or insert fails is logged and skipped inside bindRow, and the remaining rows
     * are still committed.
     */
    @Override
    public <T> void insert(String table, List<T> list) throws TableNotExistException {
        if (list == null) {
            return;
        }
        int size = list.size();
        if (size == 0) {
            return;
        }
        try {
            TreeMap<Integer, String> columnMap = getColumnMap(list.get(0).getClass());
            String sql = buildInsertSql(table, columnMap);
            // A null database makes this line throw, which handleError handles. The finally block
            // then skips endTransaction because database is null.
            database.beginTransaction();
            SQLiteStatement statement = database.compileStatement(sql);
            for (T data : list) {
                bindRow(statement, data);
            }
            // bindRow catches its own exceptions, so single-row failures do not prevent marking
            // the transaction successful; the commit happens in endTransaction.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            handleError(e, table);
        } finally {
            // endTransaction must run whenever beginTransaction did. Without
            // setTransactionSuccessful, it rolls the whole batch back.
            if (database != null) {
                try {
                    database.endTransaction();
                } catch (Exception e) {
                    ALLog.w("LocationDbHelper", e);
                }
            }
        }
    }

    /**
     * Returns the affected row count, or -1 when the database is not ready or after a logged
     * error.
     */
    @Override
    public int update(String table, AmapContentValues values, String whereClause, String[] whereArgs)
            throws TableNotExistException {
        try {
            if (isDatabaseReady()) {
                return database.update(table, toContentValues(values), whereClause,
                        whereArgs);
            }
        } catch (Exception e) {
            handleError(e, table);
        }
        return -1;
    }

    /**
     * Unlike insert and update, delete never throws TableNotExistException: the exception from
     * handleError is discarded and -1 is returned.
     */
    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        try {
            if (isDatabaseReady()) {
                return database.delete(table, whereClause, whereArgs);
            }
        } catch (Exception e) {
            try {
                handleError(e, table);
            } catch (Exception ignore) {
            }
        }

        return -1;
    }

    /**
     * Wraps the live cursor in CursorProxy; the caller owns it and must close it. Returns null
     * when the database is not ready or after a logged error.
     */
    @Override
    public IAmapCursor query(String table, String[] columns, String where, String[] whereArgs, String orderBy,
                             String limit) throws TableNotExistException {
        try {
            if (isDatabaseReady()) {
                Cursor cursor = database.query(table, columns, where, whereArgs, null, null, orderBy, limit);
                return new CursorProxy(cursor);
            }
        } catch (Exception e) {
            handleError(e, table);
        }
        return null;
    }

    /**
     * table is used only to name the TableNotExistException; the query text comes entirely from
     * sql.
     */
    @Override
    public IAmapCursor rawQuery(String table, String sql, String[] selectionArgs) throws TableNotExistException {
        try {
            if (isDatabaseReady()) {
                Cursor cursor = database.rawQuery(sql, selectionArgs);
                return new CursorProxy(cursor);
            }
        } catch (Exception e) {
            handleError(e, table);
        }
        return null;
    }

    @Override
    public void execSQL(String sql) {
        try {
            if (isDatabaseReady()) {
                database.execSQL(sql);
            }
        } catch (Exception e) {
            try {
                handleError(e, null);
            } catch (TableNotExistException ignore) {
            }
        }

    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        try {
            if (isDatabaseReady()) {
                database.execSQL(sql, bindArgs);
            }
        } catch (Exception e) {
            try {
                handleError(e, null);
            } catch (TableNotExistException ignore) {
            }
        }
    }

    /**
     * Counts rows with select count(*) on the named table and reads the single long in column 0.
     * The cursor is closed in finally on both paths. Returns -1 if the database is not ready or
     * after a logged error.
     */
    @Override
    public long getTotalCount(String table) throws TableNotExistException {
        Cursor cursor = null;
        try {
            if (!isDatabaseReady()) {
                return -1;
            }
            cursor = database.rawQuery("select count(*) from " + table, null);
            cursor.moveToFirst();
            return cursor.getLong(0);
        } catch (Exception e) {
            handleError(e, table);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * Closes the open helper, which closes the database it opened. The database field keeps its
     * reference, so later calls are stopped by the isOpen check in isDatabaseReady.
     */
    @Override
    public void close() {
        try {
            if (openHelper != null) {
                openHelper.close();
            }
        } catch (Exception e) {
            ALLog.w("LocationDbHelper", e);
        }
    }

    /**
     * Binds one object's annotated fields to the compiled insert statement and executes it. The
     * SQLite parameter position is column.index(), and buildInsertSql lays out placeholders in
     * ascending index order, so indexes are expected to run 1 to n. For example, with indexes 1, 2
     * and 3, the field at index 2 fills the second placeholder. Any exception, such as a null
     * field value, is logged and that row is not inserted.
     */
    private <T> void bindRow(SQLiteStatement statement, T data) {//NOSONAR
        try {
            if (data == null) {
                return;
            }
            Class<?> clazz = data.getClass();
            Field[] fields = clazz.getDeclaredFields();
            int index;
            Object value;
            Column column;
            for (Field field : fields) {//NOSONAR
                // Needed so that private fields can be read by reflection.
                field.setAccessible(true);
                column = field.getAnnotation(Column.class);
                if (column == null) {
                    continue;
                }
                index = column.index();
                value = field.get(data);

                // Dispatch is by the declared type's simple name. A field of any other type is
                // skipped, leaving whatever was bound at that position for an earlier row.
                String type = field.getType().getSimpleName();
                switch (type) {
                    case "String":
                        statement.bindString(index, (String) value);
                        break;
                    case "byte[]":
                        statement.bindBlob(index, (byte[]) value);
                        break;
                    case "Byte[]":
                        statement.bindBlob(index, toPrimitiveBytes((Byte[]) value));
                        break;
                    case "boolean":
                    case "Boolean":
                        // Booleans are stored as INTEGER 1 or 0.
                        statement.bindLong(index, (boolean) value ? 1 : 0);
                        break;
                    case "byte":
                    case "Byte":
                    case "int":
                    case "Integer":
                    case "long":
                    case "Long":
                    case "short":
                    case "Short":
                        // Integer types pass through their decimal text; for example, a Short 7
                        // becomes "7" and is bound as 7L.
                        statement.bindLong(index, Long.parseLong(value.toString()));
                        break;
                    case "double":
                    case "Double":
                    case "float":
                    case "Float":
                        // float and double both bind as REAL through their text form; for example,
                        // 1.5f becomes "1.5" and then 1.5.
                        statement.bindDouble(index, Double.parseDouble(value.toString()));
                        break;
                    default:
                        break;
                }
            }
            statement.executeInsert();
        } catch (Exception e) {
            ALLog.w("LocationDbHelper", e);
        }
    }

    /**
     * Unboxes element by element. A null element throws a NullPointerException, which the catch in
     * bindRow logs.
     */
    private static byte[] toPrimitiveBytes(Byte[] boxed) {
        byte[] bytes = new byte[boxed.length];
        for (int i = 0; i < boxed.length; i++) {
            bytes[i] = boxed[i];
        }
        return bytes;
    }

    /**
     * Collects index-to-name pairs from Column annotations. The TreeMap keeps them sorted by index
     * so the SQL column order matches the bind positions, and two fields with the same index keep
     * only one name. A class with no annotations gives an empty map and a logged warning.
     */
    private TreeMap<Integer, String> getColumnMap(Class<?> clazz) {
        TreeMap<Integer, String> map = new TreeMap<>();
        try {
            boolean hasColumn = false;
            Field[] fields = clazz.getDeclaredFields();
            Column column;
            for (Field field : fields) {//NOSONAR
                column = field.getAnnotation(Column.class);
                if (column != null) {
                    hasColumn = true;
                    map.put(column.index(), column.name());
                }
            }
            if (!hasColumn) {
                ALLog.w("LocationDbHelper", "批量插入数据需要使用Column注解");
            }
        } catch (Exception e) {
            ALLog.w("LocationDbHelper", e);
        }
        return map;
    }

    /**
     * Builds the parameterized statement; for example, table "t" with {1:"a", 2:"b"} gives "insert
     * into t(a,b) values (?,?)". Each column appends a trailing comma that deleteCharAt removes
     * afterwards. For an empty map, removing a character from the empty placeholder buffer throws;
     * the error is logged and the partial text "insert into t" is returned.
     */
    private String buildInsertSql(String table, TreeMap<Integer, String> map) {
        StringBuffer sql = new StringBuffer();
        try {
            StringBuffer values = new StringBuffer();
            sql.append("insert into ").append(table).append("(");
            for (String column : map.values()) {
                sql.append(column).append(",");
                values.append("?,");
            }
            sql.deleteCharAt(sql.length() - 1);
            values.deleteCharAt(values.length() - 1);
            sql.append(") values (").append(values).append(")");
        } catch (Exception e) {
            ALLog.w("LocationDbHelper", e);
        }
        return sql.toString();
    }

    /**
     * Converts AmapContentValues to ContentValues. It first passes the backing map to
     * ContentValues' non-public HashMap constructor by reflection. If that fails, it copies the
     * entries instead, choosing the put overload by each value's runtime class name and dropping
     * null values and unlisted types. If the copy fails too, the result may be null or partly
     * filled.
     */
    private ContentValues toContentValues(AmapContentValues amapContentValues) {
        ContentValues contentValues = null;
        try {
            Constructor<ContentValues> constructor = ContentValues.class
                    .getDeclaredConstructor(HashMap.class);
            constructor.setAccessible(true);
            contentValues = constructor.newInstance(amapContentValues.mValues);
        } catch (Exception e) {
            ALLog.w("LocationDbHelper", e);
            try {
                contentValues = new ContentValues();
                for (String key : amapContentValues.mValues.keySet()) {
                    if (amapContentValues.mValues.get(key) == null) {
                        continue;
                    }
                    switch (amapContentValues.mValues.get(key).getClass().getSimpleName()) {
                        case "Boolean":
                            contentValues.put(key, (Boolean) amapContentValues.mValues.get(key));
                            break;
                        case "Byte":
                            contentValues.put(key, (Byte) amapContentValues.mValues.get(key));
                            break;
                        case "Short":
                            contentValues.put(key, (Short) amapContentValues.mValues.get(key));
                            break;
                        case "Integer":
                            contentValues.put(key, (Integer) amapContentValues.mValues.get(key));
                            break;
                        case "Long":
                            contentValues.put(key, (Long) amapContentValues.mValues.get(key));
                            break;
                        case "Float":
                            contentValues.put(key, (Float) amapContentValues.mValues.get(key));
                            break;
                        case "Double":
                            contentValues.put(key, (Double) amapContentValues.mValues.get(key));
                            break;
                        case "String":
                            contentValues.put(key, (String) amapContentValues.mValues.get(key));
                            break;
                        case "byte[]":
                            contentValues.put(key, (byte[]) amapContentValues.mValues.get(key));
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception ex) {
                ALLog.w("LocationDbHelper", ALLog.getStackTraceString(ex));
            }
        }
        return contentValues;
    }

    /**
     * Logs the stack trace of a newly created exception so the log shows which caller hit a null
     * or closed database.
     */
    private boolean isDatabaseReady() {
        try {
            if (database == null) {
                ALLog.w("LocationDbHelper", ALLog.getStackTraceString(new Exception("database is null")));
                return false;
            }
            if (!database.isOpen()) {
                ALLog.w("LocationDbHelper", ALLog.getStackTraceString(new Exception("database not open")));
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Decides how a caught exception is reported. A full disk is logged the first time and
     * silently ignored afterwards. An SQLiteException whose message contains "no such table" is
     * logged and rethrown as TableNotExistException carrying the given table name, which the
     * public methods either propagate or discard. Every other exception is only logged.
     */
    private void handleError(Exception e, String table) throws TableNotExistException {
        if (e instanceof SQLiteFullException) {
            if (diskFull) {
                return;
            }
            diskFull = true;
        } else if (e instanceof SQLiteException) {
            if (e.getMessage().contains("no such table")) {
                ALLog.w("LocationDbHelper", e);
                throw new TableNotExistException(table);
            }
        }
        ALLog.w("LocationDbHelper", e);
    }


    /**
     * Bridges SQLiteOpenHelper's lifecycle callbacks to the outer helper and the listener. It
     * takes its Context from ContextProvider and passes a null cursor factory, so the default
     * factory is used.
     */
    public static class DbOpenHelper extends SQLiteOpenHelper {

        public LocationDbHelper dbHelper;

        private OnInitDbListener listener;

        public DbOpenHelper(LocationDbHelper dbHelper, String dbName, int dbVersion) {
            super(ContextProvider.getContext(), dbName, null, dbVersion);
            this.dbHelper = dbHelper;
        }

        /**
         * Runs inside getWritableDatabase when the database is new. setDatabase comes first
         * because the outer field is not assigned until getWritableDatabase returns, and the
         * listener's createTable calls need a database.
         */
        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {//NOSONAR
            try {
                dbHelper.setDatabase(sqLiteDatabase);
                listener.onCreate();
            } catch (Exception e) {
                ALLog.w("LocationDbHelper", ALLog.getStackTraceString(e));
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {//NOSONAR
            try {
                dbHelper.setDatabase(sqLiteDatabase);
                // i is the old version and i1 the new one, as passed by SQLiteOpenHelper.
                listener.onUpgrade(i, i1);
            } catch (Exception e) {
                ALLog.w("LocationDbHelper", ALLog.getStackTraceString(e));
            }
        }

        @Override
        public void onDowngrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {//NOSONAR
            try {
                dbHelper.setDatabase(sqLiteDatabase);
                listener.onDowngrade(i, i1);
            } catch (Exception e) {
                ALLog.w("LocationDbHelper", ALLog.getStackTraceString(e));
            }
        }

        public void setListener(OnInitDbListener listener) {
            this.listener = listener;
        }


    }
}
