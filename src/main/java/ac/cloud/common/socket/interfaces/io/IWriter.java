package ac.cloud.common.socket.interfaces.io;

import java.io.IOException;

/**
 * Offer and write are separate steps; only write declares IOException to callers.
 */
public interface IWriter <T>{
    /**
     * your open write process.
     */
    void openWriter();

    /**
     * your offer buffer to send process.
     * */
    void offer(byte[] msg);

    /**
     * your send process.
     * */
    void write(byte[] msg) throws IOException;

    /**
     * your close write process.
     */
    void closeWriter();

    /**
     * T is unbounded, so any option type fits this setter.
     */
    void setOption(T option);
}
