/*
 * greenDAO entry point for schema version 1. The constructor registers both DAO classes, and
 * newSession opens a session over the same database, with session identity scope unless another is
 * given. OpenHelper creates both tables when the database is new.
 */
package com.ralratia.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): creates the tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(OrderFreeStockDao.class);
        registerDaoClass(SearchRecordDao.class);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw Android database in greenDAO's Database type, so both constructors end up in
        // the one above.
        this(new org.greenrobot.greendao.database.StandardDatabase(db));
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables of both entities on first open.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false, which suits onCreate: it runs on a fresh database where
            // neither table exists yet.
            OrderFreeStockDao.createTable(db, false);
            SearchRecordDao.createTable(db, false);
        }
    }
}
