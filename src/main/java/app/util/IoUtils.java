/*
 * Closes any Closeable while holding the IoUtils class lock and skips null. An IOException thrown
 * by close propagates to the caller.
 */
package app.util;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

    /**
     * 关闭IO流
     *
     * @param closeable IO流
     * @throws IOException 关闭io流异常
     */
    public static final void closeStream(Closeable closeable) throws IOException {
        if (closeable != null) {
            synchronized (IoUtils.class) {
                closeable.close();
            }
        }
    }
}
