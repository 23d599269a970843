/*
 * Holds a questionnaire with a title, a subtitle and a list of QuestionBean groups, each holding a
 * title, two strings and a list of QuestionSubBean options. All three levels are Serializable, so
 * a whole tree can go through Java serialization as long as the List objects used are serializable
 * too.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.List;

public class PlanQuestion implements Serializable {
    private String question_title;
    private String question_subtitle;
    /**
     * The name question is reused at each level: here it holds QuestionBean groups, while inside
     * QuestionBean it holds QuestionSubBean options.
     */
    private List<QuestionBean> question;

    public String getQuestion_title() {
        return question_title;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public String getQuestion_subtitle() {
        return question_subtitle;
    }

    public void setQuestion_subtitle(String question_subtitle) {
        this.question_subtitle = question_subtitle;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    public static class QuestionBean implements Serializable {
        private String title;
        /**
         * questions and subquestions are plain Strings, separate from the question list; nothing
         * here links them to its entries.
         */
        private String questions;
        private String subquestions;
        private List<QuestionSubBean> question;

        /**
         * Nested static inside QuestionBean, so other classes refer to it as
         * PlanQuestion.QuestionBean.QuestionSubBean unless they import it.
         */
        public static class QuestionSubBean implements Serializable {
            /**
             * Each option carries its own qid and option_id; nothing here keeps them unique across
             * the list.
             */
            private int qid;
            private int option_id;
            private String option_content;

            public int getQid() {
                return qid;
            }

            public void setQid(int qid) {
                this.qid = qid;
            }

            public int getOption_id() {
                return option_id;
            }

            public void setOption_id(int option_id) {
                this.option_id = option_id;
            }

            public String getOption_content() {
                return option_content;
            }

            public void setOption_content(String option_content) {
                this.option_content = option_content;
            }
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQuestions() {
            return questions;
        }

        public void setQuestions(String questions) {
            this.questions = questions;
        }

        public String getSubquestions() {
            return subquestions;
        }

        public void setSubquestions(String subquestions) {
            this.subquestions = subquestions;
        }

        public List<QuestionSubBean> getQuestion() {
            return question;
        }

        public void setQuestion(List<QuestionSubBean> question) {
            this.question = question;
        }
    }
}
