/*
 * Stop-exempt record of id, product, record rank and record type, set and read by name rather than
 * by column index as most row models here are; all four stay null until set.
 */
package model;

public class StopExemptItem {
    private String id;
    private String product;
    private String recordRank;
    private String recordType;

    public String getId() {
        return id;
    }

    public String getProduct() {
        return product;
    }

    public String getRecordRank() {
        return recordRank;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRecordRank(String recordRank) {
        this.recordRank = recordRank;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }
}
