/*
 * Stores download records. The BaseDao methods forward to a BaseDaoImpl bound to
 * DownLoadInfo.class. The extra methods query or delete rows by state, by a track_id list, or by
 * cat_id, using xUtils Selector and WhereBuilder on the NowDB DbUtils. Exceptions are logged with
 * XLog under TAG and come back as a null list or false.
 */
package com.lanbetra.now.db.dao;

import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.util.XLog;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;

import java.util.List;

public class DownLoadInfoDao implements BaseDao<DownLoadInfo> {

    public static final String TAG = "DownLoadInfoDao";

    /**
     * Unlike CourseDao, this DAO's update below reaches BaseDaoImpl.update and not saveOrUpdate.
     */
    BaseDaoImpl<DownLoadInfo> baseDaoImpl = new BaseDaoImpl<>(DownLoadInfo.class);

    @Override
    public boolean insert(DownLoadInfo bean) {
        return baseDaoImpl.insert(bean);
    }

    @Override
    public boolean insert(List<DownLoadInfo> list) {
        return baseDaoImpl.insert(list);
    }

    @Override
    public boolean replace(DownLoadInfo bean) {
        return baseDaoImpl.replace(bean);
    }

    @Override
    public boolean replace(List<DownLoadInfo> list) {
        return baseDaoImpl.replace(list);
    }

    @Override
    public boolean update(DownLoadInfo bean) {
        return baseDaoImpl.update(bean);
    }

    @Override
    public boolean delete(DownLoadInfo bean) {
        return baseDaoImpl.delete(bean);
    }

    @Override
    public boolean deleteAll() {
        return baseDaoImpl.deleteAll();
    }

    @Override
    public boolean deleteById(Object id) {
        return baseDaoImpl.deleteById(id);
    }

    @Override
    public DownLoadInfo queryById(Object id) {
        return baseDaoImpl.queryById(id);
    }

    @Override
    public List<DownLoadInfo> queryList() {
        return baseDaoImpl.queryList();
    }

    @Override
    public List<DownLoadInfo> queryList(String orderBy, boolean descending) {
        return baseDaoImpl.queryList(orderBy, descending);
    }

    @Override
    public List<DownLoadInfo> queryList(String orderBy, boolean descending, int page, int limit) {
        return baseDaoImpl.queryList(orderBy, descending, page, limit);
    }

    /**
     * 已经缓存过的音频列表（state 为 5）
     *
     * @return
     */
    public List<DownLoadInfo> queryListByDownloaded() {
        // Assigned in both the try and the catch, so the method returns either the query result or
        // null.
        List<DownLoadInfo> sqlList;
        try {
            Selector selector = Selector.from(DownLoadInfo.class);
            // An "in" list with the single value 5 is equivalent to state = 5. Other states can be
            // added to the array.
            selector.where("state", "in", new int[]{5});
            sqlList = NowDB.getInstance().getXutilDbUtils().findAll(selector);
        } catch (Exception e) {
            sqlList = null;
            XLog.e(TAG, "queryListBySuccees", e);
        }
        return sqlList;
    }

    public List<DownLoadInfo> queryListByTrackId(List<String> ids) {
        List<DownLoadInfo> sqlList;
        try {
            Selector selector = Selector.from(DownLoadInfo.class);
            // Each id in the string list is compared with track_id. A null list is not checked
            // here.
            selector.where("track_id", "in", ids);
            sqlList = NowDB.getInstance().getXutilDbUtils().findAll(selector);
        } catch (Exception e) {
            sqlList = null;
            XLog.e(TAG, "queryListByTrackId", e);
        }
        return sqlList;
    }

    public boolean deleteDownloadByIds(List<String> ids) {
        boolean result = false;
        // A null or empty list returns false without touching the database, so false here does not
        // mean a database error.
        if (ids == null || ids.size() == 0) {
            return result;
        }

        try {
            // Deletes every row whose track_id is in ids, as one delete call.
            WhereBuilder builder = WhereBuilder.b("track_id", "in", ids);
            NowDB.getInstance().getXutilDbUtils().delete(DownLoadInfo.class, builder);
            result = true;
        } catch (Exception e) {
            XLog.e(TAG, "queryList", e);
        }
        return result;
    }

    /**
     * Deletes every row with the given cat_id. It returns true even when no row matched.
     */
    public boolean deleteDownloadByIds(int catId) {
        boolean result = false;
        try {
            WhereBuilder builder = WhereBuilder.b("cat_id", "=", catId);
            NowDB.getInstance().getXutilDbUtils().delete(DownLoadInfo.class, builder);
            result = true;
        } catch (Exception e) {
            XLog.e(TAG, "queryList", e);
        }
        return result;
    }

    /**
     * Uses the same cat_id filter as deleteDownloadByIds(int), so it lists exactly the rows that
     * delete would remove.
     */
    public List<DownLoadInfo> findDownloadByCourses(int catId) {
        List<DownLoadInfo> sqlList;
        try {
            Selector selector = Selector.from(DownLoadInfo.class);
            selector.where("cat_id", "=", catId);
            sqlList = NowDB.getInstance().getXutilDbUtils().findAll(selector);
        } catch (Exception e) {
            sqlList = null;
            XLog.e(TAG, "queryListByTrackId", e);
        }
        return sqlList;
    }
}
