// Stand-in for the EasySocket library (com.easysocket, carried by the app under ac.cloud.common.socket;
// not served): the frame protocol a reader uses to split the stream into header and body.
package ac.cloud.common.socket.interfaces.config;

import java.nio.ByteOrder;

public interface IMessageProtocol {
    int getHeaderLength();

    int getBodyLength(byte[] header, ByteOrder byteOrder);
}
