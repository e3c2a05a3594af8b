/*
 * Holds seven string values keyed D, FT, H, KT, M, S and Se, each with a getter and setter and no
 * logic.
 */
package com.galbenia.company.bean;

public class SecondCountBean {
    private String D;
    private String FT;
    private String H;
    private String KT;
    private String M;
    private String S;
    private String Se;

    public String getS() {
        return S;
    }

    /**
     * The parameter s and the field S are distinct names, so no this prefix is needed; setD, setH,
     * setM and setSe rely on the same rule.
     */
    public void setS(String s) {
        S = s;
    }

    public String getKT() {
        return KT;
    }

    public void setKT(String KT) {
        this.KT = KT;
    }

    public String getFT() {
        return FT;
    }

    public void setFT(String FT) {
        this.FT = FT;
    }

    public String getD() {
        return D;
    }

    public void setD(String d) {
        D = d;
    }

    public String getH() {
        return H;
    }

    public void setH(String h) {
        H = h;
    }

    public String getM() {
        return M;
    }

    public void setM(String m) {
        M = m;
    }

    public String getSe() {
        return Se;
    }

    public void setSe(String se) {
        Se = se;
    }
}
