/*
 * Holds one emissions data row tied to a company by companyId and companyName. It also has a data
 * type, an id, the identifiers identifyOne and identifyTwo, a source and a year, all stored as
 * strings.
 */
package com.galbenia.company.bean;

public class EmissionsDataBean {
    /**
     * The company id and name are stored independently, so nothing keeps them consistent with each
     * other.
     */
    private String companyId;
    private String companyName;
    private String dataType;
    private String id;
    private String identifyOne;
    private String identifyTwo;
    private String source;
    private String year;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentifyOne(String identifyOne) {
        this.identifyOne = identifyOne;
    }

    public void setIdentifyTwo(String identifyTwo) {
        this.identifyTwo = identifyTwo;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
