/*
 * Gives typed access to stored Subscribe records by passing each BaseDao call unchanged to one
 * BaseDaoImpl built for the Subscribe class. Unlike some sibling DAOs it takes no lock, so any
 * ordering or thread safety comes from BaseDaoImpl or the caller.
 */
package com.lanbetra.now.db.dao;

import com.lanbetra.now.bean.Subscribe;

import java.util.List;

public class SubscribeDao implements BaseDao<Subscribe>{

    public static final String TAG = "SubscribeDao";

    /**
     * Created once in the constructor and bound to Subscribe.class; every method reads it, so it
     * is always set before any call can reach it.
     */
    BaseDaoImpl<Subscribe> baseDaoImpl;

    public SubscribeDao() {
        baseDaoImpl = new BaseDaoImpl<Subscribe>(Subscribe.class);
    }

    @Override
    public boolean insert(Subscribe subscribe) {
        return baseDaoImpl.insert(subscribe);
    }

    @Override
    public boolean insert(List<Subscribe> list) {
        return baseDaoImpl.insert(list);
    }

    @Override
    public boolean replace(Subscribe subscribe) {
        return baseDaoImpl.replace(subscribe);
    }

    @Override
    public boolean replace(List<Subscribe> list) {
        return baseDaoImpl.replace(list);
    }

    @Override
    public boolean update(Subscribe subscribe) {
        return baseDaoImpl.update(subscribe);
    }

    @Override
    public boolean delete(Subscribe subscribe) {
        return baseDaoImpl.delete(subscribe);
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
    public Subscribe queryById(Object obj) {
        return baseDaoImpl.queryById(obj);
    }

    @Override
    public List<Subscribe> queryList() {
        return baseDaoImpl.queryList();
    }

    @Override
    public List<Subscribe> queryList(String field, boolean desc) {
        return baseDaoImpl.queryList(field, desc);
    }

    /**
     * Results, failure handling and the meaning of page all come straight from BaseDaoImpl;
     * nothing is adjusted here.
     */
    @Override
    public List<Subscribe> queryList(String field, boolean desc, int page, int pageSize) {
        return baseDaoImpl.queryList(field, desc, page, pageSize);
    }

}
