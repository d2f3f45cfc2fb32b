// Stand-in for shadowsocks: GuardedProcessPool and its Guard, which holds the running process.
package app.notification;

public final class l_2 {
    public static final class c_2 {
        public Process process;
    }
}
