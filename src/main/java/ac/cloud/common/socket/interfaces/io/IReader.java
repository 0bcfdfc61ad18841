package ac.cloud.common.socket.interfaces.io;

/**
 * T is unbounded, so each implementer chooses its own option type.
 */
public interface IReader <T>{
    /**
     * your open read process.
     */
    void openReader();

    /*
     *  your read process.
     * */
    void read() throws Exception;

    /**
     * your close read process.
     */
    void closeReader();

    /**
     * Accepts the T given in the class declaration; no null rule here.
     */
    void setOption(T option);
}
