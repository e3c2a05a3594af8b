/*
 * Serializable record for one water monitoring site: its name, observed object, river system,
 * basin, area, target and current levels, flags for standard compliance, groundwater and focus,
 * plus lists of sources and problems. Most fields are plain private values with getter and setter
 * pairs. The three nested classes are public-field holders that make up the list contents.
 */
package com.galbenia.company.map.bean;

import java.io.Serializable;
import java.util.List;

public class WaterBean implements Serializable {
    private String name;
    private String observeObject;
    private String gs;
    /**
     * Held as an int, while targetLevel and currentLevel are free-form strings; nothing here
     * compares them to one another.
     */
    private int standard;
    private String riverSystem;
    private String basin;
    private String area;
    private String targetLevel;
    private String currentLevel;
    /**
     * 是否已达标
     */
    private boolean isReachStandard;
    /**
     * 是否地下水
     */
    private boolean isUnderground;
    /**
     * 是否关注状态
     */
    private boolean isFocus;
    /**
     * 所属功能区
     */
    private String functionArea;
    /**
     * 大概位置描述
     */
    private String desc;
    /**
     * The setters keep the caller's list reference rather than a copy, so later changes to that
     * list show through the getters.
     */
    private List<WaterSource> waterSources;
    private List<WaterProblem> waterProblems;

    public List<WaterSource> getWaterSources() {
        return waterSources;
    }

    /**
     * A null argument is stored as is, so getWaterSources can return null.
     */
    public void setWaterSources(List<WaterSource> waterSources) {
        this.waterSources = waterSources;
    }

    public String getArea() {
        return area;
    }

    public String getBasin() {
        return basin;
    }

    public String getCurrentLevel() {
        return currentLevel;
    }

    public String getGs() {
        return gs;
    }

    public String getName() {
        return name;
    }

    public String getObserveObject() {
        return observeObject;
    }

    public String getRiverSystem() {
        return riverSystem;
    }

    public int getStandard() {
        return standard;
    }

    public String getTargetLevel() {
        return targetLevel;
    }

    public List<WaterProblem> getWaterProblems() {
        return waterProblems;
    }

    public boolean isUnderground() {
        return isUnderground;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBasin(String basin) {
        this.basin = basin;
    }

    public void setCurrentLevel(String currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsFocus(boolean isFocus) {
        this.isFocus = isFocus;
    }

    public String getFunctionArea() {
        return functionArea;
    }

    /**
     * The parameter is named setFunctionArea but holds the new functionArea value.
     */
    public void setFunctionArea(String setFunctionArea) {
        this.functionArea = setFunctionArea;
    }

    public void setGs(String gs) {
        this.gs = gs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObserveObject(String observeObject) {
        this.observeObject = observeObject;
    }

    public void setRiverSystem(String riverSystem) {
        this.riverSystem = riverSystem;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public void setTargetLevel(String targetLevel) {
        this.targetLevel = targetLevel;
    }

    public void setIsUnderground(boolean isUnderground) {
        this.isUnderground = isUnderground;
    }

    public void setWaterProblems(List<WaterProblem> waterProblems) {
        this.waterProblems = waterProblems;
    }

    /**
     * A level int left unset reads 0.
     */
    public static class WaterProblem {
        public int level;
        public String name;
        public String description;
    }

    /**
     * One detail entry under a WaterSource, reached through WaterSource.details.
     */
    public static class WaterSourceDetail {
        public String code;
        public String title;
        public String address;
        public String remark;
    }

    /**
     * type has no initializer and is null by default, the same as the four string fields that are
     * set to null explicitly; details is also null until assigned.
     */
    public static class WaterSource {
        public String type;
        public String sourceName = null;
        public String district = null;
        public String sourceAddress = null;
        public String sourceRemark = null;
        public List<WaterSourceDetail> details;
    }
}
