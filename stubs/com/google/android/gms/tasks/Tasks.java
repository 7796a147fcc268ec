// Stand-in for Google Play services' com.google.android.gms.tasks.Tasks (the SDK can't be had here): successfully
// completed tasks for the other stand-ins to answer with.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Done<>(result);
    }

    private static final class Done<TResult> extends Task<TResult> {
        private final TResult result;

        Done(TResult result) {
            this.result = result;
        }

        @Override
        public boolean isSuccessful() {
            return true;
        }

        @Override
        public <X extends Throwable> TResult getResult(Class<X> exceptionType) {
            return result;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            listener.onComplete(this);
            return this;
        }
    }
}
