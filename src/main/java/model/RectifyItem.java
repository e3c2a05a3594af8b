/*
 * Rectification check record of id, verify time, verifier, verifier unit and check description,
 * each held as text behind a plain getter and setter.
 */
package model;

public class RectifyItem {
    /**
     * Nothing ties these fields together: the object starts with all of them null and each setter
     * replaces only its own field, so any of them may still be null when read.
     */
    private String id;
    private String verifyTime;
    private String verifier;
    private String verifierUnit;
    private String checkDescription;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public String getVerifier() {
        return verifier;
    }

    public void setVerifier(String verifier) {
        this.verifier = verifier;
    }

    public String getVerifierUnit() {
        return verifierUnit;
    }

    public void setVerifierUnit(String verifierUnit) {
        this.verifierUnit = verifierUnit;
    }

    public String getCheckDescription() {
        return checkDescription;
    }

    public void setCheckDescription(String checkDescription) {
        this.checkDescription = checkDescription;
    }
}
