// Stand-in for Google Play services Tasks: Task.
package com.google.android.gms.tasks;

public abstract class Task<T> {

    /** isSuccessful() */
    public abstract boolean m();

    /** getResult(); throws when the task is not complete or failed. */
    public abstract T j();

    /** getException(); null unless the task failed. */
    public abstract Exception i();
}
