/*
 * Persists Course rows. The standard BaseDao operations forward to a BaseDaoImpl bound to
 * Course.class. The extra queries filter the table by model and sleep type, favorite flag, listen
 * history, teacher, book type, id list or type. Each extra method builds an xUtils Selector, runs
 * it on the NowDB DbUtils, and prints any exception instead of throwing. The extra query methods
 * are synchronized on the DAO instance, while the two clear methods read the matching rows, reset
 * one boolean on each and save rows back through replace one at a time without holding that lock.
 */
package com.lanbetra.now.db.dao;

import com.lanbetra.now.bean.Course;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;

import java.util.List;

public class CourseDao implements BaseDao<Course> {
	/**
	 * This delegate serves every BaseDao method here. Its errors come back as false or null, not
	 * as exceptions.
	 */
	BaseDaoImpl<Course> baseDaoImpl = new BaseDaoImpl<>(Course.class);

	@Override
	public boolean insert(Course bean) {
		return baseDaoImpl.insert(bean);
	}

	@Override
	public boolean insert(List<Course> list) {
		return baseDaoImpl.insert(list);
	}

	@Override
	public boolean replace(Course bean) {
		return baseDaoImpl.replace(bean);
	}

	@Override
	public boolean replace(List<Course> list) {
		return baseDaoImpl.replace(list);
	}

	@Override
	public boolean update(Course bean) {
		// update forwards to replace, which calls saveOrUpdate rather than DbUtils.update.
		return baseDaoImpl.replace(bean);
	}

	@Override
	public boolean delete(Course bean) {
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
	public Course queryById(Object id) {
		return baseDaoImpl.queryById(id);
	}

	@Override
	public List<Course> queryList() {
		return baseDaoImpl.queryList();
	}

	@Override
	public List<Course> queryList(String orderBy, boolean descending) {
		return baseDaoImpl.queryList(orderBy, descending);
	}

	@Override
	public List<Course> queryList(String orderBy, boolean descending, int page, int limit) {
		return baseDaoImpl.queryList(orderBy, descending, page, limit);
	}


    /**
     * currentPaged counts from one, unlike BaseDaoImpl's zero-based page.
     */
    public synchronized List<Course> queryCourse(int modelId, int sleepId, int currentPaged, int pagedSize) {
        // Converts to a zero-based page and clamps at zero. currentPaged 3 with pagedSize 10 gives
        // start 2 and offset 20, which returns rows 21 to 30. A currentPaged of 0 or less gives
        // the first page.
        int start = currentPaged - 1;
        if (start < 0) {
            start = 0;
        }
        List<Course> courseList = null;
        try {
            DbUtils db = NowDB.getInstance().getXutilDbUtils();
            // A sleepId of 0 turns off the sleep_type_id filter, so only model_id is matched.
            if (sleepId == 0) {
                courseList = db.findAll(Selector.from(Course.class).where("model_id", "=", modelId)
                        .limit(pagedSize).offset(start * pagedSize));
            } else {
                courseList = db.findAll(Selector.from(Course.class).where("model_id", "=", modelId).
                        and("sleep_type_id", "=", sleepId).limit(pagedSize).offset(start * pagedSize));
            }
            return courseList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courseList;
    }

    public synchronized List<Course> queryListByFavorite(boolean is_collect) {
        List<Course> courseList = null;
        try {
            DbUtils db = NowDB.getInstance().getXutilDbUtils();
            // The boolean argument is passed straight to xUtils as the is_collect comparison
            // value.
            courseList = db.findAll(Selector.from(Course.class).where("is_collect", "=", is_collect));
            return courseList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courseList;
    }
    /**
     * is_history_listen
     * 本地查询用户听过的的10首歌
     * @return
     */
    public synchronized List<Course> queryListenHistoryList() {
        List<Course> courseList = null;
        try {
            DbUtils db = NowDB.getInstance().getXutilDbUtils();
            // Returns at most 10 rows flagged is_history_listen. No orderBy is applied.
            courseList = db.findAll(Selector.from(Course.class).limit(10).where("is_history_listen","=",true));
            return courseList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courseList;
    }
    public   boolean clearListByHistory() {
        try {
            List<Course> records = NowDB.getInstance().getXutilDbUtils().findAll(Selector.from(Course.class).where("is_history_listen","=",true));

            // findAll may yield null, and a null result is skipped here.
            if (records != null) {
                for (int i = 0; i < records.size(); i++) {
                    Course t = records.get(i);
                    t.setIs_history_listen(false);
                    // Each replace result is ignored, so the method returns true whenever the
                    // lookup itself did not throw.
                    replace(t);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public synchronized List<Course> queryListByTeacher(String keyword) {
        List<Course> courseList = null;
        try {
            DbUtils db = NowDB.getInstance().getXutilDbUtils();
            // Matches the teacher column exactly, not by substring.
            courseList = db.findAll(Selector.from(Course.class).where("teacher", "=", keyword));
            return courseList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courseList;
    }


    public synchronized List<Course> queryListByBook(
            int currentPaged, int pagedSize) {
        // Same one-based paging and clamp as queryCourse. For example, currentPaged 1 with
        // pagedSize 20 gives offset 0.
        int start = currentPaged - 1;
        if (start < 0) {
            start = 0;
        }

        List<Course> courseList = null;
        try {
            DbUtils db = NowDB.getInstance().getXutilDbUtils();
            // Only rows whose type equals "book" are returned, paged.
            courseList = db.findAll(Selector.from(Course.class).where("type", "=", "book")
                    .limit(pagedSize).offset(start * pagedSize));
            return courseList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception and returns null.
        return null;
    }

    public boolean clearListByFavorite() {
        try {
            // Same pattern as clearListByHistory, applied to the is_collect flag.
            List<Course> records = NowDB.getInstance().getXutilDbUtils().findAll(Selector.from(Course.class).where("is_collect","=",true));
            if (records != null) {
                for (int i = 0; i < records.size(); i++) {
                    Course t = records.get(i);
                    t.setIs_collect(false);
                    replace(t);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public synchronized List<Course> queryListByIds(List<Integer> idList) {
        List<Course> CourseList = null;
        try {
            DbUtils db = NowDB.getInstance().getXutilDbUtils();
            // Selects rows whose _id is in idList and orders them by sequence ascending, since
            // false means not descending.
            CourseList = db.findAll(Selector.from(Course.class).where("_id", "in",
                    idList).orderBy("sequence", false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CourseList;
    }
    public synchronized List<Course> queryListByType(String tag) {
        List<Course> CourseList = null;
        try {
            DbUtils db = NowDB.getInstance().getXutilDbUtils();
            // Exact match on type. queryListByBook is the paged variant for the "book" type.
            CourseList = db.findAll(Selector.from(Course.class).where("type", "=",tag));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CourseList;
    }
}
