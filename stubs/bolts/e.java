// Stand-in for the Bolts task class.
package bolts;

import androidx.camera.core.impl.utils.executor.f;

public class e {
    public static f g;

    public final Object a = new Object();
    public boolean b_2;
    public Exception e;

    public e() {
    }

    public static void f() {
    }

    public boolean h(Object result) {
        synchronized (a) {
            if (b_2) {
                return false;
            }
            b_2 = true;
            a.notifyAll();
            f();
            return true;
        }
    }
}
