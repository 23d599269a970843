package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.List;

public class PlanQuestion implements Serializable {
    private String question_title;
    private String question_subtitle;
    private List<QuestionBean> question;

    public String getQuestion_title() {
        return question_title;
    }

    public String getQuestion_subtitle() {
        return question_subtitle;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public static class QuestionBean implements Serializable {
        private String title;
        private String questions;
        private String subquestions;
        private List<QuestionSubBean> question;

        public static class QuestionSubBean implements Serializable {
            private int qid;
            private int option_id;
            private String option_content;

            public int getQid() {
                return qid;
            }

            public int getOption_id() {
                return option_id;
            }

            public String getOption_content() {
                return option_content;
            }
        }

        public String getTitle() {
            return title;
        }

        public String getQuestions() {
            return questions;
        }

        public String getSubquestions() {
            return subquestions;
        }

        public List<QuestionSubBean> getQuestion() {
            return question;
        }
    }
}
