// Stand-in for the EasySocket library (com.easysocket; not served): runs a task on the main thread.
package ac.cloud.common.socket.connection.dispatcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
