// Stand-in for the operation library's response: an operation's result, or the error it threw.
package com.b.a;

public abstract class h<T> {

    private T result;
    private Exception error;

    public boolean isSuccessful() {
        return error == null;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }
}
