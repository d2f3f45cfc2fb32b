/*
 * Creates a RunnerThread around a Function0 and configures it before it is optionally started.
 */
package thread;

import kotlin.jvm.functions.Function0;

public final class ThreadBuilder {

    public static Thread createThread(
            boolean start,
            boolean isDaemon,
            ClassLoader loader,
            String name,
            int priority,
            Function0 _runnable,
            int options
    ) {
        // each set bit in options marks a parameter left at its default value
        if ((options & 0x01) != 0) start         = true;
        if ((options & 0x02) != 0) isDaemon      = false;
        if ((options & 0x08) != 0) name          = null;
        // A priority of -1, or any value up to 0, fails the check below and leaves the inherited
        // priority. Options 0x19, for example, means start, no name and default priority.
        if ((options & 0x10) != 0) priority      = -1;

        final Thread thr;

            thr = new RunnerThread(_runnable);

        // Daemon status, priority, name and loader are all set before start(), because setDaemon
        // throws once the thread is running.
        if ( isDaemon ) {
            thr.setDaemon( true );
        }

        if (( priority > 0 ) ) {
            thr.setPriority( priority );
        }
        if ( name != null ) {
            thr.setName( name );
        }
        if ( loader != null ) {
            thr.setContextClassLoader( loader );
        }

        if ( start ) {
            thr.start();
        }

        return thr;
    }

}
