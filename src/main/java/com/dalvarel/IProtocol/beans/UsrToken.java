/*
 * Holds a user token: its value, the owning user's id as a string, an expiry timestamp, a numeric
 * id and a name; values are stored as given with no checks.
 */
package com.dalvarel.IProtocol.beans;

public class UsrToken {
    private long id;
    /**
     * Defaults to usrToken because no constructor sets it; only setTokenName changes it.
     */
    private String tokenName = "usrToken";
    private String tokenValue;
    private String belongToUid;
    /**
     * No unit for this timestamp is fixed here; whatever the caller passes is kept as is.
     */
    private long expireTimeStamp;


    /**
     * Sets value, owner and expiry only; id stays 0 and tokenName stays usrToken until their
     * setters run.
     */
    public UsrToken(String tokenValue, String belongToUid, long expireTimeStamp) {
        this.tokenValue = tokenValue;
        this.belongToUid = belongToUid;
        this.expireTimeStamp = expireTimeStamp;
    }

    public String getBelongToUid() {
        return belongToUid;
    }

    public long getExpireTimeStamp() {
        return expireTimeStamp;
    }

    public long getId() {
        return id;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setBelongToUid(String belongToUid) {
        this.belongToUid = belongToUid;
    }

    public void setExpireTimeStamp(long expireTimeStamp) {
        this.expireTimeStamp = expireTimeStamp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    @Override
    public String toString() {
        return "UsrToken{" +
                "id=" + id +
                ", tokenName=" + tokenName +
                ", tokenValue=" + tokenValue +
                ", belongToUid=" + belongToUid +
                ", expireTimeStamp=" + expireTimeStamp +
                '}';
    }
}
