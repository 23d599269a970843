/*
 * Lazily creates one shared xUtils DbUtils for the "now.db" database and hands it out.
 */
package com.lanbetra.now.db.dao;

import com.lanbetra.now.MyApplication;
import com.lidroid.xutils.DbUtils;

/**
 * The older xUtils database ("now.db"), opened on first use.
 */
public class NowDB {
    private static NowDB instance;

    private final DbUtils dbUtils = DbUtils.create(MyApplication.getContext(), "now.db");

    /**
     * synchronized stops two first callers from each building an instance and opening the database
     * twice.
     */
    public static synchronized NowDB getInstance() {
        if (instance == null) {
            instance = new NowDB();
        }
        return instance;
    }

    public DbUtils getXutilDbUtils() {
        return dbUtils;
    }
}
