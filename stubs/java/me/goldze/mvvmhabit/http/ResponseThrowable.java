// Stand-in for MVVMHabit's ResponseThrowable (fork used by this app): a failed request, with code and text to show.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
