/*
 * Builds and holds the DAOs for the OrderFreeStock and SearchRecord entities over one database.
 * Each DAO gets its own copy of the shared per-DAO config, with the identity scope set by the
 * chosen type. Callers reach the DAOs through the getters, and clear() empties both identity
 * scopes.
 */
package com.ralratia.greendao.gen;

import com.ralratia.greendao.entity.OrderFreeStock;
import com.ralratia.greendao.entity.SearchRecord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig orderFreeStockDaoConfig;
    private final DaoConfig searchRecordDaoConfig;

    private final OrderFreeStockDao orderFreeStockDao;
    private final SearchRecordDao searchRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so this session's identity scope stays apart from the config map shared with
        // other sessions; a missing map entry throws NullPointerException here.
        orderFreeStockDaoConfig = daoConfigMap.get(OrderFreeStockDao.class).clone();
        orderFreeStockDaoConfig.initIdentityScope(type);

        searchRecordDaoConfig = daoConfigMap.get(SearchRecordDao.class).clone();
        searchRecordDaoConfig.initIdentityScope(type);

        orderFreeStockDao = new OrderFreeStockDao(orderFreeStockDaoConfig, this);
        searchRecordDao = new SearchRecordDao(searchRecordDaoConfig, this);

        // Registering maps each entity class to its DAO so the base session's generic entity calls
        // can find it.
        registerDao(OrderFreeStock.class, orderFreeStockDao);
        registerDao(SearchRecord.class, searchRecordDao);
    }
    
    public void clear() {
        orderFreeStockDaoConfig.clearIdentityScope();
        searchRecordDaoConfig.clearIdentityScope();
    }

    public OrderFreeStockDao getOrderFreeStockDao() {
        return orderFreeStockDao;
    }

    public SearchRecordDao getSearchRecordDao() {
        return searchRecordDao;
    }

}
