/*
 * One category group of search results: it inherits category id, name and has_more from
 * SearchResultGroup and adds four typed result lists. The constructors let a caller set the lists,
 * the group fields, both, or neither.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class SearchResult extends SearchResultGroup{

    private List<FoundCourse> active_list;
    private List<Course> course_list;
    private List<SmallVideo> pressure_list;
    private List<TrainingCamp> train_list;

    public List<FoundCourse> getActive_list() {
        return active_list;
    }

    public List<Course> getCourse_list() {
        return course_list;
    }

    public List<SmallVideo> getPressure_list() {
        return pressure_list;
    }

    public List<TrainingCamp> getTrain_list() {
        return train_list;
    }

    public void setActive_list(List<FoundCourse> active_list) {
        this.active_list = active_list;
    }

    public void setCourse_list(List<Course> course_list) {
        this.course_list = course_list;
    }

    public void setPressure_list(List<SmallVideo> pressure_list) {
        this.pressure_list = pressure_list;
    }

    public void setTrain_list(List<TrainingCamp> train_list) {
        this.train_list = train_list;
    }

    /**
     * Leaves every list null and the group fields at 0, null and false.
     */
    public SearchResult() {
    }

    /**
     * Calls the no-argument super constructor, so category_id stays 0, category_name null and
     * has_more false; the parameter order differs from the order of the field declarations.
     */
    public SearchResult(List<Course> course_list, List<FoundCourse> active_list, List<TrainingCamp> train_list, List<SmallVideo> pressure_list
    ) {
        this.course_list = course_list;
        this.active_list = active_list;
        this.train_list = train_list;
        this.pressure_list = pressure_list;
    }

    public SearchResult(int category_id, String category_name, boolean has_more, List<Course> course_list, List<FoundCourse> active_list, List<TrainingCamp> train_list, List<SmallVideo> pressure_list) {
        super(category_id, category_name, has_more);
        this.course_list = course_list;
        this.active_list = active_list;
        this.train_list = train_list;
        this.pressure_list = pressure_list;
    }

    /**
     * Sets only the group fields; all four lists stay null.
     */
    public SearchResult(int category_id, String category_name, boolean has_more) {
        super(category_id, category_name, has_more);
    }
}
