/*
 * Thin wrapper over TeacherDao for reading, storing and deleting teachers, reached through a
 * lazily created singleton. Each method forwards to one DAO call. insertTeachers uses the DAO's
 * replace rather than insert, and the write methods discard any result the DAO returns.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.db.dao.TeacherDao;

import java.util.List;

public class TeacherMgr {
    private TeacherDao mTeacherDao;

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile TeacherMgr mInstance;

    public static TeacherMgr getInstance() {
        if (mInstance == null) {
            synchronized (TeacherMgr.class) {
                if (mInstance == null) {
                    mInstance = new TeacherMgr();
                }
            }
        }
        return mInstance;
    }

    /**
     * The constructor is public, so instances beyond the singleton can exist, each with its own
     * DAO.
     */
    public TeacherMgr() {
        mTeacherDao = new TeacherDao();
    }

    public Teacher queryById(int userId) {
        return mTeacherDao.queryById(userId);
    }

    public List<Teacher> queryTeachers() {
        return mTeacherDao.queryList();
    }

    public void insertTeacher(Teacher teacher) {
        mTeacherDao.insert(teacher);
    }

    public void insertTeachers(List<Teacher> teachers) {
        mTeacherDao.replace(teachers);
    }

    public void deleteById(int userId) {
        mTeacherDao.deleteById(userId);
    }

    public void deleteTeacher(Teacher teacher) {
        mTeacherDao.delete(teacher);
    }

    public void deleteAll() {
        mTeacherDao.deleteAll();
    }

}
