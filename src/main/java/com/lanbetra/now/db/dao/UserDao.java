/*
 * Stores User records through a private BaseDaoImpl built for User.class, passing each BaseDao
 * call straight through without locking. Its own lookup, queryByLogin, reads the user table
 * directly through NowDB's DbUtils with an xUtils Selector.
 */
package com.lanbetra.now.db.dao;

import com.lanbetra.now.bean.User;
import com.lidroid.xutils.db.sqlite.Selector;

import java.util.List;

public class UserDao implements BaseDao<User> {

    public static final String TAG = "UserDao";

    /**
     * Private and assigned only in the constructor, so all access goes through this class's
     * methods.
     */
    private BaseDaoImpl<User> baseDaoImpl;

    public UserDao() {
        baseDaoImpl = new BaseDaoImpl<User>(User.class);
    }

    @Override
    public boolean insert(User entity) {
        return baseDaoImpl.insert(entity);
    }

    @Override
    public boolean insert(List<User> list) {
        return baseDaoImpl.insert(list);
    }

    @Override
    public boolean replace(User entity) {
        return baseDaoImpl.replace(entity);
    }

    @Override
    public boolean replace(List<User> list) {
        return baseDaoImpl.replace(list);
    }

    @Override
    public boolean update(User entity) {
        return baseDaoImpl.update(entity);
    }

    @Override
    public boolean delete(User entity) {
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
    public User queryById(Object obj) {
        return baseDaoImpl.queryById(obj);
    }

    /**
     * Selects from User with no condition or ordering and returns the row findFirst yields; with
     * more than one stored user, which one comes back is not fixed by this query. On any exception
     * the stack trace is printed and null is returned.
     */
    public User queryByLogin(){
        User user = null;
        try{
            Selector selector = Selector.from(User.class);
            user = (User) NowDB.getInstance().getXutilDbUtils().findFirst(selector);
        }catch (Exception e){
            e.printStackTrace();
        }
        return user;
    }

    @Override
    public List<User> queryList() {
        return baseDaoImpl.queryList();
    }

    @Override
    public List<User> queryList(String field, boolean desc) {
        return baseDaoImpl.queryList(field, desc);
    }

    @Override
    public List<User> queryList(String field, boolean desc, int page, int pageSize) {
        return baseDaoImpl.queryList(field, desc, page, pageSize);
    }
}
