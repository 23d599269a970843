/*
 * Persists OrderProduct rows by forwarding every BaseDao method unchanged to a BaseDaoImpl bound
 * to OrderProduct.class. All failures therefore come back as false or null return values rather
 * than exceptions. insert and replace both end in saveOrUpdate, while update goes to
 * DbUtils.update.
 */
package com.lanbetra.now.db.dao;

import com.lanbetra.now.bean.OrderProduct;

import java.util.List;

public class OrderProductDao implements BaseDao<OrderProduct> {

    /**
     * Each OrderProductDao creates its own delegate, and all of them reach the same NowDB DbUtils.
     */
    BaseDaoImpl<OrderProduct> baseDaoImpl = new BaseDaoImpl<>(OrderProduct.class);

    @Override
    public boolean insert(OrderProduct bean) {
        return baseDaoImpl.insert(bean);
    }

    @Override
    public boolean insert(List<OrderProduct> list) {
        return baseDaoImpl.insert(list);
    }

    @Override
    public boolean replace(OrderProduct bean) {
        return baseDaoImpl.replace(bean);
    }

    @Override
    public boolean replace(List<OrderProduct> list) {
        return baseDaoImpl.replace(list);
    }

    @Override
    public boolean update(OrderProduct bean) {
        // Unlike CourseDao.update, this goes to BaseDaoImpl.update, so an update is never turned
        // into an insert here.
        return baseDaoImpl.update(bean);
    }

    @Override
    public boolean delete(OrderProduct bean) {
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
    public OrderProduct queryById(Object id) {
        return baseDaoImpl.queryById(id);
    }

    @Override
    public List<OrderProduct> queryList() {
        return baseDaoImpl.queryList();
    }

    @Override
    public List<OrderProduct> queryList(String orderBy, boolean descending) {
        return baseDaoImpl.queryList(orderBy, descending);
    }

    /**
     * page counts from zero here, unlike CourseDao's one-based currentPaged. For example, page 1
     * with limit 10 skips the first 10 rows.
     */
    @Override
    public List<OrderProduct> queryList(String orderBy, boolean descending, int page, int limit) {
        return baseDaoImpl.queryList(orderBy, descending, page, limit);
    }
}
