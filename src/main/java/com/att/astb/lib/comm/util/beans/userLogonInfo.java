package com.att.astb.lib.comm.util.beans;

/**
 * A user saved on this device: the user id, the client that signed them in, their last token, the
 * refresh token and service info held for them, and whether they chose to stay signed in.
 */
public class userLogonInfo implements java.io.Serializable {

    private String userid;
    private String clientID;
    private Token token;
    private String id_token;
    private String tempRefreshTokenHolder;
    private String tempServiceInfoHolder;
    private boolean keepMeSignedIn;
    private boolean fromIDCollision;

    public userLogonInfo() {
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public String getId_token() {
        return id_token;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public String getTempRefreshTokenHolder() {
        return tempRefreshTokenHolder;
    }

    public void setTempRefreshTokenHolder(String tempRefreshTokenHolder) {
        this.tempRefreshTokenHolder = tempRefreshTokenHolder;
    }

    public String getTempServiceInfoHolder() {
        return tempServiceInfoHolder;
    }

    public void setTempServiceInfoHolder(String tempServiceInfoHolder) {
        this.tempServiceInfoHolder = tempServiceInfoHolder;
    }

    public boolean isKeepMeSignedIn() {
        return keepMeSignedIn;
    }

    public void setKeepMeSignedIn(boolean keepMeSignedIn) {
        this.keepMeSignedIn = keepMeSignedIn;
    }

    public boolean isFromIDCollision() {
        return fromIDCollision;
    }

    public void setFromIDCollision(boolean fromIDCollision) {
        this.fromIDCollision = fromIDCollision;
    }

    @Override
    public String toString() {
        return "userLogonInfo{userid=" + userid + ", clientID=" + clientID + ", keepMeSignedIn=" + keepMeSignedIn + "}";
    }
}
