/*
 * Maps SearchRecord entities to the SEARCH_RECORD table. Properties gives each column its ordinal
 * and name, and createTable and dropTable manage the schema. bindValues writes an entity's fields
 * into statement parameters 1 to 5, and the readEntity pair reads them back from a cursor at a
 * given column offset. The table has no primary key, so the key type is Void and every key method
 * returns null or false. Column ordinals, bind indexes and cursor offsets share one order and must
 * be changed together.
 */
package com.ralratia.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralratia.greendao.entity.SearchRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_RECORD".
*/
public class SearchRecordDao extends AbstractDao<SearchRecord, Void> {

    public static final String TABLENAME = "SEARCH_RECORD";

    /**
     * Properties of entity SearchRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; ordinal
         * 0 is cursor column offset+0 and bind index 1.
         */
        public final static Property StockName = new Property(0, String.class, "stockName", false, "STOCK_NAME");
        public final static Property SotckCode = new Property(1, String.class, "sotckCode", false, "SOTCK_CODE");
        public final static Property Symbol = new Property(2, String.class, "symbol", false, "SYMBOL");
        /**
         * Declared as int, so these columns are NOT NULL in the table and are read without a null
         * check.
         */
        public final static Property StockClass = new Property(3, int.class, "stockClass", false, "STOCK_CLASS");
        public final static Property Transaction = new Property(4, int.class, "transaction", false, "TRANSACTION");
    }


    public SearchRecordDao(DaoConfig config) {
        super(config);
    }
    
    public SearchRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "SEARCH_RECORD",
        // so it can run against an existing schema without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every name is double-quoted; TRANSACTION is an SQL keyword and could not be used as a
        // bare column name.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_RECORD\" (" + //
                "\"STOCK_NAME\" TEXT," + // 0: stockName
                "\"SOTCK_CODE\" TEXT," + // 1: sotckCode
                "\"SYMBOL\" TEXT," + // 2: symbol
                "\"STOCK_CLASS\" INTEGER NOT NULL ," + // 3: stockClass
                "\"TRANSACTION\" INTEGER NOT NULL );"); // 4: transaction
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchRecord entity) {
        // Statements are reused, so clearing first makes a null string field bind as NULL instead
        // of keeping the previous entity's value.
        stmt.clearBindings();
 
        String stockName = entity.getStockName();
        if (stockName != null) {
            stmt.bindString(1, stockName);
        }
 
        String sotckCode = entity.getSotckCode();
        if (sotckCode != null) {
            stmt.bindString(2, sotckCode);
        }
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(3, symbol);
        }
        // Primitive int fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getStockClass());
        stmt.bindLong(5, entity.getTransaction());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchRecord entity) {
        stmt.clearBindings();
 
        String stockName = entity.getStockName();
        if (stockName != null) {
            stmt.bindString(1, stockName);
        }
 
        String sotckCode = entity.getSotckCode();
        if (sotckCode != null) {
            stmt.bindString(2, sotckCode);
        }
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(3, symbol);
        }
        stmt.bindLong(4, entity.getStockClass());
        stmt.bindLong(5, entity.getTransaction());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public SearchRecord readEntity(Cursor cursor, int offset) {
        // Text columns map SQL NULL to null explicitly; offset shifts every index so the entity's
        // columns can start partway through a wider row.
        SearchRecord entity = new SearchRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stockName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sotckCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // symbol
            cursor.getInt(offset + 3), // stockClass
            cursor.getInt(offset + 4) // transaction
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchRecord entity, int offset) {
        entity.setStockName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSotckCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSymbol(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStockClass(cursor.getInt(offset + 3));
        entity.setTransaction(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(SearchRecord entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(SearchRecord entity) {
        return null;
    }

    @Override
    public boolean hasKey(SearchRecord entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
