package thread;

import kotlin.jvm.functions.Function0;

/**
 * Thread whose run() calls invoke() once on the held Function0.
 */
public final class RunnerThread extends Thread {

    public final Function0 runnable;

    public RunnerThread(Function0 _runnable) {
        this.runnable = _runnable;
    }

    @Override
    public void run() {
        runnable.invoke();
    }
}
