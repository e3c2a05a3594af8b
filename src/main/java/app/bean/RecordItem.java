/*
 * Holds one record row as strings with a setter and a getter for each field but money, so one
 * class serves several record kinds; any field a caller doesn't set stays null.
 */
package app.bean;

/**
 * One record row of a company (record years, inspections, production limits): id, company id,
 * year, time, the decoded text (source), type, name, document number (symbol) and amount (money).
 */
public class RecordItem {
    private String id;
    /**
     * The company's id, as opposed to id, which is this record's own.
     */
    private String cid;
    private String year;
    private String time;
    /**
     * Holds the decoded text, not an origin, despite the field name.
     */
    private String source;
    private String type;
    private String name;
    /**
     * The document number.
     */
    private String symbol;
    /**
     * The amount, kept as text; it has a setter but no getter here.
     */
    private String money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
