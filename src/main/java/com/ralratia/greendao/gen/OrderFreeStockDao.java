/*
 * greenDAO DAO that maps OrderFreeStock to table ORDER_FREE_STOCK. createTable and dropTable issue
 * the DDL. bindValues writes an entity into a statement by column position, readEntity fills one
 * back from a cursor at the same positions, and the key methods tie the entity's id to the table's
 * _id. The column order in Properties, the CREATE statement, the bind indexes and the cursor
 * offsets must all agree.
 */
package com.ralratia.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralratia.greendao.entity.OrderFreeStock;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORDER_FREE_STOCK", keyed by the entity's id.
*/
public class OrderFreeStockDao extends AbstractDao<OrderFreeStock, Long> {

    public static final String TABLENAME = "ORDER_FREE_STOCK";

    /**
     * Properties of entity OrderFreeStock.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property ordinals match the cursor offsets, counted from 0; bind indexes are those plus
         * one. For example, symbol is ordinal 4, offset 4 and bind index 5.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Order = new Property(1, int.class, "order", false, "ORDER");
        public final static Property StockName = new Property(2, String.class, "stockName", false, "STOCK_NAME");
        public final static Property StockCode = new Property(3, String.class, "stockCode", false, "STOCK_CODE");
        public final static Property Symbol = new Property(4, String.class, "symbol", false, "SYMBOL");
        public final static Property ProductId = new Property(5, String.class, "productId", false, "PRODUCT_ID");
    }


    public OrderFreeStockDao(DaoConfig config) {
        super(config);
    }

    public OrderFreeStockDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can also
        // run on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_FREE_STOCK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"ORDER\" INTEGER NOT NULL ," + // 1: order
                "\"STOCK_NAME\" TEXT," + // 2: stockName
                "\"STOCK_CODE\" TEXT," + // 3: stockCode
                "\"SYMBOL\" TEXT," + // 4: symbol
                "\"PRODUCT_ID\" TEXT);"); // 5: productId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_FREE_STOCK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderFreeStock entity) {
        // Earlier bindings are cleared because the statement is reused. A null text field is then
        // simply not bound, so it is stored as NULL.
        stmt.clearBindings();
        // The id is bound even when it is 0, so each insert uses the entity's own id as _id.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getOrder());
 
        String stockName = entity.getStockName();
        if (stockName != null) {
            stmt.bindString(3, stockName);
        }
 
        String stockCode = entity.getStockCode();
        if (stockCode != null) {
            stmt.bindString(4, stockCode);
        }
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(5, symbol);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(6, productId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderFreeStock entity) {
        // These are the same bindings as above, for the plain SQLiteStatement path; a change to
        // one must be made to both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getOrder());
 
        String stockName = entity.getStockName();
        if (stockName != null) {
            stmt.bindString(3, stockName);
        }
 
        String stockCode = entity.getStockCode();
        if (stockCode != null) {
            stmt.bindString(4, stockCode);
        }
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(5, symbol);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(6, productId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key is the first
        // of them.
        return cursor.getLong(offset + 0);
    }

    @Override
    public OrderFreeStock readEntity(Cursor cursor, int offset) {
        OrderFreeStock entity = new OrderFreeStock();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OrderFreeStock entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setOrder(cursor.getInt(offset + 1));
        // A null column reads back as null rather than going through getString, so a stored null
        // stays null.
        entity.setStockName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStockCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSymbol(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(OrderFreeStock entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OrderFreeStock entity) {
        // A null entity has no key; otherwise the primitive id is boxed, so the result is never
        // null.
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(OrderFreeStock entity) {
        // This is always true, because the primitive id cannot be missing; an id of 0 still counts
        // as a key.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
