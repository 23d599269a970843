/*
 * Declares the persistence contract for one entity type T: boolean-returning writes, lookup and
 * deletion by id, and whole-table, ordered, or ordered-and-paged list queries.
 */
package com.lanbetra.now.db.dao;

import java.util.List;

public interface BaseDao<T> {

    boolean insert(T bean);

    boolean insert(List<T> list);

    boolean replace(T bean);

    boolean replace(List<T> list);

    boolean update(T bean);

    boolean delete(T bean);

    boolean deleteAll();

    boolean deleteById(Object id);

    T queryById(Object id);

    List<T> queryList();

    List<T> queryList(String orderBy, boolean descending);

    List<T> queryList(String orderBy, boolean descending, int page, int limit);
}
