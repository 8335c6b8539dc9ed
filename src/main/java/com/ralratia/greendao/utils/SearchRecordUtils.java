/*
 * Static helpers over the SearchRecord table that fetch the DAO from the application's session
 * through its static application field.
 */
package com.ralratia.greendao.utils;

import com.ralratia.greendao.entity.SearchRecord;
import com.ralratia.greendao.gen.SearchRecordDao;
import com.ralratia.option.main.MyApplication;

import java.util.List;

public class SearchRecordUtils {

    /**
     * Inserts a record only when no row has the same stock name and code; symbol, class and
     * transaction play no part in the check, so an existing row keeps its old values.
     */
    public static void insert(String stockName, String stockCode, String symbol, int stockClass, int transaction) {
        SearchRecordDao dao = MyApplication.application.getDaoSession().getSearchRecordDao();

        List<SearchRecord> list = dao.queryBuilder().where(SearchRecordDao.Properties.StockName
                .eq(stockName), SearchRecordDao.Properties.SotckCode.eq(stockCode)).list();
        if (list == null || list.size() == 0) {
            SearchRecord searchRecord = new SearchRecord();
            searchRecord.setStockName(stockName);
            searchRecord.setSotckCode(stockCode);
            searchRecord.setSymbol(symbol);
            searchRecord.setStockClass(stockClass);
            searchRecord.setTransaction(transaction);
            dao.insert(searchRecord);
        }

    }

    public static void deleteAll() {
        SearchRecordDao dao = MyApplication.application.getDaoSession().getSearchRecordDao();
        dao.deleteAll();

    }

    /**
     * Returns all rows as loaded by the DAO; no sort is requested here.
     */
    public static List<SearchRecord> loadAll() {
        SearchRecordDao dao = MyApplication.application.getDaoSession().getSearchRecordDao();
        return dao.loadAll();
    }
}
