package thread;

import func.a_2;

/**
 * Thread whose run() calls c() once on the held a_2.
 */
public final class RunnerThread extends Thread {

    public final a_2 runnable;

    public RunnerThread(a_2 _runnable) {
        this.runnable = _runnable;
    }

    @Override
    public void run() {
        runnable.c();
    }
}
