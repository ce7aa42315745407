/*
 * Declares a service that rejects binding by always throwing UnsupportedOperationException, plus a
 * zero constant and a nested holder whose bufferSize() always returns 512.
 */
package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class BackgroundService extends Service {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }

    public static final class BufferConfig {
        public static int bufferSize() {
            return 512;
        }
    }
}
