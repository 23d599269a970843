package com.lanbetra.now.manager;

/**
 * Reports actions taken on the daily poster, the way ActionRepository reports a shared course.
 */
public class DailyActionRepository {

    private static final DailyActionRepository instance = new DailyActionRepository();

    public static DailyActionRepository getInstance() {
        return instance;
    }

    /**
     * Sends id as the course id and sectionId as the section id, under the action type.
     */
    public void submitAnswer(String id, String sectionId, String type) {
        ActionRepository.getInstance().submitAnswer(id, sectionId, type);
    }
}
