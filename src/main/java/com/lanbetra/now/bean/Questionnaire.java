/*
 * Models a questionnaire as a Serializable tree: a Questionnaire holds an id, text fields and a
 * list of SubjectsBean, and each subject holds a list of OptionsBean. The classes only store and
 * return values, with no validation or derived state. Unset ints read as 0, and unset strings and
 * lists read as null. Both nested classes are static, so subjects and options can be created and
 * serialized without an enclosing instance.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.List;

public class Questionnaire implements Serializable {

    private String content;
    private int id;
    private String question_title;
    private String topic_type;
    /**
     * The getter returns this list itself rather than a copy, so a caller's edits change this
     * object; the options list below behaves the same way.
     */
    private List<SubjectsBean> subjects;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public String getTopic_type() {
        return topic_type;
    }

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public void setSubjects(List<SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    /**
     * Each subject keeps its own subject_id, and each option stores a subject_id as well; nothing
     * here checks that an option's value matches the subject that holds it.
     */
    public static class SubjectsBean implements Serializable {

        private String created_at;
        private int state;
        private int subject_id;
        private String subtitle;
        private String title;
        private List<OptionsBean> options;

        public String getCreated_at() {
            return created_at;
        }

        public int getState() {
            return state;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean implements Serializable {

            /**
             * course_id is an int while relation_course_id is a String, so they cannot be compared
             * directly; neither is parsed or checked here.
             */
            private int course_id;
            /**
             * created_at and updated_at are kept as plain strings and are never parsed or compared
             * here.
             */
            private String created_at;
            /**
             * Stored as a raw int with no boolean helper, so callers must test the value
             * themselves.
             */
            private int is_show;
            private int option_id;
            private String option_title;
            private String plan_img;
            private String relation_course_id;
            /**
             * sequence is only stored; the options list is not sorted by it here, so any ordering
             * must be done by the caller.
             */
            private int sequence;
            private int subject_id;
            private String subtitle;
            private String updated_at;

            public int getCourse_id() {
                return course_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getIs_show() {
                return is_show;
            }

            public int getOption_id() {
                return option_id;
            }

            public String getOption_title() {
                return option_title;
            }

            public String getPlan_img() {
                return plan_img;
            }

            public String getRelation_course_id() {
                return relation_course_id;
            }

            public int getSequence() {
                return sequence;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public void setOption_id(int option_id) {
                this.option_id = option_id;
            }

            public void setOption_title(String option_title) {
                this.option_title = option_title;
            }

            public void setPlan_img(String plan_img) {
                this.plan_img = plan_img;
            }

            public void setRelation_course_id(String relation_course_id) {
                this.relation_course_id = relation_course_id;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }
    }
}
