/*
 * Stores GroupTrack records through a BaseDaoImpl built for GroupTrack.class and adds two lookups
 * that run xUtils Selector queries on NowDB's DbUtils. Only those two lookups lock on this DAO;
 * the BaseDao methods pass straight through without a lock. The lookups fail differently: the
 * course query swallows any exception and returns null, while the group query lets DbException
 * reach the caller.
 */
package com.lanbetra.now.db.dao;

import com.lanbetra.now.bean.GroupTrack;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class TrackGroupDao implements BaseDao<GroupTrack>{

    BaseDaoImpl<GroupTrack> baseDaoImpl;

    public TrackGroupDao(){
        baseDaoImpl = new BaseDaoImpl<GroupTrack>(GroupTrack.class);
    }

    @Override
    public boolean insert(GroupTrack entity) {
        return baseDaoImpl.insert(entity);
    }

    @Override
    public boolean insert(List<GroupTrack> list) {
        return baseDaoImpl.insert(list);
    }

    @Override
    public boolean replace(GroupTrack entity) {
        return baseDaoImpl.replace(entity);
    }

    @Override
    public boolean replace(List<GroupTrack> list) {
        return baseDaoImpl.replace(list);
    }

    @Override
    public boolean update(GroupTrack entity) {
        return baseDaoImpl.update(entity);
    }

    @Override
    public boolean delete(GroupTrack entity) {
        return baseDaoImpl.delete(entity);
    }

    @Override
    public boolean deleteAll() {
        return baseDaoImpl.deleteAll();
    }

    @Override
    public boolean deleteById(Object obj) {
        return baseDaoImpl.deleteById(obj);
    }

    @Override
    public GroupTrack queryById(Object obj) {
        return baseDaoImpl.queryById(obj);
    }

    @Override
    public List<GroupTrack> queryList() {
        return baseDaoImpl.queryList();
    }

    @Override
    public List<GroupTrack> queryList(String field, boolean desc) {
        return baseDaoImpl.queryList(field, desc);
    }

    @Override
    public List<GroupTrack> queryList(String field, boolean desc, int page, int pageSize) {
        return baseDaoImpl.queryList(field, desc, page, pageSize);
    }

    /**
     * Returns the course's groups ordered by order_num. The empty catch means a failed query
     * leaves tracks null and returns it, with nothing logged.
     */
    public List<GroupTrack> queryListByCourseId(int courseId){
        synchronized (this){
            List<GroupTrack> tracks = null;
            try {
                Selector selector = Selector.from(GroupTrack.class).where("course_id","=",courseId).orderBy("order_num");
                tracks = NowDB.getInstance().getXutilDbUtils().findAll(selector);
            }catch (Exception e){

            }
            return tracks;
        }
    }


    /**
     * Though named as a list query, it returns a single GroupTrack: the first whose id equals
     * groupId, via findFirst. A DbException propagates, so callers must catch it.
     */
    public GroupTrack queryListByGroupId(int groupId) throws DbException {
        synchronized (this){
            GroupTrack groupTrack =null;
            Selector selector = Selector.from(GroupTrack.class).where("id","=",groupId);
            groupTrack = NowDB.getInstance().getXutilDbUtils().findFirst(selector);
            return groupTrack;
        }
    }
}
