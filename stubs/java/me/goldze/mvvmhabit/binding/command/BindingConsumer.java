// Stand-in for MVVMHabit's BindingConsumer (fork used by this app): a command taking one value.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
