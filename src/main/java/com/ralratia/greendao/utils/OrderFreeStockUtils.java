/*
 * Static helpers over the OrderFreeStock table, each fetching the DAO from the application's
 * session. Rows carry an order value where 0 is the front of the list. Single insert puts a new
 * stock at 0 and shifts the rest back, delete(String, String) closes the gap it leaves, order
 * moves one stock and shifts those in between, and changeOrder swaps two stocks' orders. Stocks
 * are matched by name and code, with insert also comparing symbol.
 */
package com.ralratia.greendao.utils;

import android.util.Log;

import com.ralratia.greendao.entity.OrderFreeStock;
import com.ralratia.greendao.gen.OrderFreeStockDao;
import com.ralratia.option.main.MyApplication;
import com.ralratia.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderFreeStockUtils {

    private static final String TAG = OrderFreeStockUtils.class.getSimpleName();

    /**
     * Rejects a stock missing code, name or symbol, since the duplicate check below calls equals
     * on each.
     */
    public static void insert(OrderFreeStock freeStock) {
        if (freeStock.getStockCode() == null || freeStock.getStockName() == null || freeStock
                .getSymbol() == null) {
            throw new IllegalArgumentException("存储的股票code,name,symbol不能为空");
        }
        OrderFreeStockDao dao = MyApplication.getApplication().getDaoSession().getOrderFreeStockDao();

        //判断自选资产里是否有该股票，有则不存储
        List<OrderFreeStock> list = dao.loadAll();
        boolean isFind = false;
        long id = Long.MIN_VALUE;

        //获取最大的ID
        for (OrderFreeStock stock : list) {
            // A row equal in name, code and symbol means the stock is already stored; the loop
            // stops and nothing is written.
            if (freeStock.getStockName().equals(stock.getStockName()) && freeStock.getStockCode()
                    .equals(stock.getStockCode()) && freeStock.getSymbol()
                    .equals(stock.getSymbol())) {
                isFind = true;
                break;
            }
            if (stock.getId() > id) {
                id = stock.getId();
            }

        }

        if (!isFind) {//如果能找到，说明存在，不能找到说明不存在

            for (OrderFreeStock stock : list) {//此次加入操作，order从0开始，先将所有相关东西order+1
                stock.setOrder(stock.getOrder() + 1);
            }
            // Existing rows are shifted and saved before the insert so order 0 is free for the new
            // stock.
            dao.updateInTx(list);//更新数据库

            // Example: stored ids 3 and 7 at orders 0 and 1 become orders 1 and 2, and the new
            // stock gets id 8 and order 0.
            freeStock.setId(1 + id);//自增ID
            freeStock.setOrder(0);//默认在最前面

            dao.insert(freeStock);
        }

    }

    /**
     * Shifts every stored order by the size of the incoming list so new entries can take orders 0
     * to size-1, then inserts them in one transaction with ids and orders as the caller set them;
     * two new stocks turn stored orders 0 and 1 into 2 and 3.
     */
    public static void insert(List<OrderFreeStock> list) {

        OrderFreeStockDao dao = MyApplication.getApplication().getDaoSession().getOrderFreeStockDao();
        List<OrderFreeStock> stockList = dao.loadAll();

        //存储之前将自选资产里记录的order值都+相应数目
        if (stockList.size() != 0) {
            for (OrderFreeStock stock : stockList) {
                stock.setOrder(stock.getOrder() + list.size());
            }

            dao.updateInTx(stockList);
        }
        dao.insertInTx(list);
    }

    /**
     * Returns rows with a non-null id sorted by order ascending, so index 0 is the front of the
     * list.
     */
    public static List<OrderFreeStock> loadAll() {
        OrderFreeStockDao dao = MyApplication.getApplication().getDaoSession().getOrderFreeStockDao();
        List<OrderFreeStock> list = dao.queryBuilder().where(OrderFreeStockDao.Properties.Id
                .isNotNull()).orderAsc(OrderFreeStockDao.Properties.Order).list();
        return list;
    }

    /**
     * Finds the first row matching name and code, lowers the order of every row behind it by one,
     * then deletes it; deleting order 2 from orders 0 to 4 turns 3 and 4 into 2 and 3. A null
     * argument throws NullPointerException once any row exists.
     */
    public static void delete(String stockName, String stockCode) {
        OrderFreeStockDao dao = MyApplication.getApplication().getDaoSession().getOrderFreeStockDao();
        List<OrderFreeStock> list = dao.loadAll();
        for (OrderFreeStock stock : list) {
            if (stockName.equals(stock.getStockName()) && stockCode.equals(stock.getStockCode())) {

                //排序
                for (OrderFreeStock freeStock : list) {
                    if (freeStock.getOrder() > stock.getOrder()) {
                        freeStock.setOrder(freeStock.getOrder() - 1);
                    }
                    dao.updateInTx(list);
                }

                //删除该条目
                dao.delete(stock);
                break;
            }

        }
    }

    /**
     * Deletes, in one transaction, the first stored row matching each requested stock by name and
     * code; requests with no match are skipped and remaining rows keep their order values.
     */
    public static void delete(List<OrderFreeStock> deleteList) {
        OrderFreeStockDao dao = MyApplication.getApplication().getDaoSession().getOrderFreeStockDao();
        List<OrderFreeStock> list = dao.loadAll();

        List<OrderFreeStock> dList = new ArrayList<>();

        for (OrderFreeStock orderAsset : deleteList) {
            for (OrderFreeStock asset : list) {
                if (orderAsset.getStockName().equals(asset.getStockName()) && orderAsset
                        .getStockCode().equals(asset.getStockCode())) {
                    dList.add(asset);
                    break;
                }
            }
        }
        dao.deleteInTx(dList);
    }

    /**
     * Moves the stock to order toPosition, shifts only the rows between its old and new order,
     * then writes the whole list back in one transaction.
     */
    public static void order(String stockName, String stockCode, int toPosition) {
        OrderFreeStockDao dao = MyApplication.getApplication().getDaoSession().getOrderFreeStockDao();
        List<OrderFreeStock> list = loadAll();
        List<OrderFreeStock> orderAssetList = dao.queryBuilder().where(OrderFreeStockDao
                .Properties.StockName.eq(stockName), OrderFreeStockDao.Properties.StockCode.eq(stockCode))
                .list();

        // The stock must match exactly one row by name and code; none or several just logs and
        // returns.
        if (orderAssetList.size() == 0 || orderAssetList.size() > 1) {
            Log.i(TAG, "有问题");
            return;
        }
        OrderFreeStock orderAsset = orderAssetList.get(0);//取出当前的item，即需要从什么位置移动到toPosition

        // 排序规则：
        // 将当前item的order设为toPosition，
        // 位于currOrder与toPosition之间的其它item依次顺移一位，其余item的order保持不变
        int currOrder = orderAsset.getOrder();

        // currOrder is saved first because the loops set the matching row's order to toPosition,
        // while the range bounds must stay on the old value.
        if (orderAsset.getOrder() != toPosition) {
            if (orderAsset.getOrder() > toPosition) {//在上面进行修改
                for (OrderFreeStock asset : list) {
                    if (orderAsset.getStockName().equals(asset.getStockName()) && orderAsset
                            .getStockCode().equals(asset.getStockCode())) {
                        asset.setOrder(toPosition);
                    } else {
                        // Moving up: rows from toPosition to just before the old order shift one
                        // back; moving order 3 to 1 turns orders 1 and 2 into 2 and 3.
                        if (asset.getOrder() >= toPosition && asset.getOrder() < currOrder) {
                            asset.setOrder(asset.getOrder() + 1);
                        }
                    }
                }
            } else if (orderAsset.getOrder() < toPosition) {//在下面进行移动
                for (OrderFreeStock asset : list) {
                    if (orderAsset.getStockName().equals(asset.getStockName()) && orderAsset
                            .getStockCode().equals(asset.getStockCode())) {
                        asset.setOrder(toPosition);
                    } else {
                        // Moving down: rows after the old order up to toPosition shift one
                        // forward; moving order 1 to 3 turns orders 2 and 3 into 1 and 2.
                        if (asset.getOrder() > currOrder && asset.getOrder() <= toPosition) {
                            asset.setOrder(asset.getOrder() - 1);
                        }
                    }
                }
            }
            dao.updateInTx(list);

        }

    }

    /**
     * 清空自选股
     */
    public static void deleteAll() {
        OrderFreeStockDao dao = MyApplication.getApplication().getDaoSession().getOrderFreeStockDao();
        dao.deleteAll();
    }

    /**
     * Swaps the order values of two stocks, each found by name and code, only when each pair
     * matches exactly one row; otherwise nothing changes.
     */
    public static void changeOrder(String stockName1, String stockCode1, String stockName2, String
            stockCode2) {
        OrderFreeStockDao dao = MyApplication.getApplication().getDaoSession().getOrderFreeStockDao();
        List<OrderFreeStock> orderAssetList1 = dao.queryBuilder().where(OrderFreeStockDao
                .Properties.StockName.eq(stockName1), OrderFreeStockDao.Properties.StockCode.eq
                (stockCode1)).list();
        List<OrderFreeStock> orderAssetList2 = dao.queryBuilder().where(OrderFreeStockDao
                        .Properties.StockName.eq(stockName2),
                OrderFreeStockDao.Properties.StockCode.eq(stockCode2)).list();
        if (orderAssetList1.size() == 1 && orderAssetList2.size() == 1) {
            LogUtils.i(TAG, "stockName1=" + stockName1 + ",stockName2=" + stockName2);
            LogUtils.i(TAG, "order1==" + orderAssetList1.get(0).getOrder() + ":" +
                    orderAssetList1.get(0).getStockName());
            LogUtils.i(TAG, "order2==" + orderAssetList2.get(0).getOrder() + ":" +
                    orderAssetList2.get(0).getStockName());

            // Index 0 holds the first stock and index 1 the second, which the swap depends on.
            List<OrderFreeStock> list = new ArrayList<>();
            list.addAll(orderAssetList1);
            list.addAll(orderAssetList2);
            // Orders before and after the swap are collected for logging only.
            String firstOrder = "";
            for (OrderFreeStock stock : list) {
                firstOrder += (" " + stock.getOrder());
            }

            // 交换两只股票的order
            int order = list.get(0).getOrder();
            list.get(0).setOrder(list.get(1).getOrder());
            list.get(1).setOrder(order);
            dao.updateInTx(list);
            String lastOrder = "";
            for (OrderFreeStock stock : list) {
                lastOrder += (" " + stock.getOrder());
            }

            LogUtils.i(TAG, "firstOrder=" + firstOrder);
            LogUtils.i(TAG, "lastOrder=" + lastOrder);
        }

    }

}
