/*
 * Holds one EIA record as strings: data, id, identify, organization and project name.
 */
package com.galbenia.company.bean;

public class EIABean {
    /**
     * Typed as a plain String, so whatever this field carries is kept as text with no parsing.
     */
    private String data;
    private String id;
    private String identify;
    private String organization;
    private String projectName;

    public void setData(String data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
