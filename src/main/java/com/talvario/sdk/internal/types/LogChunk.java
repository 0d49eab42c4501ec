package com.talvario.sdk.internal.types;

/**
 * One chunk of a tag's log as a transfer delivered it: the bytes, the stream and offset they come
 * from, what is left of the stream, the transfer's nonce, whether the tag started its log anew,
 * the CRC (and whether it matched) and, from an authenticated tag, the connection nonce and AES
 * CMAC. It is written to the filter engine as JSON.
 */
public class LogChunk {
    private byte[] data;
    public long xferOffset;
    public int xferRemainTotal;
    public byte streamType;
    public short xferNonce;
    public boolean startOfLog;
    public int version;
    public String tagMacAddress;
    public int crc;
    public boolean crcOk;
    public int connectionNonce;
    private byte[] aesCmac;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getAesCmac() {
        return aesCmac;
    }

    public void setAesCmac(byte[] aesCmac) {
        this.aesCmac = aesCmac;
    }

    @Override
    public String toString() {
        return "LogChunk [stream=" + streamType + ", offset=" + xferOffset + ", bytes="
                + (data == null ? 0 : data.length) + ", remain=" + xferRemainTotal + ", crcOk=" + crcOk + "]";
    }
}
