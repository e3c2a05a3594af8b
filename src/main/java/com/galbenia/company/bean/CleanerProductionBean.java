/*
 * Holds one cleaner production audit record (audit cause, audit type, id, source and year), all
 * strings stored unchanged by their setters.
 */
package com.galbenia.company.bean;

public class CleanerProductionBean {
    private String auditCause;
    private String auditType;
    private String id;
    private String source;
    /**
     * The year is text, so no range or format check applies.
     */
    private String year;

    public void setAuditCause(String auditCause) {
        this.auditCause = auditCause;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
