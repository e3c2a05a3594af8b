/*
 * Holds a message and a list of WaterProblem records; the getter and setter for each field read
 * and write the public field directly.
 */
package com.galbenia.company.map.bean;

import java.util.List;

public class WaterProblemData {

    public String message;

    public String getMwssage() {
        return message;
    }

    public void setS(String message) {
        this.message = message;
    }

    public List<WaterProblem> waterProblems;

    public List<WaterProblem> getWaterProblems() {
        return waterProblems;
    }

    public void setWaterProblems(List<WaterProblem> waterProblems) {
        this.waterProblems = waterProblems;
    }

    /**
     * Entry with public fields only; the handling status codes are kept as strings, while
     * problemType is an int.
     */
    public static class WaterProblem {
        public int id;
        public String title; //标题
        public String time;  //时间
        public String isComplete;  //是否处理   0,1,2
        public int problemType;   //类型   -1,23,24,25,14
        public String tConcreprocess; //0处理，1不处理，-1未到处理时
        public String concreteProblem;  //问题
        public String concreteMeasures; //措施
    }

}
