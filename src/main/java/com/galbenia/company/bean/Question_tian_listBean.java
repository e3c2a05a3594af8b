/*
 * Holds a quiz result: a list of Item rows plus the score and the counts wtCount, rCount, tCount
 * and wCount, all as strings. Each Item carries an id, a title, the chosen answer, the right
 * answer and an isYes flag, stored through setters.
 */
package com.galbenia.company.bean;

import java.util.List;

public class Question_tian_listBean {
    private List<Question_tian_listBean.Item> list;
    private String score;
    private String wtCount;
    private String rCount;
    private String tCount;
    private String wCount;

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through this bean.
     */
    public void setList(List<Question_tian_listBean.Item> list) {
        this.list = list;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setWtCount(String wtCount) {
        this.wtCount = wtCount;
    }

    public void setrCount(String rCount) {
        this.rCount = rCount;
    }

    public void settCount(String tCount) {
        this.tCount = tCount;
    }

    public void setwCount(String wCount) {
        this.wCount = wCount;
    }
    public static class Item {
        private String choose_answer;
        private String id;
        /**
         * Kept as text; nothing here compares choose_answer with yes_answer to set this flag.
         */
        private String isYes;
        private String title;
        private String yes_answer;

        public void setChoose_answer(String choose_answer) {
            this.choose_answer = choose_answer;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsYes(String isYes) {
            this.isYes = isYes;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setYes_answer(String yes_answer) {
            this.yes_answer = yes_answer;
        }
    }
}
