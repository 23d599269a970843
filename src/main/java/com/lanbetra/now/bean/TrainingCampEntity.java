/*
 * Holds one training-camp response split into four sections: FAQ, comments, consultation and the
 * camp list. Each section is a nested holder with a title and a list. The classes only keep what
 * setters or a deserializer put in them, and every getter returns null until its value is set.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class TrainingCampEntity {

    private Faq faq;
    private Comment comment;
    private Consultation consultation;
    /**
     * The field name keeps its underscore form, matching the getter and setter names.
     */
    private TrainList train_list;

    public Faq getFaq() {
        return faq;
    }

    public void setFaq(Faq faq) {
        this.faq = faq;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public Consultation getConsultation() {
        return consultation;
    }

    public void setConsultation(Consultation consultation) {
        this.consultation = consultation;
    }

    public TrainList getTrain_list() {
        return train_list;
    }

    public void setTrain_list(TrainList train_list) {
        this.train_list = train_list;
    }

    /**
     * FAQ section: its entries are FAQTableDetailBean rows.
     */
    public static class Faq{
        private String title;
        private List<FAQTableDetailBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<FAQTableDetailBean> getList() {
            return list;
        }

        public void setList(List<FAQTableDetailBean> list) {
            this.list = list;
        }
    }

    /**
     * Comment section: its entries are plain strings under one title.
     */
    public static class Comment{
        private String title;
        private List<String> list;


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }

    /**
     * Consultation section, built the same way as Comment, with a title and a list of strings.
     */
    public static class Consultation{
        private String title;
        private List<String> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }

    /**
     * Camp section: its entries are TrainingCamp objects.
     */
    public static class TrainList{
        private String title;
        private List<TrainingCamp> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the held list itself, so changes a caller makes to it show through this object.
         */
        public List<TrainingCamp> getList() {
            return list;
        }

        public void setList(List<TrainingCamp> list) {
            this.list = list;
        }
    }
}
