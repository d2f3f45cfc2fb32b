// Stand-in for shadowsocks: GuardedProcessPool and its Guard, which holds the running process.
package app.notification;

public final class GuardedProcessPool {
    public static final class Guard {
        public Process process;
    }
}
