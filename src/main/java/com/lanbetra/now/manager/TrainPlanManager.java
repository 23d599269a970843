package com.lanbetra.now.manager;

import com.lanbetra.now.bean.TrainPlan;
import com.lanbetra.now.db.dao.BaseDaoImpl;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;

/**
 * The user's training plans: the collected courses, kept in the TrainPlan table as well.
 */
public class TrainPlanManager {

    private static final TrainPlanManager instance = new TrainPlanManager();

    private final BaseDaoImpl<TrainPlan> planDao = new BaseDaoImpl<>(TrainPlan.class);

    public static TrainPlanManager getInstance() {
        return instance;
    }

    /**
     * Takes the course out of the user's collection on the server (the course is collected, so
     * the toggle removes it).
     */
    public void deletePlan(int courseId, HttpCallback callback) {
        RetrofitClient.getInstance()
                .createService(NowApiService.class)
                .collectCourse(courseId)
                .enqueue(callback);
    }

    /**
     * Removes the stored plan; false when that failed.
     */
    public boolean removePlan(TrainPlan plan) {
        return planDao.delete(plan);
    }
}
