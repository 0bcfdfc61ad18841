// Stand-in for the EasySocket library (com.easysocket; not served): one frame as read, header and body.
package ac.cloud.common.socket.entity;

public class OriginReadData {
    private final byte[] headerData;
    private final byte[] bodyBytes;

    public OriginReadData(byte[] headerData, byte[] bodyBytes) {
        this.headerData = headerData;
        this.bodyBytes = bodyBytes;
    }

    public byte[] getHeaderData() {
        return headerData;
    }

    public byte[] getBodyBytes() {
        return bodyBytes;
    }
}
