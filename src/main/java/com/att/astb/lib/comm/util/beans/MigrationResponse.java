package com.att.astb.lib.comm.util.beans;

/**
 * The outcome of a token migration ("success" once every saved user is done).
 */
public class MigrationResponse {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "MigrationResponse{status=" + status + "}";
    }
}
