// Stand-in for the JPush client (cn.jiguang.sdk:jpush, jcore), not served here: only what this app calls.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the push SDK binds to; with no push service here, it offers nothing to bind. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
