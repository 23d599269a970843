/*
 * Implements BaseDao for one entity class by passing each call to the xUtils DbUtils held by the
 * NowDB singleton. Every method catches any Exception, logs it through XLog under TAG, and reports
 * failure as false for writes or null for reads, so no exception reaches the caller. entityClass,
 * fixed at construction, drives the class-level operations (deleteAll, deleteById, queryById,
 * queryList). The single-object and list writes take the table from the objects passed in.
 */
package com.lanbetra.now.db.dao;

import com.lanbetra.now.util.XLog;
import com.lidroid.xutils.db.sqlite.Selector;

import java.util.List;

public class BaseDaoImpl<T> implements BaseDao<T> {

    public static final String TAG = "BaseDaoImpl";

    /**
     * Must be the same class as T. deleteAll, deleteById, queryById and every queryList use it to
     * choose the table.
     */
    private Class<T> entityClass;

    public BaseDaoImpl(Class<T> entityClass) {
        this.entityClass = entityClass;
    }

    @Override
    public boolean insert(T t) {
        try {
            // insert and replace both end in saveOrUpdate, so here they behave the same.
            NowDB.getInstance().getXutilDbUtils().saveOrUpdate(t);
            return true;
        } catch (Exception e) {
            XLog.e(TAG, "insert", e);
        }
        return false;
    }

    @Override
    public boolean insert(List<T> list) {
        try {
            // The list goes to saveOrUpdateAll in one call. The true result says only that no
            // exception escaped.
            NowDB.getInstance().getXutilDbUtils().saveOrUpdateAll(list);
            return true;
        } catch (Exception e) {
            XLog.e(TAG, "insert all", e);
        }
        return false;
    }

    @Override
    public boolean replace(T t) {
        try {
            NowDB.getInstance().getXutilDbUtils().saveOrUpdate(t);
            return true;
        } catch (Exception e) {
            XLog.e(TAG, "replace", e);
        }
        return false;
    }

    @Override
    public boolean replace(List<T> list) {
        try {
            NowDB.getInstance().getXutilDbUtils().saveOrUpdateAll(list);
            return true;
        } catch (Exception e) {
            XLog.e(TAG, "replace all", e);
        }
        return false;
    }

    @Override
    public boolean update(T t) {
        boolean result = false;
        try {
            // Calls DbUtils.update rather than saveOrUpdate. The result is true whenever no
            // exception is thrown; whether a row matched is not reported.
            NowDB.getInstance().getXutilDbUtils().update(t);
            result = true;
        } catch (Exception e) {
            XLog.e(TAG, "update", e);
        }
        return result;
    }

    @Override
    public boolean delete(T t) {
        try {
            NowDB.getInstance().getXutilDbUtils().delete(t);
            return true;
        } catch (Exception e) {
            XLog.e(TAG, "delete", e);
        }
        return false;
    }

    @Override
    public boolean deleteAll() {
        try {
            // Removes every row of entityClass's table.
            NowDB.getInstance().getXutilDbUtils().deleteAll(entityClass);
            return true;
        } catch (Exception e) {
            XLog.e(TAG, "deleteAll", e);
        }
        return false;
    }

    @Override
    public boolean deleteById(Object id) {
        try {
            NowDB.getInstance().getXutilDbUtils().deleteById(entityClass, id);
            return true;
        } catch (Exception e) {
            XLog.e(TAG, "delete by id", e);
        }
        return false;
    }

    @Override
    public T queryById(Object id) {
        T t = null;
        try {
            // t stays null when the lookup throws, and callers must check for null.
            t = NowDB.getInstance().getXutilDbUtils().findById(entityClass, id);
        } catch (Exception e) {
            XLog.e(TAG, "queryById", e);
        }
        return t;
    }

    @Override
    public List<T> queryList() {
        List<T> list = null;
        try {
            // list stays null when the query throws, so callers must check for null before
            // iterating.
            list = NowDB.getInstance().getXutilDbUtils().findAll(entityClass);
        } catch (Exception e) {
            XLog.e(TAG, "queryList", e);
        }
        return list;
    }

    @Override
    public List<T> queryList(String orderBy, boolean descending) {
        List<T> list = null;
        try {
            Selector selector = Selector.from(entityClass);
            // orderBy is used as a column name exactly as passed in.
            selector.orderBy(orderBy, descending);
            list = NowDB.getInstance().getXutilDbUtils().findAll(selector);
        } catch (Exception e) {
            XLog.e(TAG, "queryList", e);
        }
        return list;
    }

    @Override
    public List<T> queryList(String orderBy, boolean descending, int page, int limit) {
        List<T> list = null;
        try {
            Selector selector = Selector.from(entityClass);
            selector.orderBy(orderBy, descending);
            // page is multiplied by limit to get the offset and limit caps the row count.
            selector.limit(limit);
            // page counts from zero. For example, page 2 with limit 20 gives offset 40, which
            // returns rows 41 to 60 of the ordered result.
            selector.offset(page * limit);
            list = NowDB.getInstance().getXutilDbUtils().findAll(selector);
        } catch (Exception e) {
            XLog.e(TAG, "queryList", e);
        }
        return list;
    }


}
