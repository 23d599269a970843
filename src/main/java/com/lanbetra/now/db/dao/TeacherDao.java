/*
 * Stores and reads Teacher records through a BaseDaoImpl created for Teacher.class, wrapping every
 * call in a lock on the DAO instance. The lock serializes calls made through the same TeacherDao
 * object, so one thread's insert, update or query finishes before another begins on it. Separate
 * TeacherDao instances, or other code reaching the same table, do not share that lock.
 */
package com.lanbetra.now.db.dao;

import com.lanbetra.now.bean.Teacher;

import java.util.List;

public class TeacherDao implements BaseDao<Teacher>{
    /**
     * Assigned in the constructor; each method below uses it only while holding the instance lock.
     */
    BaseDaoImpl<Teacher> baseDaoImpl;

    public TeacherDao() {
        baseDaoImpl = new BaseDaoImpl<Teacher>(Teacher.class);
    }

    @Override
    public boolean insert(Teacher entity) {
        // Returning from inside the block releases the lock once BaseDaoImpl finishes, and also
        // when it throws.
        synchronized (this){
            return baseDaoImpl.insert(entity);
        }
    }

    @Override
    public boolean insert(List<Teacher> list) {
        synchronized (this){
            return baseDaoImpl.insert(list);
        }
    }

    @Override
    public boolean replace(Teacher entity) {
        synchronized (this){
            return baseDaoImpl.replace(entity);
        }
    }

    @Override
    public boolean replace(List<Teacher> list) {
        synchronized (this){
            return baseDaoImpl.replace(list);
        }
    }

    @Override
    public boolean update(Teacher entity) {
        synchronized (this){
            return baseDaoImpl.update(entity);
        }
    }

    @Override
    public boolean delete(Teacher entity) {
        synchronized (this){
            return baseDaoImpl.delete(entity);
        }
    }

    @Override
    public boolean deleteAll() {
        synchronized (this){
            return baseDaoImpl.deleteAll();
        }
    }

    @Override
    public boolean deleteById(Object obj) {
        synchronized (this){
            return baseDaoImpl.deleteById(obj);
        }
    }

    @Override
    public Teacher queryById(Object obj) {
        synchronized (this){
            return baseDaoImpl.queryById(obj);
        }
    }

    @Override
    public List<Teacher> queryList() {
        synchronized (this){
            return baseDaoImpl.queryList();
        }
    }

    @Override
    public List<Teacher> queryList(String field, boolean desc) {
        synchronized (this){
            return baseDaoImpl.queryList(field, desc);
        }
    }

    /**
     * Paging arguments pass through unchanged; their meaning is defined by BaseDaoImpl.
     */
    @Override
    public List<Teacher> queryList(String field, boolean desc, int page, int pageSize) {
        synchronized (this){
            return baseDaoImpl.queryList(field, desc, page, pageSize);
        }
    }
}
