// Stand-in for Google Play services' com.google.android.gms.tasks.Task (the SDK can't be had here): a task that is
// already complete (see Tasks); listeners are called at once.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
