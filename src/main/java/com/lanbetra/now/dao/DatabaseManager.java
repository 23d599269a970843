package com.lanbetra.now.dao;

import com.lanbetra.now.db.dao.NowDB;
import com.lidroid.xutils.DbUtils;

/**
 * The download service's access to the older xUtils database (the one of NowDB).
 */
public class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public DbUtils getDbUtils() {
        return NowDB.getInstance().getXutilDbUtils();
    }
}
