package ac.cloud.common.socket.interfaces.io;

/**
 * Only a contract; how start, close and send behave is left to implementers.
 */
public interface IIOManager {
    /**
     * io manager starting.
     */
    void startIO();

    /**
     * io manager closing.
     */
    void closeIO();

    /**
     * Takes raw bytes; this interface sets no rule for null or empty arrays.
     */
    void sendBytes(byte[] msg);
}
